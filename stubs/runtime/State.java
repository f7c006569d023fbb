// Stand-in for androidx.compose.runtime.State.
package runtime;

/**
 * Not generic, unlike Compose's State<T>.
 */
public interface State extends c1.d3_2 {
}
