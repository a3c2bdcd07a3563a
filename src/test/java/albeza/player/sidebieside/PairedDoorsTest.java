/*
 * Checks the door-pairing hook by placing door states around one clicked position, firing the
 * block-use event as a click and reading the neighbour back. The mod is loaded once before all
 * tests, so its hook is registered before any click. The helpers move only along x and z from
 * CLICKED.
 */
package albeza.player.sidebieside;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.ExampleHost;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.Block;
import net.minecraft.BlockHit;
import net.minecraft.BlockState;
import net.minecraft.World;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2323.Facing;
import net.minecraft.class_2323.Hinge;
import net.minecraft.class_2338;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PairedDoorsTest {
    /**
     * Every placement and read is an offset from this position, and positions compare by record
     * value, so a rebuilt position finds the stored state.
     */
    private static final class_2338 CLICKED = new class_2338(-3, 64, -5);
    /**
     * Count 0 makes the stack report empty and count 1 does not, which tells empty hands from held
     * items.
     */
    private static final class_1799 EMPTY = new class_1799(0);
    private static final class_1799 ITEM = new class_1799(1);

    /**
     * JUnit makes a new instance for each test method, so each test starts from an empty world.
     */
    private final World world = new World();

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs the main entrypoints named in fabric.mod.json once for the whole class.
        ExampleHost.load();
    }

    @Test
    void aMatchingNeighbourGetsTheInverseOfTheClickedOpenValueInEachDirection() {
        for (boolean open : new boolean[] {true, false}) {
            for (int[] step : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                // A fresh world is used per case, because a neighbour left from an earlier
                // direction could be looked at first and end the search.
                World pair = new World();
                place(pair, 0, 0, door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, open));
                // A different listed door block still pairs, and the checks below show that it
                // keeps its own block, facing and hinge.
                place(pair, step[0], step[1], door(class_2246.field_40291, Facing.NORTH, Hinge.RIGHT, open));

                assertSame(class_1269.field_5811, click(pair));

                BlockState neighbour = at(pair, step[0], step[1]);
                String where = "open " + open + ", step " + step[0] + "," + step[1];
                // The neighbour gets the inverse of the clicked door's old open value: open true
                // before the click means false after.
                assertEquals(!open, neighbour.method_11654(class_2323.field_10945), where);
                assertSame(class_2246.field_40291, neighbour.method_26204(), where);
                assertSame(Facing.NORTH, neighbour.method_11654(class_2323.field_10938), where);
                assertSame(Hinge.RIGHT, neighbour.method_11654(class_2323.field_10941), where);
            }
        }
    }

    @Test
    void aClickOnABlockThatIsNotListedChangesNothing() {
        // Same door type, but built under a name that is not among the listed fields, so being
        // listed decides, not the type.
        place(world, 0, 0, door(new class_2323("unlisted"), Facing.NORTH, Hinge.LEFT, false));
        BlockState neighbour = door(class_2246.field_10149, Facing.NORTH, Hinge.RIGHT, false);
        place(world, 1, 0, neighbour);

        assertSame(class_1269.field_5811, click(world));
        // This checks for the same object, not just equal values, because a rewrite would store a
        // new state.
        assertSame(neighbour, at(world, 1, 0));
    }

    @Test
    void aNeighbourWithTheSameHingeOrAnotherFacingIsLeftAlone() {
        place(world, 0, 0, door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, false));
        BlockState sameHinge = door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, false);
        place(world, 1, 0, sameHinge);
        click(world);
        assertSame(sameHinge, at(world, 1, 0));

        // Opposite hinge but facing SOUTH, so the facing check alone must reject it.
        BlockState otherFacing = door(class_2246.field_10149, Facing.SOUTH, Hinge.RIGHT, false);
        place(world, 1, 0, otherFacing);
        click(world);
        assertSame(otherFacing, at(world, 1, 0));
    }

    @Test
    void theFirstListedNeighbourEndsTheSearchEvenWhenItDoesNotMatch() {
        place(world, 0, 0, door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, false));
        place(world, 1, 0, door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, false));
        BlockState matching = door(class_2246.field_10149, Facing.NORTH, Hinge.RIGHT, false);
        // The test relies on (1, 0) being looked at before (-1, 0): the listed but unmatched door
        // there ends the search, so this matching door stays as placed.
        place(world, -1, 0, matching);

        click(world);
        assertSame(matching, at(world, -1, 0));
    }

    @Test
    void aSpectatorOrASneakingPlayerWithAnItemInEitherHandPairsNothing() {
        place(world, 0, 0, door(class_2246.field_10149, Facing.NORTH, Hinge.LEFT, false));
        BlockState neighbour = door(class_2246.field_10149, Facing.NORTH, Hinge.RIGHT, false);
        // The first player has only its first flag set, and the second has its second flag set and
        // a non-empty last stack.
        for (class_1657 player : new class_1657[] {new class_1657(true, false, EMPTY, EMPTY), new class_1657(false, true, EMPTY, ITEM)}) {
            place(world, 1, 0, neighbour);
            assertSame(class_1269.field_5811, click(world, player));
            assertSame(neighbour, at(world, 1, 0));
        }

        // Second flag set with both stacks empty does pair, flipping the closed neighbour to open.
        click(world, new class_1657(false, true, EMPTY, EMPTY));
        assertEquals(true, at(world, 1, 0).method_11654(class_2323.field_10945), "sneaking with empty hands");
    }

    private static BlockState door(Block block, Facing facing, Hinge hinge, boolean open) {
        return new BlockState(block, Map.of(class_2323.field_10938, facing, class_2323.field_10941, hinge, class_2323.field_10945, open));
    }

    private static void place(World world, int dx, int dz, BlockState state) {
        world.method_8652(new class_2338(CLICKED.x() + dx, CLICKED.y(), CLICKED.z() + dz), state, 3);
    }

    private static BlockState at(World world, int dx, int dz) {
        return world.method_8320(new class_2338(CLICKED.x() + dx, CLICKED.y(), CLICKED.z() + dz));
    }

    private static class_1269 click(World world) {
        return click(world, new class_1657(false, false, EMPTY, EMPTY));
    }

    private static class_1269 click(World world, class_1657 player) {
        // No hand is modelled, so null is passed.
        return UseBlockCallback.EVENT.invoker().interact(player, world, null, new BlockHit(CLICKED));
    }
}
