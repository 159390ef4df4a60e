// Stand-in for Minecraft: a lever; using it flips its "powered" property.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class LeverBlock extends Block {
    public static final BooleanProperty POWERED = new BooleanProperty("powered");

    public LeverBlock() { super("lever", POWERED); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        level.setBlock(pos, state.setValue(POWERED, !state.m_61143_(POWERED)));
        // Returns SUCCESS on any side and makes no neighbour updates; Minecraft's lever returns
        // CONSUME on the server.
        return InteractionResult.SUCCESS;
    }
}
