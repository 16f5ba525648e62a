/*
 * Click handler that calls the backend's b method with a ServerLaunchCallback, which opens
 * ServerActivity or shows a message depending on the reply; the click itself changes nothing else.
 */
package app.ui.callbacks;

import android.view.View;

import com.cyverex.xnxxvpnturbo.Activity.MainActivity;
import com.cyverex.xnxxvpnturbo.MyApplication;

import java.util.Objects;

public final class ServerOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ServerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        MyApplication.vpnClient.getBackend().b(new ServerLaunchCallback(activity));
    }
}
