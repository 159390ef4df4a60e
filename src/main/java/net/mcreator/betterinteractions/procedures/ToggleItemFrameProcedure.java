/*
 * Toggles an item frame's invisibility when a player right-clicks it with an empty main hand while
 * m_6144_ is true, and leaves frames marked Sticky unchanged. A frame holding an item flips
 * between visible and hidden, while an empty frame can only be made visible again, so an empty
 * visible frame never becomes hidden. When a toggle happens the event is cancelled with SUCCESS
 * and the main hand swings.
 */
package net.mcreator.betterinteractions.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ToggleItemFrameProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The handler goes on only when the event's hand equals the hand returned by the player's
        // m_7655_.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getTarget(), event.getEntity());
    }

    public static boolean execute(Entity entity, Entity sourceentity) {
        return execute(null, entity, sourceentity);
    }

    private static boolean execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return false;
        if (!(entity instanceof ItemFrame))
            return true;
        // Only toggle with an empty main hand.
        if (!((sourceentity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == Blocks.f_50016_.m_5456_()))
            return true;
        if (!(sourceentity.m_6144_()))
            return true;
        // Frames marked Sticky return here, so the flag is unchanged and the event is not
        // cancelled.
        if (entity.getPersistentData().m_128471_("Sticky"))
            return true;
        if (entity instanceof ItemFrame _itemFrame) {
            boolean isInvisible = _itemFrame.m_20145_();
            // Emptiness is tested by comparing the held item with the empty stack's item. Example:
            // empty and hidden becomes visible; empty and visible returns early with no cancel and
            // no swing; holding an item flips the flag either way.
            if (_itemFrame.m_31822_().m_150930_(ItemStack.f_41583_.m_41720_())) {
                if (isInvisible) {
                    _itemFrame.m_6842_(false);
                } else {
                    return true;
                }
            } else {
                _itemFrame.m_6842_(!isInvisible);
            }

            // The public overload passes null, so the flag still changes and the hand still
            // swings, but no event is cancelled.
            if (event instanceof PlayerInteractEvent _event) {
                _event.setCanceled(true);
                _event.setCancellationResult(InteractionResult.SUCCESS);
            }   
        }
        if (sourceentity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
        return true;
    }
}
