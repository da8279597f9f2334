package app.chain;

import android.content.Context;

public class HandlerChain {

    public HandlerChain() {
    }
    public Handler2 head;
    public Handler2 tail;

    /**
     * Holder class is only initialised on first getInstance, creating the single chain then.
     */
    public abstract static class HandlerChainHolder {
        public static final HandlerChain INSTANCE = new HandlerChain();
        public static HandlerChain getInstance() {
            return INSTANCE;
        }
    }
    public static HandlerChain getInstance() {
        return HandlerChainHolder.getInstance();
    }

    /**
     * Head is set once; tail always points at the last handler appended.
     */
    public void append(Handler2 handler) {
        if (head == null) {
            head = handler;
        } else {
            tail.setNext(handler);
        }
        tail = handler;
    }

    /**
     * Only the head runs here; each handler must call its next itself.
     */
    public void start() {
        if (head != null) {
            head.handle();
        }
    }
    public abstract static class Handler2 {
        public Handler2 next;
        public Context context;
        public abstract void handle();
        public Handler2 getNext() {
            return next;
        }

        public void setContext(Context context) {
            this.context = context;
        }
        public void setNext(Handler2 next) {
            this.next = next;
        }
    }
}
