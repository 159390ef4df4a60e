// Stand-in for Minecraft: a campfire recipe, cooking one item into a result.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Takes one exact Item as its ingredient, whereas Minecraft's recipe matches an Ingredient.
 */
public record CampfireCookingRecipe(Item ingredient, ItemStack result, int cookingTime) {}
