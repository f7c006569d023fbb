// Stand-in for remember { FocusRequester() } as inlined: the caller read the empty slot, this fills it.
package focusutil;

public final class FocusRequesters {
    public static focus.FocusRequester rememberFocusRequester(runtime.Composer composer) {
        focus.FocusRequester requester = new focus.FocusRequester();
        ((runtime.ComposerImpl) composer).updateRememberedValue(requester);
        return requester;
    }
}
