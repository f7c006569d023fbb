// Stand-in for androidx.compose.animation.AnimatedContentScope (minified name).
package s;

/**
 * Has no members, while Compose's AnimatedContentScope is an AnimatedVisibilityScope that exposes
 * a transition.
 */
public final class k {
}
