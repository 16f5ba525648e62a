// Stand-in for the VPN SDK's transport entry (vendor code that no registry serves).
package lib.vpn.sdk;

import lib.vpn.core.util.reflect.ClassRef;

public class TransportConfig {
    public final String name;
    public final ClassRef factory;
    public final ClassRef credentials;

    public TransportConfig(String name, ClassRef factory, ClassRef credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
