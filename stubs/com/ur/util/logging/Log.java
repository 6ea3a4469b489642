// Stand-in for the host's Log: writes to java.util.logging.
package com.ur.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log {
    private static final Logger LOGGER = Logger.getLogger("com.ur");

    private Log() {}

    public static void warning(String message, Throwable cause) {
        LOGGER.log(Level.WARNING, message, cause);
    }

    public static void trace(String message) {
        LOGGER.finest(message);
    }
}
