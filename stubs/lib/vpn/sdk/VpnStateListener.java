// Stand-in for the VPN SDK's state listener (vendor code that no registry serves).
package lib.vpn.sdk;

import d.a.f.y5;
import d.a.i.o.n;

public interface VpnStateListener {
    void onStateChanged(y5 state);

    void onError(n error);
}
