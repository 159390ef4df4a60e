// Stand-in for Minecraft: the level's recipes; only campfire recipes exist here, added as a data pack adds them.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public final List<CampfireCookingRecipe> recipes = new ArrayList<>();

    public Optional<CampfireCookingRecipe> m_44015_(RecipeType<CampfireCookingRecipe> type, SimpleContainer container,
            Level level) {
        // Type and level are ignored, and only the first item is compared, by identity, unlike
        // Minecraft's recipe matching.
        return recipes.stream().filter(r -> r.ingredient() == container.items()[0].m_41720_()).findFirst();
    }
}
