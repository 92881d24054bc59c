// Stand-in for the Ponder library's SceneBuilder, which can't be had here: hands a storyboard its scene.
package net.createmod.ponder.api.scene;

import net.createmod.ponder.foundation.PonderScene;

public interface SceneBuilder {
    PonderScene getScene();
}
