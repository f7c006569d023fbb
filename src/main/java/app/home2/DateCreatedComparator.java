/*
 * Orders SeriesItem objects by their date_created strings, turning each into a LocalDateTime
 * through DateViewModel.parseDateTime and passing the pair to ac.g_2.o with the second item's date
 * first. The stored parser is only handed on to parseDateTime, which does not read it.
 */
package app.home2;

import com.example.jellyclient2025.api.SeriesItem;

import java.util.Comparator;

public final class DateCreatedComparator implements Comparator {
    public final int kind;
    public final DateViewModel parser;

    public DateCreatedComparator(DateViewModel parser, int i) {
        this.kind = i;
        this.parser = parser;
    }

    // Newest first: compares the second item's creation date against the first's
    @Override
    public final int compare(Object a, Object b) {
        // Both branches run the same steps, so every value of kind gives the same result.
        switch (kind) {
            case 0:
                // The raw Comparator casts its arguments, so an element that is not a SeriesItem
                // throws ClassCastException; a null or unparsable date does not throw, because
                // parseDateTime maps it to LocalDateTime.MIN.
                SeriesItem first = (SeriesItem) a;
                SeriesItem second = (SeriesItem) b;
                String date_created = second.getDate_created();
                DateViewModel parser = this.parser;
                return ac.g_2.o(DateViewModel.parseDateTime(parser, date_created), DateViewModel.parseDateTime(parser, first.getDate_created()));
            default:
                SeriesItem seriesItem = (SeriesItem) a;
                SeriesItem seriesItem2 = (SeriesItem) b;
                String date_created2 = seriesItem2.getDate_created();
                DateViewModel dateViewModel = this.parser;
                return ac.g_2.o(DateViewModel.parseDateTime(dateViewModel, date_created2), DateViewModel.parseDateTime(dateViewModel, seriesItem.getDate_created()));
        }
    }
}
