// Stand-in for androidx.compose.ui.Modifier (only focus is carried to the views).
package ui;

/**
 * An empty interface here, while Compose's Modifier declares foldIn, foldOut, any, all and then.
 */
public interface Modifier {
}
