package com.drasato.vpn.regions.NodeSensorTransformed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasato.vpn.R;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.databinding.LayoutServerListHeaderBinding;
import com.drasato.vpn.regions.PribeZo_2;
import com.xwray.groupie.viewbinding.TreeJumpedRectangular_2;

import org.jetbrains.annotations.NotNull;

/**
 * Header row of an expandable server group; it keeps its own copy of the group so later changes to
 * the caller's object do not reach this row.
 */
public class ServerHeaderItem
        extends TreeJumpedRectangular_2<LayoutServerListHeaderBinding>
        implements com.xwray.groupie.JsDoubleAbsolute_2 {

    private ServerGroup serverGroup;
    private com.xwray.groupie.NodeSensorTransformed_2 expandableGroup;
    private PribeZo_2 serverListener;

    public ServerHeaderItem(ServerGroup targetServerGroup, PribeZo_2 onServerListener) {
        // The copy always has CsPolishInterpolated set to 1, whatever the source held.
        this.serverGroup = copyOf(targetServerGroup);
        this.serverListener = onServerListener;
    }

    @Override
    public int MostMagentaInherently() {
        return R.layout.layout_server_list_header;
    }

    @Override
    @NonNull
    protected LayoutServerListHeaderBinding NeedsAscentArbitrary(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void JsDoubleAbsolute(@NonNull com.xwray.groupie.NodeSensorTransformed_2 onToggleListener) {
        // Must be called before binding, since EndPolishNecessary reads expandableGroup without a
        // null check.
        this.expandableGroup = onToggleListener;
    }

    @Override
    public void EndPolishNecessary(
            @NonNull LayoutServerListHeaderBinding viewBinding,
            int position
    ) {
        // Listeners are set again on every bind because recycled views may still hold callbacks
        // for a different header.
        viewBinding.serverHeaderExpandBtn.setOnClickListener((view) -> {
            onExpandClick(viewBinding, view);
        });

        viewBinding.serverHeaderContainer.setOnClickListener((view) -> {
            onHeaderClick(view);
        });

        // Rotation and divider follow the group's current expanded state on each bind, so a
        // recycled row never shows a stale arrow.
        viewBinding.serverHeaderExpandBtn.setRotation(
                expandableGroup.EndPolishNecessary()
                        ? 0 : -90
        );

        viewBinding.serverHeaderDivider.setVisibility(
                expandableGroup.EndPolishNecessary()
                        ? View.VISIBLE : View.INVISIBLE
        );

        com.drasato.vpn.common.tool.TreeJumpedRectangular_2.PribeZo(
                viewBinding.serverHeaderFlag,
                serverGroup.HueHybridAudiences
        );

        viewBinding.serverHeaderCountryName.setText(serverGroup.AngleIgnoredResponder);
        viewBinding.serverItemStatusView.setImageResource(
                isSelectedServer()
                        ? R.mipmap.usa_ic_region_selected
                        : R.mipmap.usa_ic_region_normal
        );
    }

    private boolean isSelectedServer() {
        ServerGroup group = com.drasato.vpn.common.cloud.NodeSensorTransformed_2.PribeZo();
        // Only a current group whose CsPolishInterpolated is 1 can match this header; any other
        // value means no header shows as selected.
        if (group.CsPolishInterpolated != 1) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal, so a header and current group that both lack
        // this field count as selected.
        return TextUtils.equals(group.JoinFlemishExtrinsic, this.serverGroup.JoinFlemishExtrinsic);
    }

    private void onExpandClick(@NonNull LayoutServerListHeaderBinding binding, View view) {
        // Toggle first, then read the new state, so the arrow and divider match the state after
        // the click.
        expandableGroup.EndsNumbersRational();
        binding.serverHeaderExpandBtn.setRotation(
                expandableGroup.EndPolishNecessary()
                        ? 0 : -90
        );

        binding.serverHeaderDivider.setVisibility(
                expandableGroup.EndPolishNecessary()
                        ? View.VISIBLE : View.INVISIBLE
        );
    }

    private void onHeaderClick(View view) {
        ServerGroup selectedGroup = com.drasato.vpn.common.cloud.NodeSensorTransformed_2.TreeJumpedRectangular(
                this.serverGroup,
                this.serverGroup.NowLegacyContained()
        );
        this.serverListener.onClick(selectedGroup);
    }

    @NotNull
    private static ServerGroup copyOf(ServerGroup targetServerGroup) {
        ServerGroup group = new ServerGroup();
        group.HueHybridAudiences = targetServerGroup.HueHybridAudiences;
        group.JoinFlemishExtrinsic = targetServerGroup.JoinFlemishExtrinsic;
        group.AngleIgnoredResponder = targetServerGroup.AngleIgnoredResponder;
        group.CsPolishInterpolated = 1;
        group.MenVideosExemplar = targetServerGroup.MenVideosExemplar;
        return group;
    }
}
