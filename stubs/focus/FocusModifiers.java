// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt: binds a requester to the view of the node it modifies.
package focus;

import android.view.View;

public final class FocusModifiers {
    static final class Element implements ui.Modifier {
        final ui.Modifier next;
        final v1.z_2 requester;

        Element(ui.Modifier next, v1.z_2 requester) {
            this.next = next;
            this.requester = requester;
        }
    }

    public static ui.Modifier focusRequester(ui.Modifier modifier, v1.z_2 requester) {
        return new Element(modifier, requester);
    }

    public static void bind(ui.Modifier modifier, View view) {
        for (ui.Modifier m = modifier; m instanceof Element; m = ((Element) m).next) {
            // Makes the view focusable here; Compose's focusRequester alone makes nothing
            // focusable.
            view.setFocusable(true);
            ((Element) m).requester.view = view;
        }
    }
}
