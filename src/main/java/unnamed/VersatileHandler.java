/*
 * Bundles several unrelated callbacks in one class: HMAC key parsing, HPKE public key
 * serialization, keyset primitive derivation, AES-CMAC key formats and primitives, a
 * scheduled-executor provider, conversion of a configurations task result into a proto, and a
 * class-support check that accepts nothing. The variant field matters only in parseKey and
 * createKeyFormat; every other method ignores it. Invalid input is reported through LogUtil or
 * Log2, and null is returned if those calls return.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class VersatileHandler implements KeySerializationFunction, PrimitiveSetWrapper, ValueProvider, Continuation, KeyParsingFunction, ParametersSerializationFunction, ClassSupportCheck, PrimitiveConstructionFunction, ClassInfoFactory {
    /**
     * Variant 2 matches no case label, so this shared instance takes the default branch of both
     * switching methods.
     */
    public static final VersatileHandler INSTANCE = new VersatileHandler(2);

    // Selects which of the combined implementations the switching methods run
    public final int variant;

    public VersatileHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        switch (this.variant) {
            case 4:
                // Variant 4 hands parsing to AlternateKeyParser; all other variants parse HMAC
                // keys below.
                return AlternateKeyParser.parse(serialized);
            default:
                // Only serialized HMAC keys are accepted. Any other type URL is reported as an
                // invalid argument.
                if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyProto keyProto = HmacKeyProto.parseFrom((ProtoBytes) serialized.value, ProtoExtensions.EMPTY);
                        // The version check throws GeneralSecurityException, which the catch below
                        // does not cover, so it reaches the caller.
                        if (keyProto.getVersion() == 0) {
                            HmacParametersBuilder parametersBuilder = new HmacParametersBuilder(3);
                            // Parameters are rebuilt from the proto. For example, a 32-byte key
                            // value gives keySizeBytes 32, and the tag size and hash come from the
                            // stored params.
                            parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
                            parametersBuilder.setTagSizeBytes(keyProto.getParams().getTagSize());
                            parametersBuilder.hashType = (HmacHashType) HmacProtoConverters.HASH_TYPES.fromProto(keyProto.getParams().getHash());
                            parametersBuilder.variant = HmacProtoConverters.toVariant((OutputPrefixType) serialized.outputPrefixType);
                            HmacParameters parameters = parametersBuilder.build();
                            GenericHolder keyBuilder = new GenericHolder(28, false);
                            keyBuilder.first = parameters;
                            keyBuilder.second = new SecretKeyBytes(ByteArrays.wrap(keyProto.getKeyValue().toByteArray()));
                            // The key ID requirement is taken from the serialized wrapper, not
                            // from the proto.
                            keyBuilder.third = (Integer) serialized.idRequirement;
                            return keyBuilder.buildKey();
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        LogUtil.reportError("Parsing HmacKey failed");
                        return null;
                    }
                }
                Log2.invalidArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
                return null;
        }
    }

    @Override
    public SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException {
        HpkePublicKeyData publicKey = (HpkePublicKeyData) key;
        // Always produces an HPKE public key record marked as asymmetric public material, with the
        // output prefix derived from the key's parameter variant.
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.HpkePublicKey", HpkeProtoConverter.toProtoPublicKey(publicKey).toByteString(), KeyMaterialType.ASYMMETRIC_PUBLIC, HpkeProtoConverter.toOutputPrefix(publicKey.parameters.variant), publicKey.idRequirement);
    }

    @Override
    public Object derive(KeysetEntries entries, PrimitiveConverter converter) throws GeneralSecurityException {
        // Derivation needs a valid primary key; otherwise the error is reported and null returned.
        if (KeysetChecks.hasValidPrimary(entries)) {
            entries.checkPrimary();
            DerivedPrimitive primitive = (DerivedPrimitive) converter.getPrimitive(entries.getPrimaryKey());
            return new WrappedPrimitive();
        }
        LogUtil.reportError("keyset doesn't contain a valid primary key");
        return null;
    }

    @Override
    public GenericHolder createKeyFormat(KeyParameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 7:
                // Variant 7 returns the serialization already stored in the legacy parameters.
                return ((LegacyParameters) parameters).serialization;
            default:
                AesCmacParams cmacParams = (AesCmacParams) parameters;
                // The AES-CMAC format nests a params message holding the tag size inside a format
                // message holding the key size. It is returned as bytes with the type URL and
                // output prefix.
                OutputPrefixType outputPrefix = AesCmacProtoConverter.toOutputPrefix(cmacParams.variant);
                MessageBuilder formatBuilder = AesCmacKeyFormat.newBuilder();
                MessageBuilder paramsBuilder = AesCmacParamsProto.newBuilder();
                int tagSize = cmacParams.tagSizeBytes;
                // copyOnWrite precedes every write to the builder's instance, so the builder
                // changes its own copy and never a message already returned by build().
                paramsBuilder.copyOnWrite();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.instance, tagSize);
                AesCmacParamsProto paramsProto = (AesCmacParamsProto) paramsBuilder.build();
                formatBuilder.copyOnWrite();
                AesCmacKeyFormat.setParams((AesCmacKeyFormat) formatBuilder.instance, paramsProto);
                int keySize = cmacParams.keySizeBytes;
                formatBuilder.copyOnWrite();
                AesCmacKeyFormat.setKeySize((AesCmacKeyFormat) formatBuilder.instance, keySize);
                return GenericHolder.create("type.googleapis.com/google.crypto.tink.AesCmacKey", outputPrefix, ((AesCmacKeyFormat) formatBuilder.build()).toByteString());
        }
    }

    @Override
    public Object get() {
        Object config = ExecutorConfig.DEFAULT;
        // Each call creates a new single-thread scheduler, wrapped unless it is already a
        // ScheduledExecutorWrapper.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT);
        return executor instanceof ScheduledExecutorWrapper ? (ScheduledExecutorWrapper) executor : new ScheduledExecutorWrapper(executor);
    }

    @Override
    public Object then(Task task) {
        // getResult throws if the task failed, so only a successful result is converted.
        ConfigurationsResult result = (ConfigurationsResult) task.getResult();
        ProtoBuilder builder = ConfigurationsProto.newBuilder();
        String serverToken = result.serverToken;
        builder.copyOnWrite();
        ((ConfigurationsProto) builder.instance).setServerToken(serverToken);
        String snapshotToken = result.snapshotToken;
        builder.copyOnWrite();
        ((ConfigurationsProto) builder.instance).setSnapshotToken(snapshotToken);
        boolean isDelta = result.isDelta;
        builder.copyOnWrite();
        ((ConfigurationsProto) builder.instance).setIsDelta(isDelta);
        long version = result.version;
        builder.copyOnWrite();
        ((ConfigurationsProto) builder.instance).setVersion(version);
        byte[] experimentToken = result.experimentToken;
        // The experiment token is optional; when null, the field stays at its default.
        if (experimentToken != null) {
            ArrayByteString tokenBytes = ProtoByteString.copyFrom(experimentToken, 0, experimentToken.length);
            builder.copyOnWrite();
            ((ConfigurationsProto) builder.instance).setExperimentToken(tokenBytes);
        }
        // Every flag of every configuration is added first, then that configuration's deleted-flag
        // names, all into one proto.
        for (Configuration configuration : result.configurations) {
            for (Flag flag : configuration.flags) {
                int flagType = flag.flagType;
                String name = flag.name;
                FlagBuilder flagBuilder = FlagProto.newBuilder();
                flagBuilder.setName(name);
                // The flag type picks the value field: 1 long, 2 boolean, 3 double, 4 string, 5
                // bytes.
                if (flagType == 1) {
                    if (flagType != 1) {
                        Log2.invalidArgument("Not a long type");
                        return null;
                    }
                    long longValue = flag.longValue;
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setLongValue(longValue);
                } else if (flagType == 2) {
                    if (flagType != 2) {
                        Log2.invalidArgument("Not a boolean type");
                        return null;
                    }
                    boolean booleanValue = flag.booleanValue;
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setBooleanValue(booleanValue);
                } else if (flagType == 3) {
                    if (flagType != 3) {
                        Log2.invalidArgument("Not a double type");
                        return null;
                    }
                    double doubleValue = flag.doubleValue;
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setDoubleValue(doubleValue);
                } else if (flagType == 4) {
                    if (flagType != 4) {
                        Log2.invalidArgument("Not a String type");
                        return null;
                    }
                    String stringValue = flag.stringValue;
                    // String and bytes values must be non-null before they are copied in.
                    Checks.checkNotNull(stringValue);
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setStringValue(stringValue);
                } else if (flagType != 5) {
                    // Sizes the message buffer as the digit count plus the 24-character prefix.
                    // For example, type 9 needs 25 characters for "Unrecognized flag type: 9".
                    int length = String.valueOf(flagType).length();
                    Log2.invalidArgument(StringHelper.appendInt(new StringBuilder(length + 24), "Unrecognized flag type: ", flagType));
                    return null;
                } else {
                    if (flagType != 5) {
                        Log2.invalidArgument("Not a bytes type");
                        return null;
                    }
                    byte[] bytesValue = flag.bytesValue;
                    Checks.checkNotNull(bytesValue);
                    ArrayByteString valueBytes = ProtoByteString.copyFrom(bytesValue, 0, bytesValue.length);
                    flagBuilder.copyOnWrite();
                    ((FlagProto) flagBuilder.instance).setBytesValue(valueBytes);
                }
                FlagProto flagProto = (FlagProto) flagBuilder.build();
                builder.copyOnWrite();
                ((ConfigurationsProto) builder.instance).addFlag(flagProto);
            }
            String[] deletedFlags = configuration.deletedFlags;
            // A configuration may carry no deleted-flag array at all.
            if (deletedFlags != null) {
                for (String deletedFlag : deletedFlags) {
                    builder.copyOnWrite();
                    ((ConfigurationsProto) builder.instance).addDeletedFlag(deletedFlag);
                }
            }
        }
        return (ConfigurationsProto) builder.build();
    }

    @Override
    public SchemaInfo rejectClass(Class cls) {
        // supportsClass always returns false, so callers that check support first never reach
        // this.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsClass(Class cls) {
        return false;
    }

    @Override
    public Object createPrimitive(CryptoKey key) {
        AesCmacKeyData cmacKey = (AesCmacKeyData) key;
        // Only 32-byte AES-CMAC keys produce a primitive; other sizes are reported, and null is
        // returned.
        if (cmacKey.parameters.keySizeBytes == 32) {
            return new CmacPrimitive(cmacKey);
        }
        LogUtil.reportError("AesCmacKey size wrong, must be 32 bytes");
        return null;
    }
}
