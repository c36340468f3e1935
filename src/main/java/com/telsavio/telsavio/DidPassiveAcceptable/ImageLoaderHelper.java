/*
 * Wraps Glide to put images from URLs, URIs, files and bitmaps into ImageView instances,
 * optionally with rounded corners or result listeners, and to pause or resume requests. Bitmaps
 * are first turned into PNG bytes with ImageUtils so Glide can load them as a byte array.
 * downloadToFile fetches a URL into Glide's cache on the NetworkConfigs.getNormalConfig()
 * executor, then records the file path under a key built from the URL. The static GlideBuilder
 * must be created by initCache before either disk-cache setter is called, because both dereference
 * it.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.concurrent.Callable;

public class ImageLoaderHelper {

	/**
	 * Null until initCache runs; initDiskCache and initDiskCacheWithFactory throw a
	 * NullPointerException if called before that.
	 */
	private static GlideBuilder cacheInstance;

	/**
	 * A null URL does nothing. The download runs as a Callable on the executor, and the callback
	 * stores the resulting path only when a file came back.
	 */
	public static void downloadToFile(@NonNull final Context context, final String url, final boolean retryOnOutOfMemory) {
		if (url == null) {
			return;
		}

		Callable<File> callable = new Callable<File>() {
			@Override
			public File call() throws Exception {
				File file = null;
				try {
					// Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the file is
					// fetched at full size; get() blocks the executor thread until the download
					// ends.
					file = Glide.with(context)
							.download(url)
							.submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
							.get();
				} catch (Exception ignored) {
				} catch (OutOfMemoryError e) {
					// Only one retry happens, because the recursive call passes false; it lowers
					// Glide's memory category first. The retry is scheduled as a new task, while
					// this attempt still returns null.
					if (retryOnOutOfMemory && Util.isOnBackgroundThread()) {
						// switch to low memory mode
						setLowMemoryMode(context);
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
				// The key is the common prefix plus the URL, so later lookups by URL can find the
				// local path.
				com.bribeza.base.BloodCountryCervical.CacheManager.put(
						com.bribeza.base.BloodCountryCervical.YoloCacheConstants.SP_KEY_COMMON_PREFIX + url,
						result.getPath());
			}
		};

		NetworkConfigs.getNormalConfig().TreeJumpedRectangular(callable, callback);
	}

	public static void setDrawable(final Context context, ImageView img, Drawable drawable) {
		img.setImageDrawable(drawable);
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5
	 * + 0.5 = 5.
	 */
	public static int dpToPx(final Context context, final float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void loadUrlWithBitmap(final Context context, final ImageView img, final String url, Bitmap defaultBitmap) {
		loadUrlWithDrawable(context, img, url, ImageUtils.toDrawable(defaultBitmap));
	}

	/**
	 * A null or empty URL returns without touching the view, so it keeps whatever it showed
	 * before.
	 */
	public static void loadUrlWithDrawable(final Context context, final ImageView img, final String url, Drawable defaultDrawable) {
		if (url == null) {
			return;
		}
		if (url.equals("")) {
			return;
		}
		Glide.with(context)
				.load(url)
				.into(img);
	}

	public static void loadUri(final Context context, final ImageView img, final Uri uri) {
		loadUriImpl(context, img, uri, -1);
	}

	public static void loadBitmap(final Context context, final ImageView img, final Bitmap bitmap) {
		loadBitmapImpl(context, img, bitmap, -1);
	}

	/**
	 * InternalCacheDiskCacheFactory stores the cache under the app's internal cache directory with
	 * the given name and byte limit.
	 */
	private static void initDiskCache(final String cacheFileName, final int cacheMaxBytes, final Context context) {
		cacheInstance.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, cacheFileName, cacheMaxBytes));
	}

	/**
	 * MemoryCategory.LOW shrinks Glide's memory cache and bitmap pool for the whole app, not just
	 * this request.
	 */
	private static void setLowMemoryMode(Context context) {
		Glide.get(context)
					.setMemoryCategory(MemoryCategory.LOW);
	}

	public static void loadUrlImpl(final Context context, final ImageView img, final String url, int drawableRes) {
		Glide.with(context)
				.load(url)
				.into(img);
	}

	/**
	 * Pauses or resumes only the requests of the RequestManager tied to this context.
	 */
	public static void setPaused(final Context context, boolean isPause) {
		if (isPause) {
			Glide.with(context).pauseRequests();
		} else {
			Glide.with(context).resumeRequests();
		}
	}

	public static void loadFile(final Context context, final ImageView img, final File file) {
		loadFileImpl(context, img, file, -1);
	}

	public static void loadUriWithBitmap(final Context context, final ImageView img, final Uri uri, Bitmap defaultBitmap) {
		loadUriWithDrawable(context, img, uri, ImageUtils.toDrawable(defaultBitmap));
	}

	/**
	 * A null bitmap returns early. Otherwise the bitmap is encoded as PNG bytes so Glide loads it
	 * as a byte array instead of a Bitmap model.
	 */
	public static void loadBitmapWithDrawable(final Context context, final ImageView img, final Bitmap bitmap, Drawable defaultDrawable) {
		if (bitmap == null) {
			return;
		}
		byte[] bytes = ImageUtils.toPngBytes(bitmap);
		Glide.with(context).load(bytes).into(img);
	}

	/**
	 * Passes false for each of the four corner flags.
	 */
	public static void loadRoundedUrl(final Context context, final ImageView img, final String url, final int cornerRadius) {
		loadRoundedUrlImpl(context, img, url, cornerRadius, false, false, false, false);
	}

	public static void loadFileImpl(final Context context, final ImageView img, final File file, int drawableRes) {
		Glide.with(context)
				.load(file)
				.into(img);
	}

	public static void loadUriWithDrawable(final Context context, final ImageView img, final Uri uri, Drawable defaultDrawable) {
		if (uri == null) {
			return;
		}
		Glide.with(context)
				.load(uri)
				.into(img);
	}

	/**
	 * ExternalPreferredCacheDiskCacheFactory uses the external cache directory when one is
	 * available and the internal one otherwise.
	 */
	private static void initDiskCacheWithFactory(final String cacheFileName, final int cacheMaxBytes, final Context context) {
		cacheInstance.setDiskCache(new com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory(context, cacheFileName, cacheMaxBytes));
	}

	public static void loadUrl(final Context context, final ImageView img, final String url) {
		loadUrlImpl(context, img, url, -1);
	}

	/**
	 * Relays success and failure to the optional listener. Returning false in both callbacks lets
	 * Glide go on to update the ImageView as usual.
	 */
	public static void loadObject(final Context context, final ImageView img, final Object obj, final ImageLoadListener listener) {
		Glide.with(context)
				.load(obj)
				.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						if (listener != null) {
							listener.onLoadFailed(e);
						}
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						if (listener != null) {
							listener.onResourceReady(resource);
						}
						return false;
					}
				})
				.into(img);
	}

	public static void loadBitmapWithDefault(final Context context, final ImageView img, final Bitmap bitmap, Bitmap defaultBitmap) {
		loadBitmapWithDrawable(context, img, bitmap, ImageUtils.toDrawable(defaultBitmap));
	}

	public static void loadFileWithDrawable(final Context context, final ImageView img, final File file, Drawable defaultDrawable) {
		if (file == null) {
			return;
		}
		Glide.with(context)
				.load(file)
				.into(img);
	}

	public static void loadUriImpl(final Context context, final ImageView img, final Uri uri, int drawableRes) {
		Glide.with(context).load(uri).into(img);
	}

	/**
	 * The result goes to a SimpleTarget rather than the view. Only a BitmapDrawable result is put
	 * into the view, but the view is made visible whenever any resource arrives. Throwables raised
	 * while building the request are printed and ignored.
	 */
	public static void loadUrlWithListener(final Context context, final ImageView img, final String url, final int placeholderRes, final RequestListener listener) {
		try {
			Glide.with(context)
					.load(url)
					.listener(listener)
					.into(new SimpleTarget() {
						@Override
						public void onResourceReady(Object resource, Transition transition) {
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

	/**
	 * Builds a RoundedCornersTransformation with the given radius and corner flags, then delivers
	 * the result like loadUrlWithListener. The raw RequestBuilder cast makes transform() and
	 * listener() chain on one builder.
	 */
	public static void loadRoundedUrlWithListener(final Context context, final ImageView img, final String url, final int cornerRadius, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight, final RequestListener listener) {
		try {
			RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(context, cornerRadius);
			roundedCorners.setCorners(isTopLeft, isTopRight, isBottomLeft, isBottomRight);
			((RequestBuilder) Glide
					.with(context)
					.load(url)
					.transform(roundedCorners))
					.listener(listener)
					.into(new SimpleTarget() {
						@Override
						public void onResourceReady(Object resource, Transition transition) {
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

	/**
	 * Same conversion as loadBitmapWithDrawable: a null bitmap returns early, otherwise PNG bytes
	 * are loaded through Glide.
	 */
	public static void loadBitmapImpl(final Context context, final ImageView img, final Bitmap bitmap, int drawableRes) {
		if (bitmap == null) {
			return;
		}
		byte[] bytes = ImageUtils.toPngBytes(bitmap);
		Glide.with(context).load(bytes).into(img);
	}

	/**
	 * Each call replaces the builder, dropping any disk cache set on the previous one.
	 */
	public static void initCache() {
		cacheInstance = new GlideBuilder();
	}

	public static void loadFileWithBitmap(final Context context, final ImageView img, final File file, Bitmap defaultBitmap) {
		loadFileWithDrawable(context, img, file, ImageUtils.toDrawable(defaultBitmap));
	}

	/**
	 * Applies the rounded-corner transformation and lets Glide put the result directly into the
	 * view, with no listener.
	 */
	public static void loadRoundedUrlImpl(final Context context, final ImageView img, final String url, final int cornerRadius, boolean isTopLeft, boolean isTopRight, boolean isBottomLeft, boolean isBottomRight) {
		RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(context, cornerRadius);
		roundedCorners.setCorners(isTopLeft, isTopRight, isBottomLeft, isBottomRight);
		((RequestBuilder) Glide
				.with(context)
				.load(url)
				.transform(roundedCorners))
				.into(img);
	}

	/**
	 * Receives the outcome of loadObject; either method may be called, depending on whether Glide
	 * succeeded.
	 */
	public interface ImageLoadListener {
		void onResourceReady(Drawable drawable);

		void onLoadFailed(Exception e);
	}


}
