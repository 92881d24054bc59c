// Stand-in for Minecraft's DefaultedRegistry (class_7922), which can't be had here. It holds the
// vanilla entries it is made with; an unknown id gives the default entry, except that an id in the
// namespace of an installed mod gives an entry made on first use and kept, as those mods can't be
// had here either.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.loader.api.FabricLoader;

public class class_7922<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Supplier<T> factory;
    private final T defaultEntry;

    /** The first vanilla path names the default entry. */
    class_7922(Supplier<T> factory, String... vanillaPaths) {
        this.factory = factory;
        for (String path : vanillaPaths) {
            add(new class_2960("minecraft", path));
        }
        this.defaultEntry = entries.get(new class_2960("minecraft", vanillaPaths[0]));
    }

    private T add(class_2960 id) {
        T entry = factory.get();
        entries.put(id, entry);
        ids.put(entry, id);
        return entry;
    }

    public T method_10223(class_2960 id) {
        T entry = entries.get(id);
        if (entry != null) {
            return entry;
        }
        return FabricLoader.getInstance().isModLoaded(id.method_12836()) ? add(id) : defaultEntry;
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }
}
