// Stand-in for com.ob.localization.Localization of the extractor library: carries no settings.
package com.ob.localization;

public class Localization {
    public Localization() {}
}
