package com.drasato.vpn.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasato.vpn.R;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo;
import com.drasato.vpn.databinding.VipFragmentBinding;
import com.bribeza.base.base.BaseFragment;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shown to a subscriber instead of the plan list: the VIP benefits, which the layout holds, and the
 * date the subscription started.
 */
public class VipFragment extends BaseFragment {
    private VipFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VipFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.my_plan);
        // The purchase is stored when the VIP screen finds it; until then the date stays empty.
        PurchaseInfo vipBean = PribeZo_2.WeakProtectVertically().HooksRotorsCentimeter();
        if (vipBean != null) {
            String purchaseTimeFormat = DateFormat.getDateInstance(DateFormat.LONG).format(new Date(vipBean.getPurchaseTime()));
            binding.dataTime.setText("Start Date: " + purchaseTimeFormat);
        }
    }
}
