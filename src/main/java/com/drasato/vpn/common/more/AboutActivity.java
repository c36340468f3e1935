package com.drasato.vpn.common.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drasato.vpn.AppBuildInfo;
import com.drasato.vpn.common.R;
import com.drasato.vpn.common.ui.ToolbarCommonActivity;

/**
 * The "About" screen of the drawer. Its layout shows the app's icon and name; the version and the
 * line that opens the privacy policy are filled in here.
 */
public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.drawer_about);

        TextView version = findViewById(R.id.tv_about_version);
        version.setText(getString(R.string.about_version, AppBuildInfo.VERSION_NAME));
        findViewById(R.id.tv_about_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProxyInfoActivity.openProxyInfoActivity(AboutActivity.this, ProxyInfoActivity.PRIVACY_POLICY_URL);
            }
        });
    }
}
