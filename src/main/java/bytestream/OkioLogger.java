/*
 * Creates one java.util.logging Logger named okio.Okio when the class loads and shares it through
 * LOGGER.
 */
package bytestream;

import java.util.logging.Logger;

public final class OkioLogger {
    public static final Logger LOGGER;

    static {
        Logger logger = Logger.getLogger("okio.Okio");
        LOGGER = logger;
    }
}
