/*
 * Reads typed values from online config strings. A config value holds entries like {name=value}.
 * parseMap splits one key's value into a map, and getString picks one entry from it. getInt,
 * getIntOr and getArray convert that entry, falling back to 0, a caller default or an empty array
 * when it is missing or not a number. parseInt converts a raw string and gives -1 when it is empty
 * or not a number.
 */
package com.dratenia.sdk.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigParams {
    public static int parseInt(String value) {
        int val = -1;
        if (!TextUtils.isEmpty(value)) {
            try {
                val = Integer.parseInt(value);
            } catch (NumberFormatException e) {
            }
        }
        return val;
    }

    /**
     * Each call parses the whole config value again through getString. A missing entry and "abc"
     * both give 0, the same as a stored "0".
     */
    public static int getInt(String key, String subkey) {
        int val = 0;
        String value = getString(key, subkey);
        if (!TextUtils.isEmpty(value)) {
            try {
                val = Integer.parseInt(value);
            } catch (NumberFormatException e) {
            }
        }
        return val;
    }

    public static int getIntOr(String key, String subkey, int def) {
        int val = def;
        String value = getString(key, subkey);
        if (!TextUtils.isEmpty(value)) {
            try {
                val = Integer.parseInt(value);
            } catch (NumberFormatException e) {
            }
        }
        return val;
    }

    // Parses a config value made of entries like {name=value}
    public static Map<String, String> parseMap(String key) {
        String config = OnlineConfig.getConfig(key);
        Map<String, String> map = new HashMap<String, String>();
        if (config == null || "".equals(config.trim())) {
            return map;
        }
        config = config.trim();
        int start, end;
        // Each pass takes the first {...} and cuts the string after its '}'. For "{a=1}{b= 2 }"
        // this gives a→1, then b→2. An entry with no '=' or with '=' first, like {=x}, is skipped,
        // and a repeated name overwrites the earlier one.
        for (; ; ) {
            start = config.indexOf('{');
            if (start < 0) {
                return map;
            }
            end = config.indexOf('}', start);
            // No '}' after the '{' ends parsing with the entries read so far.
            if (end <= 0) {
                return map;
            }
            String item = config.substring(start + 1, end);
            String k = null, v = null;
            if (item.indexOf("=") > 0) {
                int equal = item.indexOf("=");
                k = item.substring(0, equal).trim();
                v = item.substring(equal + 1).trim();
                map.put(k, v);
            }
            config = config.substring(end + 1);
        }
    }

    public static String[] getArray(String key, String subkey) {
        String value = getString(key, subkey);
        String[] val = null;
        if (TextUtils.isEmpty(value)) {
            val = new String[0];
        } else {
            // split takes a regex, so the pipe is escaped; "x|y" gives [x, y].
            val = value.split("\\|");
        }

        return val;
    }

    public static String getString(String key, String subkey) {
        Map<String, String> map = parseMap(key);
        // A missing entry and an empty one both come back as "", never null.
        return TextUtils.isEmpty(map.get(subkey)) ? "" : map.get(subkey);
    }
}
