/*
 * Names the profile screen's tabs in display order, each paired with its German heading.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The seven tabs of the profile screen; LazyColumnContent picks each tab's rows by ordinal. */
public enum SettingsTab {
    ACCOUNT("Konto"), SERVER("Server"), ACCENT("Akzentfarbe"), PLAYER("Player"),
    SCREENSAVER("Bildschirmschoner"), DATA("Daten"), UPDATE("Update/Über");

    /**
     * entries lists the constants in declaration order, so reordering them changes which rows each
     * tab shows.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String title;

    SettingsTab(String title) {
        this.title = title;
    }
}
