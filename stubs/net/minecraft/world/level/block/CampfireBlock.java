// Stand-in for Minecraft: a campfire; setting one in a level gives it a CampfireBlockEntity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block {
    public static final BooleanProperty LIT = new BooleanProperty("lit");

    /**
     * The default state reads LIT as false here, while Minecraft's campfire starts lit.
     */
    public CampfireBlock() { super("campfire", LIT); }
}
