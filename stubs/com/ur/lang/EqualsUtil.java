// Stand-in for the host's EqualsUtil: null-safe equality helpers.
package com.ur.lang;

public final class EqualsUtil {
    private EqualsUtil() {}

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsOneOf(Object value, Object... candidates) {
        for (Object each : candidates) {
            if (equals(value, each)) {
                return true;
            }
        }
        return false;
    }
}
