/*
 * Builds a single row that, when its container is tapped, merges every server group it was given
 * into an automatic group through CloudServerGroups.createAutoGroup. It then passes that group to
 * the listener; binding only attaches this click handler.
 */
package com.drasato.vpn.regions.NodeSensorTransformed;

import android.view.View;

import androidx.annotation.NonNull;

import com.drasato.vpn.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.databinding.LayoutServerListSmartConnectItemBinding;
import com.drasato.vpn.regions.OnServerClickListener;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular_2;

import java.util.List;

public class SmartConnectItem extends TreeJumpedRectangular_2<LayoutServerListSmartConnectItemBinding> {
    private OnServerClickListener listener;
    /**
     * The list is kept by reference and read only at click time, so the automatic group reflects
     * the list's contents when the row is tapped.
     */
    private List<ServerGroup> serverGroups;

    public SmartConnectItem(List<ServerGroup> serverGroups, OnServerClickListener listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
    }

    private void onSmartConnectClick(View v) {
        ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups.createAutoGroup(serverGroups);
        listener.onClick(serverGroup);
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @Override
    @NonNull
    protected LayoutServerListSmartConnectItemBinding NeedsAscentArbitrary(@NonNull View v) {
        return LayoutServerListSmartConnectItemBinding.bind(v);
    }

    @Override
    public void EndPolishNecessary(@NonNull LayoutServerListSmartConnectItemBinding viewBinding, int position) {
        viewBinding.serverSmartContainer.setOnClickListener(v -> onSmartConnectClick(v));
    }

    /**
     * True when the saved selection has mode 2, unlike the mode 0 used by single-server rows.
     */
    private boolean isSmartMode() {
        ServerGroup serverGroup = com.drasato.vpn.common.cloud.CloudServerGroups.getSelectedGroup();
        return serverGroup.mode == 2;
    }
}
