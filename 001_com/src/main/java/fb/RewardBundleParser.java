/*
 * Keeps the bundle it was given and reads each value by its key on every call.
 */
package fb;

import android.os.Bundle;

/**
 * Reads the extra info of a reward video's onRewardArrived: the reward's name and amount and the
 * suggested share of the reward earned.
 */
public class RewardBundleParser {

    private final Bundle bundle;

    public RewardBundleParser(Bundle bundle) {
        // A null bundle is swapped for an empty one, so the getters then give null, 0 and 0.0
        // instead of throwing.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getRewardName() {
        return bundle.getString("reward_name");
    }

    public int getRewardAmount() {
        return bundle.getInt("reward_amount");
    }

    public float getRewardPercent() {
        return bundle.getFloat("reward_percent");
    }
}
