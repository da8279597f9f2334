/*
 * Holds the Kotlin reflection empty-annotations instance, read once at class load and returned by
 * getEMPTY.
 */
package app.download.util;

public abstract class EmptyAnnotations {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations EMPTY = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();

    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations getEMPTY() {
        return EMPTY;
    }
}
