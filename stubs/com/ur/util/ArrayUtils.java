// Stand-in for the host's ArrayUtils: filtering an array by element type.
package com.ur.util;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> filter(Object[] array, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object each : array) {
            if (type.isInstance(each)) {
                result.add(type.cast(each));
            }
        }
        return result;
    }
}
