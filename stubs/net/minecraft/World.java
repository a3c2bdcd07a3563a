// Stand-in for the game, not the game itself: a world that keeps its block states in a map. A
// position never set holds a plain block that is not a door.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class World implements class_1936 {
    private static final BlockState PLAIN = new BlockState(new Block("plain"), Map.of());
    private final Map<class_2338, BlockState> states = new HashMap<>();

    @Override
    public BlockState method_8320(class_2338 pos) {
        return states.getOrDefault(pos, PLAIN);
    }

    /** Stores the state; the flags, which tell the game whom to notify, are not used here. */
    @Override
    public void method_8652(class_2338 pos, BlockState state, int flags) {
        states.put(pos, state);
    }
}
