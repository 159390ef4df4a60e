// Stand-in for Forge: loads the mods named by each META-INF/mods.toml in a class-path folder.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    private static final Set<String> loaded = new LinkedHashSet<>();

    /** Once per run, constructs each modId's @Mod class and registers the @Mod.EventBusSubscriber classes beside it. */
    public static synchronized Set<String> loadMods() throws Exception {
        if (!loaded.isEmpty())
            return loaded;
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path tomlPath = Path.of(toml.toURI()), root = tomlPath.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            for (String line : Files.readAllLines(tomlPath)) {
                // Unlike Forge's full TOML parsing, only lines beginning exactly with modId=
                // count, and the id is taken between the first pair of double quotes.
                if (!line.startsWith("modId="))
                    continue;
                String id = line.split("\"")[1];
                Class<?> mod = classes.stream()
                        .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                        .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class for modId " + id));
                mod.getConstructor().newInstance();
                classes.stream().filter(c -> c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                        .forEach(MinecraftForge.EVENT_BUS::register);
                loaded.add(id);
            }
        }
        return loaded;
    }
}
