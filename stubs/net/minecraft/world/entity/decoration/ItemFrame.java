// Stand-in for Minecraft: an item frame hung at a block position, facing away from the block it hangs on.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
    private final BlockPos pos;
    public ItemStack item = ItemStack.f_41583_;

    public ItemFrame(Level level, BlockPos pos, Direction facing) {
        super(level);
        this.pos = pos;
        direction = facing;
    }

    public ItemStack m_31822_() { return item; }

    public BlockPos m_31748_() { return pos; }

    /** A creative-mode breaker drops nothing. */
    public void m_5553_(Entity breaker) {
        // There is no fixed-frame check here; Minecraft's frame drops nothing when it is fixed.
        if (breaker instanceof Player player && player.m_150110_().f_35937_)
            return;
        new ItemEntity(m_9236_(), new ItemStack(new Item("item_frame"), 1));
        if (!item.m_41619_())
            new ItemEntity(m_9236_(), item);
        item = ItemStack.f_41583_;
    }
}
