// Stand-in for the game, not the game itself: the door blocks that the mod lists, each its own door.
package net.minecraft;

public final class class_2246 {
    public static final class_2323 field_10149 = new class_2323("field_10149");
    public static final class_2323 field_10521 = new class_2323("field_10521");
    public static final class_2323 field_10352 = new class_2323("field_10352");
    public static final class_2323 field_10627 = new class_2323("field_10627");
    public static final class_2323 field_10232 = new class_2323("field_10232");
    public static final class_2323 field_10403 = new class_2323("field_10403");
    public static final class_2323 field_22102 = new class_2323("field_22102");
    public static final class_2323 field_22103 = new class_2323("field_22103");
    public static final class_2323 field_37566 = new class_2323("field_37566");
    public static final class_2323 field_42748 = new class_2323("field_42748");
    public static final class_2323 field_40291 = new class_2323("field_40291");
}
