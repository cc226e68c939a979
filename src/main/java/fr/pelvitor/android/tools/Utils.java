package fr.pelvitor.android.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import fr.pelvitor.android.R;
import fr.pelvitor.android.config.ConfigProvider;
import fr.pelvitor.android.data.Article;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import webservice.Adresse;
import webservice.Relais;

public class Utils {

	/**
	 * Directory of the downloaded second-load pictures, set by the launcher.
	 */
	public static String folder;

	/**
	 * Name of the basket file in the app's private files; renaming it loses baskets already saved.
	 */
	private static final String BASKET_FILE = "panier.ser";

	private static final int BRAND_COLOR = Color.parseColor("#EA6934");

	/**
	 * Asks for confirmation, then finishes the activity.
	 */
	public static void showAlertAndFinish(final Activity activity, int title, int message, boolean cancelable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(R.drawable.ic_action_information).setTitle(title).setMessage(message)
				.setCancelable(cancelable)
				.setNegativeButton(R.string.non, null)
				.setPositiveButton(R.string.oui, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						activity.finish();
					}
				});
		show(builder);
	}

	public static void showAlert(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_action_information).setTitle(R.string.app_name).setMessage(message)
				.setNeutralButton(R.string.ok, null);
		show(builder);
	}

	private static void show(AlertDialog.Builder builder) {
		final AlertDialog popup = builder.create();
		// getButton returns null until the dialog is shown, so the colouring waits for onShow.
		popup.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				styleAlertDialog(popup);
			}
		});
		popup.show();
	}

	/**
	 * Gives the buttons of a shown dialog the brand colour.
	 */
	public static void styleAlertDialog(AlertDialog dialog) {
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
			Button button = dialog.getButton(which);
			// A dialog without that kind of button gives null.
			if (button != null) {
				button.setTextColor(BRAND_COLOR);
			}
		}
	}

	/**
	 * Saves the document of an address (HTTP 200) into a file; false when it fails.
	 */
	public static boolean download(String url, File file) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// A status other than 200 returns before the file is opened, so an existing file
				// is left as it was.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return false;
				}
				file.getParentFile().mkdirs();
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, n);
					}
				} finally {
					// Both streams are closed even when the copy fails.
					out.close();
					in.close();
				}
				return true;
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			LogUtils.LOGE("Utils", "download " + url + ": " + e);
			// A partly written file is deleted, because ImageLoader takes any existing file as a
			// complete cached picture.
			file.delete();
			return false;
		}
	}

	/**
	 * The file a PDF of the directory dir is kept in (DownloadFile writes it, readPdfFile opens it).
	 */
	public static File getPdfFile(Context context, String dir, String file) {
		return new File(context.getExternalFilesDir(dir), file);
	}

	public static void readPdfFile(Context context, String dir, String file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(getPdfFile(context, dir, file)), "application/pdf");
		// NEW_TASK lets a non-Activity context start the viewer.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// With no PDF app installed, a toast is shown instead of the exception.
			Toast.makeText(context, R.string.no_pdf_viewer, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The url of a config link, its "%@" already turned into "%s"; null when the config has none.
	 */
	public static String getLinkFromConfig(Context context, String name) {
		return queryConfig(context, ConfigProvider.TABLE_LINKS_NAME, ConfigProvider.ContentProviderHelper.URL,
				ConfigProvider.ContentProviderHelper.NAME + " = ?", new String[] {name});
	}

	/**
	 * A column of the config row; null when there is none.
	 */
	public static String getValueFromConfig(Context context, String column) {
		return queryConfig(context, ConfigProvider.TABLE_CONFIG_NAME, column, null, null);
	}

	private static String queryConfig(Context context, String table, String column, String selection, String[] args) {
		Cursor c = context.getContentResolver().query(
				Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, table),
				new String[] {column}, selection, args, null);
		// query returns null when the provider cannot be reached.
		if (c == null) {
			return null;
		}
		try {
			// Only the first row is read.
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public static String removeHTMLtags(String text) {
		// Removes everything from '<' to the next '>': "<b>Promo</b> 10%" gives "Promo 10%".
		// Entities such as &amp; stay, and a '<' with no '>' stays.
		return text == null ? null : text.replaceAll("<[^>]*>", "");
	}

	public static String firstLetterCap(String text) {
		if (TextUtils.isEmpty(text)) {
			return text;
		}
		// Only the first character changes, with French case rules: "été" gives "Été".
		return text.substring(0, 1).toUpperCase(Locale.FRENCH) + text.substring(1);
	}

	/**
	 * Saves the picture into a file of the external storage, to be attached to a mail.
	 */
	public static Uri getUriFromBitmap(Bitmap bitmap) {
		// Fixed name, so each call overwrites the previous picture.
		File file = new File(Environment.getExternalStorageDirectory(), "pelvitor_produit.jpg");
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			// null when the file cannot be written, e.g. when external storage is missing.
			return null;
		}
		return Uri.fromFile(file);
	}

	private static String join(String separator, String... parts) {
		List<String> kept = new ArrayList<String>();
		for (String part : parts) {
			// Null, empty and all-space parts are dropped, and kept parts are trimmed, so there
			// are no blank lines or doubled separators. join(", ", " 1 rue A ", null, "  ") gives
			// "1 rue A".
			if (!TextUtils.isEmpty(part) && !TextUtils.isEmpty(part.trim())) {
				kept.add(part.trim());
			}
		}
		return TextUtils.join(separator, kept);
	}

	/**
	 * Street lines of an address (its first line names the recipient).
	 */
	public static String getAdresseFormatted(Adresse adresse) {
		return join("\n", adresse.getAdresse2(), adresse.getAdresse3(), adresse.getAdresse4());
	}

	/**
	 * Recipient, street lines, then postcode and town.
	 */
	public static String getAdresseDisplay(Adresse adresse) {
		// Postcode and town share one line, and that line disappears when both are blank.
		return join("\n", adresse.getAdresse1(), getAdresseFormatted(adresse), join(" ", adresse.getCodePostal(), adresse.getVille()));
	}

	/**
	 * One-line address of a relay point, without its name (first line).
	 */
	public static String getAdresse(Relais relais) {
		Adresse a = relais.getAdresse();
		// Gives e.g. "3 rue X, 75001 Paris".
		return join(", ", a.getAdresse2(), a.getAdresse3(), a.getAdresse4(), join(" ", a.getCodePostal(), a.getVille()));
	}

	/**
	 * The postcode, else the town, of a position; empty when the geocoder finds none.
	 */
	public static String getCpOuVilleFromPosition(Context context, LatLng position) {
		try {
			// Geocoder needs the network and may throw; the error is logged and "" is returned.
			List<Address> addresses = new Geocoder(context, Locale.FRANCE).getFromLocation(position.latitude, position.longitude, 1);
			if (addresses != null && !addresses.isEmpty()) {
				Address address = addresses.get(0);
				return !TextUtils.isEmpty(address.getPostalCode()) ? address.getPostalCode()
						: (address.getLocality() != null ? address.getLocality() : "");
			}
		} catch (Exception e) {
			LogUtils.LOGE("Utils", "geocoder: " + e);
		}
		return "";
	}

	/**
	 * The basket kept in the app's files, in the order the articles were added; empty when there is none.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Article> loadItemsFromBasketFile(Context context) {
		try {
			// With no basket yet, openFileInput throws and the empty map is returned. A file that
			// no longer deserialises also gives an empty basket.
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(BASKET_FILE));
			try {
				// Copied so the caller always gets a mutable map in insertion order.
				return new LinkedHashMap<String, Article>((Map<String, Article>) in.readObject());
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return new LinkedHashMap<String, Article>();
		}
	}

	public static void writeItemsToBasketFile(Context context, Map<String, Article> articles) {
		try {
			// MODE_PRIVATE replaces the whole file.
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(BASKET_FILE, Context.MODE_PRIVATE));
			try {
				// Written as a LinkedHashMap so the order survives and the cast on load holds.
				out.writeObject(new LinkedHashMap<String, Article>(articles));
			} finally {
				out.close();
			}
		} catch (Exception e) {
			LogUtils.LOGE("Utils", "basket file: " + e);
		}
	}
}
