// Stand-in for the mission-wall SDK's com.flashgame.xswsdk.XswConfig (the SDK is not served
// here): the channel id and secret key the SDK core configures it with.
package com.flashgame.xswsdk;

public class XswConfig {
    private final String channelId;
    private final String secretKey;

    public XswConfig(String channelId, String secretKey) {
        this.channelId = channelId;
        this.secretKey = secretKey;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
