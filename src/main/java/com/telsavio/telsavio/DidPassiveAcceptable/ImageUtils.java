/*
 * Converts between Drawable, Bitmap and PNG bytes, blurs bitmaps with RenderScript, and decodes
 * resource images while limiting memory use. decodeSampledResource reads an image's size first,
 * then uses calculateInSampleSize to pick a power-of-two downscale before decoding the pixels.
 * decodeResourceWithRetry instead raises the sample size step by step each time decoding runs out
 * of memory.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayOutputStream;

public class ImageUtils {

	/**
	 * A BitmapDrawable yields its backing bitmap. A NinePatchDrawable is drawn at its intrinsic
	 * size into a new bitmap, using ARGB_8888 unless it is opaque, then RGB_565. Any other
	 * drawable gives null.
	 */
	public static Bitmap toBitmap(final Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable)drawable).getBitmap();
		} else if (drawable instanceof NinePatchDrawable) {
			Bitmap bitmap = Bitmap.createBitmap(
					drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE
							?
							Bitmap.Config.ARGB_8888
							: Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawable.draw(canvas);
			return bitmap;
		} else {
			return null;
		}
	}

	public static Drawable toDrawable(final Bitmap bitmap) {
		return bitmap == null ? null : new BitmapDrawable(bitmap);
	}

	/**
	 * The input is first copied at its own size, then blurred into a second copy on API 17 and
	 * later; on older versions the unblurred copy is returned. ScriptIntrinsicBlur accepts radii
	 * above 0 up to 25.
	 */
	public static Bitmap blurBitmap(final Context context, final Bitmap source, final float radius) {
		Bitmap inBitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth()), Math.round(source.getHeight()), false);
		Bitmap outBitmap = Bitmap.createBitmap(inBitmap);
		RenderScript renderScript = RenderScript.create(context);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
			Allocation tmpIn = Allocation.createFromBitmap(renderScript, inBitmap);
			Allocation tmpOut = Allocation.createFromBitmap(renderScript, outBitmap);
			blurScript.setRadius(radius);
			blurScript.setInput(tmpIn);
			blurScript.forEach(tmpOut);
			tmpOut.copyTo(outBitmap);
			tmpIn.destroy();
			tmpOut.destroy();
			blurScript.destroy();
		}
		renderScript.destroy();
		return outBitmap;
	}

	/**
	 * The first decode only fills in outWidth and outHeight. The second decode uses the computed
	 * sample size. An OutOfMemoryError yields null.
	 */
	public static Bitmap decodeSampledResource(final Resources res, final int resId, final int reqWidth, final int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bitmap = null;
		try {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, resId, options);
			options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeResource(res, resId, options);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Each OutOfMemoryError retries with the sample size raised by one. Starting at 1, that means
	 * sizes 1 to 5 before giving up with null; values of 1 or less leave sampling off.
	 * BitmapFactory rounds sample sizes down to a power of two, so 3 acts like 2.
	 */
	public static Bitmap decodeResourceWithRetry(final Resources res, final int resId, final int retrySize) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		try {
			if (retrySize > 1) {
				options.inSampleSize = retrySize;
			}
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
			return bitmap;
		} catch (OutOfMemoryError e) {
			if (retrySize < 5) {
				return decodeResourceWithRetry(res, resId, retrySize + 1);
			}
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Doubles the sample size while both half-dimensions, divided by it, still exceed the
	 * requested size. For a 4000x3000 image and a 500x500 request, the halves are 2000 and 1500,
	 * which gives 2, then 4; at 4, 1500/4 = 375 is not above 500, so the result is 4 and the image
	 * decodes at 1000x750.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// 源图片的高度和宽度
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = height / 2;
			final int widthRatio = width / 2;
			while ((heightRatio / inSampleSize) > reqHeight && (widthRatio / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	/**
	 * The bitmap must be non-null. PNG is lossless, so the quality value 100 has no effect on the
	 * output.
	 */
	public static byte[] toPngBytes(final Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

}
