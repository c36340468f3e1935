package com.telsavio.telsavio.DidPassiveAcceptable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.BloodCountryCervical_2;
import com.bumptech.glide.EastCommonInfinity_2;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.JsDoubleAbsolute_2;
import com.bumptech.glide.request.WeakProtectVertically.HooksRotorsCentimeter;
import com.bumptech.glide.request.WeakProtectVertically.NeedTransitSelection;
import com.bumptech.glide.util.DidPassiveAcceptable;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Static entry points for image loading through the Glide library; most loaders ignore their
 * default-drawable and placeholder arguments.
 */
public class ImageLoaderHelper {

	/**
	 * Null until initCache runs, so both disk cache setups need initCache called first.
	 */
	private static EastCommonInfinity_2 cacheInstance;

	public static void downloadToFile(@NonNull final Context context, final String url, final boolean retryOnOutOfMemory) {
		if (url == null) {
			return;
		}

		// Blocks on the download, so it runs on the executor that receives it below rather than
		// the caller's thread.
		Callable<File> callable = new Callable<File>() {
			@Override
			public File call() throws Exception {
				File file = null;
				try {
					// MIN_VALUE for both sizes asks for the original size, with no downscaling.
					file = BloodCountryCervical_2.AdoptAscentDownloaded(context)
							.FinDisposeVolatile(url)
							.AreCalciumCombination(Integer.MIN_VALUE, Integer.MIN_VALUE)
							.get();
				} catch (Exception ignored) {
				} catch (OutOfMemoryError e) {
					// Retries once only: the recursive call passes false, so a second
					// out-of-memory gives up.
					if (retryOnOutOfMemory && DidPassiveAcceptable.PinchBinaryApplicable()) {
						// switch to low memory mode
						setLowMemoryMode(context);
						// The retry schedules a new task; this task still returns null, so its own
						// success callback stores nothing.
						downloadToFile(context, url, false);
					}
				}
				return file;
			}
		};

		PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2<File> callback = new PribeZo.JsDoubleAbsolute.TreeJumpedRectangular.BloodCountryCervical_2<File>() {
			@Override
			public void PribeZo(Throwable t) {
			}

			@Override
			public void onSuccess(File result) {
				if (result == null) {
					return;
				}
				// Records the file path under a key made from a fixed prefix plus the URL, so a
				// later lookup needs the exact same URL.
				com.telsavio.telsavio.PribeZo.AnonRebuildCurrently.PairLinkingKilobytes(
						com.telsavio.telsavio.PribeZo.JsDoubleAbsolute_2.StopTestingIterations + url,
						result.getPath());
			}
		};

		NowLegacyContained.PribeZo().TreeJumpedRectangular(callable, callback);
	}

	public static void setDrawable(final Context context, ImageView img, Drawable drawable) {
		img.setImageDrawable(drawable);
	}

	public static int dpToPx(final Context context, final float dp) {
		// Adding 0.5 before truncating rounds to nearest, e.g. 10dp at density 2.625 gives 26.25,
		// which becomes 26.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void loadUrlWithBitmap(final Context context, final ImageView img, final String url, Bitmap defaultBitmap) {
		loadUrlWithDrawable(context, img, url, ImageUtils.toDrawable(defaultBitmap));
	}

	public static void loadUrlWithDrawable(final Context context, final ImageView img, final String url, Drawable defaultDrawable) {
		if (url == null) {
			return;
		}
		// Empty and null URLs are dropped without touching the view, so any image already shown
		// stays.
		if (url.equals("")) {
			return;
		}
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.FinDisposeVolatile(url)
				.EnBecomeArithmetic(img);
	}

	public static void loadUri(final Context context, final ImageView img, final Uri uri) {
		loadUriImpl(context, img, uri, -1);
	}

	public static void loadBitmap(final Context context, final ImageView img, final Bitmap bitmap) {
		loadBitmapImpl(context, img, bitmap, -1);
	}

	private static void initDiskCache(final String cacheFileName, final int cacheMaxBytes, final Context context) {
		cacheInstance.WeakProtectVertically(new com.bumptech.glide.load.engine.PinchObservePlayback.GamutPanningComposer(context, cacheFileName, cacheMaxBytes));
	}

	private static void setLowMemoryMode(Context context) {
		BloodCountryCervical_2.StopTestingIterations(context)
					.FlushWritingSeventeen((int) MemoryCategory.LOW.getMultiplier());
	}

	public static void loadUrlImpl(final Context context, final ImageView img, final String url, int drawableRes) {
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.FinDisposeVolatile(url)
				.EnBecomeArithmetic(img);
	}

	public static void setPaused(final Context context, boolean isPause) {
		if (isPause) {
			BloodCountryCervical_2.AdoptAscentDownloaded(context).BandsSharpenInteractions();
		} else {
			BloodCountryCervical_2.AdoptAscentDownloaded(context).HueHybridAudiences();
		}
	}

	public static void loadFile(final Context context, final ImageView img, final File file) {
		loadFileImpl(context, img, file, -1);
	}

	public static void loadUriWithBitmap(final Context context, final ImageView img, final Uri uri, Bitmap defaultBitmap) {
		loadUriWithDrawable(context, img, uri, ImageUtils.toDrawable(defaultBitmap));
	}

	public static void loadBitmapWithDrawable(final Context context, final ImageView img, final Bitmap bitmap, Drawable defaultDrawable) {
		if (bitmap == null) {
			return;
		}
		// The bitmap is encoded to PNG bytes and decoded again by the loader, costing CPU and a
		// full copy.
		byte[] bytes = ImageUtils.toPngBytes(bitmap);
		BloodCountryCervical_2.AdoptAscentDownloaded(context).StopTestingIterations(bytes).EnBecomeArithmetic(img);
	}

	public static void loadRoundedUrl(final Context context, final ImageView img, final String url, final int cornerRadius) {
		loadRoundedUrlImpl(context, img, url, cornerRadius, false, false, false, false);
	}

	public static void loadFileImpl(final Context context, final ImageView img, final File file, int drawableRes) {
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.NodeSensorTransformed(file)
				.EnBecomeArithmetic(img);
	}

	public static void loadUriWithDrawable(final Context context, final ImageView img, final Uri uri, Drawable defaultDrawable) {
		if (uri == null) {
			return;
		}
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.PribeZo(uri)
				.EnBecomeArithmetic(img);
	}

	private static void initDiskCacheWithFactory(final String cacheFileName, final int cacheMaxBytes, final Context context) {
		cacheInstance.WeakProtectVertically(new com.bumptech.glide.load.engine.PinchObservePlayback.JsDoubleAbsolute_2(context, cacheFileName, cacheMaxBytes));
	}

	public static void loadUrl(final Context context, final ImageView img, final String url) {
		loadUrlImpl(context, img, url, -1);
	}

	public static void loadObject(final Context context, final ImageView img, final Object obj, final ImageLoadListener listener) {
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.HooksRotorsCentimeter(obj)
				.TempDietaryActivation(new JsDoubleAbsolute_2<Drawable>() {
					@Override
					public boolean BloodCountryCervical(@Nullable GlideException e, Object model, NeedTransitSelection<Drawable> target, boolean isFirstResource) {
						if (listener != null) {
							listener.onLoadFailed(e);
						}
						// Returning false leaves the default handling in place, so the target
						// still gets the error or resource.
						return false;
					}

					@Override
					public boolean PribeZo(Drawable resource, Object model, NeedTransitSelection<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						if (listener != null) {
							listener.onResourceReady(resource);
						}
						return false;
					}
				})
				.EnBecomeArithmetic(img);
	}

	public static void loadBitmapWithDefault(final Context context, final ImageView img, final Bitmap bitmap, Bitmap defaultBitmap) {
		loadBitmapWithDrawable(context, img, bitmap, ImageUtils.toDrawable(defaultBitmap));
	}

	public static void loadFileWithDrawable(final Context context, final ImageView img, final File file, Drawable defaultDrawable) {
		if (file == null) {
			return;
		}
		BloodCountryCervical_2.AdoptAscentDownloaded(context)
				.NodeSensorTransformed(file)
				.EnBecomeArithmetic(img);
	}

	public static void loadUriImpl(final Context context, final ImageView img, final Uri uri, int drawableRes) {
		BloodCountryCervical_2.AdoptAscentDownloaded(context).PribeZo(uri).EnBecomeArithmetic(img);
	}

	public static void loadUrlWithListener(final Context context, final ImageView img, final String url, final int placeholderRes, final JsDoubleAbsolute_2 listener) {
		try {
			BloodCountryCervical_2.AdoptAscentDownloaded(context)
					.FinDisposeVolatile(url)
					.TempDietaryActivation(listener)
					.GamesAffineDecimeters(new HooksRotorsCentimeter() {
						@Override
						public void WeakProtectVertically(Object resource, com.bumptech.glide.request.NowLegacyContained.JsDoubleAbsolute_2 transition) {
							// Only bitmap-backed results are shown; other drawable types still
							// make the view visible but leave its old image.
							if (resource instanceof BitmapDrawable) {
								img.setImageBitmap(((BitmapDrawable) resource).getBitmap());
							}
							// The view is made visible on every successful load, so a caller may
							// keep it hidden until the image arrives.
							img.setVisibility(View.VISIBLE);
						}
					});
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void loadRoundedUrlWithListener(final Context context, final ImageView img, final String url, final int cornerRadius, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight, final JsDoubleAbsolute_2 listener) {
		try {
			// Corner flags go in top-left, top-right, bottom-left, bottom-right order.
			StopTestingIterations_2 roundedCorners = new StopTestingIterations_2(context, cornerRadius);
			roundedCorners.PribeZo(isTopLeft, isTopRight, isBottomLeft, isBottomRight);
			((com.bumptech.glide.JsDoubleAbsolute_2) BloodCountryCervical_2
					.AdoptAscentDownloaded(context)
					.FinDisposeVolatile(url)
					.BrushBalanceLatitude(roundedCorners))
					.TempDietaryActivation(listener)
					.GamesAffineDecimeters(new HooksRotorsCentimeter() {
						@Override
						public void WeakProtectVertically(Object resource, com.bumptech.glide.request.NowLegacyContained.JsDoubleAbsolute_2 transition) {
							if (resource instanceof BitmapDrawable) {
								img.setImageBitmap(((BitmapDrawable) resource).getBitmap());
							}
							img.setVisibility(View.VISIBLE);
						}
					});
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static void loadBitmapImpl(final Context context, final ImageView img, final Bitmap bitmap, int drawableRes) {
		if (bitmap == null) {
			return;
		}
		byte[] bytes = ImageUtils.toPngBytes(bitmap);
		BloodCountryCervical_2.AdoptAscentDownloaded(context).StopTestingIterations(bytes).EnBecomeArithmetic(img);
	}

	public static void initCache() {
		cacheInstance = new EastCommonInfinity_2();
	}

	public static void loadFileWithBitmap(final Context context, final ImageView img, final File file, Bitmap defaultBitmap) {
		loadFileWithDrawable(context, img, file, ImageUtils.toDrawable(defaultBitmap));
	}

	public static void loadRoundedUrlImpl(final Context context, final ImageView img, final String url, final int cornerRadius, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight) {
		StopTestingIterations_2 roundedCorners = new StopTestingIterations_2(context, cornerRadius);
		roundedCorners.PribeZo(isTopLeft, isTopRight, isBottomLeft, isBottomRight);
		((com.bumptech.glide.JsDoubleAbsolute_2) BloodCountryCervical_2
				.AdoptAscentDownloaded(context)
				.FinDisposeVolatile(url)
				.BrushBalanceLatitude(roundedCorners))
				.EnBecomeArithmetic(img);
	}

	/**
	 * Callbacks for loadObject; both may receive a null listener argument path, which is skipped
	 * before calling.
	 */
	public interface ImageLoadListener {
		void onResourceReady(Drawable drawable);

		void onLoadFailed(Exception e);
	}


}
