// Stand-in for the VPN SDK's completion callback (vendor code that no registry serves).
package d.a.i.m;

import d.a.i.o.n;

public interface b_2 {
    void a(n error);

    void b();
}
