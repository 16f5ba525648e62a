/*
 * Starts a VPN session when the backend reply is true. It builds a SessionConfig from fixed
 * strings and MainActivity.selectedLocation, then hands it with a ConnectListener to the n6
 * returned by vpnClient.a(). A false reply shows a restart toast, and an error goes to
 * handleError.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.MyApplication;

import d.a.f.n6;
import d.a.i.o.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VpnStartCallback implements d.a.i.m.a {
    public final MainActivity activity;

    public VpnStartCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(n error) {
        this.activity.handleError(error);
    }

    @Override
    public void b(Object result) {
        if ((Boolean) result) {
            List<String> list = new ArrayList<>();
            list.add("hydra");
            list.add("openvpn_tcp");
            list.add("openvpn_udp");

            LinkedList<String> linkedList = new LinkedList<>();
            linkedList.add("*wtfismyip.com");

            n6 vpnSdk = MyApplication.vpnClient.a();
            SessionConfig.b_2 builder = new SessionConfig.b_2();
            builder.d_4 = "m_ui";
            // Clearing before addAll leaves n holding exactly the three strings in list order,
            // whatever the builder held before.
            builder.n.clear();
            builder.n.addAll(list);
            builder.h = "hydra";
            builder.e = this.activity.selectedLocation;
            // Traffic to these domains goes around the tunnel.
            Map<String, Object> map = Collections.emptyMap();
            d.a.f.w6.a.c_2 bypassRule = new d.a.f.w6.a.c_2("bypass", map, linkedList);
            builder.b.add(bypassRule);
            SessionConfig config = builder.a();

            ConnectListener connectListener = new ConnectListener(this);
            // ConnectListener keeps this callback as its owner, through which it reaches the
            // activity for its toasts and the interstitial once the start completes.
            vpnSdk.a(config, connectListener);
        } else {
            Toast.makeText(this.activity, "Restart XXX VPN", Toast.LENGTH_SHORT).show();
        }
    }
}
