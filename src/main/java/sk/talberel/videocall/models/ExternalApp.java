/*
 * Describes one external app entry: its package, texts, colour, sort rank and two image file
 * names. Entries are built from JSON by parseJson and parseJsonArray and written back by toJson
 * with the same keys, so the keys in both must stay in step. Each image name is used twice: as a
 * file name in the app's private files directory, where the bitmap is decoded lazily and cached,
 * and as the suffix of a fixed remote uploads path.
 */
package sk.talberel.videocall.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalApp extends DownloadableFile {
	private String packageName;
	private String image;
	private String icon;
	private String name;
	private String description;
	private String button;
	private String color;
	private int sort;
	private Bitmap iconBitmap;
	private Bitmap imageBitmap;
	public ExternalApp(String packageName, String image, String icon, String name, String description, String button, String color, int sort) {
		this.packageName = packageName;
		this.image = image;
		this.icon = icon;
		this.name = name;
		this.description = description;
		this.button = button;
		this.color = color;
		this.sort = sort;
	}



	/**
	 * The icon is decoded only on the first call. If the file is absent, or decoding returns null,
	 * null is returned and the next call tries again.
	 */
	public Bitmap getIconBitmap(Context context) {
		if (iconBitmap == null) {
			File iconFile = new File(context.getFilesDir(), icon);
			if (iconFile.exists()) {
				iconBitmap = BitmapFactory.decodeFile(iconFile.getPath());
			}
		}
		return iconBitmap;
	}

	public String getIconUrl() {
		return "https://storage.googleapis.com/app-storage.example/uploads/external-apps/" + icon;
	}

	public Bitmap getImageBitmap(Context context) {
		if (imageBitmap == null) {
			File iconFile = new File(context.getFilesDir(), image);
			if (iconFile.exists()) {
				imageBitmap = BitmapFactory.decodeFile(iconFile.getPath());
			}
		}
		return imageBitmap;
	}

	public String getImageUrl() {
		return "https://storage.googleapis.com/app-storage.example/uploads/external-apps/" + image;
	}

	public String getIcon() {
		return icon;
	}
	public String getImage() {
		return image;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public String getButton() {
		return button;
	}
	public String getColor() {
		return color;
	}
	public String getPackageName() {
		return packageName;
	}

	public int getSort() {
		return sort;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject data = new JSONObject();
		data.put("package", packageName);
		data.put("image", image);
		data.put("icon", icon);
		data.put("name", name);
		data.put("description", description);
		data.put("button", button);
		data.put("color", color);
		data.put("sort", sort);
		return data;
	}
	/**
	 * optString and optInt fill missing keys with an empty string or 0, so a partial object still
	 * yields an entry instead of throwing.
	 */
	public static ExternalApp parseJson(JSONObject item) {
		return new ExternalApp(
				item.optString("package"), item.optString("image"), item.optString("icon"), item.optString("name"), item.optString("description"), item.optString("button"), item.optString("color"), item.optInt("sort")
		);
	}

	public static List<ExternalApp> parseJsonArray(JSONArray array) throws JSONException {
		List<ExternalApp> apps = new ArrayList<ExternalApp>();
		for (int i = 0; i < array.length(); i++) {
			apps.add(parseJson(array.getJSONObject(i)));
		}
		// Sorts ascending by sort, so entries read with sort values 3, 1, 2 come back in the order
		// 1, 2, 3.
		Collections.sort(apps, (a,b)->compareSort(a,b));
		return apps;
	}

	public static int compareBySort(ExternalApp a, ExternalApp b) {
		return compareSort(a, b);
	}

	private static int compareSort(ExternalApp a, ExternalApp b) {
		return (a.getSort() - b.getSort());
	}
}
