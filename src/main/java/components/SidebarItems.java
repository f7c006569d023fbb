/*
 * Draws a sidebar row as a plain button; only label, selected and onClick reach it, and a selected
 * row's label gets a ▶ prefix.
 */
package components;

import kotlin.jvm.functions.Function0;

public final class SidebarItems {
    /** One clickable sidebar row; the selected one is marked. */
    public static void sidebarItem(String label, boolean selected, long color, ui.Modifier modifier, float height, Object icon, long textSize,
                                   Function0 onClick, runtime.Composer composer, int changed, int defaults) {
        ((runtime.ComposerImpl) composer).button(selected ? "\u25B6 " + label : label, onClick);
    }
}
