/*
 * Builds a five-star rating dialog: the star views are gathered in order into an array, each gets
 * a click listener bound to its 1-based rating, and rate repaints the row, records the result and
 * closes the dialog. Every path through rate ends in dismiss, so one tap settles the dialog.
 */
package com.drasato.vpn.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.drasato.vpn.databinding.DialogRateUsBinding;
import com.drasato.vpn.dialog.base.BaseFullScreenDialogFragment;

/**
 * "Rate us" with five stars, from the drawer and at some launches. Any rating stores the rated
 * flag, so the launch prompt is not offered again; five stars go on to Google Play's in-app
 * review.
 */
public class RateDialogFragment extends BaseFullScreenDialogFragment {

    private DialogRateUsBinding binding;

    public static void showFiveStarsDialogFragment(Context context, FragmentManager fragmentManager) {
        // Tagged in the fragment manager with the class's simple name.
        new RateDialogFragment().show(fragmentManager, RateDialogFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so onViewCreated can reach the star and close views.
        binding = DialogRateUsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Array order fixes each star's rating: index 0 is one star and index 4 is five.
        final ImageView[] stars = {binding.oneCallResultImageView, binding.twoCallResultImageView,
                binding.threeCallResultImageView, binding.fourCallResultImageView,
                binding.fiveCallResultImageView};
        for (int i = 0; i < stars.length; i++) {
            // Copied per iteration, so the third star (i = 2) always passes rating 3.
            final int rating = i + 1;
            stars[i].setOnClickListener(v -> rate(stars, rating));
        }
        binding.ivUnFinishClose.setOnClickListener(v -> dismiss());
    }

    private void rate(ImageView[] stars, int rating) {
        for (int i = 0; i < stars.length; i++) {
            // Stars with an index below the rating are lit: rating 3 lights indices 0 to 2 and
            // leaves 3 and 4 off.
            stars[i].setImageResource(i < rating ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
        }
        CacheManager.put(com.drasato.vpn.common.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, true);
        // Only the last star reaches the review, since rating equals the array length, 5, for it
        // alone.
        if (rating == stars.length) {
            AnonRebuildCurrently.Companion.requestReview(requireActivity());
        }
        dismiss();
    }
}
