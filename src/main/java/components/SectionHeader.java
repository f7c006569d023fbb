/*
 * Shows one fixed title chosen by number.
 */
package components;

/** A settings tab's heading; the number is the one LazyColumnContent passes for the tab. */
public final class SectionHeader implements kotlin.jvm.functions.Function3 {
    /**
     * Indexed by number minus one: 1 gives Daten and 6 the screensaver tab; a number outside 1 to
     * 6 throws ArrayIndexOutOfBoundsException when invoked.
     */
    private static final String[] TITLES = {"Daten", "Update & \u00dcber", "Server", "Akzentfarbe", "Player", "Bildschirmschoner & \u00dcberspringen"};
    public final int number;

    public SectionHeader(long accent, int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ((runtime.ComposerImpl) composer).text(TITLES[number - 1]);
        return kotlin.Unit.INSTANCE;
    }
}
