// Stand-in for the VPN SDK's no-op completion callback (vendor code that no registry serves).
package lib.vpn.core.callback;

import d.a.i.m.b_2;
import d.a.i.o.n;

public final class EmptyCallback implements b_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public void a(n error) {
    }

    @Override
    public void b() {
    }
}
