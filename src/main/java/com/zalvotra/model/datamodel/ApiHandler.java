package com.zalvotra.model.datamodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zalvotra.model.util.LocalStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client behind every request manager, each of which subclasses it anonymously. A request
 * goes to baseUrl + path on OkHttp's own thread with the session token as a Bearer header; the
 * manager hears startApiCall at once, then endApiCall and successResponse (any 2xx JSON body) or
 * failResponse (the HTTP status, 0 when the call never got an answer) on the main thread.
 */
public abstract class ApiHandler {

    private static final OkHttpClient client = new OkHttpClient();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiHandler(Context context) {
        this.context = context;
    }

    public abstract void startApiCall(String tag);

    public abstract void endApiCall(String tag);

    /**
     * baseUrl, path, method and params are those of the request, params being the caller's own
     * map, so that a step-up validator can add its value and send the request again.
     */
    public abstract void successResponse(String tag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) throws JSONException;

    public abstract void failResponse(String tag, int code, String message);

    /**
     * method is "get" (params in the query string) or "post" (params as a form body; null values
     * are sent empty). The flag is passed through by the managers and changes nothing here.
     */
    public void httpRequest(String baseUrl, String path, String method, String tag, Map params, boolean flag) {
        startApiCall(tag);
        try {
            Request.Builder request = new Request.Builder();
            if ("get".equalsIgnoreCase(method)) {
                HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
                for (Object key : params.keySet()) {
                    url.addQueryParameter(String.valueOf(key), valueOf(params.get(key)));
                }
                request.url(url.build());
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Object key : params.keySet()) {
                    form.add(String.valueOf(key), valueOf(params.get(key)));
                }
                request.url(baseUrl + path).post(form.build());
            }
            send(request, baseUrl, path, method, tag, params);
        } catch (IllegalArgumentException e) {
            deliverFailure(tag, 0, e.getMessage());
        }
    }

    /**
     * The "img" upload: a multipart POST of the params (String to RequestBody) and the file part.
     */
    public void httpRequest(String baseUrl, String path, String method, String tag, Map params, MultipartBody.Part part, boolean flag) {
        startApiCall(tag);
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object key : params.keySet()) {
                body.addFormDataPart(String.valueOf(key), null, (RequestBody) params.get(key));
            }
            body.addPart(part);
            send(new Request.Builder().url(baseUrl + path).post(body.build()), baseUrl, path, method, tag, params);
        } catch (IllegalArgumentException e) {
            deliverFailure(tag, 0, e.getMessage());
        }
    }

    private static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void send(Request.Builder request, String baseUrl, String path, String method, String tag, Map params) {
        String token = LocalStorage.getInstance().getStringData(context, "auth_token");
        if (!TextUtils.isEmpty(token)) {
            request.header("Authorization", "Bearer " + token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(tag, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                if (!response.isSuccessful()) {
                    deliverFailure(tag, code, failureMessage(body, response.message()));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    mainHandler.post(() -> {
                        endApiCall(tag);
                        try {
                            successResponse(tag, json, baseUrl, path, method, params);
                        } catch (JSONException e) {
                            Log.e("ApiHandler", "response of " + path + " not handled", e);
                        }
                    });
                } catch (JSONException e) {
                    deliverFailure(tag, code, e.getMessage());
                }
            }
        });
    }

    /**
     * The first of the body's "messages" when it has them, else the HTTP status text.
     */
    private static String failureMessage(String body, String statusText) {
        try {
            JSONArray messages = new JSONObject(body).getJSONArray("messages");
            if (messages.length() > 0) {
                return messages.getString(0);
            }
        } catch (JSONException e) {
            // not the bank's envelope
        }
        return statusText;
    }

    private void deliverFailure(String tag, int code, String message) {
        mainHandler.post(() -> {
            endApiCall(tag);
            failResponse(tag, code, message);
        });
    }
}
