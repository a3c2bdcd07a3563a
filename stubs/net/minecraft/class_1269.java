// Stand-in for the game, not the game itself: the result of a block use, with the one value that
// the mod returns.
package net.minecraft;

public enum class_1269 {
    field_5811
}
