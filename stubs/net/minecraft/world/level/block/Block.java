// Stand-in for Minecraft: a block with boolean properties; using it only keeps the hit.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class Block {
    private final Item item;
    private final StateDefinition stateDefinition;
    private final BlockState defaultState;
    /** Where it was last used, or null. */
    public BlockHitResult hit;

    public Block(String name, BooleanProperty... properties) {
        item = new Item(name);
        stateDefinition = new StateDefinition(properties);
        // The map is empty, so every property reads false; Minecraft's default state gives each
        // property its own default.
        defaultState = new BlockState(this, Map.of());
    }

    public BlockState m_49966_() { return defaultState; }

    public StateDefinition m_49965_() { return stateDefinition; }

    public Item m_5456_() { return item; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        this.hit = hit;
        return InteractionResult.PASS;
    }
}
