// Stand-in for OkGo 3.x (not served by Maven): request builder; execute() sends it through OkGo's okhttp3 client and delivers the callback on the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    /** Bodies kept for CacheMode.FIRST_CACHE_THEN_REQUEST, by cache key, for the life of the process. */
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private final String method;
    private final String url;
    private Object tag;
    private final HttpHeaders headers = new HttpHeaders();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private String json;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, long value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, double value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, boolean value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, File file) {
        if (file != null) params.put(key, file);
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    private okhttp3.Request buildRaw() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
        if ("GET".equals(method)) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) u.addQueryParameter(e.getKey(), (String) e.getValue());
            return b.url(u.build()).get().build();
        }
        return b.url(url).method(method, body()).build();
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(JSON, json);
        boolean files = false;
        for (Object v : params.values()) files |= v instanceof File;
        if (!files) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) f.add(e.getKey(), (String) e.getValue());
            return f.build();
        }
        MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                // Every file part is sent as application/octet-stream, whereas OkGo guesses the
                // media type from the file name.
                m.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                m.addFormDataPart(e.getKey(), (String) e.getValue());
            }
        }
        return m.build();
    }

    /** onStart, then (cache mode) onCacheSuccess, then onSuccess or onError, then onFinish, all on the main looper; convertResponse runs on the okhttp worker thread. */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Without cacheKey the plain url is the key, so GETs that differ only in params share one
        // cached body. OkGo builds its default key from the url and the params.
        final String key = cacheKey != null ? cacheKey : url;
        main.post(() -> {
            callback.onStart(this);
            if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && CACHE.containsKey(key))
                callback.onCacheSuccess(new Response<>((T) CACHE.get(key), null, null));
            okhttp3.Request raw;
            try {
                raw = buildRaw();
            } catch (Throwable e) {
                callback.onError(new Response<>(null, e, null));
                callback.onFinish();
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(raw).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> {
                        if (!call.isCanceled()) callback.onError(new Response<>(null, e, null));
                        callback.onFinish();
                    });
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    // Any non-2xx status, such as 401, goes to onError without convertResponse.
                    // OkGo 3.x fails only 404 and 5xx this way and converts the other responses.
                    if (!response.isSuccessful()) {
                        Throwable e = new IOException("HTTP " + response.code() + " " + response.message());
                        main.post(() -> {
                            callback.onError(new Response<>(null, e, response));
                            callback.onFinish();
                        });
                        return;
                    }
                    try {
                        T body = callback.convertResponse(response);
                        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && body != null) CACHE.put(key, body);
                        main.post(() -> {
                            callback.onSuccess(new Response<>(body, null, response));
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        main.post(() -> {
                            callback.onError(new Response<>(null, e, response));
                            callback.onFinish();
                        });
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }
}
