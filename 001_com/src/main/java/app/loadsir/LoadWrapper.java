/*
 * Contract for putting a load layout around a target. equals is redeclared so that each
 * implementation can say which kinds of target it accepts.
 */
package app.loadsir;

import com.kingja.loadsir.core.LoadLayout;

import com.kingja.loadsir.callback.Callback;

public interface LoadWrapper {
    LoadLayout wrap(Object obj, Callback.OnReloadListener builder);

    @Override
    boolean equals(Object obj);
}
