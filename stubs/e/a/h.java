// Stands in for kotlin.collections.CollectionsKt under its mangled name e.a.h, with the members the
// code calls. a sorts the list in place and also returns it, as callers use it both ways.
package e.a;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.List;

public final class h {

    private h() {
    }

    public static <T> List<T> a(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
        return list;
    }

    public static void c(List<?> list) {
        CollectionsKt.reverse(list);
    }

    public static <T> T e(List<T> list) {
        return CollectionsKt.last(list);
    }
}
