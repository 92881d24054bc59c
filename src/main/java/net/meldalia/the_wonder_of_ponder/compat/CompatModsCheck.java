package net.meldalia.the_wonder_of_ponder.compat;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Which of the mods that the scenes and tags are written for are installed, read once when the
 * class loads.
 */
public class CompatModsCheck {
    public static final boolean MELDALIA = FabricLoader.getInstance().isModLoaded("meldalia");
    public static final boolean ROADSNVEHICLES = FabricLoader.getInstance().isModLoaded("roads-n-vehicles");
    public static final boolean AETHER = FabricLoader.getInstance().isModLoaded("aether");
    public static final boolean ALEXSCAVES = FabricLoader.getInstance().isModLoaded("alexscaves");
    public static final boolean BIOMESOPLENTY = FabricLoader.getInstance().isModLoaded("biomesoplenty");
    public static final boolean TWILIGHTFOREST = FabricLoader.getInstance().isModLoaded("twilightforest");
}
