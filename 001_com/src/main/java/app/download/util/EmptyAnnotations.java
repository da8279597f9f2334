package app.download.util;

public abstract class EmptyAnnotations {
    /**
     * One shared instance, created once; getEMPTY always returns this same object.
     */
    public static final kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3 EMPTY = new kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3() {};

    public static final kotlin.reflect.jvm.internal.impl.descriptors.a_2.a_3 getEMPTY() {
        return EMPTY;
    }
}
