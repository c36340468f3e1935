package com.drasato.vpn.common.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.drasato.vpn.common.R;

/**
 * A CommonActivity with a toolbar above its own layout. The app theme has no action bar, so the
 * toolbar is put around the layout here; it shows the title given to setTitle and an up arrow
 * that closes the screen.
 */
public class ToolbarCommonActivity extends CommonActivity {

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        // The dark overlay gives white title text and a white arrow on the dark app colour.
        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(this,
                androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark_ActionBar));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_072363));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        getLayoutInflater().inflate(layoutResID, content, true);

        super.setContentView(root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
