package d.j.a.region;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverex.xnxxvpnturbo.R;

import d.a.c.c.f.d_2;

import java.util.List;
import java.util.Locale;

/**
 * Adapter for the region list that will be shown to the user.
 */
public class RegionAdapter extends RecyclerView.Adapter {

    /**
     * Implemented by the server list activity.
     */
    public interface RegionListener {
       
    }

    /**
     * Stays null until it is set from outside, and getItemCount reports 0 until then.
     */
    public List<d_2> regions;
    public RegionListener listener;

    /**
     * The context is not kept; only the listener is stored.
     */
    public RegionAdapter(final Context context, final RegionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return regions != null ? regions.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        // This cast holds because onCreateViewHolder always returns a RegionViewHolder.
        final RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
        d_2 region = regions.get(position);

        // A null or empty a() marks the "Best Server" entry. Its views are made non-clickable and
        // non-focusable, and it gets no click listener here.
        if (region.a() == null || region.a().equals("")) {
            regionViewHolder.title.setText("Best Server");
            regionViewHolder.title.setClickable(false);
            regionViewHolder.image.setClickable(false);
            regionViewHolder.card.setClickable(false);
            regionViewHolder.title.setFocusable(false);
            regionViewHolder.image.setFocusable(false);
            regionViewHolder.card.setFocusable(false);

        }else {
            // a() is used as the country part of a Locale, so a code such as "DE" shows as that
            // country's name in the device language.
            Locale loc = new Locale("", regions.get(position).a());
            regionViewHolder.title.setText(loc.getDisplayCountry());
            regionViewHolder.itemView
                    .setOnClickListener(new RegionClickListener(this, regionViewHolder, position));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.region_list_item, parent, false);
        return new RegionViewHolder(view);
    }

    /**
     * Holds the title, image and card views of one region_list_item row.
     */
    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public CardView card;

        public RegionViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.region_title);
            image = v.findViewById(R.id.region_image);
            card = v.findViewById(R.id.parent);
        }
    }
}
