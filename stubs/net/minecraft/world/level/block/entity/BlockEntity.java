// Stand-in for Minecraft: the data a block keeps at its position in a level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final Level level;
    protected final BlockPos pos;

    public BlockEntity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /**
     * Reads the level on each call, whereas Minecraft's returns a cached state.
     */
    public BlockState m_58900_() { return level.m_8055_(pos); }
}
