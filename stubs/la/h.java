// Stands in for kotlin.jvm.functions.Function5 under its minified call name d.
package la;

public interface h {
    Object d(Object first, Object second, Object third, Object fourth, Object fifth);
}
