/*
 * Maps ordinals of vz0$d to case labels 1 to 5 for switch statements; slots left unset stay 0.
 * Each store sits in its own try, so a NoSuchFieldError skips only that entry.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

   static {
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
