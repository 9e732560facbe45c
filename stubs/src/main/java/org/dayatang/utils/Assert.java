/*
 * Small replacement for the org.dayatang.utils library, which no registry serves: only the
 * members that tenantcenter calls.
 */
package org.dayatang.utils;

/**
 * Argument checks, each throwing IllegalArgumentException with the given message.
 */
public final class Assert {

    private Assert() {
    }

    public static void notNull(Object object, String message) {
        isTrue(null != object, message);
    }

    public static void notBlank(String text, String message) {
        isTrue(null != text && !text.isBlank(), message);
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
