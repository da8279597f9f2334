// Stand-in for LoadSir's target lookup (which no registry here serves): picks, among the wrappers
// a builder holds, the one that can wrap a given target (an Activity or a View). The wrappers are
// the tree's own app.loadsir classes; each tells by equals(target) whether it takes the target.
package com.kingja.loadsir.target;

import java.util.List;

import app.loadsir.LoadWrapper;

public final class TargetUtils {

    private TargetUtils() {
    }

    public static LoadWrapper findTarget(Object target, List<?> wrappers) {
        if (target == null) {
            throw new IllegalArgumentException("no target to wrap");
        }
        if (wrappers != null) {
            for (Object wrapper : wrappers) {
                if (wrapper instanceof LoadWrapper && wrapper.equals(target)) {
                    return (LoadWrapper) wrapper;
                }
            }
        }
        throw new IllegalArgumentException("no wrapper takes a " + target.getClass().getName());
    }
}
