/*
 * Declares the mod's entry class under the id betterinteractions, which MODID holds for the @Mod
 * annotation.
 */
package net.mcreator.betterinteractions;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start. Forge registers the procedures itself through their @Mod.EventBusSubscriber.
 */
@Mod(BetterInteractionsMod.MODID)
public class BetterInteractionsMod {
    public static final String MODID = "betterinteractions";
}
