// Stand-in for Minecraft's BlockState (class_2680), which can't be had here: a block and the
// values set on its properties; it prints as id[name=value,...].
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    /**
     * Unlike Minecraft's BlockState, which throws when the block lacks the property, this stub
     * adds any property whose value is allowed.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.name + " to " + value);
        }
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    @Override
    public String toString() {
        String id = class_7923.field_41175.method_10221(block).toString();
        return values.isEmpty() ? id : values.entrySet().stream()
                .map(entry -> entry.getKey().name + "=" + entry.getValue())
                .collect(Collectors.joining(",", id + "[", "]"));
    }
}
