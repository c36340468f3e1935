/*
 * Renders one server profile as a list row: a flag or VIP image, a VIP info badge, a selected
 * marker, the profile name and a signal icon. Binding reads the cached score for the profile's
 * formatted address and shows it if it is above 500. Otherwise, unless
 * ConnectGate.shouldAllowConnect() is true, it pings on the shadowsocks thread pool and caches the
 * result. A tap hands the listener a new group that holds only this profile. The view's tag
 * carries the bound position, so a late ping result cannot repaint a row that now shows another
 * profile.
 */
package com.drasato.vpn.regions.NodeSensorTransformed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.JsDoubleAbsolute.ServerPinger;
import com.github.shadowsocks.ModesFailureAssociated.ServerSelector;
import com.github.shadowsocks.database.Profile;
import com.drasato.vpn.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.databinding.LayoutServerListItemBinding;
import com.drasato.vpn.regions.OnServerClickListener;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular_2;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerItem extends TreeJumpedRectangular_2<LayoutServerListItemBinding> {
    private Profile profile;
    private ServerGroup serverGroup;
    private boolean isSubscribeVip;
    private OnServerClickListener listener;
    /**
     * Stops this item from starting a second ping while one is in flight; both callbacks clear it,
     * so a failed ping can be retried on the next bind.
     */
    private boolean isPinging = false;
    /**
     * Score boundary shared by two rules: at or below it the first signal icon is drawn, and only
     * cached scores above it skip a fresh ping.
     */
    private final static int GOOD_SIGNAL_LIMIT = 500;

    public ServerItem(ServerGroup serverGroup, Profile profile, OnServerClickListener listener, boolean isVip) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.listener = listener;
        this.isSubscribeVip = isVip;
    }

    /**
     * Builds a fresh group instead of passing this.serverGroup, so the listener gets only this
     * profile; a group desc "A" and profile name "B" give desc "A - B".
     */
    private void onItemClick(View v) {
        ServerGroup serverGroup = new ServerGroup();
        ServerGroup serviceGroup = this.serverGroup;
        serverGroup.isoCode = serviceGroup.isoCode;
        serverGroup.groupId = serviceGroup.groupId;
        serverGroup.desc = serviceGroup.desc + " - " + profile.getName();
        // Mode 0 with exactly one server is the shape isCurrentlySelected matches, so after this
        // group is saved, this row shows as selected.
        serverGroup.mode = 0;
        ArrayList<Profile> profileList = new ArrayList<>();
        profileList.add(this.profile);
        serverGroup.servers = profileList;
        listener.onClick(serverGroup);
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_item;
    }

    @Override
    @NonNull
    protected LayoutServerListItemBinding NeedsAscentArbitrary(@NonNull View v) {
        return LayoutServerListItemBinding.bind(v);
    }

    /**
     * True only when the saved selection is mode 0, has a non-null list of exactly one server, and
     * that server equals this profile; multi-server or other-mode selections never mark a row.
     */
    private boolean isCurrentlySelected() {
        ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup();
        if (serverGroup.mode == 0) {
            if (serverGroup.servers != null) {
                if (serverGroup.servers.size() == 1) {
                    if (serverGroup.servers.get(0).equals(profile)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void EndPolishNecessary(@NonNull LayoutServerListItemBinding binding, final int position) {

        // VIP profiles show a fixed VIP image instead of the country flag, and their info badge is
        // hidden only for subscribed users; non-VIP rows never show the badge.
        if (profile.isVip()) {
            binding.serverItemFlag.setImageResource(R.mipmap.usa_ic_vip2);
            if (isSubscribeVip) {
                binding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                binding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            com.drasato.vpn.common.tool.ServerViewHelper.setFlagIcon(binding.serverItemFlag, serverGroup.isoCode);
            binding.serverItemVipInfo.setVisibility(View.GONE);
        }

        if (isCurrentlySelected()) {
            binding.serverItemStatusView.setImageResource(R.mipmap.usa_ic_region_selected);
        } else {
            binding.serverItemStatusView.setImageResource(R.mipmap.usa_ic_region_normal);
        }
        binding.serverItemCountryName.setText(profile.getName());
        binding.serverItemContainer.setOnClickListener(
                v -> onItemClick(v)
        );
        //refresh icon signal
        binding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        // The loading icon and the position tag are set before any async work, so a recycled view
        // drops the previous row's signal and updateSignalIcon can spot stale results.
        binding.serverItemSignalView.setTag(position);
        final String address = profile.getFormattedAddress();

        //Signal > limit Dont need to ping again
        final long lastPing = ServerSelector.getCachedScore(address);
        // A cached 800 draws ic_signal_2 at once with no ping; a cached 300 is not trusted and
        // falls through to a new ping.
        if (lastPing > GOOD_SIGNAL_LIMIT) {
            updateSignalIcon(binding.serverItemSignalView, position, lastPing);
            return;
        }

        // When the gate allows connecting, no ping runs and score 0 (the first icon) is shown.
        if (com.drasato.vpn.common.AnonRebuildCurrently.ConnectGate.shouldAllowConnect()) {
            updateSignalIcon(binding.serverItemSignalView, position, 0);
            return;
        }

        // A ping is already running for this item; its callback will update the icon using the
        // position it captured.
        if (isPinging) {
            return;
        }
        isPinging = true;
        // The Callable runs ServerPinger.averageScore off the calling thread; the second object
        // receives either the failure or the score.
        com.github.shadowsocks.ThreadPool.getExecutor().TreeJumpedRectangular(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return ServerPinger.averageScore(BaseApplication.Companion.TreeJumpedRectangular(), profile);
            }
        }, new PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2<Long>() {
            @Override
            public void PribeZo(Throwable t) {
                // On failure nothing is cached and score 0 is drawn, so the next bind pings again.
                isPinging = false;
                updateSignalIcon(binding.serverItemSignalView, position, 0);
            }

            @Override
            public void onSuccess(Long network) {
                isPinging = false;
                updateSignalIcon(binding.serverItemSignalView, position, network);
                // Only successful scores are cached, keyed by address, so other rows with the same
                // address can reuse them.
                ServerSelector.cacheScore(address, network);
            }
        });
    }

    /**
     * Maps a score to one of five icons: 0–500 → 1, 501–1000 → 2, 1001–2000 → 3, 2001–3500 → 4,
     * and anything else, negatives included, → 5; for example, 1500 gives ic_signal_3.
     */
    public void updateSignalIcon(@NonNull ImageView serverItemSignalView, int position, long network) {

        // If the view has been rebound to another position since the ping started, the result is
        // ignored.
        int tagPosition = (int) serverItemSignalView.getTag();
        if (tagPosition != position) return;

        if ((network >= 0 && network <= GOOD_SIGNAL_LIMIT)) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_1);
        } else if (network > GOOD_SIGNAL_LIMIT && network <= 1000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_2);
        } else if (network > 1000 && network <= 2000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_3);
        } else if (network > 2000 && network <= 3500) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        } else {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_5);
        }
    }
}
