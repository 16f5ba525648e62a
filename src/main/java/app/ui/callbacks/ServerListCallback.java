/*
 * Fills ServerActivity's list from the backend reply. In both cases the progress bar is hidden and
 * the list shown; an error ends the screen with RESULT_CANCELED, while success rebuilds the
 * adapter's regions.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyverex.xnxxvpnturbo.Activity.ServerActivity;

import d.j.a.region.RegionAdapter;
import d.a.i.o.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServerListCallback implements d.a.i.m.a {
    public final ServerActivity activity;

    public ServerListCallback(ServerActivity serverActivity) {
        this.activity = serverActivity;
    }

    @Override
    public void a(n error) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.recyclerView.setVisibility(View.VISIBLE);
        Intent resultIntent = new Intent();
        // RESULT_CANCELED tells the caller that no server was chosen.
        this.activity.setResult(Activity.RESULT_CANCELED, resultIntent);
        this.activity.finish();
    }

    @Override
    public void b(Object result) {
        d.a.c.c.i.a response = (d.a.c.c.i.a) result;
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.recyclerView.setVisibility(View.VISIBLE);
        RegionAdapter adapter = this.activity.serverAdapter;
        List<d.a.c.c.f.d_2> regions = response.a();
        Objects.requireNonNull(adapter);
        // The fresh list always starts with one d_2 built from an empty string, followed by every
        // region in the reply, so 3 returned regions give 4 rows with the real ones from position
        // 1; notifyDataSetChanged then redraws all rows.
        adapter.regions = new ArrayList<d.a.c.c.f.d_2>();
        adapter.regions.add(new d.a.c.c.f.d_2(""));
        adapter.regions.addAll(regions);
        adapter.notifyDataSetChanged();
    }
}
