// Stand-in for media3 ListenerSet.Event: invoke runs the event on one listener.
package d5;

public interface l_2 {
    void invoke(Object listener);
}
