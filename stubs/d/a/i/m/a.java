// Stand-in for the VPN SDK's result callback (vendor code that no registry serves).
package d.a.i.m;

import d.a.i.o.n;

public interface a {
    void a(n error);

    void b(Object result);
}
