/*
 * Keeps campfires from finishing items that have no campfire cooking recipe by zeroing their
 * cooking progress on each server level tick. At the end phase of each level tick, the handler
 * gets the chunk holders of the level's chunk map through reflection and walks each loaded chunk's
 * block entities. For every lit campfire it checks each slot's item against the campfire recipes,
 * caching the answer per item for that tick. Progress is edited through the block entity's saved
 * tag and written back only when a value changed.
 */
package net.mcreator.betterinteractions.procedures;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber
public class NoCampfirePopProcedure {
    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase is handled, so each level is scanned once per tick rather than once
        // per phase.
        if (event.phase == TickEvent.Phase.END) {
            execute(event);
        }
    }

    /**
     * The public overload passes a null event, which fails the LevelTickEvent check below, so
     * calling it does nothing.
     */
    public static void execute() {
        execute(null);
    }

    private static void execute(@Nullable Event event) {
        if (event instanceof TickEvent.LevelTickEvent levelTickEvent) {
            Level world = levelTickEvent.level;
            if (world instanceof ServerLevel serverLevel) {
                Iterable<ChunkHolder> chunks = null;
                // The object held in f_8325_ of the level's m_7726_() result supplies both the
                // class to search and the receiver of the reflective call.
                Class<?> chunkMapClass = serverLevel.m_7726_().f_8325_.getClass();
                
                // Get the chunks
                try {
                    // The method is looked up by its fixed name string, and setAccessible allows
                    // the call even if it is not public; any of the caught reflection failures
                    // ends this tick's pass without touching a campfire.
                    Method getChunksMethod = ObfuscationReflectionHelper.findMethod(chunkMapClass, "m_140416_");
                    getChunksMethod.setAccessible(true);
                    chunks = (Iterable<ChunkHolder>) getChunksMethod.invoke(serverLevel.m_7726_().f_8325_);
                } catch (IllegalAccessException e) {
                    return;
                } catch (InvocationTargetException e) {
                    return;
                } catch (ObfuscationReflectionHelper.UnableToFindMethodException e) {
                    return;
                }
                
                // Return if the chunks are null
                if (chunks == null)
                    return;
                
                // Iterate through all the chunks and reset the cook time of campfire items without a campfire recipe
                Map<Item, Boolean> knownRecipes = new HashMap<>();
                // The recipe cache is rebuilt on every call, so within one tick each item type is
                // looked up at most once across all campfires, and a new tick starts with no
                // cached answers.
                for (ChunkHolder chunkHolder : chunks) {
                    LevelChunk chunk = chunkHolder.m_140085_();
                    // A holder that yields no LevelChunk gives null and is skipped.
                    if (chunk == null)
                        continue;
                    
                    // Iterate through all block entities
                    for (Map.Entry<BlockPos, BlockEntity> blockEntityEntry : chunk.m_62954_().entrySet()) {
                        BlockPos blockEntityPos = blockEntityEntry.getKey();
                        BlockEntity blockEntity = blockEntityEntry.getValue();
                        BlockState blockState = blockEntity.m_58900_();
                        
                        // Skip if the block entity is not a campfire.
                        if (!(blockEntity instanceof CampfireBlockEntity) || !(blockState.m_60734_() instanceof CampfireBlock))
                            continue;
                                
                        // Skip if the campfire is not lit.
                        else {
                            // If the block has a boolean property named lit and it is false, the
                            // campfire is skipped; a campfire block without such a property is
                            // treated as lit and processed.
                            if (blockState.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty litProperty
                                    && !blockState.m_61143_(litProperty)) {
                                continue;
                            }
                        }
                        
                        CampfireBlockEntity campfireBlockEntity = (CampfireBlockEntity) blockEntity;
                        NonNullList<ItemStack> items = campfireBlockEntity.m_59065_();
                        // Cooking times are read from a freshly saved tag, and index i of that
                        // array is taken to match slot i of items.
                        CompoundTag nbtData = campfireBlockEntity.serializeNBT();
                        int[] currentProgress = nbtData.m_128465_("CookingTimes");
                        int[] newProgress = currentProgress.clone();
                        
                        // Purge all that have no cooking recipe
                        for (int i = 0; i < items.size(); ++i) {
                            ItemStack item = items.get(i);
                            if (!item.m_41619_()) {
                                // Check for cooking recipe
                                if (!knownRecipes.containsKey(item.m_41720_())) {
                                    // The stack is wrapped in a one-slot container and the recipe
                                    // manager is asked for a campfire cooking match in this world;
                                    // only whether a match exists is cached.
                                    RecipeManager recipeManager = world.m_7465_();
                                    SimpleContainer container = new SimpleContainer(item);
                                    Optional<CampfireCookingRecipe> campfireRecipe = recipeManager
                                            .m_44015_(RecipeType.f_44111_, container, world);
                                    knownRecipes.put(item.m_41720_(), campfireRecipe.isPresent());
                                }
                                
                                // If no known cooking recipe, reset cook progress
                                if (!Boolean.TRUE.equals(knownRecipes.get(item.m_41720_()))) {
                                    if (newProgress[i] > 0) {
                                        newProgress[i] = 0;
                                    }
                                }
                            }
                        }
                        
                        // Only update block entity if data has changed
                        if (!Arrays.equals(currentProgress, newProgress)) {
                            nbtData.m_128385_("CookingTimes", newProgress);
                            campfireBlockEntity.deserializeNBT(nbtData);
                        }
                    }
                }
            }
        }
    }
}
