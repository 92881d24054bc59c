// Stand-in for Minecraft's Items (class_1802), which can't be had here: the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    /**
     * Each field is looked up in the stub item registry, whereas Minecraft's Items creates and
     * registers each item.
     */
    public static final class_1792 field_8162 = get("air");
    public static final class_1792 field_40215 = get("chiseled_bookshelf");
    public static final class_1792 field_27051 = get("lightning_rod");
    public static final class_1792 field_8638 = get("cauldron");
    public static final class_1792 field_8713 = get("coal");
    public static final class_1792 field_23984 = get("music_disc_pigstep");
    public static final class_1792 field_21981 = get("crimson_stem");
    public static final class_1792 field_8170 = get("birch_log");
    public static final class_1792 field_8469 = get("glass_bottle");
    public static final class_1792 field_8550 = get("bucket");

    private static class_1792 get(String path) {
        return class_7923.field_41178.method_10223(new class_2960("minecraft", path));
    }
}
