// Stand-in for the VPN SDK's server list answer (vendor code that no registry serves).
package d.a.c.c.i;

import d.a.c.c.f.d_2;

import java.util.List;

public class a {
    public final List<d_2> countries;

    public a(List<d_2> countries) {
        this.countries = countries;
    }

    public List<d_2> a() {
        return countries;
    }
}
