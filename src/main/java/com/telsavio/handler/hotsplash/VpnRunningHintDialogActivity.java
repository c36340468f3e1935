/*
 * Shows a hint screen after the hot splash whose message and button text depend on whether
 * ConnectState reports a connection, with the app name put into the message. Back does nothing, so
 * the button is the way out: tapping it passes this activity and a scene name to
 * PribeZo_2.EndPolishNecessary and then closes. start launches it from an application context.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telsavio.handler.ConnectState;
import com.telsavio.handler.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.handler.AdLayoutConfig;
import com.telsavio.handler.R;

public class VpnRunningHintDialogActivity extends Activity {

    public static void start(Application application) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), VpnRunningHintDialogActivity.class);
            // NEW_TASK is needed because start only has an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status bar so the layout can draw behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // A positive layout id from AdLayoutConfig overrides the bundled layout.
        if(AdLayoutConfig.vpnRunningLayout>0){
            setContentView(AdLayoutConfig.vpnRunningLayout);
        }else {
            setContentView(R.layout.dialog_vpn_running_hint);
        }

        setupViews();
    }

    private void setupViews() {
        // Both ids must be present in whichever layout was set, including a custom one.
        TextView msgView = (TextView) findViewById(R.id.dialog_vpn_running_status_start_msg);
        TextView btnView = (TextView) findViewById(R.id.dialog_vpn_running_status_start_btn);

        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before finish so it still receives a live activity.
                PribeZo_2.EndPolishNecessary(VpnRunningHintDialogActivity.this, "ad_scenes_hot_enter", null);
                finish();
            }
        });

        if (ConnectState.isConnected()) {
            // The format fills the message's placeholder with the app name string.
            msgView.setText(String.format(getResources().getString(R.string.dialog_switch_msg_connected), getResources().getString(R.string.app_name_str)));
            btnView.setText(R.string.dialog_switch_btn_connected);
        } else {
            msgView.setText(String.format(getResources().getString(R.string.dialog_switch_msg_stopped), getResources().getString(R.string.app_name_str)));
            btnView.setText(R.string.dialog_switch_btn_stopped);
        }
    }
}
