// Stand-in for the song web site the extractor reads: results pages, watch pages and thumbnails from catalog.tsv (JDK only).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Settings: file from system property {@code site.settings} (default {@code stubs/server/site.properties});
 * base url from system property {@code site.base.url}, else key {@code base.url}. catalog.tsv and thumb.png
 * are read from the directory of the settings file.
 */
public final class SiteServer {
    public static final int PAGE_SIZE = 10;

    private static final class Song {
        final String id;
        final String title;
        final long duration;
        final long views;

        Song(String id, String title, long duration, long views) {
            this.id = id;
            this.title = title;
            this.duration = duration;
            this.views = views;
        }
    }

    private final Map<String, Song> catalog = new LinkedHashMap<>();
    private final byte[] thumbnail;

    private SiteServer(Path dataDir) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("catalog.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            if (f.length != 4) {
                throw new IOException("bad catalog line: " + line);
            }
            catalog.put(f[0], new Song(f[0], f[1], Long.parseLong(f[2].trim()), Long.parseLong(f[3].trim())));
        }
        thumbnail = Files.readAllBytes(dataDir.resolve("thumb.png"));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        HttpServer server = start(port);
        System.out.println("SiteServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the site on 127.0.0.1:port (0 = any free port) and returns it; stop it with {@code stop(0)}. */
    public static HttpServer start(int port) throws IOException {
        SiteServer site = new SiteServer(dataDir());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                site.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /** The port of the configured base url. */
    public static int configuredPort() throws IOException {
        URI uri = URI.create(baseUrl());
        return uri.getPort() != -1 ? uri.getPort() : 80;
    }

    private static Path settingsFile() {
        return Paths.get(System.getProperty("site.settings", "stubs/server/site.properties"));
    }

    private static Path dataDir() {
        Path parent = settingsFile().toAbsolutePath().getParent();
        return parent != null ? parent : Paths.get(".");
    }

    private static String baseUrl() throws IOException {
        String url = System.getProperty("site.base.url");
        if (url != null) {
            return url;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(settingsFile(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        url = properties.getProperty("base.url");
        if (url == null) {
            throw new IOException("no base.url in " + settingsFile().toAbsolutePath());
        }
        return url.trim();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        if (path.equals("/results")) {
            sendHtml(exchange, 200, results(params.getOrDefault("search_query", ""), params.getOrDefault("sp", ""), params.get("page")));
        } else if (path.equals("/watch") && catalog.containsKey(params.get("v"))) {
            sendHtml(exchange, 200, watch(catalog.get(params.get("v"))));
        } else if (path.startsWith("/thumb/") && path.endsWith(".png")
                && catalog.containsKey(path.substring("/thumb/".length(), path.length() - ".png".length()))) {
            send(exchange, 200, "image/png", thumbnail);
        } else {
            sendHtml(exchange, 404, html("Not found", "<p>Not found: " + esc(path) + "</p>"));
        }
    }

    /** Songs whose title holds every word of the query (case-insensitive, whole words); page is 1-based. */
    private String results(String query, String filter, String pageParam) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            // missing or bad page: first page
        }
        List<String> words = words(query);
        List<Song> found = new ArrayList<>();
        for (Song song : catalog.values()) {
            if (words(song.title).containsAll(words)) {
                found.add(song);
            }
        }
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        StringBuilder body = new StringBuilder();
        body.append("<div id=\"results\" data-query=\"").append(esc(query)).append("\" data-page=\"").append(page)
                .append("\" data-total=\"").append(found.size()).append("\">\n");
        for (Song song : found.subList(from, to)) {
            body.append("<div class=\"song\" data-id=\"").append(esc(song.id)).append("\">")
                    .append("<a class=\"title\" href=\"/watch?v=").append(esc(song.id)).append("\">").append(esc(song.title)).append("</a>")
                    .append("<img class=\"thumb\" src=\"/thumb/").append(esc(song.id)).append(".png\" alt=\"\">")
                    .append("<span class=\"duration\">").append(song.duration).append("</span>")
                    .append("<span class=\"views\">").append(song.views).append("</span></div>\n");
        }
        body.append("</div>\n");
        if (to < found.size()) {
            String next = "/results?search_query=" + enc(query) + "&sp=" + enc(filter) + "&page=" + (page + 1);
            body.append("<a class=\"next\" href=\"").append(esc(next)).append("\">Next</a>\n");
        }
        return html("Results for " + query, body.toString());
    }

    private static String watch(Song song) {
        return html(song.title, "<h1 class=\"title\">" + esc(song.title) + "</h1>\n"
                + "<img class=\"thumb\" src=\"/thumb/" + esc(song.id) + ".png\" alt=\"\">\n"
                + "<p><span class=\"duration\">" + song.duration + "</span> s, <span class=\"views\">" + song.views + "</span> views</p>\n");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n<body>\n"
                + body + "</body></html>\n";
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void sendHtml(HttpExchange exchange, int status, String html) throws IOException {
        send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
