// Stand-in for the game, not the game itself: a block type, known by the name it is listed under.
package net.minecraft;

public class Block {
    public final String name;

    public Block(String name) {
        this.name = name;
    }
}
