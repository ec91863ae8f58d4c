/*
 * One process-wide instance holds a string-to-string map that lasts as long as the class is
 * loaded. getData returns the default only when the key is absent or mapped to null, so a stored
 * empty string comes back as an empty string. There is no way to remove a key.
 */
package cc.belvoza.framework.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's settings as strings, set by the integrating game.
 */
public class PlatformConfig {
    private static final PlatformConfig instance = new PlatformConfig();
    private final Map<String, String> data = new HashMap<>();

    public static PlatformConfig getInstance() {
        return instance;
    }

    public String getData(String key, String defaultValue) {
        String value = data.get(key);
        return value == null ? defaultValue : value;
    }

    public void setData(String key, String value) {
        data.put(key, value);
    }
}
