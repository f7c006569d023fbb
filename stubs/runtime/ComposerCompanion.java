// Stand-in for androidx.compose.runtime.Composer.Companion: the marker of an empty remembered slot.
package runtime;

public final class ComposerCompanion {
    public static final ComposerEmpty Empty = new ComposerEmpty();
}
