// Stand-in for the Ponder library's Pointing (catnip), which can't be had here: where a hint points.
package net.createmod.catnip.math;

public enum Pointing {
    UP,
    DOWN
}
