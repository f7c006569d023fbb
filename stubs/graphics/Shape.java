// Stand-in for androidx.compose.ui.graphics.Shape.
package graphics;

/**
 * An empty class here, while Compose's Shape is an interface with createOutline.
 */
public final class Shape {
}
