/*
 * Maps one input value through a branch chosen by the kind given at construction, with the
 * delegate cast to whatever that branch needs. One branch returns a supplied application hash or,
 * when none is given, computes a digest of the installed package file. Other branches pass through
 * or reject a status by its ordinal, forward a request to a transformer, store a result in a
 * holder, or check a warm-up operation. Rejections report a numeric code with a detail string
 * before throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public final class PackageHashFunction implements ValueMapper {
    public final int kind;
    public final Object delegate;

    public PackageHashFunction(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ads_mobile_sdk.hk holder = (ads_mobile_sdk.hk) this.delegate;
                String applicationHash = (String) obj;
                // A null or empty hash triggers hashing; any non-empty value is returned as given.
                if (TextChecks.isNullOrEmpty(applicationHash)) {
                    // Hashes the installed package file when no hash was supplied.
                    File applicationFolder = new File(holder.a.getPackageResourcePath());
                    // A missing or unreadable package file yields an empty string instead of an
                    // error.
                    if (!applicationFolder.exists() || !applicationFolder.canRead()) {
                        return "";
                    }
                    try (FileInputStream inputStream = new FileInputStream(applicationFolder)) {
                        // The file is read in 16 KiB chunks. Only the bytes actually read each
                        // time are fed to the digest, so a short last read adds no stale bytes
                        // from the buffer.
                        byte[] buffer = new byte[16384];
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                        for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                            messageDigest.update(buffer, 0, read);
                        }
                        applicationHash = HashEncoding.INSTANCE.encoder().encode(messageDigest.digest());
                    } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                        return "";
                    }
                }
                return applicationHash;
            case 1:
                ads_mobile_sdk.rw3 owner = (ads_mobile_sdk.rw3) this.delegate;
                ads_mobile_sdk.pr0 dslContext = (ads_mobile_sdk.pr0) obj;
                ads_mobile_sdk.ts3 tracker = owner.d;
                // Ordinals 1 and 2 pass the value through. Ordinal 3 reports code 1003 and throws
                // UnavailableStateException. Ordinals 0 and 4 to 11 report 1004 and throw
                // UnsupportedStateException, and 12 reports 1004 and throws
                // TerminalStateException. Example: ordinal 7 reports 1004 with the detail "7".
                switch (StatusCodes.ordinalOf(dslContext.x$1())) {
                    case 1:
                    case 2:
                        return dslContext;
                    case 3:
                        ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                        String num = Integer.toString(StatusCodes.ordinalOf(dslContext.x$1()));
                        tracker.a.a(1003, -1L, null, num);
                        throw new UnavailableStateException(StatusMessages.format(StatusCodes.ordinalOf(dslContext.x$1()), ""));
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        ads_mobile_sdk.lq0 eventId2 = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                        String num2 = Integer.toString(StatusCodes.ordinalOf(dslContext.x$1()));
                        tracker.a.a(1004, -1L, null, num2);
                        throw new UnsupportedStateException(StatusMessages.format(StatusCodes.ordinalOf(dslContext.x$1()), ""));
                    case 12:
                        ads_mobile_sdk.lq0 eventId3 = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                        String num3 = Integer.toString(StatusCodes.ordinalOf(dslContext.x$1()));
                        tracker.a.a(1004, -1L, null, num3);
                        throw new TerminalStateException(StatusMessages.format(StatusCodes.ordinalOf(dslContext.x$1()), ""));
                    // Any other ordinal is treated as an impossible enum value.
                    default:
                        throw new IncompatibleClassChangeError();
                }
            case 2:
                return ((RequestTransformer) this.delegate).transform((ads_mobile_sdk.iv2) obj);
            case 3:
                return (ResultHolder) this.delegate;
            case 4:
                ads_mobile_sdk.wj3 state = (ads_mobile_sdk.wj3) this.delegate;
                ResultHolder result = (ResultHolder) obj;
                // The result is stored before being returned unchanged, so later readers of the
                // holder see it.
                state.f.set(result);
                return result;
            default:
                ads_mobile_sdk.zu2 operation = (ads_mobile_sdk.zu2) this.delegate;
                ads_mobile_sdk.yn warmUpOperation = (ads_mobile_sdk.yn) obj;
                Pattern pattern = ads_mobile_sdk.zn.c;
                int ordinal = warmUpOperation.ordinal();
                // Ordinals 1 to 5 are accepted and map to 0. Ordinal 0 or any other value reports
                // code 15203 with the enum's name and throws.
                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                    ads_mobile_sdk.ts3 tracker2 = operation.d;
                    ads_mobile_sdk.lq0 eventId4 = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                    String name = warmUpOperation.name();
                    tracker2.a.a(15203, -1L, null, name);
                    throw new InvalidOperationException();
                }
                return 0;
        }
    }
}
