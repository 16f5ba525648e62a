// Stand-in for the VPN SDK's continuation (vendor code that no registry serves): passes a task's
// result on.
package lib.vpn.sdk;

import bolts.Continuation;
import bolts.Task;

public final class ResultContinuation implements Continuation<Void, Void> {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    @Override
    public Void then(Task<Void> task) {
        return task.getResult();
    }
}
