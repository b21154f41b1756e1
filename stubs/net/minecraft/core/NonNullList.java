// Stand-in for Minecraft 1.20.1's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    /**
     * Unlike the game's fixed-size list, this one can still grow.
     */
    public NonNullList(int size, E fill) { super(Collections.nCopies(size, fill)); }

    @Override public E set(int index, E element) { return super.set(index, Objects.requireNonNull(element)); }
}
