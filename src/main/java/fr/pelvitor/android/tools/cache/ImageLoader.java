package fr.pelvitor.android.tools.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import fr.pelvitor.android.tools.Utils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures in the background, kept in memory and in the app's cache directory. A picture is
 * shown only while the ImageView's tag is still its url.
 */
public class ImageLoader {

	/**
	 * The limit is in bytes: 8 * 1024 * 1024 = 8,388,608. A 200 x 200 ARGB_8888 bitmap counts
	 * 160,000, so about 52 fit. The cache is static and shared by every loader.
	 */
	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	/**
	 * At most three downloads or decodes run at once, across all loaders.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	private final File cacheDir;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
		// The files live in the cache directory, which the system may clear.
		cacheDir = new File(context.getCacheDir(), "images");
		cacheDir.mkdirs();
	}

	/**
	 * Shows url in the view; the smaller picture secondUrl (may be null) is shown first while url
	 * is loading.
	 */
	public void displayImage(final String url, final String secondUrl, final ImageView imageView) {
		Bitmap cached = url == null ? null : memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// Clears the view so a reused view does not keep an older picture while this one loads.
		imageView.setImageDrawable(null);
		if (url == null) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// The smaller picture goes into the memory cache under its own url.
				if (secondUrl != null) {
					show(url, getBitmap(secondUrl), imageView);
				}
				show(url, getBitmap(url), imageView);
			}
		});
	}

	private void show(final String url, final Bitmap bitmap, final ImageView imageView) {
		if (bitmap == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The caller must set the view's tag to url first. A view retagged for another url
				// drops this late result, including the secondUrl picture, which is also checked
				// against url.
				if (url.equals(imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				}
			}
		});
	}

	private Bitmap getBitmap(String url) {
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			return bitmap;
		}
		// The file name is the url's hashCode in hex, which is always a valid file name.
		File file = new File(cacheDir, Integer.toHexString(url.hashCode()));
		// An existing file counts as cached and never expires.
		if (file.isFile() || Utils.download(url, file)) {
			// A file that does not decode gives null, which is not cached and which show()
			// ignores.
			bitmap = BitmapFactory.decodeFile(file.getPath());
		}
		if (bitmap != null) {
			memoryCache.put(url, bitmap);
		}
		return bitmap;
	}
}
