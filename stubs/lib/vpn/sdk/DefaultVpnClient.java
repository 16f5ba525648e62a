// Stand-in for the VPN SDK's default client (vendor code that no registry serves).
package lib.vpn.sdk;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import d.a.f.n6;
import d.a.f.v3;

public class DefaultVpnClient extends VpnClient {
    public final Backend backend;
    public final v3 vpn;

    public DefaultVpnClient(ClientInfo clientInfo, UnifiedSDKConfig config) {
        backend = new Backend(clientInfo);
        vpn = new v3(backend, VpnSdk.getInstance().tasks);
    }

    @Override
    public Backend getBackend() {
        return backend;
    }

    @Override
    public n6 a() {
        return vpn;
    }
}
