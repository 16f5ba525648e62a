// Stand-in for the VPN SDK's server country (vendor code that no registry serves).
package d.a.c.c.f;

public class d_2 {
    public final String countryCode;

    public d_2(String countryCode) {
        this.countryCode = countryCode;
    }

    public String a() {
        return countryCode;
    }
}
