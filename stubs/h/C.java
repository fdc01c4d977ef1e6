// Stand-in for okhttp3.OkHttpClient (short name h.C): only its Builder, which hands build() to OkHttp 3.
package h;

import okhttp3.OkHttpClient;

public class C {

    // OkHttpClient.Builder
    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2() {
        }

        // build()
        public OkHttpClient a() {
            return builder.build();
        }
    }
}
