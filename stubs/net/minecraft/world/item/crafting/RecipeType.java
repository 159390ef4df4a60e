// Stand-in for Minecraft: a kind of recipe.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    public static final RecipeType<CampfireCookingRecipe> f_44111_ = new RecipeType<>();
}
