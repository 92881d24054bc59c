// Stand-in for the Ponder library's PonderTag, which can't be had here: a registered tag, with the
// English title and description the plugin gives; the game shows the lang file's text.
package net.createmod.ponder.foundation;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public record PonderTag(class_2960 id, boolean listed, class_1792 icon, String title, String description) {
}
