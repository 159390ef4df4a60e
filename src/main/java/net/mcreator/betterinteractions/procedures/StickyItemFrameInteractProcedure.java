/*
 * Makes right-clicks on item frames marked Sticky act on the block behind the frame instead of on
 * the frame. The handler cancels the entity interaction with a SUCCESS result and finds the block
 * the frame is attached to. It then builds a hit result from the player's facing direction and
 * passes the click to that block's m_6227_ with the event's hand.
 */
package net.mcreator.betterinteractions.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StickyItemFrameInteractProcedure {
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The handler goes on only when the event's hand equals the hand returned by the player's
        // m_7655_; events for any other hand return early.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getTarget(), event.getEntity());
    }

    public static boolean execute(Entity entity, Entity sourceentity) {
        // With a null event the cancel and forwarding block below is skipped, so this overload
        // only reports the outcome of the null and Sticky checks.
        return execute(null, entity, sourceentity);
    }

    private static boolean execute(@Nullable Event event, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return false;

        if (!(entity instanceof ItemFrame))
            return true;
        
        if (!(entity.getPersistentData().m_128471_("Sticky")))
            return true;
        
        Direction playerFacingDirection = sourceentity.m_6350_();
        if (entity instanceof ItemFrame _itemFrame && event instanceof PlayerInteractEvent _event) {
            // Cancelling with SUCCESS stops the frame's own interaction while still reporting the
            // click as handled.
            _event.setCanceled(true);
            _event.setCancellationResult(InteractionResult.SUCCESS);
            if (sourceentity instanceof Player _player) {
                Level world = _player.m_9236_();
                // Use the block the item frame is attached to.
                BlockPos targetedBlockPos = _itemFrame.m_31748_().m_121945_(_itemFrame.m_6350_().m_122424_());
                BlockState targetedBlock = world.m_8055_(targetedBlockPos);
                // The hit point is the targeted block's position plus 0.5 plus half of each component of
                // playerFacingDirection. For example, x 10 with an x component of 1 gives 10 + 0.5
                // + 0.5 = 11.0.
                BlockHitResult blockHitResult = new BlockHitResult(new Vec3(targetedBlockPos.m_123341_() + 0.5 + (playerFacingDirection.m_122429_() * 0.5), targetedBlockPos.m_123342_() + 0.5 + (playerFacingDirection.m_122430_() * 0.5), targetedBlockPos.m_123343_() + 0.5 + (playerFacingDirection.m_122431_() * 0.5)), playerFacingDirection, targetedBlockPos, false);
                // Whatever the block's handler returns is ignored; the method returns true
                // regardless.
                targetedBlock.m_60734_().m_6227_(targetedBlock, world, targetedBlockPos, _player, _event.getHand(), blockHitResult);
            }
        }
        return true;
    }
}
