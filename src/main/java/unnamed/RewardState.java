package unnamed;

/**
 * Rewards earned during the rewarded ad now on screen (reset when one is shown).
 */
public final class RewardState {
    public static int rewardCount;

    private RewardState() {
    }
}
