// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.CardType (missing from the
// tree's openprofile): the kind of profile card a request is for; requests here use NONE.
package com.bytedance.sdk.open.aweme.openprofile;

public enum CardType {
    NONE(0);

    public final int value;

    CardType(int value) {
        this.value = value;
    }
}
