/*
 * Small replacement for the io.atworkcommons library, which no registry serves: only the members
 * that tenantcenter calls.
 */
package io.atworkcommons;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Constants {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private Constants() {
    }
}
