// Stand-in for Minecraft: a count of one item; EMPTY holds the air item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_.m_5456_(), 0);

    private final Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? f_41583_.item : item; }

    public boolean m_41619_() { return count <= 0 || item == f_41583_.item; }

    /**
     * Minecraft's copy also copies the tag and returns EMPTY for an empty stack.
     */
    public ItemStack m_41777_() { return new ItemStack(item, count); }

    public boolean m_150930_(Item item) { return m_41720_() == item; }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new ItemStack(item, taken);
    }

    @Override
    public String toString() { return count + " " + item; }
}
