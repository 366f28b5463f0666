package net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A plain HTTP request on the calling thread. The listener hears onResponse for a 2xx status with
 * the body, and onError otherwise (code -1 when no connection could be made).
 */
public class HttpClient {

    public interface HttpResponseListener {
        void onResponse(int code, String response);

        void onError(int code, String response);
    }

    /** Sends body as a POST when post is true, otherwise a GET of url. */
    public static void request(String body, String url, boolean post, HttpResponseListener listener) {
        int code = -1;
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            response = in == null ? "" : readAll(in);
            connection.disconnect();
        } catch (Exception e) {
            response = String.valueOf(e);
        }
        if (code >= 200 && code < 300) {
            listener.onResponse(code, response);
        } else {
            listener.onError(code, response);
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
