// Plays the host's part: loads the mod through the stand-in loader, builds a little world, posts the
// events that a player's actions cause and prints what came of them.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("loaded mods: " + ModLoader.loadMods());
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);

        BlockPos campfirePos = new BlockPos(0, 64, 0);
        level.setBlock(campfirePos, new CampfireBlock().m_49966_().setValue(CampfireBlock.LIT, true));
        CampfireBlockEntity campfire = (CampfireBlockEntity) level.m_7702_(campfirePos);
        player.mainHand = new ItemStack(new Item("feather"), 3);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, campfirePos));
        System.out.println("campfire slots after a right-click with a feather: " + campfire.m_59065_());
        for (int i = 0; i < 200; i++)
            level.tick();
        System.out.println("after 200 ticks (cook time 100): " + campfire.m_59065_());
    }
}
