// Stand-in for the game, not the game itself: a property of a block state, holding values of T.
// Each property is its own key.
package net.minecraft;

public final class Property<T> {
}
