/*
 * Declares two measurement flags for storing safelists, each created once at class load from the
 * shared factory with its name and true.
 */
package unnamed;

public final class ServiceSafelistFlags {
   public static final FlagValue STORE_NULL_SAFELIST = MeasurementFlagSource.factory.createFlag("measurement.service.store_null_safelist", true);
   public static final FlagValue STORE_SAFELIST = MeasurementFlagSource.factory.createFlag("measurement.service.store_safelist", true);
}
