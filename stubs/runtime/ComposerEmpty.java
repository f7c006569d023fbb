// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type.
package runtime;

public final class ComposerEmpty {
}
