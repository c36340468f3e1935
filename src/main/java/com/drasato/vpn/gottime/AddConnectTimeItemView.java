package com.drasato.vpn.gottime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasato.vpn.databinding.ViewAddConnectTimeItemBinding;
import com.drasato.vpn.gottime.widget.VpnVideoAdRewardHomeView;

/**
 * The home screen's connect-time row: the "+time" button for free time and the video button for
 * more. Only the views are here; ConnectTimeController wires their clicks and texts.
 */
public class AddConnectTimeItemView extends FrameLayout {

    private ViewAddConnectTimeItemBinding binding;

    public AddConnectTimeItemView(@NonNull Context context) {
        this(context, null);
    }

    public AddConnectTimeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddConnectTimeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAddConnectTimeItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The clickable "+time" button.
     */
    public ViewGroup getGetNormal() {
        return binding.llAddConnectTimeNormalBtn;
    }

    public VpnVideoAdRewardHomeView getGetPremiumBtn() {
        return binding.addConnectTimePremiumBtn;
    }
}
