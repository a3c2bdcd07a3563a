// Stand-in for the game, not the game itself: a player, with what the mod asks of it (spectator,
// sneaking, the stacks in the main and the off hand).
package net.minecraft;

public record class_1657(boolean method_7325, boolean method_21823, class_1799 method_6047, class_1799 method_6079) {
}
