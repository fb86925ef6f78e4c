package http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small blocking HTTP client over OkHttp that reports only the status code.
 */
public class ApiClient {

    public final String baseUrl;
    /**
     * Not final, so a test can hand in a client that trusts its own server.
     */
    public OkHttpClient client;

    public ApiClient(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.client = builder.client;
    }

    public static class Builder {
        private String baseUrl = "";
        private OkHttpClient client;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }

    /**
     * POSTs body to baseUrl + url with params as query parameters and the given headers, on the
     * calling thread. Returns the HTTP status; throws on a network error.
     */
    public int post(String url, Map<String, String> params, Map<String, String> headers, byte[] body)
            throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl + url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }

        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.header(header.getKey(), header.getValue());
            }
        }
        // The Content-Type header, when given, is sent as set; the body carries no type of its own.
        requestBuilder.post(RequestBody.create(body != null ? body : new byte[0], (MediaType) null));

        try (Response response = client.newCall(requestBuilder.build()).execute()) {
            return response.code();
        }
    }
}
