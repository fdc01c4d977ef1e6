// Stand-in for com.ob.extractor.OldSchool of the extractor library: holds the shared downloader and the one service.
package com.ob.extractor;

import com.ob.HttpDownloader;
import com.ob.extractor.service.SiteService;
import com.ob.localization.Localization;

public final class OldSchool {
    public static HttpDownloader downloader;
    public static Localization localization;

    private static final SiteService SITE = new SiteService(0);

    private OldSchool() {}

    /** Only service id 0 exists. */
    public static SiteService getService(int id) {
        if (id != SITE.getServiceId()) {
            throw new IllegalArgumentException("no service with id " + id);
        }
        return SITE;
    }
}
