/*
 * Holds a set and a config together with an alias, which the constructor always sets to 5. Every
 * AliasedSet equals every other one and all share one fixed hash, so equality ignores items, alias
 * and config.
 */
package unnamed;

import java.util.Set;

public final class AliasedSet {
   public final Set items;
   public final Integer alias;
   public final ConfigHolder2 config;

   public AliasedSet(Set items, ConfigHolder2 config) {
      Integer defaultAlias = 5;
      this.alias = defaultAlias;
      this.items = items;
      this.config = config;
   }

   public String toString() {
      String text;
      if (this.alias == null) {
         text = "398591036 without alias";
      } else {
         // The alias is shown as its int value after the fixed text.
         text = "398591036 with alias " + this.alias.intValue();
      }

      return text;
   }

   public int hashCode() {
      return Long.hashCode(398591036L);
   }

   public boolean equals(Object other) {
      boolean result;
      if (other instanceof AliasedSet) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
