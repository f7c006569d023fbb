/*
 * Builds chained orderings in which source holds what each kind needs: a PlayerViewModel for kind
 * 0, any Comparator for kind 2, and another TrackOrderComparator for kind 1 and all other values.
 * For kind 1, kind 2 and the rest, the wrapped comparator's result decides unless it is 0. Kinds 0
 * and 1 read o5.p_2 entries, while kind 2 and the default read y2.p_2 entries.
 */
package app.home2;

import java.util.Comparator;

/**
 * One class for several orderings chosen by kind. Kind 0 ranks decoders by preferred-or-default.
 * Kinds 1, 2 and any other value wrap a comparator and break its ties.
 */
public final class TrackOrderComparator implements Comparator {
    public final int kind;
    public final Object source;

    public TrackOrderComparator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    public TrackOrderComparator(Comparator comparator) {
        this.kind = 2;
        this.source = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                o5.p_2 first = (o5.p_2) obj;
                PlayerViewModel playerViewModel = (PlayerViewModel) source;
                String str = first.a;
                ma.k.d(str, "name");
                // Starts true and turns false only when the second entry passes neither decoder
                // check.
                boolean secondPreferred = true;
                boolean firstPreferred;
                if (!PlayerViewModel.isPreferredDecoder(playerViewModel, str)) {
                    String str1 = first.a;
                    ma.k.d(str1, "name");
                    // A decoder counts as preferred when it matches the view model's preference or,
                    // failing that, is a default decoder.
                    firstPreferred = PlayerViewModel.isDefaultDecoder(str1);
                } else {
                    firstPreferred = true;
                }
                Boolean valueOf = Boolean.valueOf(firstPreferred);
                o5.p_2 second = (o5.p_2) obj2;
                String str2 = second.a;
                ma.k.d(str2, "name");
                if (!PlayerViewModel.isPreferredDecoder(playerViewModel, str2)) {
                    String str3 = second.a;
                    ma.k.d(str3, "name");
                    if (!PlayerViewModel.isDefaultDecoder(str3)) {
                        secondPreferred = false;
                    }
                }
                // Both flags go to ac.g_2.o in argument order, first then second.
                return ac.g_2.o(valueOf, Boolean.valueOf(secondPreferred));
            case 1:
                int compare = ((TrackOrderComparator) source).compare(obj, obj2);
                // The g flags are passed second first, which reverses the tie-break against
                // argument order.
                return compare == 0 ? ac.g_2.o(Boolean.valueOf(((o5.p_2) obj2).g), Boolean.valueOf(((o5.p_2) obj).g)) : compare;
            case 2:
                int compare2 = ((Comparator) source).compare(obj, obj2);
                // Ties fall back to q2.f0_2.e0 on the c fields.
                return compare2 == 0 ? q2.f0_2.e0.compare(((y2.p_2) obj).c, ((y2.p_2) obj2).c) : compare2;
            default:
                int compare3 = ((TrackOrderComparator) source).compare(obj, obj2);
                // Ties compare the int g fields in argument order.
                return compare3 == 0 ? ac.g_2.o(Integer.valueOf(((y2.p_2) obj).g), Integer.valueOf(((y2.p_2) obj2).g)) : compare3;
        }
    }
}
