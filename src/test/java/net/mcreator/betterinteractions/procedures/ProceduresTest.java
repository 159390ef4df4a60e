/*
 * JUnit tests for the mod's event handlers. The mod is loaded once; each test then builds a small
 * scene on its own level and player, posts Forge player events on the shared
 * MinecraftForge.EVENT_BUS, and asserts what changed. The campfire and click helpers cover items
 * clicked onto a campfire, while frame, rightClick and attack cover item frames hung on a lever.
 * Results are read from campfire slots, hand counts, cancellation and its result, the swung hand,
 * frame visibility, the lever's POWERED value and level.entities. JUnit makes a new instance for
 * each test, so the instance fields start fresh every time.
 */
package net.mcreator.betterinteractions.procedures;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProceduresTest {
    /**
     * These are static so that every test shares the same Item objects. Recipe lookup compares
     * items by identity, so a recipe's BEEF matches only stacks made from this same instance.
     */
    static final Item STICK = new Item("stick"), BEEF = new Item("beef");
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once, before any test posts, so that the posts reach the mod's handlers.
        ModLoader.loadMods();
    }

    CampfireBlockEntity campfire(boolean lit) {
        // Each call adds another beef recipe, which is harmless because lookup takes the first
        // match. Cooking does not use this recipe's 30; it uses the cookTime passed to m_238284_.
        level.m_7465_().recipes.add(new CampfireCookingRecipe(BEEF, new ItemStack(new Item("cooked_beef"), 1), 30));
        // Setting a campfire state makes the level create the CampfireBlockEntity at pos. The lit
        // argument decides whether cookTick advances it.
        level.setBlock(pos, new CampfireBlock().m_49966_().setValue(CampfireBlock.LIT, lit));
        return (CampfireBlockEntity) level.m_7702_(pos);
    }

    PlayerInteractEvent.RightClickBlock click(InteractionHand hand, ItemStack held) {
        // Both hands get the same stack object, so whichever hand the event names, any count taken
        // from it shows on held.
        player.mainHand = player.offHand = held;
        var event = new PlayerInteractEvent.RightClickBlock(player, hand, pos);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void stickGoesOntoCampfire() {
        CampfireBlockEntity campfire = campfire(true);
        var event = click(MAIN_HAND, new ItemStack(STICK, 5));
        // Stacks print as count and item name, so an empty slot shows as 0 air.
        assertEquals("[1 stick, 0 air, 0 air, 0 air]", campfire.m_59065_().toString());
        assertEquals(4, player.mainHand.count);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.FAIL, event.getCancellationResult());
        assertEquals(MAIN_HAND, player.swung);
    }

    @Test
    void onlyItemsWithRecipePop() {
        CampfireBlockEntity campfire = campfire(true);
        click(MAIN_HAND, new ItemStack(STICK, 1));
        // Beef goes straight into slot 1 with cook time 30. Its progress reaches 30 on tick 30, so
        // cookTick drops cooked_beef and empties the slot, while the clicked stick must still be
        // in slot 0 after 150 ticks.
        campfire.m_238284_(player, new ItemStack(BEEF, 1), 30);
        for (int i = 0; i < 150; i++)
            level.tick();
        assertEquals("[1 stick, 0 air, 0 air, 0 air]", campfire.m_59065_().toString());
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.stack.toString().equals("1 cooked_beef")));
    }

    /**
     * Passes when the click is not canceled and the count is unchanged. The failure message names
     * the stack and the hand.
     */
    void assertLeftAlone(InteractionHand hand, ItemStack held) {
        int count = held.count;
        assertFalse(click(hand, held).isCanceled(), held + " in " + hand);
        assertEquals(count, held.count);
    }

    @Test
    void leavesOtherClicksAlone() {
        CampfireBlockEntity campfire = campfire(true);
        // These clicks must all be ignored: a block item, an empty hand, a shovel on a lit
        // campfire, beef (which has a recipe), a stick in the off hand, and a stick while
        // sneaking.
        assertLeftAlone(MAIN_HAND, new ItemStack(new BlockItem("dirt"), 5));
        assertLeftAlone(MAIN_HAND, ItemStack.f_41583_);
        assertLeftAlone(MAIN_HAND, new ItemStack(new ShovelItem("shovel"), 5));
        assertLeftAlone(MAIN_HAND, new ItemStack(BEEF, 5));
        assertLeftAlone(OFF_HAND, new ItemStack(STICK, 5));
        player.shiftKeyDown = true;
        assertLeftAlone(MAIN_HAND, new ItemStack(STICK, 5));
        player.shiftKeyDown = false;
        // Four placements fill every slot, which leaves no room for the next click.
        for (int i = 0; i < 4; i++)
            campfire.m_238284_(player, new ItemStack(STICK, 1), 100);
        assertLeftAlone(MAIN_HAND, new ItemStack(STICK, 5));
        // setBlock removes the block entity when the new block is not a campfire.
        level.setBlock(pos, new Block("stone").m_49966_());
        assertLeftAlone(MAIN_HAND, new ItemStack(STICK, 5));
        assertNull(player.swung);
    }

    @Test
    void creativePlacesCopyAndShovelGoesOntoUnlitCampfire() {
        CampfireBlockEntity campfire = campfire(false);
        // f_35937_ set means a copy is placed: the hand keeps its 1 shovel, and even a shovel goes
        // onto an unlit campfire.
        player.m_150110_().f_35937_ = true;
        assertTrue(click(MAIN_HAND, new ItemStack(new ShovelItem("shovel"), 1)).isCanceled());
        assertEquals(1, player.mainHand.count);
        assertEquals("[1 shovel, 0 air, 0 air, 0 air]", campfire.m_59065_().toString());
    }

    @Test
    void executeWithoutEventOnlyChecks() {
        // Called directly rather than from an event, each execute only reports whether its case
        // applies. The campfire one changes nothing in the hand.
        assertFalse(ToggleItemFrameProcedure.execute(null, player));
        assertFalse(StickyItemFrameInteractProcedure.execute(null, player));
        assertFalse(StickyItemFrameInteractAttackProcedure.execute(null, player));
        campfire(true);
        player.mainHand = new ItemStack(STICK, 5);
        assertFalse(AnyItemCampfireProcedure.execute(level, 0, 64, 0, null));
        assertTrue(AnyItemCampfireProcedure.execute(level, 0, 64, 0, player));
        assertEquals(5, player.mainHand.count);
    }

    ItemFrame frame(boolean sticky, ItemStack item) {
        // Each call puts a fresh, unpowered lever at pos. The frame hangs one block south, at (0,
        // 64, 1), facing south.
        level.setBlock(pos, new LeverBlock().m_49966_());
        ItemFrame frame = new ItemFrame(level, pos.m_121945_(Direction.SOUTH), Direction.SOUTH);
        frame.item = item;
        // Sticky is written either way, so a non-sticky frame holds an explicit false.
        frame.getPersistentData().m_128379_("Sticky", sticky);
        return frame;
    }

    PlayerInteractEvent.EntityInteract rightClick(ItemFrame frame) {
        var event = new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, frame);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Returns what post returns, which Forge makes true when the event was canceled.
     */
    boolean attack(ItemFrame frame) {
        return MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, frame));
    }

    @Test
    void sneakingEmptyHandTogglesFrame() {
        ItemFrame frame = frame(false, new ItemStack(STICK, 1));
        player.shiftKeyDown = true;
        var event = rightClick(frame);
        assertTrue(frame.m_20145_() && event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertEquals(MAIN_HAND, player.swung);
        // An identical second click shows the frame again, so the handler toggles visibility
        // rather than only hiding.
        rightClick(frame);
        assertFalse(frame.m_20145_());
    }

    @Test
    void toggleLeavesOtherFramesAlone() {
        player.shiftKeyDown = true;
        ItemFrame empty = frame(false, ItemStack.f_41583_), sticky = frame(true, new ItemStack(STICK, 1)),
                frame = frame(false, new ItemStack(STICK, 1));
        assertFalse(rightClick(empty).isCanceled() || empty.m_20145_());
        // The final assertion needs this sneaking click to make the hidden empty frame visible
        // again, although no click may hide an empty frame.
        empty.m_6842_(true);
        rightClick(empty);
        // The sticky frame, a click while holding a stick, and a click without sneaking must all
        // leave frames visible.
        rightClick(sticky);
        player.mainHand = new ItemStack(STICK, 1);
        rightClick(frame);
        player.shiftKeyDown = false;
        player.mainHand = ItemStack.f_41583_;
        rightClick(frame);
        assertFalse(empty.m_20145_() || sticky.m_20145_() || frame.m_20145_());
    }

    @Test
    void stickyFramePassesRightClickToBlock() {
        ItemFrame frame = frame(true, ItemStack.f_41583_);
        var event = rightClick(frame);
        // The click on the empty sticky frame reaches the lever and flips POWERED from false to
        // true.
        assertTrue(level.m_8055_(pos).m_61143_(LeverBlock.POWERED) && event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        Block bell = new Block("bell");
        level.setBlock(pos, bell.m_49966_());
        // A plain Block keeps the hit it was used with. For a frame at (0, 64, 1), the expected
        // location is (0.5, 64.5, 0).
        rightClick(frame);
        assertEquals(new Vec3(0.5, 64.5, 0), bell.hit.location());
    }

    @Test
    void stickyFrameStaysUnlessSneakingAttackerRemovesIt() {
        ItemFrame frame = frame(true, new ItemStack(STICK, 1));
        assertTrue(attack(frame) && level.entities.contains(frame));
        player.shiftKeyDown = true;
        // The sneaking attack is still canceled, yet the frame is gone, so the handler removed it
        // itself.
        assertTrue(attack(frame));
        assertFalse(level.entities.contains(frame));
        player.m_150110_().f_35937_ = true;
        ItemFrame creative = frame(true, new ItemStack(STICK, 1));
        attack(creative);
        assertFalse(level.entities.contains(creative));
        // Only the survival removal dropped items: the frame and its stick. m_5553_ returns early
        // for a creative breaker, so the list has exactly two entries.
        assertEquals("[1 item_frame, 1 stick]",
                level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).stack).toList().toString());
    }

    @Test
    void stickyJobsLeaveOtherFramesAlone() {
        ItemFrame frame = frame(false, ItemStack.f_41583_);
        // The player is not sneaking, so on a non-sticky frame neither event is canceled and the
        // lever stays unpowered.
        assertFalse(rightClick(frame).isCanceled() || attack(frame));
        assertFalse(level.m_8055_(pos).m_61143_(LeverBlock.POWERED));
    }
}
