package net.mcreator.betterinteractions.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets a right-click put a non-block item onto a campfire, but only when the campfire reports no
 * cooking recipe for it.
 */
@Mod.EventBusSubscriber
public class AnyItemCampfireProcedure {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Events for any hand other than the one m_7655_ returns are skipped, so a single click is
        // handled at most once.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
                event.getEntity());
    }

    /**
     * With no event the placement branch never runs: this only does the null and sneak checks and
     * returns.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        return execute(null, world, x, y, z, entity);
    }

    /**
     * Returns false only for a null entity. Every other path returns true, so the result does not
     * tell whether an item was placed.
     */
    private static boolean execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
            Entity entity) {
        if (entity == null)
            return false;

        // When m_6144_ is true, the event is left uncancelled and normal handling goes ahead.
        if (entity.m_6144_())
            return true;
        
        BlockState campfire = world.m_8055_(BlockPos.m_274561_(x, y, z));
        if (event instanceof PlayerInteractEvent.RightClickBlock rightClickBlockEvent) {
            ItemStack itemToPlace = rightClickBlockEvent.getItemStack();
            
            // Return if the player is not trying to put a non-block in the campfire.
            if (itemToPlace.m_41720_() instanceof BlockItem)
                return true;
            
            // Return if the player is not trying to put an item in the campfire.
            if (itemToPlace.m_41720_() == ItemStack.f_41583_.m_41720_())
                return true;
            
            // Return if the player is not clicking on a campfire.
            if (!(campfire.m_60734_() instanceof CampfireBlock))
                return true;

            // Return if the player is trying to shovel out fire.
            if (campfire.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty litProperty && campfire.m_61143_(litProperty)
                    && (itemToPlace.m_41720_() instanceof ShovelItem))
                return true;
            
            // The position is rebuilt from the same coordinates as the state lookup, so the block
            // entity matches the block state checked above.
            BlockPos campfirePos = BlockPos.m_274561_(x, y, z);
            BlockEntity blockEntity = world.m_7702_(campfirePos);
            // Place the item through the campfire's block entity.
            if (blockEntity instanceof CampfireBlockEntity campfireBlockEntity) {
                // Return if this campfire is already full.
                if (!campfireBlockEntity.m_59065_().stream().anyMatch(ItemStack::m_41619_))
                    return true;
                
                // Return if this item has a campfire recipe.
                Optional<CampfireCookingRecipe> recipe = campfireBlockEntity.m_59051_(itemToPlace);
                // Items with a recipe are not handled here and keep the normal campfire behaviour.
                if (recipe.isPresent())
                    return true;
                
                // Add item to the campfire.
                if (entity instanceof Player _player)
                    campfireBlockEntity.m_238284_(_player, (_player.m_150110_().f_35937_ ? itemToPlace.m_41777_() : itemToPlace), 100);
            }
            
            // Swing the main hand.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            
            // Cancel the interaction.
            rightClickBlockEvent.setCancellationResult(InteractionResult.FAIL);
            // The FAIL result plus cancelling stops any further handling of this click with the
            // held stack.
            if (event.isCancelable())
                event.setCanceled(true);
            return true;
        }
        return true;
    }
}
