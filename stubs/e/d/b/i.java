// Stands in for kotlin.jvm.internal.Intrinsics under its mangled name e.d.b.i: each member the code
// calls hands on to the real one.
package e.d.b;

import kotlin.jvm.internal.Intrinsics;

public final class i {

    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void b(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
