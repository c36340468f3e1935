/*
 * Shows the connection status as a rotating ring icon, a button icon and a text label, inflated
 * from connect_view into this ConstraintLayout. changeStation maps each ConnectStation value to
 * drawables, label text and button opacity. It also starts or ends one shared rotation animator:
 * CONNECTING and DISCONNECT spin the ring and dim the button, while CONNECT, IDEL and CONNECTED
 * leave the ring still with the button at full opacity. changeConnectingTime only replaces the
 * label text, so the next changeStation call overwrites it.
 */
package com.drasato.vpn.common.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasato.vpn.common.R;

public class ConnectView extends ConstraintLayout {

    /**
     * Kept so that changeStation can look up drawables and strings.
     */
    private Context mContext;
    // 连接状态图标
    private ImageView mConnectStationIv;
    // 连接按钮
    private ImageView mConnectBtnIv;
    // 连接状态
    private TextView mConnectStationTv;
    /**
     * Created on the first startAnimation call and reused after that.
     */
    private ObjectAnimator mObjectAnimator;

    public ConnectView(Context context) {
        this(context, null);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends up here, so initView runs once per view.
     */
    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.connect_view, this);

        mConnectStationIv = findViewById(R.id.iv_connect_station);
        mConnectBtnIv = findViewById(R.id.iv_connect_btn);
        mConnectStationTv = findViewById(R.id.tv_connect_station);

        startAnimation(mConnectStationIv);

        // IDEL ends the animation started just above, so the view starts still, with the animator
        // already created.
        changeStation(ConnectStation.IDEL);
    }

    /**
     * The parameter is used only on the first call; later calls restart the animator already bound
     * to the ring view.
     */
    private void startAnimation(ImageView mConnectStationIv) {
        if (mObjectAnimator != null) {
            mObjectAnimator.start();
        } else {
            // Turns 0 to 360 degrees in 1000 ms at a linear rate, which is 0.36 degrees per
            // millisecond, one full turn each second, repeated without end.
            mObjectAnimator = ObjectAnimator.ofFloat(mConnectStationIv, "rotation", 0f, 360F);
            mObjectAnimator.setInterpolator(new LinearInterpolator());//匀速
            mObjectAnimator.setDuration(1000);//时间1s
            //无限设置-1 ，设置个具体数表示动画执行次数
            mObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mObjectAnimator.start();
        }
    }

    private void stopAnimation() {
        if (mObjectAnimator != null) {
            // end() jumps to the final 360 degrees, which looks the same as unrotated, and stops
            // the endless repeat.
            mObjectAnimator.end();
        }
    }

    public void changeConnectingTime(String connectTimeFormat) {
        mConnectStationTv.setText(connectTimeFormat);
    }

    public void changeStation(ConnectStation station) {
        switch (station) {
            case CONNECT:
            // CONNECT and IDEL share the same ready-to-connect appearance.
            case IDEL:
                // 连接按钮
                mConnectStationIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_connect_oval));
                mConnectStationTv.setText(mContext.getResources().getString(R.string.main_connect_btn_connect));

                mConnectBtnIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_home_connect));
                mConnectBtnIv.setImageAlpha(255);
                stopAnimation();
                break;

            case DISCONNECT:
                // 断开按钮
                mConnectStationIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_connecting_oval));
                mConnectStationTv.setText(mContext.getResources().getString(R.string.main_connect_btn_disconnecting));

                mConnectBtnIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_home_connect));
                // An alpha of 120 out of 255 draws the button at about 47% opacity while work is
                // in progress.
                mConnectBtnIv.setImageAlpha(120);
                startAnimation(mConnectStationIv);
                break;

            case CONNECTING:
                // 连接中
                mConnectStationIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_connecting_oval));
                mConnectStationTv.setText(mContext.getResources().getString(R.string.main_connect_btn_connecting));

                mConnectBtnIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_home_connect));
                mConnectBtnIv.setImageAlpha(120);
                startAnimation(mConnectStationIv);
                break;

            case CONNECTED:
                // 已连接
                mConnectStationIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_connected_oval));
                mConnectStationTv.setText(mContext.getResources().getString(R.string.main_connect_btn_connected));

                // Only the connected state swaps in a different button drawable.
                mConnectBtnIv.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.usa_ic_home_connected));
                mConnectBtnIv.setImageAlpha(255);
                stopAnimation();
                break;
        }

    }

    public enum ConnectStation {
        CONNECT,
        CONNECTING,
        CONNECTED,
        DISCONNECT,
        IDEL// 空闲
    }
}
