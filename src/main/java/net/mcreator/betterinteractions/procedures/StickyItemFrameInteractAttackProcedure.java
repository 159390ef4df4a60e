/*
 * Cancels attacks on item frames whose persistent data has the boolean Sticky set, so a normal hit
 * leaves such a frame in place.
 */
package net.mcreator.betterinteractions.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StickyItemFrameInteractAttackProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(AttackEntityEvent event) {
        if (event != null && event.getEntity() != null) {
            execute(event, event.getTarget(), event.getEntity());
        }
    }

    public static boolean execute(Entity entity, Entity sourceentity) {
        return execute(null, entity, sourceentity);
    }

    private static boolean execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        // Returns false only when either entity is null; every other path returns true, whether or
        // not anything was changed.
        if (entity == null || sourceentity == null)
            return false;
        if (!(entity instanceof ItemFrame))
            return true;
        if (!(entity.getPersistentData().m_128471_("Sticky")))
            return true;
        
        // Cancelling comes before the drop, so the normal attack handling never runs on a sticky
        // frame; with the null event from the public overload nothing is cancelled, but the drop
        // below can still happen.
        if (event != null && event.isCancelable())
            event.setCanceled(true);
        // Drop and remove the item frame when the attacker is sneaking.
        if (sourceentity.m_6144_() && entity instanceof ItemFrame _itemFrame) {
            _itemFrame.m_5553_(sourceentity);
            _itemFrame.m_6074_();
        }
        return true;
    }
}
