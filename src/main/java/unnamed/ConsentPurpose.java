/*
 * Three consent purposes: ad storage, analytics storage, ad user data.
 */
package unnamed;

public enum ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
