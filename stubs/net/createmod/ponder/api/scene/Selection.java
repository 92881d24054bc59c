// Stand-in for the Ponder library's Selection, which can't be had here: the layers (y levels) selected.
package net.createmod.ponder.api.scene;

import java.util.SortedSet;
import java.util.TreeSet;

public record Selection(SortedSet<Integer> layers) {
    public Selection add(Selection other) {
        SortedSet<Integer> both = new TreeSet<>(layers);
        both.addAll(other.layers);
        return new Selection(both);
    }
}
