/*
 * Builds, once at class load, a shared MessageEncoder that maps seven record classes, this class
 * included, to their encoder singletons, with DefaultEncoders.FALLBACK passed as the fallback. The
 * encoder is built from two class maps, filled below before construction.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final MessageEncoder registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallback = DefaultEncoders.FALLBACK;
        hashMap.put(TypeAdapterRegistry.class, RegistryRecordEncoder.INSTANCE);
        // Each put into the first map is paired with a remove of the same class from the second,
        // so no class sits in both; here the second map is never filled and stays empty.
        hashMap2.remove(TypeAdapterRegistry.class);
        hashMap.put(MetricsRecord.class, MetricsRecordEncoder.INSTANCE);
        hashMap2.remove(MetricsRecord.class);
        hashMap.put(TimeWindowRecord.class, TimeWindowRecordEncoder.INSTANCE);
        hashMap2.remove(TimeWindowRecord.class);
        hashMap.put(SourceMetricsRecord.class, SourceMetricsRecordEncoder.INSTANCE);
        hashMap2.remove(SourceMetricsRecord.class);
        hashMap.put(DroppedEventRecord.class, DroppedEventRecordEncoder.INSTANCE);
        hashMap2.remove(DroppedEventRecord.class);
        hashMap.put(GlobalMetricsRecord.class, GlobalMetricsRecordEncoder.INSTANCE);
        hashMap2.remove(GlobalMetricsRecord.class);
        hashMap.put(LongPair.class, LongPairEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        // Both maps are copied into new HashMaps before being handed to the encoder, so later
        // changes to the local maps would not reach it.
        registry = new MessageEncoder(7, new HashMap(hashMap), new HashMap(hashMap2), fallback, false);
    }
}
