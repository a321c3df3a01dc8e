/*
 * Immutable parcelable pair of an account identifier and an account type. The constructor rejects
 * a null or blank identifier, stores it trimmed and requires a non-empty type. equals and hashCode
 * both use the two fields together, and writeToParcel stores them as SafeParcel fields 1 and 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new ParcelableCreator(27);
    public final String accountId;
    public final String accountType;

    public AccountInfo(String accountId, String accountType) {
        Preconditions.checkNotNull(accountId, "Account identifier cannot be null");
        // Trimming happens before the emptiness check, so an identifier of only spaces fails, and
        // " abc " is stored as "abc".
        String trimmed = accountId.trim();
        Preconditions.checkNotEmpty(trimmed, "Account identifier cannot be empty");
        this.accountId = trimmed;
        // The type is checked but not trimmed, so " t" and "t" count as different types.
        Preconditions.checkNotEmpty(accountType);
        this.accountType = accountType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        // Because identifiers were trimmed on construction, new AccountInfo(" a ", "t") equals new
        // AccountInfo("a", "t").
        if (!Objects.equals(this.accountId, accountInfo.accountId) || !Objects.equals(this.accountType, accountInfo.accountType)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.accountId, this.accountType);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // The final false means a null value would be skipped rather than written, but the
        // constructor already guarantees both fields are non-null.
        SafeParcelWriter.writeString(dest, 1, this.accountId, false);
        SafeParcelWriter.writeString(dest, 2, this.accountType, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
