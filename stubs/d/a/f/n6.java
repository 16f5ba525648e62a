// Stand-in for the VPN SDK's VPN control (vendor code that no registry serves).
package d.a.f;

import com.anchorfree.sdk.SessionConfig;

import d.a.i.m.a;
import d.a.i.m.b_2;
import lib.vpn.sdk.VpnStateListener;

public interface n6 {
    void a(SessionConfig config, b_2 callback);

    void stop(b_2 callback);

    /**
     * Answers with the current y5.
     */
    void getState(a callback);

    void addStateListener(VpnStateListener listener);
}
