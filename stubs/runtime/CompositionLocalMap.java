// Stand-in for androidx.compose.runtime.CompositionLocalMap (the only local is the context, see ComposerImpl.consume).
package runtime;

/**
 * Has no members, unlike Compose's CompositionLocalMap, which reads a local's value through get.
 */
public final class CompositionLocalMap {
}
