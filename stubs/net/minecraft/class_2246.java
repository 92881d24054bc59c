// Stand-in for Minecraft's Blocks (class_2246), which can't be had here: the vanilla blocks the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = class_7923.field_41175.method_10223(new class_2960("minecraft", "air"));
    public static final class_2248 field_10593 = class_7923.field_41175.method_10223(new class_2960("minecraft", "cauldron"));
}
