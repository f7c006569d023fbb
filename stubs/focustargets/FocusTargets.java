// Stand-in for the app-wide sidebar FocusRequester held by a Compose file's top level.
package focustargets;

public final class FocusTargets {
    public static final focus.FocusRequester sidebarFocus = new focus.FocusRequester();
}
