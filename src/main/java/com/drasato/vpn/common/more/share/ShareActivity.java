/*
 * Shows the share screen as a vertical list of share channels. onCreate sets the layout, then
 * initViews wires a RecyclerView to a ShareChannelAdapter, asks ShareHelper to preload the items
 * and registers a listener. When the listener receives the channel list, it hands the list to the
 * adapter on the UI thread and hides the progress bar.
 */
package com.drasato.vpn.common.more.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {

    private void initViews() {
        setTitle(R.string.share_title);

        final RecyclerView view = findViewById(R.id.faq_list);
        final ShareChannelAdapter adapter = new ShareChannelAdapter(ShareActivity.this);
        view.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        view.setAdapter(adapter);

        ShareHelper.preloadShareItems(getApplicationContext());
        ShareHelper.addListener(new ShareItemsListener<List<ShareChannel>>() {
            @Override
            public void onItemsLoaded(@NonNull final List<ShareChannel> channels) {
                // The listener may be called off the main thread, so the adapter update and the
                // progress bar change are posted to the UI thread, where view changes must happen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDataList(channels);
                        findViewById(R.id.faq_progressbar).setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because its findViewById calls look up views
        // inside this layout.
        setContentView(R.layout.activity_share);

        initViews();
    }
}
