// Stand-in for androidx.compose.material3.AlertDialog: shown in place as a column of title, text and the two buttons.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    /**
     * onDismissRequest is never called here, whereas Compose's AlertDialog calls it on a back
     * press or a tap outside the dialog.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, ui.Modifier modifier, Object dismissButton, Object title, Object text,
                                   Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
                                   runtime.Composer composer, int changed, int changed1, int defaults) {
        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
        impl.column(() -> {
            slot(title, impl);
            slot(text, impl);
            impl.row(() -> {
                slot(confirmButton, impl);
                slot(dismissButton, impl);
            });
        });
    }

    private static void slot(Object content, runtime.ComposerImpl composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
