// Stand-in for Minecraft: an entity with hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    /** The hand last swung, or null. */
    public InteractionHand swung;

    public LivingEntity(Level level) { super(level); }

    /**
     * Always MAIN_HAND; Minecraft's method returns the hand of the item being used.
     */
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21011_(InteractionHand hand, boolean updateSelf) { swung = hand; }
}
