// Stand-in for Minecraft: a level, with its entities and recipes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager m_7465_() { return recipeManager; }

    /**
     * Takes no update flags and returns nothing, unlike Minecraft's setBlock.
     */
    public abstract void setBlock(BlockPos pos, BlockState state);
}
