// Stand-in for the VPN SDK's client (vendor code that no registry serves).
package lib.vpn.sdk;

import d.a.f.n6;

import java.util.HashMap;
import java.util.Map;

public abstract class VpnClient {
    /**
     * The registered clients by name.
     */
    public static final Map<String, VpnClient> CLIENTS = new HashMap<>();

    public abstract Backend getBackend();

    /**
     * The VPN of this client.
     */
    public abstract n6 a();
}
