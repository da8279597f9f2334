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
     * Head is set by the first append after a start; tail always points at the last handler appended.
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
     * Only the head runs here; each handler must call its next itself. The chain is emptied, so the
     * next home appends a chain of its own.
     */
    public void start() {
        Handler2 first = head;
        head = null;
        if (first != null) {
            first.handle();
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
