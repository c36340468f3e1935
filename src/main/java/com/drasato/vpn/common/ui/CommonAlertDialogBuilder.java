/*
 * Shows Android AlertDialogs from one AlertDialog.Builder kept across calls. Each show method
 * fills that shared builder, dismisses the dialog this object last showed if it is still up, and
 * stores the new one so dismissDialog can close it. Text dialogs take a title string or string
 * resource, a message and one or two buttons. The grid variant puts a two-column RecyclerView of
 * DialogItem icons into the builder; tapping an item reports it through OnItemClickCallback and
 * dismisses the dialog. Each show method does nothing when the activity is null or finishing, and
 * exceptions while showing are swallowed.
 */
package com.drasato.vpn.common.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

import java.util.List;

public class CommonAlertDialogBuilder {

    private AlertDialog.Builder builder;

    /**
     * Holds the last dialog shown by any show method; it is the only one closed before the next
     * show and by dismissDialog.
     */
    private AlertDialog dialog = null;

    /**
     * The builder is created once and reused; cancelable flag, buttons, title and message are set
     * again on each call.
     */
    public void showDialog(Activity activity, String titleStr, String tips, String btnNegativeText,
                           String btnPositiveText, DialogInterface.OnClickListener onClickListener,
                           boolean isCancelable) {
        if (activity != null && !activity.isFinishing()) {
            // TextUtils.isEmpty covers both null and "", so every dialog from this method gets a
            // positive button.
            if (TextUtils.isEmpty(btnPositiveText)) {
                btnPositiveText = "Got it";
            }

            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(btnPositiveText, onClickListener);
            // The listener does nothing, but as with any AlertDialog button a tap still closes the
            // dialog.
            builder.setNegativeButton(btnNegativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            try {
                // Closing the previous dialog first stops two dialogs from this object stacking on
                // screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                builder.setTitle(titleStr);
                builder.setMessage(tips);
                // builder.show() both creates and displays the dialog, and the result replaces the
                // stored one.
                dialog = builder.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Cancelable dialog with a "Got it" button and no listener, so a tap only closes it.
     */
    public void showSimpleDialog(@StringRes int titleRes, String tips, Activity activity) {
        showDialogWithListener(titleRes, tips, activity, null, true);
    }

    /**
     * Always passes "Got it" as the positive label and forwards everything else to showResDialog.
     */
    public void showDialogWithListener(@StringRes int titleRes, String tips, Activity activity,
                                       DialogInterface.OnClickListener onClickListener,
                                       boolean isCancelable) {
        showResDialog(titleRes, tips,
                "Got it",
                activity, onClickListener, isCancelable);
    }

    /**
     * Same flow as showDialog, but only the positive button is set here.
     */
    public void showSingleButtonDialog(String titleStr, String tips, String btnPositiveText,
                                       Activity activity, DialogInterface.OnClickListener onClickListener,
                                       boolean isCancelable) {
        if (activity != null && !activity.isFinishing()) {
            if (TextUtils.isEmpty(btnPositiveText)) {
                btnPositiveText = "Got it";
            }

            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(btnPositiveText, onClickListener);

            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                builder.setTitle(titleStr);
                builder.setMessage(tips);
                dialog = builder.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Both buttons take caller listeners, and an empty positive label falls back to "Got it".
     */
    public void showTwoButtonDialog(final Activity activity, String title, String content, String negativeText,
                                    String positiveText, DialogInterface.OnClickListener onPositiveClick,
                                    DialogInterface.OnClickListener onNegativeClick,
                                    boolean isCancelable) {
        if (activity != null && !activity.isFinishing()) {
            if (TextUtils.isEmpty(positiveText)) {
                positiveText = "Got it";
            }
            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(positiveText, onPositiveClick);
            builder.setNegativeButton(negativeText, onNegativeClick);

            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                builder.setTitle(title);
                builder.setMessage(content);
                dialog = builder.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The grid cell draws only icon; the whole item, name included, is handed back to the click
     * callback.
     */
    public static class DialogItem {
        public Drawable icon;
        public String name;
    }

    public void showItemGridDialog(String title, List<DialogItem> items,
                                   Activity activity, OnItemClickCallback callback,
                                   DialogInterface.OnCancelListener onCancelListener) {
        if (activity != null && !activity.isFinishing()) {
            // A new RecyclerView is built on each call; with two columns, for example, 5 items
            // fill three rows, the last row holding one cell.
            RecyclerView contentView = new RecyclerView(activity);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 2);
            contentView.setLayoutManager(layoutManager);
            BaseRecyclerViewAdapter adapter = new RecyclerViewAdapter(activity, callback);
            contentView.setAdapter(adapter);
            adapter.addDataList(items);

            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
                // The cancelable flag is set here only when this call creates the builder.
                builder.setCancelable(true);
            }

            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                builder.setTitle(title);
                builder.setView(contentView);
                // The cancel listener runs when the user backs out or taps outside the dialog; an
                // item tap calls dismiss, which does not trigger it.
                builder.setOnCancelListener(onCancelListener);
                dialog = builder.show();
                // The grid view is cleared from the builder after showing, so later text dialogs
                // from the same builder do not carry it.
                builder.setView(null);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Every resource-title method ends here; titleRes is resolved by the builder as a string
     * resource.
     */
    public void showResDialog(@StringRes int titleRes, String tips, String btnPositiveText, Activity activity,
                              DialogInterface.OnClickListener onClickListener, boolean isCancelable) {
        if (activity != null && !activity.isFinishing()) {
            if (TextUtils.isEmpty(btnPositiveText)) {
                btnPositiveText = "Got it";
            }

            if (builder == null) {
                builder = new AlertDialog.Builder(activity);
            }
            builder.setCancelable(isCancelable);
            builder.setPositiveButton(btnPositiveText, onClickListener);

            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                builder.setTitle(titleRes);
                builder.setMessage(tips);
                dialog = builder.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Like showSimpleDialog, except the caller chooses whether the dialog can be cancelled.
     */
    public void showResDialogNoListener(@StringRes int titleRes, String tips, Activity activity,
                                        boolean isCancelable) {
        showDialogWithListener(titleRes, tips, activity, null, isCancelable);
    }

    /**
     * Does nothing when no dialog has been shown or the last one is already closed, and any error
     * while dismissing is ignored.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Feeds DialogItem entries into grid cells and passes the click callback on to each holder.
     */
    public class RecyclerViewAdapter extends BaseRecyclerViewAdapter<DialogItem> {
        private final OnItemClickCallback mCallback;

        public RecyclerViewAdapter(Activity activity, OnItemClickCallback callback) {
            super(activity);
            mCallback = callback;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View view = mInflater.inflate(R.layout.v_grid_item, parent, false);
            if (view == null) {
                return null;
            }
            return new ViewHolder(view, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders of any other type are left unbound.
            if (!(holder instanceof ViewHolder)) {
                return;
            }

            DialogItem data = (DialogItem) getItem(position);
            ((ViewHolder) holder).bindData(data, mCallback);
        }
    }

    /**
     * Declared as an inner class so its click handler can call the outer dismissDialog on the
     * dialog currently shown.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            imageView = itemView.findViewById(R.id.iv_content);
        }

        public void bindData(DialogItem item, OnItemClickCallback callback) {
            imageView.setImageDrawable(item.icon);
            // On a tap the callback runs first, if there is one, and then the grid dialog is
            // dismissed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(item);
                    }
                    dismissDialog();
                }
            });
        }
    }
}
