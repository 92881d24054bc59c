// Stand-in for the Ponder library's PonderPlugin, which can't be had here: what a mod hands to Ponder.
package net.createmod.ponder.api.registration;

import net.minecraft.class_2960;

public interface PonderPlugin {
    String getModId();

    void registerScenes(PonderSceneRegistrationHelper<class_2960> helper);

    void registerTags(PonderTagRegistrationHelper<class_2960> helper);

    /** Shared text is gathered apart; a plugin with none leaves this as it is. */
    default void registerSharedText(SharedTextRegistrationHelper helper) {
    }
}
