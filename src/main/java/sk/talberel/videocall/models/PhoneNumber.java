/*
 * Represents a country choice for phone input and, once a number is set, that number in several
 * formats, using libphonenumber. getSupportedRegions builds one entry for each region the library
 * supports, named in the device locale and sorted by that name; getRegionIndex finds a region's
 * position in such a list. setNumber parses the input against the entry's region and stores the
 * E.164, international and national forms, and isValid reparses the stored number.
 */
package sk.talberel.videocall.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumber {

    private int countryCode;
    private String number;
    private String regionCode;
    private String name;
    private String phoneNumberInternational;
    private String plainPhoneNumber;

    /**
     * The code is used as both language and country; getDisplayCountry reads only the country
     * part, in the default locale's language. countryCode stays 0 until setCountryCode is called.
     */
    public PhoneNumber(String countryCode) {
        Locale loc = new Locale(countryCode, countryCode);
        regionCode = countryCode;
        name = loc.getDisplayCountry();
    }

    /**
     * Matching ignores case. When no region matches, or the list is empty, the result is 0, which
     * looks the same as a match on the first entry.
     */
    public static Integer getRegionIndex(List<PhoneNumber> regions, String regionCode) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getRegionCode().equalsIgnoreCase(regionCode)) {
                return i;
            }
        }
        return 0;
    }

    public static ArrayList<PhoneNumber> getSupportedRegions() {
        ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
        // The set is copied into a list for indexed access; its iteration order carries no
        // meaning, and the sort below fixes the order.
        ArrayList<String> regions = new ArrayList<>(Collections.unmodifiableSet(PhoneNumberUtil.getInstance().getSupportedRegions()));
        for (int i = 0; i < regions.size(); i++) {
            phoneNumbers.add(new PhoneNumber(regions.get(i)));
        }
        Collections.sort(phoneNumbers, (pn1, pn2) -> compareNames(pn1, pn2));
        return phoneNumbers;
    }

    private static int compareNames(PhoneNumber pn1, PhoneNumber pn2) {
        return pn1.name.compareToIgnoreCase(pn2.name);
    }

    public String countryCodeWithPlus() {
        return "+" + countryCode;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null: returns "" before a number is set.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public String getPhoneNumberInternational() {
        return phoneNumberInternational;
    }

    public String getPlainPhoneNumber() {
        return plainPhoneNumber;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public boolean isValid() {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // After a successful setNumber, number is E.164 with a leading '+', so regionCode
            // matters here only when the raw input was kept.
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, regionCode);

            // The library checks the region the number resolves to (not the chosen region): its
            // metadata must exist, its main calling code must match the number's, and the number
            // type must not be unknown.
            return phoneUtil.isValidNumber(phoneNumber);
        } catch (NumberParseException ignored) {
            return false;
        }
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * For example, region "SK" and input "0905 123 456" give "+421905123456", "+421 905 123 456"
     * and "905123456". On a parse failure the raw input is kept, and the international and plain
     * forms keep their previous values (null at first).
     */
    public void setNumber(String number) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber pn = phoneUtil.parse(number, regionCode);
            phoneNumberInternational = phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            this.number = phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.E164);
            plainPhoneNumber = String.valueOf(pn.getNationalNumber());
        } catch (NumberParseException ignored) {
            this.number = number;
        }
    }

    @Override
    public String toString() {
        return name;
    }

}
