// Loads the mod through the stand-in and posts the events of a player's actions.
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.ModLoader;

/**
 * Prints results for three scenes on one level and player: items clicked onto a lit campfire, a
 * sneaking empty-handed click on a frame, and a Sticky frame that is clicked and then attacked.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // This must run before any post so that the mod's handlers are on the bus.
        System.out.println("loaded mods: " + ModLoader.loadMods());
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        var bus = MinecraftForge.EVENT_BUS;

        BlockPos campfirePos = new BlockPos(0, 64, 0);
        // LIT is set explicitly because the default state reads it as false, and cookTick skips an
        // unlit campfire.
        level.setBlock(campfirePos, new CampfireBlock().m_49966_().setValue(CampfireBlock.LIT, true));
        CampfireBlockEntity campfire = (CampfireBlockEntity) level.m_7702_(campfirePos);
        player.mainHand = new ItemStack(new Item("feather"), 3);
        bus.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, campfirePos));
        System.out.println("feather right-clicked onto a campfire: " + campfire.m_59065_());
        // Each tick advances every filled slot of a lit campfire by one.
        for (int i = 0; i < 200; i++)
            level.tick();
        System.out.println("200 ticks later: " + campfire.m_59065_());

        BlockPos leverPos = new BlockPos(4, 64, 0);
        level.setBlock(leverPos, new LeverBlock().m_49966_());
        // m_121945_(SOUTH) adds (0, 0, 1), so the frame sits at (4, 64, 1) facing south, on the
        // lever's south side.
        ItemFrame frame = new ItemFrame(level, leverPos.m_121945_(Direction.SOUTH), Direction.SOUTH);
        frame.item = new ItemStack(new Item("map"), 1);
        player.mainHand = ItemStack.f_41583_;
        player.shiftKeyDown = true;
        bus.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, frame));
        System.out.println("frame hidden: " + frame.m_20145_());

        // With Sticky set, the tests expect a plain right click to reach the lever behind the
        // frame and flip POWERED, and an attack to remove the frame only when the attacker sneaks.
        frame.getPersistentData().m_128379_("Sticky", true);
        player.shiftKeyDown = false;
        bus.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, frame));
        System.out.println("Sticky frame's lever powered: " + level.m_8055_(leverPos).m_61143_(LeverBlock.POWERED));
        bus.post(new AttackEntityEvent(player, frame));
        System.out.println("frame kept after an attack: " + level.entities.contains(frame));
        player.shiftKeyDown = true;
        bus.post(new AttackEntityEvent(player, frame));
        System.out.println("and a sneaking attack: " + level.entities.contains(frame));
    }
}
