/*
 * Screen that lists FAQ entries with expandable answers. onCreate inflates the layout, initView
 * wires the RecyclerView, adapter and feedback link, and refreshView builds the entries through
 * FaqDataProvider inside a task run by NetworkConfigs' default config. The results come back
 * through runOnUiThread, where the loading view gives way to the list, the adapter receives the
 * entries, and a posted step opens the first visible row through the adapter's shared expand
 * state. initView must run before refreshView because the callback uses the views and adapter it
 * assigns.
 */
package com.drasato.vpn.common.more.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.more.feedback.FeedbackActivity;
import com.drasato.vpn.common.ui.ToolbarCommonActivity;
import com.telsavio.telsavio.DidPassiveAcceptable.NetworkConfigs;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity {

    private View mLoadingView = null;
    private RecyclerView mFQAListView = null;
    private FAQListAdapter mFAQListAdapter = null;
    private List<FaqItem> mFAQList = new ArrayList();

    private void initView() {
        setTitle("FAQ");
        mLoadingView = findViewById(R.id.wl_loading);
        mFQAListView = findViewById(R.id.recyler_fqa_list);
        // One span with orientation 1 (vertical) makes this a single-column vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, 1);
        mFAQListAdapter = new FAQListAdapter(this);
        mFQAListView.setLayoutManager(manager);
        mFQAListView.setAdapter(mFAQListAdapter);
        mFQAListView.setHasFixedSize(true);
        findViewById(R.id.more_question_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.openFeedBackActivity(FAQActivity.this, "https://docs.google.com/forms/d/e/YOUR_FEEDBACK_FORM_ID/viewform?usp=sf_link");
            }
        });
    }

    private void refreshView() {
        NetworkConfigs.getDefaultConfig().execute(new Runnable() {
            @Override
            public void run() {
                mFAQList = FaqDataProvider.getFaqList(FAQActivity.this);
                FAQActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have finished while the entries were being built; its
                        // views are then left untouched.
                        if (isFinishing()) {
                            return;
                        }
                        // The loading view is swapped for the list only while it is still showing;
                        // once it is gone, visibility is left as is.
                        if (mLoadingView.getVisibility() == View.VISIBLE) {
                            mLoadingView.setVisibility(View.GONE);
                            mFQAListView.setVisibility(View.VISIBLE);
                        }
                        mFAQListAdapter.addDataList(mFAQList);
                        mFAQListAdapter.notifyDataSetChanged();
                        // Expand the first item once the list has laid out its children
                        mFQAListView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mFQAListView.getChildCount() > 0) {
                                    // With nothing open yet (openPosition is NO_POSITION),
                                    // toggling the first child opens it, runs the height animation
                                    // and turns its arrow to 0 degrees through the adapter
                                    // listener.
                                    mFAQListAdapter.keepOne.toggle((FAQListAdapter.FAQViewHolder) mFQAListView.getChildViewHolder(mFQAListView.getChildAt(0)), mFAQListAdapter.listener);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasato.vpn.common.R.layout.activity_faq);
        initView();
        refreshView();
    }
}
