package sk.talberel.videocall.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.NumberParseException;
import unnamed.PhoneMetadata;
import unnamed.PhoneNumberUtil;

/**
 * Serves both as a country entry in the region list, where toString gives its name, and as a
 * number parsed in that region.
 */
public class PhoneNumber {

    private int countryCode;
    private String number;
    private String regionCode;
    private String name;
    private String phoneNumberInternational;
    private String plainPhoneNumber;

    public PhoneNumber(String countryCode) {
        // The region code is passed as both language and country. Only the country part feeds the
        // display name, which is shown in the default locale.
        Locale loc = new Locale(countryCode, countryCode);
        regionCode = countryCode;
        name = loc.getDisplayCountry();
    }

    /**
     * Matching ignores case. When no region matches, this returns 0, the same as the first entry.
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
        ArrayList<String> regions = new ArrayList<>(Collections.unmodifiableSet(PhoneNumberUtil.getInstance().supportedRegions));
        for (int i = 0; i < regions.size(); i++) {
            phoneNumbers.add(new PhoneNumber(regions.get(i)));
        }
        // Sorted by display name, ignoring case.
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

    /**
     * Returns false on a parse error, when there is no metadata, when the calling code differs
     * from the region's main code, or for an unknown number type.
     */
    public boolean isValid() {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            sk.talberel.videocall.models.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, regionCode);

            // This local shadows the field. It is the region the number resolves to, not the
            // chosen region.
            String regionCode = phoneUtil.getRegionCodeForNumber(phoneNumber);
            int countryCode = phoneNumber.countryCode;
            PhoneMetadata metadata = phoneUtil.getMetadataForRegionOrCallingCode(countryCode, regionCode);
            if (metadata == null) {
                return false;
            }

            // "001" is the non-geographic region, which has no single main calling code to
            // compare.
            if (!"001".equals(regionCode)) {
                PhoneMetadata mainMetadataForRegion = phoneUtil.getMetadataForRegion(regionCode);
                if (mainMetadataForRegion == null) {
                    throw new IllegalArgumentException("Invalid region code: " + regionCode);
                }
                int mainCountryCode = mainMetadataForRegion.countryCode;
                if (countryCode != mainCountryCode) {
                    return false;
                }
            }
            int type = phoneUtil.getNumberTypeHelper(PhoneNumberUtil.getNationalSignificantNumber(phoneNumber), metadata);
            // 12 is the unknown number type
            if (type == 12) {
                return false;
            } else {
                return true;
            }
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
     * On a parse failure the raw input is stored, and phoneNumberInternational and
     * plainPhoneNumber keep their earlier values.
     */
    public void setNumber(String number) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            sk.talberel.videocall.models.PhoneNumber pn = phoneUtil.parse(number, regionCode);
            phoneNumberInternational = phoneUtil.format(pn, 2);
            this.number = phoneUtil.format(pn, 1);
            plainPhoneNumber = String.valueOf(pn.nationalNumber);
        } catch (NumberParseException ignored) {
            this.number = number;
        }
    }

    @Override
    public String toString() {
        return name;
    }

}
