/*
 * Wraps a Glide Key together with an int, so two keys match only when both the inner keys and the
 * ints are equal. hashCode combines the two through Util.hashCode, which keeps it consistent with
 * equals.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntPrefixedKey implements Key {
   public final int prefix;
   public final Key inner;

   public IntPrefixedKey(int prefix, Key inner) {
      this.prefix = prefix;
      this.inner = inner;
   }

   public void updateDiskCacheKey(MessageDigest digest) {
      this.inner.updateDiskCacheKey(digest);
      // The int is fed to the digest after the inner key's bytes as four big-endian bytes; for
      // example, 258 adds 00 00 01 02.
      ByteBuffer buffer = ByteBuffer.allocate(4);
      int value = this.prefix;
      digest.update(buffer.putInt(value).array());
   }

   public int hashCode() {
      Key key = this.inner;
      return Util.hashCode(key, this.prefix);
   }

   public boolean equals(Object other) {
      boolean result;
      label35: {
         if (other instanceof IntPrefixedKey) {
            IntPrefixedKey that = (IntPrefixedKey) other;
            if (this.prefix == that.prefix && this.inner.equals(that.inner)) {
               result = true;
               break label35;
            }
         }

         result = false;
      }

      return result;
   }
}
