/*
 * Reads one entry of a flat binary table held in a ByteBuffer. The owner's payload is a list table
 * whose vector field holds relative offsets to entry tables, and slot picks one of them.
 * getAccessor resolves that entry into a per-thread ItemTable, and getCodepointAt and toString
 * read its fields through vtable offsets, giving 0 when a field is absent. The accessor is reused
 * per thread, so each getAccessor call repositions the same object, and a table taken from an
 * earlier call moves with it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable {
   /**
    * Each thread gets its own accessor, so threads never reposition one another's.
    */
   public static final ThreadLocal cache = new ThreadLocal();
   public final ObjectHolder source;
   public final int slot;
   public volatile int offsetCache;

   public FlatTable(ObjectHolder source, int slot) {
      super();
      this.source = source;
      this.slot = slot;
      this.offsetCache = 0;
   }

   /**
    * The stored int is relative to its own position, and the elements begin 4 bytes later, after
    * the length. Example: if vectorPos is 100 and holds 20, the length sits at 120, elements start
    * at 124, and index 2 reads 132.
    */
   public final int getCodepointAt(int index) {
      BufferTable table = this.getAccessor();
      int field = 16;
      int offset = table.fieldOffset(field);
      if (offset != 0) {
         ByteBuffer buffer = table.buffer;
         int vectorPos = offset + table.position;
         int start = buffer.getInt(vectorPos);
         int intSize = 4;
         start += vectorPos + intSize;
         index *= intSize;
         return buffer.getInt(index + start);
      } else {
         return 0;
      }
   }

   // Returns this thread's reusable item table, positioned at this entry's table.
   public final ItemTable getAccessor() {
      ItemTable accessor = (ItemTable)cache.get();
      if (accessor == null) {
         accessor = new ItemTable(1);
         cache.set(accessor);
      }

      // If the list has no vector field, the accessor is returned positioned wherever its last
      // call left it.
      ListTable list = (ListTable)this.source.payload;
      byte field = 6;
      int offset = list.fieldOffset(field);
      if (offset != 0) {
         ByteBuffer buffer = list.buffer;
         offset += list.position;
         int vectorStart = buffer.getInt(offset) + offset + 4;
         field = 4;
         // Each vector element is a 4-byte relative offset. Example: with slot 3 and vectorStart
         // 200, entryPos is 212; if 212 holds 40, the entry table is at 252.
         int entryPos = this.slot * field + vectorStart;
         ByteBuffer data = list.buffer;
         int tablePos = data.getInt(entryPos) + entryPos;
         data = list.buffer;
         accessor.buffer = data;
         if (data != null) {
            accessor.position = tablePos;
            int vtable = data.getInt(tablePos);
            // The table's first int is a signed distance back to its vtable, whose first short is
            // the vtable size.
            vtable = tablePos - vtable;
            accessor.vtableStart = vtable;
            data = accessor.buffer;
            accessor.vtableSize = data.getShort(accessor.vtableStart);
         } else {
            accessor.position = 0;
            accessor.vtableStart = 0;
            accessor.vtableSize = 0;
         }
      }

      return accessor;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String base = super.toString();
      builder.append(base);
      builder.append(", id:");
      BufferTable table = this.getAccessor();
      int field = 4;
      int offset = table.fieldOffset(field);
      int id = 0;
      if (offset != 0) {
         ByteBuffer buffer = table.buffer;
         offset += table.position;
         id = buffer.getInt(offset);
      }

      String hex = Integer.toHexString(id);
      builder.append(hex);
      builder.append(", codepoints:");
      table = this.getAccessor();
      field = 16;
      offset = table.fieldOffset(field);
      int count = 0;
      if (offset != 0) {
         ByteBuffer buffer = table.buffer;
         int vectorPos = offset + table.position;
         // Unlike getCodepointAt, this stops at the vector's length prefix to get the element
         // count.
         offset = buffer.getInt(vectorPos) + vectorPos;
         count = table.buffer.getInt(offset);
      }

      int i = 0;

      while(true) {
         if (i >= count) {
            return builder.toString();
         }

         // Each element re-fetches the shared accessor through getCodepointAt, so the loop relies
         // on repositioning to the same entry.
         hex = Integer.toHexString(this.getCodepointAt(i));
         builder.append(hex);
         builder.append(" ");
         ++i;
      }
   }
}
