// Stands in for Firebase Dynamic Links' servers, which shorten an app's long dynamic links and resolve the
// links it is opened with: POST /dynamiclinks/v1/shortLinks {longDynamicLink} -> {shortLink, previewLink}
// (the short link is the long link's domain prefix and a code; the same long link gets the same short link),
// and POST /dynamiclinks/v1/reopenAttribution {requestedLink} -> {deepLink} for a short link issued here or a
// long link (its "link" parameter), {} for any other link.
package stubs.server;

import static stubs.server.Json.o;
import static stubs.server.Json.str;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class DynamicLinks {
    private static final String DIGITS = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final Map<String, String> longByShort = new HashMap<>(), shortByLong = new HashMap<>();

    JsonObject answer(String api, JsonObject body) {
        switch (api) {
            case "v1/shortLinks": return shorten(str(body, "longDynamicLink"));
            case "v1/reopenAttribution": return resolve(str(body, "requestedLink"));
            default: return null;
        }
    }

    private JsonObject shorten(String longLink) {
        URI uri = parse(longLink);
        if (uri == null || uri.getHost() == null || param(uri, "link") == null)
            throw new Json.Fail(400, "longDynamicLink must be a dynamic link with a link parameter");
        String shortLink = shortByLong.get(longLink);
        if (shortLink == null) {
            StringBuilder code = new StringBuilder();
            for (int n = longByShort.size() + DIGITS.length() * DIGITS.length() * DIGITS.length(); n > 0; n /= DIGITS.length())
                code.append(DIGITS.charAt(n % DIGITS.length()));
            shortLink = uri.getScheme() + "://" + uri.getHost() + "/" + code;
            longByShort.put(shortLink, longLink);
            shortByLong.put(longLink, shortLink);
        }
        return o("shortLink", shortLink, "previewLink", shortLink + "?d=1");
    }

    private JsonObject resolve(String requested) {
        String longLink = longByShort.getOrDefault(requested, requested);
        URI uri = parse(longLink);
        String deepLink = uri == null ? null : param(uri, "link");
        return deepLink == null ? o() : o("deepLink", deepLink);
    }

    private static URI parse(String s) {
        try {
            return new URI(s);
        } catch (Exception e) {
            return null;
        }
    }

    private static String param(URI uri, String name) {
        String q = uri.getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(name)) return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
