// Plays the host's part: loads the mod through the stand-in loader, builds a little world, posts the
// events that a player's actions cause and prints what came of them.
import net.minecraftforge.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("loaded mods: " + ModLoader.loadMods());
    }
}
