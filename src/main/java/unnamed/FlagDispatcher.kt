/*
 * FlagDispatcher packs many single-method interfaces into one class, and `kind`, fixed at
 * construction, changes behaviour only in createPrimitive and getFlagValue. getFlagValue reads one
 * flag from one of several flag factories and returns it boxed; each branch first touches a
 * related supplier or config holder. createPrimitive builds a cipher primitive from a key's prefix
 * and material and uses FallbackCipher when the cipher cannot be obtained. The other methods
 * ignore `kind` and do small fixed jobs: key factories, byte copies, clock reads and service
 * lookup. The companion keeps preset instances for particular kinds and a mutable cachedInstance.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

class FlagDispatcher(val kind: Int) :
    ProtoFactory,
    FlagValueSource,
    ReaderSource,
    Encoder,
    Transformer,
    Validator,
    Creator,
    KeyFactoryHolder,
    SchemaResolver,
    Lookup,
    PrimitiveFactory {

    override fun transform(source: TransformSource, value: TransformResult?, flag: Boolean): TransformResult? {
        return null
    }

    /**
     * Kind 26 expects a CipherKey and any other kind a VariantCipherKey; both turn the key
     * material and prefix into byte arrays, and the fallback mode is 1 or 2 to match.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createPrimitive(key: StringDecoder): Any {
        when (kind) {
            26 -> {
                val cipherKey = key as CipherKey
                val prefix = cipherKey.prefix
                val material = cipherKey.keyMaterial
                // Fall back when the cipher is not available
                try {
                    // The instance built here only tests availability and is discarded; a second
                    // one supplies the provider handed to the primitive.
                    CipherPrimitive.cipherInstance()
                } catch (error: GeneralSecurityException) {
                    return FallbackCipher(1, (material.value as ByteSequence).toByteArray(), prefix.toByteArray())
                }
                val cipher: Cipher = CipherPrimitive.cipherInstance()
                return CipherPrimitive(
                    (material.value as ByteSequence).toByteArray(),
                    prefix.toByteArray(),
                    cipher.provider
                )
            }
            else -> {
                val cipherKey = key as VariantCipherKey
                val prefix = cipherKey.prefix
                val material = cipherKey.keyMaterial
                try {
                    CipherPrimitive.cipherInstance()
                } catch (error: GeneralSecurityException) {
                    return FallbackCipher(2, (material.value as ByteSequence).toByteArray(), prefix.toByteArray())
                }
                val cipher: Cipher = CipherPrimitive.cipherInstance()
                return VariantCipherPrimitive(
                    (material.value as ByteSequence).toByteArray(),
                    prefix.toByteArray(),
                    cipher.provider
                )
            }
        }
    }

    /**
     * Milliseconds since boot, counting deep sleep, so it is unaffected by changes to the wall
     * clock.
     */
    override fun elapsedRealtimeMillis(): Long = SystemClock.elapsedRealtime()

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyFactory(algorithm: String, provider: Provider?): Any {
        // A null provider lets the JCA search the installed providers in preference order.
        return if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
    }

    override fun unsupported(schema: SchemaKey, type: Class<*>): Any {
        throw NullPointerException()
    }

    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // The end index is exclusive, so bytes of size 10 with offset 4 and length 3 give indices
        // 4 to 6; an end past the array pads with zeros, and a negative length throws.
        return Arrays.copyOfRange(bytes, offset, offset + length)
    }

    override fun isValid(item: Any?): Boolean {
        // A null item or one of another type makes the cast throw, so the method returns true only
        // for a ValidatedItem.
        item as ValidatedItem
        return true
    }

    override fun registerAnalytics(container: ComponentSource): Any {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    /**
     * The return type depends on kind: Boolean for 16 to 21 and for the else branch, Int for 23,
     * String for 24 and 25, and Long for 27; kinds without a case, such as 15 or 29, read
     * ServiceFlags.
     */
    override fun getFlagValue(): Any {
        return when (kind) {
            16 -> {
                AdsFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AdsFlags.factory.booleanFlag("45770616", 9, true).get()) as Boolean)
            }
            17 -> {
                AdsFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AdsFlags.factory.booleanFlag("45817380", 5, false).get()) as Boolean)
            }
            18 -> {
                AdsFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AdsFlags.factory.booleanFlag("45834224", 0, false).get()) as Boolean)
            }
            19 -> {
                AdsFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AdsFlags.factory.booleanFlag("45770414", 13, true).get()) as Boolean)
            }
            20 -> {
                AdsFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AdsFlags.factory.booleanFlag("45767976", 8, true).get()) as Boolean)
            }
            21 -> {
                MeasurementConfig.allFlags
                AttributionFlagsSupplier.instance.get()
                java.lang.Boolean.valueOf((AttributionFlags.factory.booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get()) as Boolean)
            }
            23 -> {
                MeasurementConfig.allFlags
                UploadFlagsSupplier.instance.get()
                ((UploadFlags.factory.longFlag("measurement.upload.max_public_events_per_day", 50000L, 77).get()) as Long).toInt()
            }
            24 -> {
                MeasurementConfig.allFlags
                UploadFlagsSupplier.instance.get()
                UploadFlags.factory.stringFlag(83, "measurement.upload.url", "https://app-measurement.com/a").get() as String
            }
            25 -> {
                MeasurementConfig.allFlags
                UploadFlagsSupplier.instance.get()
                // Returned as the raw comma-separated string; any parsing happens in the caller.
                UploadFlags.factory.stringFlag(49, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get() as String
            }
            27 -> {
                MeasurementConfig.allFlags
                UploadFlagsSupplier.instance.get()
                (UploadFlags.factory.longFlag("45786130", 20000L, 43).get()) as Long
            }
            else -> {
                MeasurementConfig.allFlags
                // The supplier value is cast to ServiceFlags, so a wrong type throws before the
                // flag is read.
                val flags = ServiceFlagsSupplier.instance.supplier.value as ServiceFlags
                java.lang.Boolean.valueOf((ServiceFlags.factory.booleanFlag("45829796", 3, false).get()) as Boolean)
            }
        }
    }

    /**
     * On the main looper, the o53 is built from the view's context and request.m(), and request.n
     * is added to it; requireNonNull throws on a null context, and addView throws if the view
     * already has a parent.
     */
    suspend fun attachViewOnMain(request: ads_mobile_sdk.ck1): Any? {
        val context = (ads_mobile_sdk.zz0.a() as ads_mobile_sdk.vf0).w.get() as ExecutionContext
        val container: ads_mobile_sdk.o53

        // Build the container directly on the main thread, otherwise switch context
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val parent = request.m()
            val view = request.n
            val viewContext = view.context
            container = ads_mobile_sdk.o53(Objects.requireNonNull(viewContext), parent)
            container.addView(view)
        } else {
            // Off the main thread, the lm block runs under withContext on the ExecutionContext
            // taken from zz0, and its result is cast to o53.
            container = ResultUtils.withContext(context, ads_mobile_sdk.lm(request, null, 5)) as ads_mobile_sdk.o53
        }

        return ads_mobile_sdk.wo(request, container)
    }

    /**
     * StaticComponent always maps to the shared instance; CreatedComponent gets a new
     * CreatedComponent(0) only while the initialized flag is false, and every other type gets
     * null.
     */
    override fun getService(type: Class<*>): Any? {
        if (type == StaticComponent::class.java) {
            return type.cast(StaticComponentHolder.instance)
        }
        if (type == CreatedComponent::class.java && !(InitState.current.initialized as AtomicBoolean).get()) {
            return type.cast(CreatedComponent(0))
        }
        return null
    }

    override fun createEmpty(): Any {
        return EmptyRecord()
    }

    companion object {
        /**
         * Mutable and not set by this class, so readers must expect null.
         */
        var cachedInstance: FlagDispatcher? = null

        val variantFifteen = FlagDispatcher(15)
        val variantSixteen = FlagDispatcher(16)
        val variantSeventeen = FlagDispatcher(17)
        val variantEighteen = FlagDispatcher(18)
        val variantNineteen = FlagDispatcher(19)
        val variantTwenty = FlagDispatcher(20)
        val variantTwentyOne = FlagDispatcher(21)
        val variantTwentyThree = FlagDispatcher(23)
        val variantTwentyFour = FlagDispatcher(24)
        val variantTwentyFive = FlagDispatcher(25)
        val variantTwentySeven = FlagDispatcher(27)
        val variantTwentyNine = FlagDispatcher(29)
    }
}
