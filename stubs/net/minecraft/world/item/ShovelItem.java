// Stand-in for Minecraft: a shovel, which puts out a lit campfire.
package net.minecraft.world.item;

/**
 * Has no behaviour here, so no shovel puts a campfire out.
 */
public class ShovelItem extends Item {
    public ShovelItem(String name) { super(name); }
}
