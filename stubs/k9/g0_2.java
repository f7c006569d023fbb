// Stand-in for Guava ImmutableList: o list of one, k the empty iterator, listIterator as k9.e0_2.
package k9;

import java.util.AbstractList;

public abstract class g0_2 extends AbstractList<Object> {
    public static final e0_2 k = new e0_2(w0_2.n, 0);

    /**
     * Unlike Guava's ImmutableList.of, which throws NullPointerException on a null element, this
     * keeps the null as the list's one element.
     */
    public static g0_2 o(Object element) {
        return new w0_2(new Object[] {element});
    }

    @Override
    public e0_2 listIterator(int index) {
        return new e0_2(this, index);
    }
}
