/*
 * Base for serialized messages, which write themselves and report their size; cachedSize is space
 * for a computed size.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage4 {
   protected int cachedSize;

   public abstract void writeTo(ProtoWriter output) throws IOException;

   public abstract int computeSerializedSize(ProtoSchema schema);

   public abstract int getSerializedSize();
}
