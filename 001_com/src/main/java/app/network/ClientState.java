/*
 * Bundles per-client objects, each created eagerly, along with an int mode that starts at 0.
 * bodyListener and sink have no setter, so they can be replaced only through their public fields.
 */
package app.network;

public class ClientState {
    public ClientHandler handler = new ClientHandler();
    public ClientBody bodyListener = new ClientBody();
    public ByteData listener = new ByteData();
    public ClientSink sink = new ClientSink();
    public int mode;

    public ClientBody getBodyListener() {
        return bodyListener;
    }

    public ByteData getListener() {
        return listener;
    }

    public ClientHandler getHandler() {
        return handler;
    }

    public int getMode() {
        return mode;
    }

    public void setListener(ByteData listener) {
        this.listener = listener;
    }

    public void setHandler(ClientHandler handler) {
        this.handler = handler;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
