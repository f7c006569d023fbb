// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext; ComposerImpl.consume gives the activity).
package platform;

public final class AndroidCompositionLocals {
    public static final Object LocalContext = new Object();
}
