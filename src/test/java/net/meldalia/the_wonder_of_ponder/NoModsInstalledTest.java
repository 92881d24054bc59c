/*
 * Checks that the client initializer hands Ponder exactly one plugin, a MELDALIAPonderPlugin, and
 * that with none of the compat mods installed that plugin registers no scene, tag or tag item.
 */
package net.meldalia.the_wonder_of_ponder;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.createmod.ponder.foundation.PonderIndex;
import net.meldalia.the_wonder_of_ponder.ponder.MELDALIAPonderPlugin;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own, where none of the mods the scenes are for is installed. */
class NoModsInstalledTest {
    @Test
    void clientInitializerAddsThePluginButRegistersNothingWithoutTheMods() {
        new MELDALIATheWonderOfPonderClient().onInitializeClient();
        // Without registerAll the maps would stay empty whatever the plugin does, so the emptiness
        // checks below would prove nothing.
        PonderIndex.registerAll();

        assertEquals(1, PonderIndex.getPlugins().size());
        assertInstanceOf(MELDALIAPonderPlugin.class, PonderIndex.getPlugins().get(0));
        assertTrue(PonderIndex.getScenes().isEmpty());
        assertTrue(PonderIndex.getTags().isEmpty());
        assertTrue(PonderIndex.getTagItems().isEmpty());
    }
}
