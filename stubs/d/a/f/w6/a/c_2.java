// Stand-in for the VPN SDK's traffic rule (vendor code that no registry serves): a named rule over
// a list of domains.
package d.a.f.w6.a;

import java.util.List;
import java.util.Map;

public class c_2 {
    public final String name;
    public final Map<String, Object> options;
    public final List<String> domains;

    public c_2(String name, Map<String, Object> options, List<String> domains) {
        this.name = name;
        this.options = options;
        this.domains = domains;
    }
}
