// Stand-in for the game, not the game itself: a stack of items, empty at count 0.
package net.minecraft;

public record class_1799(int count) {
    public boolean method_7960() {
        return count == 0;
    }
}
