/*
 * View model that keeps two list states, a loading flag and an error value, and offers a static
 * date parser. load starts a NewsTask with this model and the server URL. parseDateTime turns ISO
 * offset timestamps into UTC LocalDateTime values, and DateCreatedComparator uses it to order
 * items.
 */
package app.home2;

import ab.m1_2;
import ab.z0_2;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

public final class DateViewModel extends androidx.lifecycle.ViewModel {
    public boolean isSorting;
    public String sortKey;
    public final m1_2 newsState;
    public final m1_2 newestFirstState;
    public final m1_2 loadingState;
    public final m1_2 errorState;

    public DateViewModel() {
        // Both list states start from the same empty value z9.r_2.j; loading starts FALSE and
        // error starts null.
        z9.r_2 emptyList = z9.r_2.j;
        this.newsState = z0_2.c(emptyList);
        this.newestFirstState = z0_2.c(emptyList);
        this.loadingState = z0_2.c(Boolean.FALSE);
        this.errorState = z0_2.c(null);
        z0_2.c(null);
    }

    /** Loads the backend's news into newsState and, newest first, into newestFirstState. */
    public final void load(String serverUrl) {
        xa.a0_2.u(androidx.lifecycle.m0_2.h(this), null, null, new NewsTask(this, serverUrl, null), 3);
    }

    // Blank or unparsable dates sort as LocalDateTime.MIN
    public static final LocalDateTime parseDateTime(DateViewModel dateViewModel, String str) {
        LocalDateTime localDateTime;
        // The null test comes first, so ua.h.k0 is never given null.
        if (str != null && !ua.h.k0(str)) {
            // For example, T10:00+02:00 and T08:00Z on the same day both give 08:00.
            try {
                // Taken at UTC, so values from different offsets compare by instant.
                localDateTime = OffsetDateTime.parse(str).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
                ma.k.b(localDateTime);
            } catch (DateTimeParseException e) {
                localDateTime = LocalDateTime.MIN;
                ma.k.b(localDateTime);
            }
            return localDateTime;
        }
        localDateTime = LocalDateTime.MIN;
        ma.k.d(localDateTime, "MIN");
        return localDateTime;
    }
}
