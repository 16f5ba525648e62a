// Stand-in for the VPN SDK's client description (vendor code that no registry serves).
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    public final String carrierId;
    public final List<String> backendUrls;

    public ClientInfo(String carrierId, List<String> backendUrls) {
        this.carrierId = carrierId;
        this.backendUrls = backendUrls;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    /**
     * The builder: a is the carrier id, b the backend URLs.
     */
    public static class b_2 {
        public String a;
        public final List<String> b = new ArrayList<>();

        public ClientInfo a() {
            return new ClientInfo(a, new ArrayList<>(b));
        }
    }
}
