// Stand-in for the Ponder library's SceneBuildingUtil, which can't be had here: selections and
// vectors for a storyboard.
package net.createmod.ponder.api.scene;

import java.util.TreeSet;
import java.util.Set;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;

public class SceneBuildingUtil {
    public SelectionUtil select() {
        return new SelectionUtil();
    }

    public VectorUtil vector() {
        return new VectorUtil();
    }

    public static class SelectionUtil {
        public Selection layer(int y) {
            return new Selection(new TreeSet<>(Set.of(y)));
        }
    }

    public static class VectorUtil {
        /** The centre of the given face of the block. */
        public class_243 blockSurface(class_2338 pos, class_2350 face) {
            return new class_243(pos.x() + 0.5 + face.offsetX / 2.0, pos.y() + 0.5 + face.offsetY / 2.0,
                    pos.z() + 0.5 + face.offsetZ / 2.0);
        }
    }
}
