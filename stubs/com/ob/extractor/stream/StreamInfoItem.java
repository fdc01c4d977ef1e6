// Stand-in for com.ob.extractor.stream.StreamInfoItem of the extractor library: one song of a results page.
package com.ob.extractor.stream;

public class StreamInfoItem {
    private final String name;
    private final String url;
    private final String thumbnailUrl;
    private final long duration;
    private final long viewCount;

    public StreamInfoItem(String name, String url, String thumbnailUrl, long duration, long viewCount) {
        this.name = name;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.viewCount = viewCount;
    }

    public String getName() {
        return name;
    }

    /** The watch url, {@code <base>/watch?v=<id>}. */
    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /** Length in seconds. */
    public long getDuration() {
        return duration;
    }

    public long getViewCount() {
        return viewCount;
    }
}
