/*
 * Builds parenthesized group strings from the names on a stack. startRange opens a group with one
 * nested prefix per entry in the lowest depth stack positions. endRange closes the group, storing
 * the normalized text in strings and the matching stack entries in ranges at the same index. Calls
 * must alternate: startRange does nothing while a group is open, and endRange fails its state
 * check when none is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

public final class GroupBuilder {
   public final GroupOwner parent;
   public StringBuilder currentGroup;
   public int depth;
   public final Stack stack;
   public int startIndex;
   public boolean firstGroup;
   public final ArrayList ranges;
   public final ArrayList strings;

   public GroupBuilder(GroupOwner parent) {
      this.parent = parent;
      this.currentGroup = null;
      this.stack = new Stack();
      // startIndex must be set to a non-negative count before endRange; at -1 takeFirst throws
      // NegativeArraySizeException.
      this.startIndex = -1;
      this.firstGroup = true;
      this.ranges = new ArrayList();
      this.strings = new ArrayList();
   }

   // Copies the bottom count entries of the stack into a list.
   public final EntryList takeFirst(int count) {
      // count must not exceed the stack size, or Stack.get throws ArrayIndexOutOfBoundsException.
      StackEntry[] entries = new StackEntry[count];

      for(int i = 0; i < count; ++i) {
         StackEntry entry = (StackEntry)this.stack.get(i);
         entries[i] = entry;
      }

      EntryList list = new EntryList(entries);
      return list;
   }

   public final void endRange() {
      StringBuilder group = this.currentGroup;
      Utils.checkState("Can't end range without starting a range!", group != null);

      // This closes depth nested groups plus the outer one. It balances only if depth is unchanged
      // since startRange. Example: depth 2 with names a and b gives "(a:(b:(" then "))" and ")",
      // so "(a:(b:()))".
      for(int i = 0; i < this.depth; ++i) {
         group = this.currentGroup;
         group.append(")");
      }

      group = this.currentGroup;
      group.append(")");
      int start = this.startIndex;
      EntryList range = this.takeFirst(start);
      group = this.currentGroup;
      String text = group.toString();
      String normalized = Utils.normalize(text);
      ArrayList list = this.strings;
      // strings and ranges are appended together so that equal indexes describe the same range.
      list.add(normalized);
      list = this.ranges;
      list.add(range);
      // Clearing the group lets the next startRange open a new one.
      this.currentGroup = null;
   }

   public final void startRange() {
      StringBuilder group = this.currentGroup;
      if (group == null) {
         group = new StringBuilder();
         this.currentGroup = group;
         group.append("(");
         EntryList entries = this.takeFirst(this.depth);
         EntryIterator iterator = new EntryIterator(entries);

         while(iterator.hasNext()) {
            StackEntry entry = (StackEntry)iterator.next();
            StringBuilder builder = this.currentGroup;
            String name = entry.name;
            String escaped = Utils.escape(name);
            builder.append(escaped);
            builder = this.currentGroup;
            builder.append(":(");
         }

         this.firstGroup = false;
      }
   }
}
