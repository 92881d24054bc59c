/*
 * Client-only entry point that hands a new MELDALIAPonderPlugin to Ponder's PonderIndex, so Ponder
 * can pull this mod's scenes and tags from it.
 */
package net.meldalia.the_wonder_of_ponder;

import net.createmod.ponder.foundation.PonderIndex;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.meldalia.the_wonder_of_ponder.ponder.MELDALIAPonderPlugin;

@Environment(EnvType.CLIENT)
public class MELDALIATheWonderOfPonderClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		PonderIndex.addPlugin(new MELDALIAPonderPlugin());
	}
}
