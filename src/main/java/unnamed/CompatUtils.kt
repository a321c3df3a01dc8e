/*
 * Collects unrelated helpers in one singleton: device checks, app-locale persistence in a private
 * XML file, coroutine timeouts, HPKE primitive factories, capacity growth, and moving the work
 * database into the no-backup directory. Locale reads and writes share one lock so a read never
 * sees a half-written file. The timeout functions all go through runWithTimeout, which arms a
 * timer before starting the block. Database migration builds an ordered map of source-to-target
 * files and renames each in that order. The remaining members are independent lookups and
 * registries that keep no state between calls.
 */
package unnamed

import ads_mobile_sdk.CodeMappedEnum
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Range
import android.util.Xml
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import com.recommended.videocall.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.descriptors.SerialDescriptor as AnnotatedType
import kotlinx.serialization.json.Json as SerializerContext
import kotlinx.serialization.json.JsonClassDiscriminator as DiscriminatorAnnotation
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer

object CompatUtils {
    private const val WORK_DATABASE_NAME: String = "androidx.work.workdb"

    private val LOCK: Any = Any()
    private const val APPLICATION_LOCALES_RECORD_FILE: String = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
    /**
     * Returns the stored value, or the default when the key is absent or maps to null; byte arrays
     * come back as fresh copies so callers cannot change the stored array.
     */
    fun getOrDefault(store: ValueStore, key: StoreKey, serializable: Serializable?): Any? {
        val o = store.values.get(key)
        val ob = if (o is ByteArray) {
            Arrays.copyOf(o, o.size)
        } else {
            o
        }
        return ob ?: serializable
    }

    /**
     * Returns false at once unless the manufacturer or the brand matches the string checked below,
     * ignoring case.
     */
    fun needsSamsungCropQuirk(): Boolean {
        if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) {
            if (!Build.BRAND.equals("Samsung", ignoreCase = true)) {
                return false
            }
        }
        // The device model is upper-cased with Locale.ROOT before lookup, so only upper-case keys
        // in this map can match.
        val models = ExtraCroppingQuirk.a
        if (models.containsKey(Build.MODEL.uppercase(Locale.ROOT))) {
            // A model without an API range is affected on every API level
            val range = models.get(Build.MODEL.uppercase(Locale.ROOT)) as Range<Int>?
            if (range != null) {
                // For example, a range of 28..30 makes the quirk apply on API 29 but not on API
                // 31.
                return range.contains(Build.VERSION.SDK_INT)
            }
            return true
        }
        return false
    }

    val defaultRegistry = Registry()

    /**
     * An empty string deletes the record file instead of writing an empty attribute. Otherwise
     * writes a single locales element whose application_locales attribute holds the string,
     * replacing the file's previous contents.
     */
    fun storeAppLocales(context: Context, appLocales: String) {
        synchronized(LOCK) {
            if (appLocales != "") {
                val fileOutputStream: FileOutputStream
                try {
                    fileOutputStream = context.openFileOutput(
                        APPLICATION_LOCALES_RECORD_FILE, Context.MODE_PRIVATE
                    )
                } catch (e: FileNotFoundException) {
                    Log.w("AppLocalesStorageHelper",
                        "Storing App Locales : FileNotFoundException: Cannot open file "
                                + APPLICATION_LOCALES_RECORD_FILE + " for writing "
                    )
                    // Nothing is written when the file cannot be opened; the failure is only
                    // logged.
                    return
                }
                val serializer: XmlSerializer = Xml.newSerializer()
                try {
                    serializer.setOutput(fileOutputStream, null)
                    serializer.startDocument("UTF-8", true)
                    serializer.startTag(null, "locales")
                    serializer.attribute(null, "application_locales", appLocales)
                    serializer.endTag(null, "locales")
                    serializer.endDocument()
                } catch (e: Exception) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Storing App Locales : Failed to persist app-locales in storage ",
                        e
                    )
                } finally {
                    // The stream is closed whether or not serialization failed, and a close
                    // failure is ignored.
                    try {
                        fileOutputStream.close()
                    } catch (e: IOException) {
                    }
                }
            } else {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
            }
        }
    }

    fun putStringList(bundle: Bundle, key: String, value: List<String>) {
        bundle.putStringArrayList(key, if (value is ArrayList<String>) value else ArrayList(value))
    }

    /**
     * Returns an empty string when the file is missing or unreadable, and otherwise the
     * application_locales attribute of the first locales element reached.
     */
    fun readAppLocales(context: Context): String {
        synchronized(LOCK) {
            var localeConfig = ""
            val fileInputStream: FileInputStream
            try {
                fileInputStream = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)
            } catch (e: FileNotFoundException) {
                return localeConfig
            }
            try {
                val parser: XmlPullParser = Xml.newPullParser()
                parser.setInput(fileInputStream, "UTF-8")

                // Depth before the first next() is the document level, so an end tag at or above
                // it ends the scan.
                val outerDepth = parser.depth
                while (true) {
                    val type = parser.next()
                    if (type == XmlPullParser.END_DOCUMENT) {
                        break
                    }
                    if (type == XmlPullParser.END_TAG && parser.depth <= outerDepth) {
                        break
                    }
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                        // Skip
                    } else if ("locales" == parser.name) {
                        localeConfig = parser.getAttributeValue(null, "application_locales")
                        break
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : "
                            + "Unable to parse through file :" + APPLICATION_LOCALES_RECORD_FILE
                )
            } catch (e: IOException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : "
                            + "Unable to parse through file :" + APPLICATION_LOCALES_RECORD_FILE
                )
            } finally {
                try {
                    fileInputStream.close()
                } catch (e: IOException) {
                }
            }
            // An empty result deletes the file, so the next read takes the file-missing path.
            if (localeConfig.isEmpty()) {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
            }
            return localeConfig
        }
    }

    /**
     * Maps the enum's ordinal through a fixed table onto codes 1 to 9; for example ordinal 1 gives
     * 6 and ordinal 3 gives 8. Any other ordinal is reported through LogUtil and yields 0.
     */
    fun toProtoCode(value: CodeMappedEnum) : Int = when (value.ordinal) {
            0 -> 1
            1 -> 6
            2 -> 2
            3 -> 8
            4 -> 3
            5 -> 7
            6 -> 4
            7 -> 5
            8 -> 9
            else -> { LogUtil.noWhenBranchMatched(); 0 }
        }

    /**
     * Schedules the timeout with the delay of the continuation's context, then registers a
     * completion handler that disposes that timer handle so it does not outlive the coroutine.
     * Only after both does it start the block undispatched in the current thread.
     */
    fun runWithTimeout(coroutine: TimeoutCoroutine<*>, block: SuspendFunction): Any? {
        val handle = SuspendBlockRunner.delayOf(coroutine.continuation.context)
            .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.jobContext)
        JobCompletions.invokeOnCompletion(coroutine, true, DisposeHandleOnCompletion(handle))
        return IntrinsicsUtil.startUndispatched(coroutine, false, coroutine, block)
    }

    suspend fun withTimeout(timeMillis: Long, block: SuspendFunction): Any? {
        // A non-positive timeout fails before any coroutine or timer is created.
        if (timeMillis <= 0L) throw TimeoutException("Timed out immediately", null)
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
        }
    }

    suspend fun withTimeoutDuration(timeMillis: Long, block: SuspendFunction): Any? {
        // The argument is first converted by SuspendBlockRunner.toDelayMillis, then handled
        // exactly as in withTimeout.
        return withTimeout(SuspendBlockRunner.toDelayMillis(timeMillis), block)
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: SuspendFunction): Any? {
        // Unlike withTimeout, a non-positive timeout yields null instead of throwing.
        if (timeMillis <= 0L) return null
        // The box holds this call's own TimeoutCoroutine so the catch below can compare it by
        // identity against the coroutine carried by the exception.
        val coroutine = Box(0)
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val ec = TimeoutCoroutine(timeMillis, uCont).also { coroutine.value = it }
                runWithTimeout(ec, block)
            }
        } catch (e: TimeoutException) {
            // Only the timeout of this call is turned into null
            if (e.coroutine === coroutine.value) return null
            else throw e
        }
    }

    /**
     * Registry pairing the two key types, built with a SizeLimit of 26.
     */
    val classPairRegistry = ClassPairMap(
        ClientKeyType::class.java, TelemetryKeyType::class.java, SizeLimit(26)
    )

    /**
     * Cached after the first successful lookup and reused on later calls.
     */
    var sharedSessionRepository: SessionRepository? = null
    @JvmStatic
    fun clearSharedSession() {
        try {
            if (sharedSessionRepository == null) {
                sharedSessionRepository = (AppComponentHolder.getInstance()
                    .get(SessionComponent::class.java) as SessionComponentImpl).sessionRepositoryProvider.get()
            }
            sharedSessionRepository?.let {
                // Only a repository flagged as shared is cleared; others are left untouched.
                if (it.isShared) {
                    it.clear()
                }
            } ?: throw NullPointerException()
        } catch (e: Exception) {
        }
    }


    fun operatingModeToString(mode: Int): String {
        return "OperatingMode(mode=$mode)"
    }

    fun <T> newProxy(
        serviceClass: Class<T>,
        invocationHandler: InvocationHandler?
    ): T? {
        // A null handler yields null rather than a proxy.
        if (invocationHandler == null) {
            return null
        }
        // Proxy.newProxyInstance accepts only interfaces, so a non-interface class throws
        // IllegalArgumentException here.
        val proxy = Proxy.newProxyInstance(
            CompatUtils::class.java.classLoader,
            arrayOf(serviceClass),
            invocationHandler
        )
        return serviceClass.cast(proxy)
    }

    /**
     * Finds discriminator value from the property annotations of the property to be serialized.
     */
    fun discriminatorOf(serializerContext: SerializerContext, property: AnnotatedType): String {
        // The first JsonClassDiscriminator annotation found wins; the configured default is used
        // only when none is present.
        property.annotations.forEach { annotation ->
            if (annotation is DiscriminatorAnnotation) {
                return annotation.discriminator
            }
        }

        return serializerContext.configuration.defaultDiscriminator as String
    }

    /**
     * Returns a shared cache reference, and checks if it is already held by the same owner.
     *
     * @param owner The owner of the cache.
     * @param key   The cache key.
     * @return The shared cache reference.
     * @throws IllegalStateException If the cached instance belongs to another owner.
     */
    fun getOrCreate(owner: CacheOwner, key: String): InstanceCache {
        val cache = InstanceCache.instances
        // Lookup and creation happen under the map's lock, so concurrent callers with one key
        // receive the same instance.
        synchronized(InstanceCache.instances) {
            return cache.getOrPut(key) {
                InstanceCache(owner, key)
            }.also { check(it.owner == owner) }
        }
    }

    @JvmStatic
    fun showPermissionDialog(context: Context, permission: Int, onPostiveClick: Runnable) {
        // Permission 0 and 1 select their own messages; every other value falls back to the app
        // name.
        val stringId = if (permission == 0) R.string.record_pin_attempt_permission
        else if (permission == 1) R.string.schedule_exact_alarms_permission
        else R.string.app_name
        val builder = AlertDialogBuilder(context)
        val params = builder.params
        builder.setTitle(R.string.permission_required)
        builder.setMessage(stringId)
        // The dialog cannot be dismissed by back press or outside touch, so the user must choose a
        // button.
        params.cancelable = false
        builder.setPositiveButton(R.string.allow) { _, _ -> onPostiveClick.run() }
        // The negative button gets only the platform cancel text and no listener, so it just
        // closes the dialog.
        params.negativeButtonText = params.context.getText(android.R.string.cancel)
        builder.show()
    }

    @Throws(GeneralSecurityException::class)
    fun createHpkeKem(kemId: HpkeKemId): HpkeKem? = when {
        // Each known identifier gets its own primitive; an unknown one is reported through
        // Log2.fail, and null is returned if that call returns.
        kemId == HpkeKemId.HMAC_SHA256_KEM -> HmacKdf(HmacKeyParams("HmacSha256", 14, false))
        kemId == HpkeKemId.P256 -> EcKeys.create(EcCurve.NIST_P256)
        kemId == HpkeKemId.P384 -> EcKeys.create(EcCurve.NIST_P384)
        kemId == HpkeKemId.P521 -> EcKeys.create(EcCurve.NIST_P521)
        else -> { Log2.fail("Unrecognized HPKE KEM identifier"); null }
    }

    fun createHpkeKdf(kdfId: HpkeKdfId): HmacKeyParams? = when {
        // The three KDFs differ only in the HMAC algorithm name; the other two parameters are the
        // same.
        kdfId == HpkeKdfId.HMAC_SHA256 -> HmacKeyParams("HmacSha256", 14, false)
        kdfId == HpkeKdfId.HMAC_SHA384 -> HmacKeyParams("HmacSha384", 14, false)
        kdfId == HpkeKdfId.HMAC_SHA512 -> HmacKeyParams("HmacSha512", 14, false)
        else -> { Log2.fail("Unrecognized HPKE KDF identifier"); null }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun createHpkeAead(aeadId: AeadAlgorithm): HpkeAead? = when {
        // The two AES-GCM variants differ only in the constructor argument; an unknown identifier
        // takes the same Log2.fail-then-null path as the other factories.
        aeadId == AeadAlgorithm.AES128_GCM -> AesGcm(16)
        aeadId == AeadAlgorithm.AES256_GCM -> AesGcm(32)
        aeadId == AeadAlgorithm.CHACHA20_POLY1305 -> SymmetricAead(2)
        else -> { Log2.fail("Unrecognized HPKE AEAD identifier"); null }
    }

    /**
     * Grows to about 1.5 times the length plus one, or to a power of two when that is too small.
     * Example: length 10 and minCapacity 12 give 10+5+1 = 16; length 4 and minCapacity 20 give 7,
     * which is too small, so highestOneBit(19) = 16 is doubled to 32.
     */
    fun newCapacity(length: Int, minCapacity: Int): Int = when {
        // A negative minimum means the requested size overflowed Int.
        minCapacity < 0 -> { Log2.fail("cannot store more than Integer.MAX_VALUE elements"); 0 }
        // No growth is needed when the current length already suffices.
        minCapacity <= length -> length
        else -> {
            var newCap = length + (length shr 1) + 1
            if (newCap < minCapacity) newCap = java.lang.Integer.highestOneBit(minCapacity - 1).let { it + it }
            // A negative result means the addition overflowed, so the capacity is capped at
            // Int.MAX_VALUE.
            if (newCap < 0) Int.MAX_VALUE else newCap
        }
    }

    fun appendSourceLocation(outputSpec: Int, source: SourceLocation?, builder: StringBuilder): Boolean {
        // Appends only when outputSpec is exactly 1 and the source is not the UNKNOWN instance;
        // for example, it produces "Foo.bar:42". A null source that passes this check throws at
        // the !! below.
        if (outputSpec - 1 != 0 || source === SourceLocation.UNKNOWN) return false
        builder.append(source!!.className).append('.').append(source.methodName).append(':').append(source.lineNumber)
        return true
    }

    fun migrateWorkDatabaseToNoBackup(context: Context) {
        // Migration runs only while the database still exists at the default path, so repeat calls
        // after a successful move do nothing.
        if (context.getDatabasePath(WORK_DATABASE_NAME).exists()) {
            AesGcm.logger().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
            migrateDatabase(
                context.getDatabasePath(WORK_DATABASE_NAME),
                File(context.noBackupFilesDir, WORK_DATABASE_NAME)
            )
        }
    }

    private fun migrateDatabase(fromDatabasePath: File, toDatabasePath: File) {
        for ((fromFile, toFile) in getDatabasePaths(fromDatabasePath, toDatabasePath)) {
            // Missing source files are skipped, so absent companion files are not an error.
            if (fromFile.exists()) {
                if (toFile.exists()) {
                    AesGcm.logger().warning(WorkDatabasePaths.TAG, "Over-writing contents of $toFile")
                }
                // The outcome of renameTo is only logged; a failed move is not retried and does
                // not stop the later files.
                val dbMoved = fromFile.renameTo(toFile)
                val migrationLog = if (dbMoved) "Migrated ${fromFile}to $toFile" else "Renaming $fromFile to $toFile failed"
                AesGcm.logger().debug(WorkDatabasePaths.TAG, migrationLog)
            }
        }
    }

    private fun getDatabasePaths(fromDatabasePath: File, toDatabasePath: File): Map<File, File> {
        val suffixes = WorkDatabasePaths.DATABASE_EXTRA_FILES
        val capacity = Numbers.mapCapacity(suffixes.size)
        // The map starts at a capacity of at least 16, and LinkedHashMap keeps the insertion order
        // that migrateDatabase relies on.
        val databasePaths = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        for (suffix in suffixes) {
            // Each companion file keeps its suffix and moves alongside the database's new path.
            databasePaths[File(fromDatabasePath.path + suffix)] = File(toDatabasePath.path + suffix)
        }
        // The database file itself is moved after its companion files
        return if (databasePaths.isEmpty()) {
            Collections.singletonMap(fromDatabasePath, toDatabasePath)
        } else {
            LinkedHashMap(databasePaths).also { map -> map[fromDatabasePath] = toDatabasePath }
        }
    }

    /**
     * Both telemetry keys carry the value 1L and are grouped into the array below.
     */
    val clientTelemetryKey = TelemetryKey("CLIENT_TELEMETRY", 1L)

    val clientNotificationTelemetryKey = TelemetryKey("CLIENT_NOTIFICATION_TELEMETRY", 1L)

    val telemetryKeys = arrayOf<TelemetryKey>(clientTelemetryKey, clientNotificationTelemetryKey)
}
