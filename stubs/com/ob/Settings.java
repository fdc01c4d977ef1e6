// Stand-in helper for the com.ob extractor library stand-in: reads the settings files that replace its native values.
package com.ob;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public final class Settings {
    private Settings() {}

    /** Loads the properties file named by system property {@code pathProperty}, else {@code defaultPath} (relative to the working directory). */
    public static Properties load(String pathProperty, String defaultPath) {
        Path path = Paths.get(System.getProperty(pathProperty, defaultPath));
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read settings file " + path.toAbsolutePath()
                    + " (set system property " + pathProperty + ")", e);
        }
        return properties;
    }

    /** Reads one required key of such a file. */
    public static String get(String pathProperty, String defaultPath, String key) {
        String value = load(pathProperty, defaultPath).getProperty(key);
        if (value == null) {
            throw new IllegalStateException("settings file " + System.getProperty(pathProperty, defaultPath) + " has no key " + key);
        }
        return value.trim();
    }

    /** Base url of the site: system property site.base.url, else base.url of stubs/server/site.properties (path: system property site.settings). */
    public static String siteBaseUrl() {
        String url = System.getProperty("site.base.url");
        if (url == null) {
            url = get("site.settings", "stubs/server/site.properties", "base.url");
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
