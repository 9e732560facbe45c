/*
 * Small replacement for the io.atworkcommons library, which no registry serves: only the members
 * that tenantcenter calls.
 */
package io.atworkcommons.logging;

import org.slf4j.LoggerFactory;

/**
 * Logs through SLF4J's logger of the given class; {@code {}} placeholders, and a trailing
 * Throwable is logged as the exception.
 */
public final class Loggers {

    private static final Loggers ME = new Loggers();

    private Loggers() {
    }

    public static Loggers me() {
        return ME;
    }

    public void info(Class<?> clazz, String format, Object... args) {
        LoggerFactory.getLogger(clazz).info(format, args);
    }

    public void warn(Class<?> clazz, String format, Object... args) {
        LoggerFactory.getLogger(clazz).warn(format, args);
    }
}
