// Stand-in for com.ob.LoadLib (a native string library): the strings come from stubs/com/ob/loadlib.properties.
package com.ob;

public final class LoadLib {
    public static final LoadLib instance = new LoadLib();

    private static final String PATH_PROPERTY = "loadlib.settings";
    private static final String DEFAULT_PATH = "stubs/com/ob/loadlib.properties";

    private LoadLib() {}

    /** The content filter of searches (key arg2). */
    public static String arg2() {
        return Settings.get(PATH_PROPERTY, DEFAULT_PATH, "arg2");
    }

    /** The query of the popular list (key arg13). */
    public String arg13() {
        return Settings.get(PATH_PROPERTY, DEFAULT_PATH, "arg13");
    }
}
