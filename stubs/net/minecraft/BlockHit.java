// Stand-in for the game, not the game itself: where a block use hit.
package net.minecraft;

public record BlockHit(class_2338 pos) {
    public class_2338 method_17777() {
        return pos;
    }
}
