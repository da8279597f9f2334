package app.loadsir;

import com.kingja.loadsir.core.LoadLayout;

import x9.a_2;

public interface LoadWrapper {
    LoadLayout wrap(Object obj, a_2.b_2 builder);

    /**
     * Implementations return true when they can wrap the given target, not for equality.
     */
    @Override
    boolean equals(Object obj);
}
