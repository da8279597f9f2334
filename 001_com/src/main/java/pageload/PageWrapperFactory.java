/*
 * Builds PageWrappers around activities or views. A Builder collects state callbacks, an optional
 * initial target state and two plugins, for activities and for views. wrapWith asks TargetUtils to
 * pick the plugin for the target, which wraps it in a LoadLayout with the reload listener. It then
 * builds a PageWrapper from the factory's current builder. getInstance gives a shared factory, and
 * Builder.show installs that builder as the shared configuration.
 */
package pageload;

import com.kingja.loadsir.core.LoadLayout;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.callback.Callback;
import app.loadsir.ActivityLoadWrapper;
import app.loadsir.ViewLoadWrapper;
import com.kingja.loadsir.target.TargetUtils;

public class PageWrapperFactory {
    public Builder wrapper;

    public PageWrapperFactory(Builder wrapper){
        this.wrapper = wrapper;
    }

    public static void assignWrapper(PageWrapperFactory pageLoadingFactory, Builder wrapper){
        pageLoadingFactory.setWrapper(wrapper);
    }

    /**
     * A fresh Builder has no callbacks and no target state, but it already includes both plugins.
     */
    public PageWrapperFactory(){
        wrapper = new Builder();
    }
    public static class Builder {
        public List<Callback> callbacks = new ArrayList<>();
        public List plugins;
        public Class targetClass;

        public Builder() {
            plugins = new ArrayList<>();
            // TargetUtils.findTarget chooses among these plugins according to the target's type.
            plugins.add(new ActivityLoadWrapper());
            plugins.add(new ViewLoadWrapper());
        }

        public Builder addCallback(Callback status) {
            callbacks.add(status);
            return this;
        }

        public PageWrapperFactory build() {
            return new PageWrapperFactory(this);
        }

        public void show() {
            // Only wraps made after this call use the new builder. The builder is held by
            // reference, so later changes to it also affect later wraps.
            assignWrapper(getInstance(), this);
        }

        public List<Callback> getCallbacks() {
            return callbacks;
        }

        public Class getTargetClass() {
            return targetClass;
        }

        public List getPlugins() {
            return plugins;
        }

        public Builder setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * volatile makes the double-checked locking below publish a fully built instance to other
     * threads.
     */
    public static volatile PageWrapperFactory instance;
    public static PageWrapperFactory getInstance() {
        if (instance == null) {
            synchronized (PageWrapperFactory.class) {
                if (instance == null) {
                    instance = new PageWrapperFactory();
                }
            }
        }
        return instance;
    }

    public PageWrapper wrap(Object target, Callback.OnReloadListener callback) {
        return wrapWith(target, callback, null);
    }


    public PageWrapper wrapWith(Object target, Callback.OnReloadListener callback, PageLoad pageLoad) {
        // PageWrapper receives the factory's builder at this moment, so its callbacks and target
        // state are fixed when the wrapper is built.
        LoadLayout layout = TargetUtils.findTarget(target, wrapper.getPlugins()).wrap(target, callback);
        return new PageWrapper(pageLoad, layout, wrapper);
    }

    public final void setWrapper(Builder wrapper) {
        this.wrapper = wrapper;
    }
}
