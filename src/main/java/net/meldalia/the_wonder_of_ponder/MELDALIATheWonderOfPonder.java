/*
 * Fabric's common entry point, which only logs a startup message when the mod initializes; the
 * logger is named by MOD_ID, which the Ponder plugin also reuses as its mod id.
 */
package net.meldalia.the_wonder_of_ponder;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MELDALIATheWonderOfPonder implements ModInitializer {
	public static final String MOD_ID = "the-wonder-of-ponder";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializieng: MELDALIA: The Wonder of Ponder");
	}
}
