// Stand-in for Minecraft's Registries (class_7923), which can't be had here: the item and block
// registries, holding the vanilla entries that the mod names; air is the default of both.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_1792::new, "air",
            "chiseled_bookshelf", "lightning_rod", "cauldron", "coal", "music_disc_pigstep", "crimson_stem",
            "birch_log", "glass_bottle", "bucket");
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_2248::new, "air", "cauldron");
}
