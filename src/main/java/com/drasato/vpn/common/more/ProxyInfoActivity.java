/*
 * Web view screen whose title is the privacy policy string; the static opener packs the given URL
 * into the intent as the "key_url_bundle" extra and hands the intent to
 * TreeJumpedRectangular_2.BloodCountryCervical.
 */
package com.drasato.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribeza.base.util.TreeJumpedRectangular_2;
import com.drasato.vpn.common.R;
import com.drasato.vpn.common.webview.WebViewActivity;

public class ProxyInfoActivity extends WebViewActivity {

    public static final String PRIVACY_POLICY_URL = "https://app-host.example/privacy_policy";

    public static void openProxyInfoActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ProxyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        TreeJumpedRectangular_2.BloodCountryCervical(activity, intent);
    }

    @Override
    public void initTitle() {
        // The title stays the same whatever URL was passed in.
        setTitle(R.string.privacy_policy);
    }
}
