package d.j.a.state;

/**
 * Holds the splash screen's login restarts for the whole process.
 */
public class StateHolder {
    public static int splashRestarts;
    public StateHolder() {
    }
}
