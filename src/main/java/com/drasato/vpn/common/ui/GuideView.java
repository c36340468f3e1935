package com.drasato.vpn.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide overlay: it dims the whole window except a hole around the target view, and shows a
 * guide view next to the target. It is made with the builder PribeZo_2 and put over the window
 * with show().
 */
public class GuideView extends FrameLayout {

    /** Where the guide view goes, seen from the target. */
    public enum Direction {
        TOP, BOTTOM
    }

    /** The shape of the hole around the target. */
    public enum MyShape {
        RECTANGULAR
    }

    /** Hears a tap on the overlay outside the guide view's own clickable views. */
    public interface StopTestingIterations_2 {
        void TreeJumpedRectangular();
    }

    private View mTargetView;
    private View mGuideView;
    private int mOffsetX;
    private int mOffsetY;
    private Direction mDirection = Direction.BOTTOM;
    private int mRadius;
    private boolean mExitOnClick = true;
    private StopTestingIterations_2 mOnClickListener;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBgPath = new Path();
    private final RectF mTargetRect = new RectF();

    private GuideView(Context context) {
        super(context);
        // Drawn in onDraw, which a FrameLayout skips unless told otherwise.
        setWillNotDraw(false);
        // The overlay takes every tap, so the screen below cannot be used while the guide shows.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.TreeJumpedRectangular();
                }
                if (mExitOnClick) {
                    hide();
                }
            }
        });
    }

    public void setOnclickListener(StopTestingIterations_2 listener) {
        mOnClickListener = listener;
    }

    /**
     * Puts the overlay over the whole window of the activity the builder was given. Showing it a
     * second time while it is up does nothing.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The target's bounds in this overlay's coordinates; both sit in the same window, so their
     * screen positions differ only by the overlay's own offset.
     */
    private void locateTarget() {
        int[] target = new int[2];
        int[] self = new int[2];
        mTargetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        mTargetRect.set(left, top, left + mTargetView.getWidth(), top + mTargetView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTargetView == null || mGuideView == null) {
            return;
        }
        locateTarget();
        int width = mGuideView.getMeasuredWidth();
        int height = mGuideView.getMeasuredHeight();
        // Starts at the target's left edge and is kept inside the overlay's width.
        int x = Math.max(0, Math.min((int) mTargetRect.left + mOffsetX, getWidth() - width));
        int y = mDirection == Direction.TOP
                ? (int) mTargetRect.top - height - mOffsetY
                : (int) mTargetRect.bottom + mOffsetY;
        mGuideView.layout(x, y, x + width, y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBgPath.reset();
        mBgPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mTargetView != null) {
            locateTarget();
            // With the even-odd rule the target's rectangle, inside the full one, stays clear.
            mBgPath.addRoundRect(mTargetRect, mRadius, mRadius, Path.Direction.CW);
        }
        mBgPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(mBgPath, mBgPaint);
    }

    /**
     * Builds a GuideView. Every setter returns the builder; TreeJumpedRectangular() gives the
     * view.
     */
    public static class PribeZo_2 {

        private final GuideView mGuideView;
        private View mTextGuideView;
        private View mCustomGuideView;

        private PribeZo_2(Context context) {
            mGuideView = new GuideView(context);
        }

        /** The context must be the activity the overlay will cover. */
        public static PribeZo_2 BloodCountryCervical(Context context) {
            return new PribeZo_2(context);
        }

        /** The view the hole is cut around. */
        public PribeZo_2 NowLegacyContained(View targetView) {
            mGuideView.mTargetView = targetView;
            return this;
        }

        /** A text guide, shown when no custom guide view is given. */
        public PribeZo_2 DidPassiveAcceptable(View textGuideView) {
            mTextGuideView = textGuideView;
            return this;
        }

        /** The guide view shown next to the target. */
        public PribeZo_2 NodeSensorTransformed(View customGuideView) {
            mCustomGuideView = customGuideView;
            return this;
        }

        /** Moves the guide view right by x and away from the target by y, in pixels. */
        public PribeZo_2 AnonRebuildCurrently(int x, int y) {
            mGuideView.mOffsetX = x;
            mGuideView.mOffsetY = y;
            return this;
        }

        public PribeZo_2 JsDoubleAbsolute(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        /** RECTANGULAR is the one shape there is: the hole is a rectangle with rounded corners. */
        public PribeZo_2 WeakProtectVertically(MyShape shape) {
            return this;
        }

        /** Corner radius of the hole, in pixels. */
        public PribeZo_2 ModesFailureAssociated(int radius) {
            mGuideView.mRadius = radius;
            return this;
        }

        /** Whether a tap on the overlay also hides it; with false the listener decides. */
        public PribeZo_2 StopTestingIterations(boolean exitOnClick) {
            mGuideView.mExitOnClick = exitOnClick;
            return this;
        }

        /** The colour laid over everything outside the hole. */
        public PribeZo_2 PribeZo(int bgColor) {
            mGuideView.mBgPaint.setColor(bgColor);
            return this;
        }

        public GuideView TreeJumpedRectangular() {
            View guide = mCustomGuideView != null ? mCustomGuideView : mTextGuideView;
            if (guide != null) {
                // A view inflated without a parent has no layout params; it then takes the size
                // of its content.
                ViewGroup.LayoutParams params = guide.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                mGuideView.addView(guide, params);
                mGuideView.mGuideView = guide;
            }
            return mGuideView;
        }
    }
}
