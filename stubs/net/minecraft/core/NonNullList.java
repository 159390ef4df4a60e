// Stand-in for Minecraft: a fixed-size list filled with a default.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    /**
     * This list can grow, shrink and hold null, unlike Minecraft's sized list, which is fixed in
     * size and rejects null.
     */
    public NonNullList(int size, E fill) {
        super(Collections.nCopies(size, fill));
    }
}
