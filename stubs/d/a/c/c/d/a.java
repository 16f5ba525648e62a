// Stand-in for the VPN SDK's login method (vendor code that no registry serves).
package d.a.c.c.d;

public class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}
