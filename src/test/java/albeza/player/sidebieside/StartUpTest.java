/*
 * Checks that clicks pair doors only after ExampleHost.load has read fabric.mod.json and run its
 * main entrypoints, using the same world and click before and after.
 */
package albeza.player.sidebieside;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.ExampleHost;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.BlockHit;
import net.minecraft.BlockState;
import net.minecraft.World;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;

class StartUpTest {
    @Test
    void loadingFabricModJsonRegistersTheHookThatPairsDoors() throws Exception {
        World world = new World();
        class_1657 player = new class_1657(false, false, new class_1799(0), new class_1799(0));
        class_2338 clicked = new class_2338(0, 64, 0);
        class_2338 neighbour = new class_2338(1, 64, 0);
        world.method_8652(clicked, door(class_2323.Hinge.LEFT), 3);
        world.method_8652(neighbour, door(class_2323.Hinge.RIGHT), 3);

        UseBlockCallback.EVENT.invoker().interact(player, world, null, new BlockHit(clicked));
        // With no hook registered, the invoker returns field_5811 without touching the world, so
        // the neighbour stays closed.
        assertEquals(false, world.method_8320(neighbour).method_11654(class_2323.field_10945), "no hook before the mod is loaded");

        ExampleHost.load();
        UseBlockCallback.EVENT.invoker().interact(player, world, null, new BlockHit(clicked));
        // After loading, the same click on the closed LEFT door opens the RIGHT neighbour.
        assertEquals(true, world.method_8320(neighbour).method_11654(class_2323.field_10945));
    }

    private static BlockState door(class_2323.Hinge hinge) {
        // Both doors face EAST and start closed, and only the hinge differs, so they form a pair.
        return new BlockState(class_2246.field_10149, Map.of(class_2323.field_10938, class_2323.Facing.EAST, class_2323.field_10941, hinge, class_2323.field_10945, false));
    }
}
