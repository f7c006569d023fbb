// Stand-in for androidx.compose.runtime.MutableState.
package runtime;

/**
 * Not generic, unlike Compose's MutableState<T>.
 */
public interface MutableState extends State, c1.d1_2 {
}
