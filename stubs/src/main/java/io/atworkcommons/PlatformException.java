/*
 * Small replacement for the io.atworkcommons library, which no registry serves: only the members
 * that tenantcenter calls.
 */
package io.atworkcommons;

import java.util.List;

import org.slf4j.helpers.MessageFormatter;

/**
 * Unchecked platform exception carrying an error code and, optionally, a message format
 * ({@code {}} placeholders) with its params.
 */
public class PlatformException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PlatformException(String code) {
        super(code);
    }

    public PlatformException(String code, Throwable cause) {
        super(code, cause);
    }

    /**
     * @param args a message format, then its params as an {@code Object[]} or a {@code List}
     */
    public PlatformException(String code, Object... args) {
        this(code, (Throwable) null, args);
    }

    public PlatformException(String code, Throwable cause, Object... args) {
        super(message(code, args), cause);
    }

    private static String message(String code, Object[] args) {
        if (null == args || args.length == 0 || null == args[0]) {
            return code;
        }
        Object params = args.length > 1 ? args[1] : null;
        Object[] values = params instanceof List ? ((List<?>) params).toArray() : (Object[]) params;
        return code + ": " + MessageFormatter.arrayFormat(args[0].toString(), values).getMessage();
    }
}
