package app.typedesc;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.e0_2;

public interface DescriptorFactory extends kotlin.reflect.jvm.internal.impl.descriptors.b_2 {
    /**
     * Raw List and Pair, so element types are not checked.
     */
    DescriptorFactory createDescriptor(e0_2 firstType, List list, e0_2 secondType, Pair pair);
}
