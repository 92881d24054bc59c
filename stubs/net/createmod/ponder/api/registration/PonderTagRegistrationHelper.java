// Stand-in for the Ponder library's PonderTagRegistrationHelper, which can't be had here: records
// each registered tag and, apart, the components added to each tag.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.createmod.ponder.foundation.PonderTag;
import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_2960;

public class PonderTagRegistrationHelper<T> {
    private final Map<class_2960, PonderTag> tags;
    private final Map<class_2960, List<T>> tagItems;

    public PonderTagRegistrationHelper(Map<class_2960, PonderTag> tags, Map<class_2960, List<T>> tagItems) {
        this.tags = tags;
        this.tagItems = tagItems;
    }

    public TagBuilder registerTag(class_2960 id) {
        return new TagBuilder(id);
    }

    public TagItems addToTag(class_2960 id) {
        return new TagItems(tagItems.computeIfAbsent(id, k -> new ArrayList<>()));
    }

    public class TagBuilder {
        private final class_2960 id;
        private boolean listed;
        private class_1792 icon;
        private String title;
        private String description;

        TagBuilder(class_2960 id) {
            this.id = id;
        }

        public TagBuilder addToIndex() {
            listed = true;
            return this;
        }

        /** The main item is drawn only by the game's index screen, which the stand-in has not. */
        public TagBuilder item(class_1935 item, boolean useAsIcon, boolean useAsMainItem) {
            if (useAsIcon) {
                icon = item.method_8389();
            }
            return this;
        }

        public TagBuilder title(String title) {
            this.title = title;
            return this;
        }

        public TagBuilder description(String description) {
            this.description = description;
            return this;
        }

        public void register() {
            tags.put(id, new PonderTag(id, listed, icon, title, description));
        }
    }

    public class TagItems {
        private final List<T> items;

        TagItems(List<T> items) {
            this.items = items;
        }

        public TagItems add(T component) {
            items.add(component);
            return this;
        }
    }
}
