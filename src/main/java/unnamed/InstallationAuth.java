/*
 * Value object pairing an installation id with its auth token; equality, hashing and the text form
 * all use both fields and accept nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationAuth {
   public final String fid;
   public final String authToken;

   public InstallationAuth(String fid, String authToken) {
      this.fid = fid;
      this.authToken = authToken;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstallationAuth)) {
         return false;
      } else {
         InstallationAuth that = (InstallationAuth)other;
         String mine = this.fid;
         String theirs = that.fid;
         // Intrinsics.areEqual compares null-safely, so two null ids count as equal.
         boolean equal = Intrinsics.areEqual(mine, theirs);
         if (!equal) {
            return false;
         } else {
            mine = this.authToken;
            theirs = that.authToken;
            equal = Intrinsics.areEqual(mine, theirs);
            if (!equal) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      String value = this.fid;
      int tokenHash = 0;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      // The result is 31 times the id hash plus the token hash, with null counting as 0. Example:
      // a null id and token "a" give 0 + 97 = 97.
      hash *= 31;
      value = this.authToken;
      if (value != null) {
         tokenHash = value.hashCode();
      }

      return hash + tokenHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FirebaseInstallationId(fid=");
      String value = this.fid;
      builder.append(value);
      builder.append(", authToken=");
      value = this.authToken;
      // The token and a closing parenthesis are handed to StringBuilders.appendAndClose to finish
      // the text.
      return StringBuilders.appendAndClose(builder, value, ')');
   }
}
