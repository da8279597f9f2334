/*
 * Finds the binding class by searching from the concrete subclass up to the given base. At each
 * level it reads the generic superclass and takes the first type argument that is a ViewBinding
 * class. It then calls that class's static inflate by reflection, trying three signatures in turn.
 * Failures are rethrown as unchecked exceptions, so a wrong setup fails as soon as the screen is
 * created.
 */
package com.weltatra.ztdh.app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding a base screen's subclass names as its type argument
 * ({@code extends BaseActivity<AcSettingBinding>}), through the binding class's static inflate.
 */
final class BindingInflater {
    private BindingInflater() {
    }

    /** The binding class given to {@code base} somewhere up the subclass's superclass chain. */
    static Class<?> bindingClass(Class<?> subclass, Class<?> base) {
        // The search stops at base and never looks above it. Example: for class A extends
        // BaseActivity<AcSettingBinding>, the first step already reads
        // BaseActivity<AcSettingBinding> and returns the binding.
        for (Class<?> c = subclass; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only a concrete class matches. A type variable in an intermediate generic
                    // class is skipped, and its binding is found where a subclass binds it, as in
                    // Sub extends Mid<X>.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(subclass.getName() + " names no ViewBinding class for " + base.getSimpleName());
    }

    /** inflate(LayoutInflater, ViewGroup, boolean) when the binding has it, else inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> subclass, Class<?> base, LayoutInflater inflater,
                                               ViewGroup parent) {
        Class<?> bindingClass = bindingClass(subclass, base);
        try {
            try {
                Method m = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The parent supplies layout params, and false keeps the root unattached.
                return (VB) m.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException e) {
                // Bindings of <merge> roots have only inflate(LayoutInflater, ViewGroup).
                try {
                    Method m = bindingClass.getMethod("inflate", LayoutInflater.class);
                    return (VB) m.invoke(null, inflater);
                } catch (NoSuchMethodException e2) {
                    // This form is generated for merge roots; it attaches into parent itself and
                    // needs a non-null parent.
                    Method m = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    return (VB) m.invoke(null, inflater, parent);
                }
            }
        } catch (InvocationTargetException e) {
            // Unwrapping lets an exception thrown inside inflate surface as it was thrown; a
            // checked cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            // NoSuchMethodException reaches this point only when all three inflate forms are
            // missing.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
