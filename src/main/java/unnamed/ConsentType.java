/*
 * Names two consent groups, each holding the consent purposes it grants, stored as the array
 * passed in.
 */
package unnamed;

public enum ConsentType {
    STORAGE(ConsentPurpose.AD_STORAGE, ConsentPurpose.ANALYTICS_STORAGE),
    DMA(ConsentPurpose.AD_USER_DATA);
    
    public final ConsentPurpose[] grantedTypes;

    ConsentType(ConsentPurpose... purposes) {
        this.grantedTypes = purposes;
    }
}
