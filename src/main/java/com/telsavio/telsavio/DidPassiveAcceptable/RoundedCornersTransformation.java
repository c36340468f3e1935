/*
 * Glide bitmap transformation that crops the source to the output's aspect ratio around its centre
 * and draws the crop with rounded corners. transform picks the largest crop with the output's
 * width-to-height ratio that fits inside the source, scales the radius to that crop, and takes a
 * bitmap of that size from Glide's pool or creates one. It then paints the source through a shader
 * shifted to centre the crop. Corners flagged through setCorners are painted square again after
 * the rounded rectangle, so setCorners must run before transform to have any effect.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;
    /**
     * A true flag makes that corner square; all four start false, so every corner is rounded by
     * default.
     */
    private boolean topLeft, topRight, bottomLeft, bottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        // The pool supplies output bitmaps, and BitmapResource.obtain later receives it so
        // recycled results can return to the pool.
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width = 0;
        int height = 0;
        // Landscape output, e.g. output 200x100 from a 300x400 source: ratio 0.5, width 300,
        // height 150, which fits, so the crop is 300x150; if the height overflowed the source, the
        // height would be capped and the width derived from the inverse ratio.
        if (outWidth > outHeight) {
            float ratio = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) ((float) source.getWidth() * ratio);
            if (height > source.getHeight()) {
                height = source.getHeight();
                ratio = (float) outWidth / (float) outHeight;
                width = (int) ((float) source.getHeight() * ratio);
            }
        } else if (outWidth < outHeight) {
            // Mirror of the landscape case: the full source height is kept unless the derived
            // width overflows, and then the width is capped instead.
            float ratio = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) ((float) source.getHeight() * ratio);
            if (width > source.getWidth()) {
                width = source.getWidth();
                ratio = (float) outHeight / (float) outWidth;
                height = (int) ((float) source.getWidth() * ratio);
            }
        } else {
            // Square output uses the shorter source side as the side.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // scale per call so a reused transformation keeps its configured radius
        float scaledRadius = radius * ((float) height / (float) outHeight);

        Bitmap bitmap;

        // Reuses a pooled ARGB_8888 bitmap of the crop size when one is available, otherwise
        // allocates a new one.
        bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the leftover on each axis; shifting the shader by its negative centres the crop, so
        // a 300x400 source with a 300x150 crop gives divHeight 125 and rows 125 to 274 are drawn.
        int divWidth = (source.getWidth() - width) / 2;
        int divHeight = (source.getHeight() - height) / 2;
        if (divWidth != 0 || divHeight != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-divWidth, -divHeight);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // scaledRadius is in crop pixels: radius 20 with an output height of 100 and a crop height
        // of 150 gives 30, which becomes 20 again once the crop is shown at output size.
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);

        //把底下不需要的圆角矩形覆盖为完全正方形
        if (topLeft) {
            // Each patch is scaledRadius square and uses the same shader, so it fills the cut-off
            // corner with source pixels.
            canvas.drawRect(0, 0, scaledRadius, scaledRadius, paint);
        }

        if (topRight) {
            float x = canvas.getWidth() - scaledRadius;
            canvas.drawRect(x, 0, canvas.getWidth(), scaledRadius, paint);
        }

        if (bottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - scaledRadius, scaledRadius, canvas.getHeight(), paint);
        }

        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wraps the result together with the pool, so the bitmap can go back to the pool when
        // Glide releases it.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {

    }
}
