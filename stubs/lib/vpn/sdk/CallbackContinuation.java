// Stand-in for the VPN SDK's continuation (vendor code that no registry serves): passes a task's
// outcome to a completion callback.
package lib.vpn.sdk;

import bolts.Continuation;
import bolts.Task;

import d.a.i.m.b_2;
import d.a.i.o.n;

public class CallbackContinuation implements Continuation<Void, Void> {
    public final b_2 callback;

    public CallbackContinuation(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<Void> task) {
        if (task.isFaulted()) {
            callback.a(new n(task.getError().getMessage()));
        } else {
            callback.b();
        }
        return null;
    }
}
