/*
 * Mixin on MinecraftServer whose @Inject handler receives a CallbackInfo but never cancels it, so
 * the target method always continues normally after the hook runs.
 */
package net.meldalia.the_wonder_of_ponder.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(method = "method_3735", at = @At("HEAD"))
	private void init(CallbackInfo info) {
		// Injected into the start of MinecraftServer.method_3735; does nothing yet
	}
}
