// The example host: a short stand-in for the mod loader and the game, neither of them. It loads the
// mod from fabric.mod.json, then reads a world and clicks from standard input.
package host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.Block;
import net.minecraft.BlockHit;
import net.minecraft.BlockState;
import net.minecraft.World;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;

public final class ExampleHost {
    private static final Pattern MAIN = Pattern.compile("\"main\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");

    /**
     * Reads lines "x y z block facing hinge open" (block: a class_2246 field name) and "click x y z";
     * after each click prints the result and every placed block in the input's form.
     */
    public static void main(String[] args) throws Exception {
        load();
        class_1936 world = new World();
        Set<class_2338> placed = new LinkedHashSet<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("click")) {
                BlockHit hit = new BlockHit(position(words, 1));
                System.out.println(UseBlockCallback.EVENT.invoker().interact(new class_1657(false, false, new class_1799(0), new class_1799(0)), world, null, hit));
                for (class_2338 pos : placed) {
                    BlockState state = world.method_8320(pos);
                    System.out.println(pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " " + state.method_26204().name
                            + " " + state.method_11654(class_2323.field_10938).name().toLowerCase(Locale.ROOT)
                            + " " + state.method_11654(class_2323.field_10941).name().toLowerCase(Locale.ROOT)
                            + " " + state.method_11654(class_2323.field_10945));
                }
            } else {
                class_2338 pos = position(words, 0);
                Block block = (Block) class_2246.class.getField(words[3]).get(null);
                world.method_8652(pos, new BlockState(block, Map.of(
                        class_2323.field_10938, class_2323.Facing.valueOf(words[4].toUpperCase(Locale.ROOT)),
                        class_2323.field_10941, class_2323.Hinge.valueOf(words[5].toUpperCase(Locale.ROOT)),
                        class_2323.field_10945, Boolean.parseBoolean(words[6]))), 3);
                placed.add(pos);
            }
        }
    }

    /** The loader's part: reads fabric.mod.json from the class path, creates each main entrypoint and calls onInitialize(). */
    public static void load() throws Exception {
        String json;
        try (InputStream modJson = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(modJson.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher main = MAIN.matcher(json);
        if (main.find()) {
            for (Matcher name = NAME.matcher(main.group(1)); name.find(); ) {
                ((ModInitializer) Class.forName(name.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
    }

    private static class_2338 position(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }
}
