// Stand-in for the game, not the game itself: the world that a block use reads and writes.
package net.minecraft;

public interface class_1936 {
    BlockState method_8320(class_2338 pos);

    void method_8652(class_2338 pos, BlockState state, int flags);
}
