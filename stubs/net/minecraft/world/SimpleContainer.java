// Stand-in for Minecraft: a container of item stacks, as recipes match them.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public record SimpleContainer(ItemStack... items) {}
