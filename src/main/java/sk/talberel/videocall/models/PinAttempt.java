/*
 * Keeps a list of PIN attempts, each a file path plus an encoded value, in preferences as the JSON
 * array "pin_attempts" of {file, value} objects. insertToPreference appends one entry, getAll
 * reads them all back newest file first, and toJsonArray serializes a list for writing back.
 * getValue decodes the stored digit string into displayable characters. "selected" is UI state
 * only and is never persisted.
 */
package sk.talberel.videocall.models;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferencesHolder;

public class PinAttempt {

    private File file;
    private String value;
    private boolean selected;

    public PinAttempt(String value) {
        this.value = value;
    }

    public PinAttempt(File file, String value) {
        this.file = file;
        this.value = value;
    }

    /**
     * A JSONException stops the loop and skips the sort, returning the entries parsed so far in
     * stored order.
     */
    public static List<PinAttempt> getAll() {
        List<PinAttempt> attempts = new ArrayList<>();
        try {
            PreferencesHolder prefs = PreferencesHolder.getInstance();
            JSONArray jsArray = prefs.getJSONArray("pin_attempts");
            for (int i = 0; i < jsArray.length(); i++) {
                JSONObject jsObject = jsArray.getJSONObject(i);
                PinAttempt pinAttempt = parseJson(jsObject);
                attempts.add(pinAttempt);
            }
            Collections.sort(attempts, (pin1, pin2) -> compareLastModified(pin1, pin2));
        } catch (JSONException ignored) {
        }
        return attempts;
    }

    /**
     * The returned path ends in '/', so a file name can be appended directly.
     */
    public static String getDirPath(Context c) {
        return c.getFilesDir() + "/pin-attempts/";
    }

    private static int compareLastModified(PinAttempt pin1, PinAttempt pin2) {
        // Newest first. Missing files report lastModified 0 and sort last, and Long.signum avoids
        // truncating the long difference to int.
        return Long.signum(pin2.getFile().lastModified() - pin1.getFile().lastModified());
    }

    private static PinAttempt parseJson(JSONObject jsObject) {
        // Missing keys become "", giving a File with an empty path.
        File file = new File(jsObject.optString("file"));
        String value = jsObject.optString("value");
        return new PinAttempt(file, value);
    }

    private JSONObject toJson() throws JSONException {
        // file must be non-null; an attempt made with the value-only constructor throws
        // NullPointerException here.
        String filePath = file.getPath();
        JSONObject jsObject = new JSONObject();
        jsObject.put("file", filePath);
        jsObject.put("value", value);
        return jsObject;
    }

    public static JSONArray toJsonArray(List<PinAttempt> attempts) throws JSONException {
        JSONArray jsArray = new JSONArray();
        for (PinAttempt pinAttempt : attempts) {
            jsArray.put(pinAttempt.toJson());
        }
        return jsArray;
    }

    public File getFile() {
        return file;
    }

    /**
     * Returns "" when there is no file. A missing file has lastModified 0 and formats as the epoch
     * instant.
     */
    public String getFileDate() {
        String date = "";
        if (file != null) {
            date = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(file.lastModified());
        }
        return date;
    }

    /**
     * value is split into 6-digit groups, and the last group may be shorter. Each group over 9 is
     * a Unicode code point, while 0–9 is appended as the digit itself. For example, "000005128512"
     * gives "5" followed by the character U+1F600. A non-numeric group throws
     * NumberFormatException.
     */
    public String getValue() {
        StringBuilder emoji = new StringBuilder();
        for (int i = 0; i < value.length(); i += 6) {
            int code = Integer.valueOf(value.substring(i, Math.min(value.length(), i + 6)));
            if (code > 9) {
                emoji.append(new String(Character.toChars(code)));
            } else {
                emoji.append(code);
            }
        }
        return emoji.toString();
    }

    /**
     * Appends without checking for duplicates; a JSONException is only logged, and nothing is
     * written.
     */
    public void insertToPreference() {
        try {
            PreferencesHolder prefs = PreferencesHolder.getInstance();
            JSONArray pinAttempts = prefs.getJSONArray("pin_attempts");
            pinAttempts.put(toJson());
            prefs.putJSONArray("pin_attempts", pinAttempts);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
