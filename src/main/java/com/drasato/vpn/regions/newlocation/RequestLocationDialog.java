/*
 * A search dialog that lists regions and lets the user pick one. showDialog shows it at once.
 * onCreateView inflates the layout on a transparent window background. onActivityCreated then
 * wires the list and search box and sizes the window. Region data comes through a callback that
 * fills the LocationListAdapter; typing in the search field runs the adapter's filter. Picking a
 * row dismisses this dialog and opens RequestLocationResultDialog with the region's name.
 */
package com.drasato.vpn.regions.newlocation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.R;
import com.drasato.vpn.regions.newlocation.BloodCountryCervical.BloodCountryCervical_2;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.widget.BaseDialogFragment;

import java.util.List;

public class RequestLocationDialog extends BaseDialogFragment {
    /**
     * Resolves to "tag_for_RequestLocationDialog", so the shown fragment can be found by that tag.
     */
    public static final String TAG_FRAGMENT = "tag_for_" + RequestLocationDialog.class.getSimpleName();

    public static void showDialog(FragmentManager fragmentManager) {
        RequestLocationDialog dialog = new RequestLocationDialog();
        // showNow commits at once, so the fragment is added when this returns.
        dialog.showNow(fragmentManager, TAG_FRAGMENT);
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.request_new_location_list);
        recyclerView.setHasFixedSize(true);
        LocationListAdapter adapter = new LocationListAdapter(getActivity(), new LocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // This dialog is dismissed first. The result dialog goes through
                // getParentFragmentManager, so it sits beside this dialog rather than inside it.
                RequestLocationDialog.this.dismiss();
                RequestLocationResultDialog.showDialog(getParentFragmentManager(), item);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The rows stay empty until this callback runs with a task that is non-null and whose
        // StopTestingIterations() returns true.
        com.drasato.vpn.regions.newlocation.BloodCountryCervical.TreeJumpedRectangular_2.BloodCountryCervical().PribeZo(getContext(), new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<List<BloodCountryCervical_2>>() {
            @Override
            public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<List<BloodCountryCervical_2>> task) {
                if (task != null && task.StopTestingIterations()) {
                    // setData does not notify, so the redraw is asked for here.
                    adapter.setData(task.PribeZo());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        EditText editText = view.findViewById(R.id.search_region_et);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters on the whole current text. Android's Filter drops earlier
                // requests that have not run yet, so only recent input counts.
                adapter.getFilter().filter(s.toString());
            }
        });
    }

    private void initWindowParams() {
        // Width is 80% and height 90% of the display. On a 1080x2340 screen that is 864x2106. The
        // multiply comes first because integer 8/10 would be 0.
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is not resized when the keyboard opens for the search field.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        params.width = dm.widthPixels * 8 / 10;
        params.height = dm.heightPixels * 9 / 10;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By this point onCreateView has run, so getView() returns the inflated layout and the
        // dialog window exists for initWindowParams.
        initView(getView());
        initWindowParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_location, container);
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
