// Part of the stand-in for the DJX short-drama SDK: which locked episodes were unlocked on this device
// (SharedPreferences "djx_standin_unlocks", one entry per drama: the unlocked indexes).
package com.bytedance.sdk.djx.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class UnlockStore {
    private UnlockStore() {
    }

    private static SharedPreferences prefs() {
        Context c = DJXRuntime.context();
        return c == null ? null : c.getSharedPreferences("djx_standin_unlocks", Context.MODE_PRIVATE);
    }

    public static boolean isUnlocked(long dramaId, int index) {
        SharedPreferences p = prefs();
        if (p == null) {
            return false;
        }
        Set<String> set = p.getStringSet("d" + dramaId, null);
        return set != null && set.contains(String.valueOf(index));
    }

    /** Unlocks count episodes from index on, up to total. */
    public static void unlock(long dramaId, int index, int count, int total) {
        SharedPreferences p = prefs();
        if (p == null) {
            return;
        }
        Set<String> set = new HashSet<>(p.getStringSet("d" + dramaId, new HashSet<String>()));
        int n = Math.max(1, count);
        for (int i = index; i < index + n && (total <= 0 || i <= total); i++) {
            set.add(String.valueOf(i));
        }
        p.edit().putStringSet("d" + dramaId, set).apply();
    }

    /** Whether episode index is locked under these rules: 1..freeSet free, the rest locked unless unlocked. */
    public static boolean isLocked(long dramaId, int index, int freeSet) {
        return index > Math.max(0, freeSet) && !isUnlocked(dramaId, index);
    }
}
