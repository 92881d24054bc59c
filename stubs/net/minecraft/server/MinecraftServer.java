// Stand-in for Minecraft's MinecraftServer, which can't be had here: the target of the mod's example mixin.
package net.minecraft.server;

public abstract class MinecraftServer {
    protected void method_3735() {
    }
}
