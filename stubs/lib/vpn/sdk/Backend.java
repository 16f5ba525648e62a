// Stand-in for the VPN SDK's sign-in and server-list backend (vendor code that no registry serves).
// No network: login checks the client's settings, and the server list is read from servers.txt
// beside this file, one country code a line.
package lib.vpn.sdk;

import com.anchorfree.partner.api.ClientInfo;

import d.a.c.c.f.d_2;
import d.a.i.m.a;
import d.a.i.o.n;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Backend {
    public final ClientInfo clientInfo;
    public volatile boolean loggedIn;

    public Backend(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /**
     * Logs in with the given method; only "anonymous" is known, and it needs a carrier id and a
     * backend URL.
     */
    public void e(d.a.c.c.d.a method, a callback) {
        loggedIn = "anonymous".equals(method.method)
                && clientInfo.carrierId != null && !clientInfo.carrierId.isEmpty()
                && !clientInfo.backendUrls.isEmpty();
        if (loggedIn) {
            VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.b(new d.a.c.c.i.e_2()));
        } else {
            n error = new n("Login failed: " + method.method);
            VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.a(error));
        }
    }

    /**
     * Answers with a Boolean: whether the client is logged in.
     */
    public void b(a callback) {
        boolean answer = loggedIn;
        VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.b(answer));
    }

    public void requestServers(a callback) {
        List<d_2> countries = new ArrayList<>();
        for (String code : countryCodes()) {
            countries.add(new d_2(code));
        }
        if (!loggedIn || countries.isEmpty()) {
            n error = new n(loggedIn ? "No servers" : "Not logged in");
            VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.a(error));
            return;
        }
        d.a.c.c.i.a answer = new d.a.c.c.i.a(countries);
        VpnSdk.CALLBACK_EXECUTOR.execute(() -> callback.b(answer));
    }

    public List<String> countryCodes() {
        List<String> codes = new ArrayList<>();
        try (InputStream in = Backend.class.getResourceAsStream("servers.txt")) {
            if (in == null) {
                return codes;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    codes.add(line.trim());
                }
            }
        } catch (IOException e) {
            codes.clear();
        }
        return codes;
    }
}
