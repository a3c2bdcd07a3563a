// Stand-in for the mod loader's API library, not the real one: the hook that the game calls on
// every block use.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.BlockHit;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1936;

@FunctionalInterface
public interface UseBlockCallback {
    /** Calls each hook in turn and returns the first result other than field_5811, else field_5811. */
    Event<UseBlockCallback> EVENT = new Event<>(hooks -> (player, world, hand, hit) -> {
        for (UseBlockCallback hook : hooks) {
            class_1269 result = hook.interact(player, world, hand, hit);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    });

    /** The hand is not modelled here. */
    class_1269 interact(class_1657 player, class_1936 world, Object hand, BlockHit hit);
}
