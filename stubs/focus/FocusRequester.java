// Stand-in for androidx.compose.ui.focus.FocusRequester (renamed; same class as v1.z_2).
package focus;

public class FocusRequester extends v1.z_2 {
}
