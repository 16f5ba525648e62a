/*
 * Adds its own TextView to the bar in the constructor, laid out with centred gravity and styled
 * like an action bar title, and routes setTitle and getTitle to it.
 */
package com.cyverex.xnxxvpnturbo.browservpn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar whose title stands in the centre.
 */
public class CenteredToolbar extends Toolbar {
    public final TextView titleView;

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        addView(titleView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle is not called, so the Toolbar's own title view stays empty and never
        // shows beside the centred one.
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleView.getText();
    }
}
