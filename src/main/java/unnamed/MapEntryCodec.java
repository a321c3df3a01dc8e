/*
 * Encodes one map entry as two fields, key as field 1 and value as field 2. The wire types come
 * from the holder's first and second slots, and computeSize reports exactly the bytes write emits.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
    public final GenericHolder entry;

    public MapEntryCodec(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        this.entry = new GenericHolder(6, keyType, valueType, defaultValue, false);
    }

    public static void write(CodedWriter writer, GenericHolder metadata, Object key, Object value) throws IOException {
        FieldSetHelper.writeElement(writer, (WireFieldType) metadata.first, 1, key);
        FieldSetHelper.writeElement(writer, (WireFieldType) metadata.second, 2, value);
    }

    public static int computeSize(GenericHolder metadata, Object key, Object value) {
        WireFieldType keyType = (WireFieldType) metadata.first;
        WireFieldType valueType = (WireFieldType) metadata.second;
        int keySize = FieldSetHelper.computeElementSize(keyType, 1, key);
        return FieldSetHelper.computeElementSize(valueType, 2, value) + keySize;
    }
}
