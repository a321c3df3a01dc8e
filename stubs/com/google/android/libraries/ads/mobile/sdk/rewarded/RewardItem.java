// Stands for the next-generation Google Mobile Ads SDK's RewardItem.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
    String getType();
}
