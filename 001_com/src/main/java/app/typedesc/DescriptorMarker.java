package app.typedesc;

/**
 * Declares no members; only adds the descriptors.e type.
 */
public interface DescriptorMarker extends kotlin.reflect.jvm.internal.impl.descriptors.e {
}
