// Stand-in for com.ob.HttpDownloader of the extractor library: plain GET requests with OkHttp.
package com.ob;

import com.ob.localization.Localization;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpDownloader {
    private final OkHttpClient client;

    public HttpDownloader(OkHttpClient.Builder builder) {
        this.client = builder.build();
    }

    /** GETs the url and returns the body; the localization is not used by the stand-in site. */
    public String download(String url, Localization localization) throws IOException {
        return fetch(url);
    }

    /** GETs the url and returns the body text; a non-2xx status throws IOException. */
    public String fetch(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }
}
