/*
 * Implements Ponder's PonderPlugin and routes each registration callback to a static register
 * method: scenes go to AllMELDALIAPonderScenes and tags to AllMELDALIAPonderTags. The mod id comes
 * from the common entry point's MOD_ID, so both use one value. Shared text registration falls
 * through to the interface default and adds nothing of its own.
 */
package net.meldalia.the_wonder_of_ponder.ponder;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.meldalia.the_wonder_of_ponder.MELDALIATheWonderOfPonder;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class MELDALIAPonderPlugin implements PonderPlugin {
    @Override
    public String getModId() {
        return MELDALIATheWonderOfPonder.MOD_ID;
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<class_2960> scenes) {
        AllMELDALIAPonderScenes.register(scenes);
    }

    @Override
    public void registerTags(PonderTagRegistrationHelper<class_2960> helper) {
        AllMELDALIAPonderTags.register(helper);
    }

    @Override
    public void registerSharedText(SharedTextRegistrationHelper helper) {
        PonderPlugin.super.registerSharedText(helper);
    }
}
