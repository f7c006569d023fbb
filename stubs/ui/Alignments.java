// Stand-in for androidx.compose.ui.Alignment.
package ui;

/**
 * Plain markers with no align method, unlike Compose's Alignment.
 */
public final class Alignments {
    public static final Alignments TOP = new Alignments(), START = new Alignments(), TOP_START = new Alignments();
}
