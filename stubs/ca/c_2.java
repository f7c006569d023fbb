// Stands in for kotlin.coroutines.Continuation (is one).
package ca;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
