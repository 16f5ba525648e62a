package d.j.a.region;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.cyverex.xnxxvpnturbo.Activity.ServerActivity;

import d.a.c.c.f.d_2;
import lib.support.common.prefs.ThemeResolver;

/**
 * Click handler for one country row. It returns the row's country to the activity that opened the
 * region screen and stores it in preferences.
 */
public class RegionClickListener implements View.OnClickListener {

    public final RegionAdapter adapter;
    public final RegionAdapter.RegionViewHolder holder;
    public final int position;

    public RegionClickListener(final RegionAdapter adapter,
                               final RegionAdapter.RegionViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RegionAdapter.RegionListener listener = this.adapter.listener;
        // Reads the row at its current adapter position. The preference writes below read the
        // position captured when the row was bound.
        d_2 region = this.adapter.regions.get(holder.getAdapterPosition());
        // Hand the chosen country back to the server list screen and close it
        Activity activity = (ServerActivity) listener;
        Intent intent = new Intent();
        intent.putExtra("country", region.a());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // "sname" and "simage" both receive the same value, the row's a() string.
        String sname = this.adapter.regions.get(this.position).a();
        SharedPreferences.Editor editor = ThemeResolver.preferences.edit();
        editor.putString("sname", sname);
        editor.apply();
        sname = this.adapter.regions.get(this.position).a();
        editor = ThemeResolver.preferences.edit();
        editor.putString("simage", sname);
        editor.apply();
    }
}
