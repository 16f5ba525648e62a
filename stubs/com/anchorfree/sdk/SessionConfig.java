// Stand-in for the VPN SDK's session settings (vendor code that no registry serves).
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final List<String> protocols;
    public final String transport;
    public final String location;
    public final List<d.a.f.w6.a.c_2> rules;

    public SessionConfig(String reason, List<String> protocols, String transport, String location,
                         List<d.a.f.w6.a.c_2> rules) {
        this.reason = reason;
        this.protocols = protocols;
        this.transport = transport;
        this.location = location;
        this.rules = rules;
    }

    /**
     * The builder: d_4 is the reason, n the protocols, h the transport, e the location and b the
     * traffic rules.
     */
    public static class b_2 {
        public String d_4;
        public final List<String> n = new ArrayList<>();
        public String h;
        public String e;
        public final List<d.a.f.w6.a.c_2> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(d_4, new ArrayList<>(n), h, e, new ArrayList<>(b));
        }
    }
}
