/*
 * Wraps source and passes calls through to it. The read and skip methods store any IOException in
 * lastError before rethrowing it, so a caller can find out afterwards that the stream failed.
 * source must be set before any call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
   public static final ArrayDeque pool = new ArrayDeque(0);
   public InputStream source;
   public IOException lastError;

   /**
    * Unlike the read and skip methods, close, mark, reset and available leave lastError untouched.
    */
   public void close() throws IOException {
      this.source.close();
   }

   public int read() throws IOException {
      try {
         if (false) {
            throw (IOException) null;
         }
         return this.source.read();
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   public long skip(long count) throws IOException {
      try {
         if (false) {
            throw (IOException) null;
         }
         return this.source.skip(count);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   public int read(byte[] buffer) throws IOException {
      try {
         return this.source.read(buffer);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      try {
         if (false) {
            throw (IOException) null;
         }
         return this.source.read(buffer, offset, length);
      } catch (IOException e) {
         this.lastError = e;
         throw e;
      }
   }

   public void mark(int readLimit) {
      this.source.mark(readLimit);
   }

   /**
    * Reports true whatever source supports; the getClass call only makes a null source fail here.
    */
   public boolean markSupported() {
      this.source.getClass();
      return true;
   }

   public synchronized void reset() throws IOException {
      this.source.reset();
   }

   public int available() throws IOException {
      return this.source.available();
   }
}
