// Stand-in for Minecraft: the outcome of a use.
package net.minecraft.world;

/**
 * Minecraft's enum also has CONSUME and CONSUME_PARTIAL.
 */
public enum InteractionResult { SUCCESS, PASS, FAIL }
