// Stand-in for the game, not the game itself: the door block type and its properties.
package net.minecraft;

public class class_2323 extends Block {
    public static final Property<Facing> field_10938 = new Property<>();
    public static final Property<Hinge> field_10941 = new Property<>();
    public static final Property<Boolean> field_10945 = new Property<>();

    public enum Facing { NORTH, SOUTH, EAST, WEST }

    public enum Hinge { LEFT, RIGHT }

    public class_2323(String name) {
        super(name);
    }
}
