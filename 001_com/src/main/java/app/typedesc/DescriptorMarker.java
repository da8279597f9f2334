package app.typedesc;

/**
 * Declares no members; only adds the descriptors.ClassDescriptor type.
 */
public interface DescriptorMarker extends kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor {
}
