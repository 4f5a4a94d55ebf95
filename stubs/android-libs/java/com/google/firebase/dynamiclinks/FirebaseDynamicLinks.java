// Stand-in for firebase-dynamic-links' FirebaseDynamicLinks (18.0.0), whose links are shortened and resolved
// by Google Play services and Firebase's servers, which can't be had. Its replacement is the server stand-in
// (stubs/server, DynamicLinks): the short-link call posts the long link to its shortLinks endpoint, and
// getDynamicLink asks its reopenAttribution endpoint for the deep link behind the link the app was opened
// with (a short link it issued, or a long link). Their address is BuildConfig.DYNAMIC_LINKS_API (the pom's
// docnow.dynamic.links.api). Both answer on the main thread, as the real tasks do.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.app.docnow.BuildConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;
    private final ExecutorService network = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dynamic-links");
        t.setDaemon(true);
        return t;
    });

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    /** The deep link behind the link the intent opens; null when it is no dynamic link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        final Uri link = intent.getData();
        return call(() -> {
            if (link == null) return null;
            JSONObject out = post("v1/reopenAttribution", new JSONObject().put("requestedLink", link.toString()));
            String deepLink = out.optString("deepLink", "");
            return deepLink.isEmpty() ? null : new PendingDynamicLinkData(Uri.parse(deepLink));
        });
    }

    Task<ShortDynamicLink> shorten(final Uri longLink) {
        return call(() -> {
            JSONObject out = post("v1/shortLinks", new JSONObject().put("longDynamicLink", longLink.toString()));
            final Uri shortLink = Uri.parse(out.getString("shortLink"));
            return () -> shortLink;
        });
    }

    private <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        network.execute(() -> {
            try {
                result.setResult(work.call());
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private static JSONObject post(String endpoint, JSONObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BuildConfig.DYNAMIC_LINKS_API + endpoint).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = http.getResponseCode();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            String text = new String(readAll(in), StandardCharsets.UTF_8);
            if (status >= 400) throw new IOException("Dynamic links " + endpoint + ": HTTP " + status + " " + text);
            return new JSONObject(text);
        } finally {
            http.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
