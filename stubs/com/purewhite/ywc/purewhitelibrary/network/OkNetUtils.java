// Stand-in for the purewhite library's OkNetUtils: OkHttp requests whose replies Gson parses into the callback's type.
package com.purewhite.ywc.purewhitelibrary.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkNetUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    /** GET with params as the query string; entries with a null key or value are left out. */
    public static void get(Object tag, String url, Map params, OkCallBack cb) {
        request(false, url, params, cb);
    }

    /** POST of params (may be null) as a form body; entries with a null key or value are left out. */
    public static void postForm(Object tag, String url, Map params, OkCallBack cb) {
        request(true, url, params, cb);
    }

    private static void request(boolean post, String url, Map params, OkCallBack cb) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            cb.onBefore();
            deliverFail(cb, new IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder query = parsed.newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getKey() != null && e.getValue() != null) {
                    String k = String.valueOf(e.getKey()), v = String.valueOf(e.getValue());
                    if (post) {
                        form.add(k, v);
                    } else {
                        query.addQueryParameter(k, v);
                    }
                }
            }
        }
        Request.Builder request = new Request.Builder().url(query.build());
        send((post ? request.post(form.build()) : request.get()).build(), cb);
    }

    private static void send(Request request, final OkCallBack cb) {
        cb.onBefore();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFail(cb, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    ResponseBody rb = response.body();
                    body = rb == null ? "" : rb.string();
                } catch (IOException e) {
                    deliverFail(cb, e);
                    return;
                } finally {
                    response.close();
                }
                if (response.code() >= 400) {
                    deliverFail(cb, new IOException("HTTP " + response.code() + ": " + body));
                } else {
                    deliverBody(cb, body);
                }
            }
        });
    }

    private static void deliverFail(final OkCallBack cb, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    cb.onFail(e);
                } finally {
                    cb.onAfter();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliverBody(final OkCallBack cb, final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Object value;
                    try {
                        value = parse(body, typeOf(cb));
                    } catch (RuntimeException e) {
                        cb.onFail(e);
                        return;
                    }
                    try {
                        cb.onSuccess(value);
                    } catch (Exception e) {
                        cb.onFail(e);
                    }
                } finally {
                    cb.onAfter();
                }
            }
        });
    }

    private static Object parse(String body, Type type) {
        if (type == null || type == String.class || type == Object.class) {
            return body;
        }
        return GSON.fromJson(body, type);
    }

    /**
     * The type argument given to OkCallBack by the callback's class or one of its superclasses;
     * null (deliver the body text) when it is raw or a type variable.
     */
    static Type typeOf(OkCallBack cb) {
        Class<?> c = cb.getClass();
        while (c != null && c != OkCallBack.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType
                    && ((ParameterizedType) sup).getRawType() == OkCallBack.class) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                return (arg instanceof Class || arg instanceof ParameterizedType) ? arg : null;
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
