package A;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

/** The compiler's outlined helper for a mutable property reference (used by AppPrefs.propertyRefs). */
public final class c_2 {
    private c_2() {
    }

    public static KMutableProperty1 i(Class owner, String name, String signature, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }
}
