// Stand-in for Minecraft: a container of item stacks, as recipes match them.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) { this.items = items; }

    public ItemStack getItem(int slot) { return items[slot]; }
}
