/*
 * Lists the stages of a call and converts them to and from a lowercase text form. rawValue writes
 * the name in lowercase and Companion.fromValue matches any casing, so the two round-trip.
 */
package sk.talberel.videocall.models;

import java.util.Iterator;
import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum CallState {
   Idle,
   Dialing,
   Ringing,
   Accepted,
   Declined,
   HangUp;

   private static final EnumEntries<CallState> entries = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public final String rawValue() {
      String name = this.name();
      Locale locale = Locale.ROOT;
      String lowerCase = name.toLowerCase(locale);
      return lowerCase;
   }

   public static EnumEntries<CallState> getEntries() {
      return entries;
   }

   public static final class Companion {
      // Falls back to Idle when no state matches the name (case-insensitive)
      public final CallState fromValue(String rawValue) {
         Object match = null;
         Iterator iterator = CallState.getEntries().iterator();

         Object element;
         while(iterator.hasNext()) {
            element = iterator.next();
            CallState it = (CallState)element;
            // Example: "hangup" and "HANGUP" both stop the scan at HangUp. "hang_up" or null match
            // no entry, so match stays null.
            if (StringsKt.equals(it.name(), rawValue, true)) {
               match = element;
               break;
            }
         }

         CallState state = (CallState)match;
         return state == null ? CallState.Idle : state;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
