// Stand-in for OpenInstall's com.fm.openinstall.model.AppData (the install-attribution SDK is not
// served here): what an install was attributed to (channel and the data passed with the link).
// Empty here: no install is ever attributed.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData() {
        this("", "");
    }

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        return channel.isEmpty() && data.isEmpty();
    }
}
