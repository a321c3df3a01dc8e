/*
 * Models a phone contact and keeps three lists of contacts as JSON arrays through
 * PreferencesHolder, under "history_list", "favorite_list" and "muted_list". Every insert or
 * remove reads the whole array back into Contact objects, edits that list in memory and writes a
 * whole new array. Favorites and muted entries hold only id, name and normalized number. History
 * entries also carry type, date and an accepted flag. Photos are read from the system contacts
 * provider by id and cached on the object.
 */
package sk.talberel.videocall.models;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;

import com.recommended.videocall.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContactComparator;
import unnamed.PreferencesHolder;

public class Contact {
    /**
     * The id also serves as the contacts-provider row id when photo URIs are built.
     */
    private int id;
    private String contactName;
    private String phoneNumber;
    /**
     * This is the normalized number. equals compares only this field, and the JSON lists store it
     * rather than phoneNumber.
     */
    private String phoneNumberE164;
    private Bitmap photo;
    private Bitmap circularPhoto;
    private Uri photoUri;
    public String publicKey;
    private boolean isFavorite = false;
    private boolean isVerified;

    /**
     * type, date and isAccepted are filled only for history entries. date is a millisecond time
     * read by getFormattedDate and by both comparators.
     */
    private String type;
    private Long date;
    private boolean isAccepted;

    public Contact() {
    }

    public Contact(int id, String contactName, String phoneNumber) {
        this.id = id;
        this.contactName = contactName;
        setPhoneNumber(phoneNumber);
    }

    /**
     * Used only by parseJSON. The stored number is taken as already normalized, and phoneNumber
     * stays null.
     */
    private Contact(int id, String phoneNumberE164, String contactName, String type, long date, boolean accepted) {
        this.id = id;
        this.phoneNumberE164 = phoneNumberE164;
        this.contactName = contactName;
        this.type = type;
        this.date = date;
        this.isAccepted = accepted;
    }

    /**
     * Both comparators order newest first because the arguments are swapped into Long.compare. For
     * example, a contact dated 200 sorts before one dated 100.
     */
    public static int compareByDateDesc(Contact contact1, Contact contact2) {
        return compareByDate(contact1, contact2);
    }

    public static int compareRecentByDateDesc(Contact contact1, Contact contact2) {
        return compareRecentByDate(contact1, contact2);
    }

    /**
     * Only the history list is emptied; the favorites and muted lists are left as they are.
     */
    public static void clearHistory() {
        PreferencesHolder.getInstance().putJsonArray("history_list", new JSONArray());
    }

    /**
     * Entries are returned in their stored order. A malformed entry throws JSONException, and no
     * partial list is returned.
     */
    public static ArrayList<Contact> getFavoriteContacts() throws JSONException {
        ArrayList<Contact> contacts = new ArrayList<>();
        JSONArray historyArray = PreferencesHolder.getInstance().getJsonArray("favorite_list");
        JSONObject jsonObject;
        Contact historyContact;
        for (int i = 0; i < historyArray.length(); i++) {
            jsonObject = historyArray.getJSONObject(i);
            // parseJSONSmall goes through the public constructor, so the stored number is parsed
            // again by setPhoneNumber.
            historyContact = parseJSONSmall(jsonObject);
            contacts.add(historyContact);
        }

        return contacts;
    }

    public static ArrayList<Contact> getMutedContacts() throws JSONException {
        ArrayList<Contact> contacts = new ArrayList<>();
        JSONArray mutedArray = PreferencesHolder.getInstance().getJsonArray("muted_list");
        JSONObject jsonObject;
        Contact historyContact;
        for (int i = 0; i < mutedArray.length(); i++) {
            jsonObject = mutedArray.getJSONObject(i);
            historyContact = parseJSONSmall(jsonObject);
            contacts.add(historyContact);
        }

        return contacts;
    }

    private static int compareRecentByDate(Contact obj, Contact anotherObj) {
        return Long.compare(anotherObj.date, obj.date);
    }

    private Uri getPhotoUri() {
        // The URI is built from id only once and then cached, so it is never null after the first
        // call.
        if (photoUri == null)
            photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                    id);
        return photoUri;
    }

    public static ArrayList<Contact> getRecentContacts() throws JSONException {
        ArrayList<Contact> contacts = new ArrayList<>();
        JSONArray historyArray = PreferencesHolder.getInstance().getJsonArray("history_list");
        JSONObject jsonObject;
        Contact historyContact;
        for (int i = 0; i < historyArray.length(); i++) {
            jsonObject = historyArray.getJSONObject(i);
            historyContact = parseJSON(jsonObject);
            contacts.add(historyContact);
        }

        // Callers receive the history in the order set by ContactComparator(1). The index that
        // removeRecentContact takes refers to this order.
        Collections.sort(contacts, new ContactComparator(1));

        return contacts;
    }

    public static void insertFavoriteContact(Contact contact) throws JSONException {
        // The contact is appended without any duplicate check, so inserting the same contact twice
        // leaves two entries.
        List<Contact> favoriteList = getFavoriteContacts();

        if (favoriteList == null)
            favoriteList = new ArrayList<>();

        favoriteList.add(contact);

        JSONArray favoriteArray = new JSONArray();
        for (Contact foc : favoriteList)
            favoriteArray.put(toJSONSmall(foc));

        PreferencesHolder.getInstance().putJsonArray("favorite_list", favoriteArray);
    }

    public static void insertMutedContact(Contact contact) throws JSONException {
        List<Contact> mutedList = getMutedContacts();

        if (mutedList == null)
            mutedList = new ArrayList<>();

        mutedList.add(contact);

        JSONArray mutedArray = new JSONArray();
        for (Contact foc : mutedList)
            mutedArray.put(toJSONSmall(foc));

        PreferencesHolder.getInstance().putJsonArray("muted_list", mutedArray);
    }

    public static void insertRecentContact(Contact contact) throws JSONException {
        List<Contact> recentContacts = getRecentContacts();

        recentContacts.add(contact);
        // The cut to five happens after sorting with ContactComparator(0), so that comparator
        // decides which entries survive. For example, with five entries stored and one added, the
        // sixth in sorted order is dropped.
        Collections.sort(recentContacts, new ContactComparator(0));

        // Keep only the five most recent entries
        List<Contact> contacts = recentContacts.size() > 5 ? recentContacts.subList(0, 5) : recentContacts;

        JSONArray userArray = new JSONArray();
        for (Contact c : contacts) {
            JSONObject jsonOfMainObject = toJSON(c);
            userArray.put(jsonOfMainObject);
        }

        PreferencesHolder.getInstance().putJsonArray("history_list", userArray);
    }

    private static int compareByDate(Contact obj, Contact anotherObj) {
        return Long.compare(anotherObj.date, obj.date);
    }

    private static Contact parseJSON(JSONObject jsonObject) throws JSONException {
        // Every key must be present, because getInt, getString, getLong and getBoolean throw
        // JSONException on a missing key. A single bad entry therefore fails the whole read.
        return new Contact(
                jsonObject.getInt("id"),
                jsonObject.getString("phoneNumberE164"),
                jsonObject.getString("contactName"),
                jsonObject.getString("type"),
                jsonObject.getLong("date"),
                jsonObject.getBoolean("isAccepted")
        );
    }

    private static Contact parseJSONSmall(JSONObject smallJsonObject) throws JSONException {
        // The arguments follow the public constructor's order (id, name, number), so the number is
        // normalized again when it is loaded.
        return new Contact(smallJsonObject.getInt("id"),
                smallJsonObject.getString("contactName"),
                smallJsonObject.getString("phoneNumberE164"));
    }

    public static void removeFavoriteContact(Contact contact) throws JSONException {
        List<Contact> contacts = getFavoriteContacts();

        if (contacts == null)
            return;

        List<Contact> newFavoriteList = new ArrayList<>();

        for (Contact oldFavoriteContact : contacts) {
            // Matching is by contact name, not by number. Every entry with the same name is
            // dropped, while an entry with the same number but another name stays.
            if (!oldFavoriteContact.getContactName().equals(contact.getContactName()))
                newFavoriteList.add(oldFavoriteContact);
        }

        JSONArray favoriteArray = new JSONArray();
        for (Contact foc : newFavoriteList)
            favoriteArray.put(toJSONSmall(foc));

        PreferencesHolder.getInstance().putJsonArray("favorite_list", favoriteArray);
    }

    public static void removeMutedContact(Contact contact) throws JSONException {
        List<Contact> contacts = getMutedContacts();

        if (contacts == null)
            return;

        List<Contact> newMutedList = new ArrayList<>();

        for (Contact oldMutedContact : contacts) {
            if (!oldMutedContact.getContactName().equals(contact.getContactName()))
                newMutedList.add(oldMutedContact);
        }

        JSONArray mutedArray = new JSONArray();
        for (Contact foc : newMutedList)
            mutedArray.put(toJSONSmall(foc));

        PreferencesHolder.getInstance().putJsonArray("muted_list", mutedArray);
    }

    public static void removeRecentContact(int arrayIndexNum) throws JSONException {
        List<Contact> recentContacts = getRecentContacts();

        if (recentContacts == null)
            return;

        // arrayIndexNum indexes the list as getRecentContacts sorted it. A value outside 0 to
        // size-1 throws IndexOutOfBoundsException, and nothing is written. The remaining entries
        // are written back in that sorted order.
        recentContacts.remove(arrayIndexNum);

        JSONArray userArray = new JSONArray();
        for (Contact c : recentContacts) {
            JSONObject jsonOfMainObject = toJSON(c);
            userArray.put(jsonOfMainObject);
        }

        PreferencesHolder.getInstance().putJsonArray("history_list", userArray);
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;

        // The raw text stays in phoneNumber. The E.164 form is parsed with the device's default
        // country as the region, so a number without a leading "+" is read as a national number of
        // that country. Text that cannot be parsed is stored unchanged as the E.164 value.
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            String regionCode = Locale.getDefault().getCountry();

            phoneNumberE164 = phoneUtil.format(phoneUtil.parse(phoneNumber, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            phoneNumberE164 = phoneNumber;
        }
    }

    public static JSONObject toJSON(Contact historyContact) throws JSONException {
        // Writes all six history fields under the same keys that parseJSON reads back.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", historyContact.id);
        jsonObject.put("phoneNumberE164", historyContact.phoneNumberE164);
        jsonObject.put("contactName", historyContact.contactName);
        jsonObject.put("type", historyContact.type);
        jsonObject.put("date", historyContact.date);
        jsonObject.put("isAccepted", historyContact.isAccepted);
        return jsonObject;
    }

    public static JSONObject toJSONSmall(Contact contact) throws JSONException {
        // Only id, name and number are written, so type, date and the accepted flag are not kept
        // in the favorites and muted lists.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", contact.id);
        jsonObject.put("contactName", contact.contactName);
        jsonObject.put("phoneNumberE164", contact.phoneNumberE164);
        return jsonObject;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the normalized number; a null number on this side gives false.
        return obj instanceof Contact && phoneNumberE164 != null && phoneNumberE164.equals(((Contact) obj).phoneNumberE164);
    }

    public Bitmap getBigCircularPhoto(Activity context) {
        // The full-size photo is decoded afresh on each call, and the result is not stored. The
        // method draws only while circularPhoto is unset; otherwise it returns null.
        if (getBigPhoto(context) != null && circularPhoto == null) {
            Bitmap photo = getBigPhoto(context);

            Bitmap output = Bitmap.createBitmap(photo.getWidth(),
                    photo.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, photo.getWidth(),
                    photo.getHeight());

            paint.setAntiAlias(true);
            // The canvas is cleared to transparent first, so pixels outside the circle stay
            // transparent.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(context.getResources().getColor(R.color.md_grey_300));
            // The radius comes from the width. For example, a 100×80 photo gets a circle of radius
            // 50 centred at (50,40), which the bitmap's height clips.
            canvas.drawCircle(photo.getWidth() / 2.0F, photo.getHeight() / 2.0F,
                    photo.getWidth() / 2.0F, paint);
            // SRC_IN keeps photo pixels only where the circle was painted. The grey paint never
            // shows itself; it only marks the mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(photo, rect, rect, paint);
            return output;
        }

        return null;
    }

    public Bitmap getBigPhoto(Activity context) {
        long photoId = getId();

        // The full-resolution display photo lives under the contact's URI, which is looked up by
        // id.
        Uri photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                photoId);
        Uri photo = Uri.withAppendedPath(photoUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO);

        try {
            AssetFileDescriptor fd =
                    context.getContentResolver().openAssetFileDescriptor(photo, "r");

            InputStream inputStream = fd.createInputStream();
            try {
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        } catch (Exception e) {
            // Any failure yields null, such as a contact with no display photo or a null
            // descriptor.
            return null;
        }
    }

    public Bitmap getCircularPhoto(Context context) {
        if (getPhoto(context) != null && circularPhoto == null) {
            // The circular bitmap is built from the thumbnail once and cached in circularPhoto;
            // later calls return it directly.
            circularPhoto = Bitmap.createBitmap(photo.getWidth(),
                    photo.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circularPhoto);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, photo.getWidth(),
                    photo.getHeight());

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(context.getResources().getColor(R.color.md_grey_300));
            canvas.drawCircle(photo.getWidth() / 2.0F, photo.getHeight() / 2.0F,
                    photo.getWidth() / 2.0F, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(photo, rect, rect, paint);
        }

        return circularPhoto;
    }

    public String getContactName() {
        return contactName;
    }

    public String getFormattedDate() {
        // Uses short date and time styles in the default locale. A null date makes format throw,
        // so the method returns "".
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
        try {
            return dateTimeInstance.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public int getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberE164() {
        return phoneNumberE164;
    }

    public Bitmap getPhoto(Context context) {
        if (getPhotoUri() != null && photo == null) {
            // Passing false asks for the thumbnail, not the high-resolution photo. The decoded
            // bitmap is cached. A contact with no photo leaves photo null, so the provider is
            // queried again on the next call.
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(
                    context.getContentResolver(),
                    photoUri, false);
            if (inputStream != null) {
                photo = BitmapFactory.decodeStream(inputStream);
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return photo;
    }

    public String getType() {
        return type;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public boolean isFavorite() {
        // A JSONException is only logged, which leaves contacts null and the answer false.
        // Matching is by name, the same as in removeFavoriteContact.
        List<Contact> contacts = null;
        try {
            contacts = getFavoriteContacts();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (contacts == null)
            return false;

        for (Contact contact : contacts)
            if (contact.getContactName().equals(getContactName()))
                return true;

        return false;
    }

    public boolean isMuted() {
        // Same approach as isFavorite: a read error counts as not muted, and matching is by name.
        List<Contact> contacts = null;
        try {
            contacts = getMutedContacts();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (contacts == null)
            return false;

        for (Contact contact : contacts)
            if (contact.getContactName().equals(getContactName()))
                return true;

        return false;
    }

    public Boolean isVerified() {
        // The value is boxed from a primitive field, so it is never null; it stays false until
        // setVerified is called.
        return isVerified;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoneNumberE164(String phoneNumberE164) {
        // Sets the number directly, bypassing the parsing in setPhoneNumber, and leaves
        // phoneNumber unchanged.
        this.phoneNumberE164 = phoneNumberE164;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }
}
