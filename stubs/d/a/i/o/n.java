// Stand-in for the VPN SDK's exception (vendor code that no registry serves).
package d.a.i.o;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
