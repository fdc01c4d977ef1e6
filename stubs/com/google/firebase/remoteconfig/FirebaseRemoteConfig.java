// Stand-in for Firebase Remote Config (a remote settings service that can't be had): the values come
// from the settings file stubs/com/google/firebase/remote_config.properties (path: -Dremote.config=...).
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Properties values = new Properties();
    private boolean fetched;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the settings file anew; true when it could be read. */
    public synchronized boolean fetchAndActivate() {
        String path = System.getProperty("remote.config", "stubs/com/google/firebase/remote_config.properties");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            values.clear();
            values.load(reader);
            fetched = true;
        } catch (IOException e) {
            fetched = false;
        }
        return fetched;
    }

    public synchronized String getString(String key) {
        if (!fetched) fetchAndActivate();
        return values.getProperty(key, "").trim();
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
