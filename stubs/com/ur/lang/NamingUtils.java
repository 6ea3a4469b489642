// Stand-in for the host's NamingUtils: name truncation, conversion to Java names and unique names.
package com.ur.lang;

import java.util.Set;

import javax.lang.model.SourceVersion;

public final class NamingUtils {
    private NamingUtils() {}

    public static String truncateName(String name, int maxLength) {
        return name.length() > maxLength ? name.substring(0, maxLength) : name;
    }

    public static String convertToJavaValidName(String name) {
        StringBuilder result = new StringBuilder(name);
        for (int i = 0; i < result.length(); i++) {
            char each = result.charAt(i);
            if (i == 0 ? !Character.isJavaIdentifierStart(each) : !Character.isJavaIdentifierPart(each)) {
                result.setCharAt(i, '_');
            }
        }
        return result.toString();
    }

    public static String createUniqueName(String nameCandidate, Set<String> takenNames, int maxLength) {
        String name = nameCandidate;
        for (int i = 1; takenNames.contains(name); i++) {
            String suffix = "_" + i;
            name = truncateName(nameCandidate, maxLength - suffix.length()) + suffix;
        }
        return name;
    }

    public static boolean isNameValid(String name, int maxLength) {
        return name != null && !name.isEmpty() && name.length() <= maxLength && SourceVersion.isName(name);
    }
}
