package com.drasato.vpn.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;

import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.cloud.CloudServerGroups;
import com.drasato.vpn.common.tool.ServerViewHelper;
import com.drasato.vpn.common.tool.TimeFormatter;
import com.drasato.vpn.common.ui.CommonActivity;
import com.drasato.vpn.databinding.ActivitySummaryBinding;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * Report of the connection that just ended, opened by the home screen when a connection that
 * carried traffic stops: how long it was up, the bytes sent and received, the region and the
 * server address. The figures are the ones the VPN service stores in MMKV when it stops.
 */
public class SummaryActivity extends CommonActivity {

    private ActivitySummaryBinding binding;

    public static void launchSummaryActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SummaryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        long connectedAt = MMKVStore.TreeJumpedRectangular.getVpnConnectedTimestamp();
        // No stored start means the service never reached Connected; the time then shows zero.
        long connectedSec = connectedAt > 0 ? (System.currentTimeMillis() - connectedAt) / 1000L : 0L;
        binding.tvSummaryConnectedTime.setText(TimeFormatter.formatClock((int) connectedSec));
        binding.tvSummaryTotalUpload.setText(
                Formatter.formatFileSize(this, MMKVStore.TreeJumpedRectangular.getTxTotal()));
        binding.tvSummaryTotalDownload.setText(
                Formatter.formatFileSize(this, MMKVStore.TreeJumpedRectangular.getRxTotal()));
        ServerViewHelper.bindServer(binding.tvSummaryRegionsName, binding.ivSummaryRegionsIcon,
                binding.ivSummaryVipIcon, CloudServerGroups.getSelectedGroup());
        binding.tvIp.setText(MMKVStore.TreeJumpedRectangular.PribeZo());

        // Subscribers see no ads anywhere, so the native ad is only asked for the others.
        if (!PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            com.telsavio.handler.JsDoubleAbsolute.TreeJumpedRectangular_2.PairLinkingKilobytes(getApplicationContext(),
                    binding.flNativeAdContainer, "ad_scenes_result_native",
                    new com.telsavio.handler.JsDoubleAbsolute.JsDoubleAbsolute_2.JsDoubleAbsolute_3() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onClick() {
                        }
                    });
        }
    }
}
