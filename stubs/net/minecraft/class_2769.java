// Stand-in for Minecraft's Property (class_2769), which can't be had here: a name and its allowed values.
package net.minecraft;

import java.util.List;
import java.util.Objects;

public abstract class class_2769<T extends Comparable<T>> {
    final String name;
    final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2769<?> property && name.equals(property.name) && values.equals(property.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, values);
    }
}
