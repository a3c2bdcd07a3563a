/*
 * Keeps a clicked block and one neighbouring block in step: on a block use it reads field_10945
 * from the clicked block and writes the opposite value into one nearby block from the same set of
 * blocks. onInitialize registers a UseBlockCallback listener that screens out spectators and
 * sneaking players holding an item, then passes the level and the clicked position to execute.
 * execute checks that the clicked block is one of eleven class_2246 blocks, probes the neighbours
 * along x and z in a fixed order, and compares field_10938 and field_10941 before writing. No
 * state is kept between calls; each click reads the world afresh.
 */
package albeza.player.sidebieside;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no fields; all of the mod's effect comes from the listener that onInitialize registers.
 */
public class SideBieSide implements ModInitializer {
    /**
     * Registration happens once here, so one listener serves every later block use.
     */
    @Override
    public void onInitialize() {
        // Runs for every block use by any player with either hand, before the game decides
        // whether the block itself is used; the hand is not read.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {

            // A spectator, or a sneaking player with an item in either hand, does not use the
            // clicked block, so its neighbour must not change either.
            if ((player.method_7325() || (player.method_21823() && !(player.method_6047().method_7960() && player.method_6079().method_7960())))) {
                // Returning here skips execute entirely, so no neighbour is read or written for
                // these players.
                return class_1269.field_5811;
            }

            // execute gets no event and the three coordinates of hit.method_17777(), widened to
            // double for its parameters. Because this runs before the clicked block is used, the
            // field_10945 that execute reads is the block's value from before this click.
            execute(null,level,hit.method_17777().method_10263(),hit.method_17777().method_10264(),hit.method_17777().method_10260());

            // Returned whether or not execute changed a neighbour, so the result the game sees
            // never depends on the neighbour search.
            return class_1269.field_5811;
        });
    }

    // Gives the first matching neighbour (same field_10938, different field_10941) the inverse of the clicked block's field_10945.
    private static void execute(@Nullable Event event, class_1936 world, double x, double y, double z) {
        // The clicked block must be one of eleven class_2246 blocks, and each neighbour below is
        // tested against the same eleven, so a write only ever happens between two blocks from
        // this set.
        if (!(world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10149 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10521 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10352 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10627
                || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10232 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10403 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_22102 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_22103
                || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37566 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42748 || world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40291)) {
            // Any other clicked block ends the method before a neighbour is read.
            return;
        }
        // Neighbours are tried in the order x+1, x-1, z+1, z-1, never along y. The first listed
        // block found settles the outcome, because each branch returns whether or not its inner
        // checks pass. So a listed block at x+1 that fails them stops x-1, z+1 and z-1 from being
        // looked at.
        if ((world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10149 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10521 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10352 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10627
                || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10232 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_10403 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_22102 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_22103
                || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_37566 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_42748 || world.method_8320(class_2338.method_49637((x + 1), y, z)).method_26204() == class_2246.field_40291)) {
            // The neighbour is changed only if its field_10938 equals the clicked block's.
            if ((world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10938) == world.method_8320(new class_2338((int) x + 1, (int) y, (int) z)).method_11654(class_2323.field_10938))) {
                // It must also differ from the clicked block in field_10941; only when both checks
                // pass is anything written.
                if (!(world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10941) == world.method_8320(new class_2338((int) x + 1, (int) y, (int) z)).method_11654(class_2323.field_10941))) {
                    // The new value is the negation of the clicked block's field_10945, not of the
                    // neighbour's own. For example, if the clicked block has false and the
                    // neighbour has false, the neighbour is set to true; if the neighbour already
                    // has true, true is written again and nothing visibly changes.
                    world.method_8652(new class_2338((int) x + 1, (int) y, (int) z), (world.method_8320(new class_2338((int) x + 1, (int) y, (int) z)).method_11657(class_2323.field_10945, !world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10945))), 10);
                }
            }
            // Returns even when the checks above failed, which ends the search at the first listed
            // neighbour.
            return;
        }
        // Reached only when x+1 is not a listed block; the checks and the write repeat the x+1
        // branch for x-1.
        if ((world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10149 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10521 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10352 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10627
                || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10232 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_10403 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_22102 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_22103
                || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_37566 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_42748 || world.method_8320(class_2338.method_49637((x - 1), y, z)).method_26204() == class_2246.field_40291)) {
            if ((world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10938) == world.method_8320(new class_2338((int) x - 1, (int) y, (int) z)).method_11654(class_2323.field_10938))) {
                if (!(world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10941) == world.method_8320(new class_2338((int) x - 1, (int) y, (int) z)).method_11654(class_2323.field_10941))) {
                    // The new state is built from the block at x-1, so the block at x+1 is never
                    // touched on this path.
                    world.method_8652(new class_2338((int) x - 1, (int) y, (int) z), (world.method_8320(new class_2338((int) x - 1, (int) y, (int) z)).method_11657(class_2323.field_10945, !world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10945))), 10);
                }
            }
            return;
        }
        // Reached only when neither x neighbour is a listed block; the same checks are applied at
        // z+1.
        if ((world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10149 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10521 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10352 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10627
                || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10232 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_10403 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_22102 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_22103
                || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_37566 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_42748 || world.method_8320(class_2338.method_49637(x, y, (z + 1))).method_26204() == class_2246.field_40291)) {
            if ((world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10938) == world.method_8320(new class_2338((int) x, (int) y, (int) z + 1)).method_11654(class_2323.field_10938))) {
                if (!(world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10941) == world.method_8320(new class_2338((int) x, (int) y, (int) z + 1)).method_11654(class_2323.field_10941))) {
                    world.method_8652(new class_2338((int) x, (int) y, (int) z + 1), (world.method_8320(new class_2338((int) x, (int) y, (int) z + 1)).method_11657(class_2323.field_10945, !world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10945))), 10);
                }
            }
            // As above, returns whether or not z+1 was changed.
            return;
        }
        // z-1 is tried only when none of the other three neighbours is listed; if it is not listed
        // either, the method ends without a write.
        if ((world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10149 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10521 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10352 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10627
                || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10232 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_10403 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_22102 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_22103
                || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_37566 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_42748 || world.method_8320(class_2338.method_49637(x, y, (z - 1))).method_26204() == class_2246.field_40291)) {
            if ((world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10938) == world.method_8320(new class_2338((int) x, (int) y, (int) z - 1)).method_11654(class_2323.field_10938))) {
                if (!(world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10941) == world.method_8320(new class_2338((int) x, (int) y, (int) z - 1)).method_11654(class_2323.field_10941))) {
                    // execute never writes the clicked block itself, so each click changes at most
                    // one block, the chosen neighbour.
                    world.method_8652(new class_2338((int) x, (int) y, (int) z - 1), (world.method_8320(new class_2338((int) x, (int) y, (int) z - 1)).method_11657(class_2323.field_10945, !world.method_8320(new class_2338((int) x, (int) y, (int) z)).method_11654(class_2323.field_10945))), 10);
                }
            }
        }
    }
}
