/*
 * A small confirmation dialog that shows the name of a picked region and closes from its button.
 * showDialog builds the dialog with the name stored in its arguments. onCreate copies the name
 * into mTargetRegionName. onActivityCreated then puts it into the title and sizes the window to
 * 80% of the screen width and the height of its content.
 */
package com.drasato.vpn.regions.newlocation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drasato.vpn.R;

public class RequestLocationResultDialog extends DialogFragment {
    public static final String TAG_FRAGMENT = "tag_for_" + RequestLocationResultDialog.class.getSimpleName();

    /**
     * Bundle key under which the region name survives re-creation.
     */
    private static final String KEY_TARGET_REGION_NAME = "key_target_region_name";

    /**
     * Filled in onCreate, which runs before initView reads it.
     */
    private String mTargetRegionName;

    /**
     * Fragments need a public no-argument constructor when the system rebuilds them; the name then
     * comes back from the saved arguments.
     */
    public RequestLocationResultDialog() {
    }

    /**
     * The name is kept in the arguments and read from them in onCreate, so a fragment rebuilt by
     * the system shows it too.
     */
    public RequestLocationResultDialog(String targetRegionName) {
        Bundle args = new Bundle();
        args.putString(KEY_TARGET_REGION_NAME, targetRegionName);
        setArguments(args);
    }

    public static void showDialog(FragmentManager fragmentManager, String targetCountryName) {
        RequestLocationResultDialog dialog = new RequestLocationResultDialog(targetCountryName);
        // showNow commits at once rather than queuing the transaction.
        dialog.showNow(fragmentManager, TAG_FRAGMENT);
    }

    private void initView(View view) {
        TextView title = view.findViewById(R.id.tv_get_time_sec_title);
        title.setText(mTargetRegionName);

        View btn = view.findViewById(R.id.tv_un_finish_time_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only closes the dialog.
                RequestLocationResultDialog.this.dismiss();
            }
        });
    }

    private void initWindowParams() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        params.width = dm.widthPixels * 8 / 10;
        // Only the width is fixed, at 80% of the display, for example 576 pixels on a
        // 720-pixel-wide screen; the height follows the content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView runs after onCreate, so the title gets the name that was already read from the
        // arguments.
        initView(getView());
        initWindowParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so using the
        // no-argument constructor without setArguments fails here.
        mTargetRegionName = requireArguments().getString(KEY_TARGET_REGION_NAME);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_location_result, container);
        // Clearing the window background leaves only the layout's own shape on screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
