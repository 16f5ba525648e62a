package d.j.a.state;

/**
 * Holds one process-wide int in a static field, shared by every instance.
 */
public class StateHolder {
    public static int value;
    public StateHolder() {
    }
}
