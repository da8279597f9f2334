/*
 * A Kotlin callable member descriptor type with one added factory method that builds a new
 * descriptor from two Kotlin types, a list and a pair.
 */
package app.typedesc;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface DescriptorFactory extends kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor {
    DescriptorFactory createDescriptor(KotlinType firstType, List list, KotlinType secondType, Pair pair);
}
