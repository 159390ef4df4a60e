// Stand-in for Minecraft: a campfire's 4 slots, with cooking progress and cook time per slot.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;

public class CampfireBlockEntity extends BlockEntity {
    private final NonNullList<ItemStack> items = new NonNullList<>(4, ItemStack.f_41583_);
    private final int[] cookingProgress = new int[4];
    private final int[] cookingTime = new int[4];

    public CampfireBlockEntity(Level level, BlockPos pos) { super(level, pos); }

    public NonNullList<ItemStack> m_59065_() { return items; }

    private Optional<CampfireCookingRecipe> recipeFor(ItemStack stack) {
        return level.m_7465_().m_44015_(RecipeType.f_44111_, new SimpleContainer(stack), level);
    }

    public Optional<CampfireCookingRecipe> m_59051_(ItemStack stack) {
        return items.stream().anyMatch(ItemStack::m_41619_) ? recipeFor(stack) : Optional.empty();
    }

    public boolean m_238284_(Entity entity, ItemStack stack, int cookTime) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                cookingTime[i] = cookTime;
                cookingProgress[i] = 0;
                items.set(i, stack.split(1));
                return true;
            }
        }
        return false;
    }

    /** Once done, an item drops as its recipe's result, or as itself. */
    public void cookTick() {
        // An unlit campfire keeps its progress here; Minecraft's lowers it by 2 each tick.
        if (!m_58900_().m_61143_(CampfireBlock.LIT))
            return;
        for (int i = 0; i < items.size(); i++) {
            ItemStack item = items.get(i);
            if (!item.m_41619_() && ++cookingProgress[i] >= cookingTime[i]) {
                new ItemEntity(level, recipeFor(item).map(r -> r.result().m_41777_()).orElse(item));
                items.set(i, ItemStack.f_41583_);
            }
        }
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Only progress is saved; Minecraft also saves the items and the cook times.
        tag.m_128385_("CookingTimes", cookingProgress.clone());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        int[] progress = tag.m_128465_("CookingTimes");
        System.arraycopy(progress, 0, cookingProgress, 0, Math.min(progress.length, 4));
    }
}
