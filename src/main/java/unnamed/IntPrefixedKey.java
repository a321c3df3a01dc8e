package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntPrefixedKey implements Digestible {
   public final int prefix;
   public final Digestible inner;

   public IntPrefixedKey(int prefix, Digestible inner) {
      this.prefix = prefix;
      this.inner = inner;
   }

   /**
    * The prefix is digested after the inner key as 4 big-endian bytes; prefix 1 adds 00 00 00 01.
    */
   public void updateDigest(MessageDigest digest) {
      this.inner.updateDigest(digest);
      ByteBuffer buffer = ByteBuffer.allocate(4);
      int value = this.prefix;
      digest.update(buffer.putInt(value).array());
   }

   public int hashCode() {
      Digestible key = this.inner;
      return HashUtils.hash(this.prefix, key);
   }

   /**
    * Equal only when both the prefix and the inner key match, the same fields hashCode uses.
    */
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
