/*
 * Sends OkHttp requests asynchronously and routes each reply into one of two callback styles: JSON
 * bodies parsed into a BaseEntity for ResultCallback, or raw protobuf bytes handed to
 * ProtoCallback. The public methods first turn a relative path into a full URL by prefixing
 * EnvConfig.BASE_URL. They then pick a client, build a GET or form POST, and pass it to
 * enqueueEntity or enqueueProto. Both enqueue paths share one lazily built static OkHttpClient,
 * and results meant for callers are delivered through UiUtils.post.
 */
package app.net.request;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.BaseEntity;
import com.common.util.MyGson;
import com.common.util.UiUtils;

import app.constants.DebugLog;
import app.constants.EnvConfig;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    /**
     * Shared client, created by whichever of clientWithTimeout or defaultClient runs first;
     * per-timeout variants are derived from it with newBuilder, so they share its connection pool
     * and dispatcher.
     */
    private static OkHttpClient client;

    /**
     * Any URL not starting with "http" is treated as relative, e.g. "ping" becomes BASE_URL +
     * "ping". The timeout is in seconds and only changes the connect timeout; the callback's
     * getType decides which type the JSON is parsed into.
     */
    public static void getWithTimeout(String url, int timeout, ResultCallback callback) {
        if (!url.startsWith("http")) {
            url = EnvConfig.BASE_URL + url;
        }
        OkHttpClient httpClient =clientWithTimeout(timeout);
        Request.Builder requestBuilder = new Request.Builder().get();//创建GET请求Builder
        Request request = requestBuilder.url(url)//设置URL
            .build();//创建Request

        enqueueEntity(httpClient,request, callback);
    }

    /**
     * If this call creates the shared client, that client keeps this call's connect timeout, and
     * defaultClient later returns it as built. Each call returns a new derived client with only
     * the connect timeout replaced, while read and write stay at 8 seconds.
     */
    private static OkHttpClient clientWithTimeout(int timeout) {
        if(client==null) {
            client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .build();
        }
        return client.newBuilder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .build();
    }

    /**
     * OkHttp runs these callbacks on its own worker thread, so anything touching callers goes
     * through UiUtils.post; onRawSucc does its own posting, which is why the success path calls it
     * directly.
     */
    private static void enqueueEntity(OkHttpClient client,Request request,ResultCallback callback) {
        try {
            Call call = client.newCall(request);//创建Call对象
            //执行请求，回调在异步线程中，因此不能更新UI
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.i("NetUtils",request.url().toString()+"\n"+callback.getType().toString());
                    // Network-level failures such as no connection or a timeout arrive here, and
                    // the exception message reaches onError prefixed with "Error:".
                    final String error = "Error:" + e.getMessage();
                    LogUtils.e("NetUtils",error);
                    UiUtils.post(() -> callback.onError(error));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response.isSuccessful()) {
                            LogUtils.i("NetUtils",request.url().toString()+"\n"+callback.getType().toString());
                            // string() reads the whole body and can be read only once; any
                            // exception thrown while parsing or inside onRawSucc lands in the
                            // catch below.
                            String result = response.body().string();
                            LogUtils.i("NetUtils",result);
                            callback.onRawSucc((BaseEntity) MyGson.fromJson(result, callback.getType()));
                        } else {
                            // Non-2xx statuses become "Error:" plus the code, e.g. a 404 reaches
                            // onError as "Error:404"; the response is closed because its body is
                            // never read.
                            final String error = "Error:" + response.code();
                            response.close();
                            LogUtils.e("NetUtils",error);
                            UiUtils.post(() -> callback.onError(error));
                        }
                    } catch (Exception e) {
                        // In debug builds the exception is rethrown out of onResponse on OkHttp's
                        // thread instead of becoming onError; other builds print it and report its
                        // message to the callback.
                        if (DebugLog.isDebug()) {
                            throw e;
                        } else {
                            e.printStackTrace();
                            LogUtils.i("NetUtils",request.url().toString()+"\n"+callback.getType().toString());
                            UiUtils.post(() -> callback.onError(e.getMessage()));
                        }

                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared client, creating it with 8-second connect, read and write timeouts only
     * if no earlier call has created it.
     */
    private static OkHttpClient defaultClient() {
        if(client==null) {
            client = new OkHttpClient.Builder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .build();
        }
        return client;
    }

    /**
     * The URL is recorded on the callback first so ProtoCallback's error logs can name the
     * request. Nothing is parsed here: the bytes go to handleBytes, which decodes them and posts
     * results itself.
     */
    private static <T, K> void enqueueProto(OkHttpClient client, Request request, ProtoCallback<T, K> callback) {
        LogUtils.i("网络请求",request.url().toString());
        callback.setRequestUrl(request.url().toString());
        try {
            Call call = client.newCall(request);//创建Call对象
            //执行请求，回调在异步线程中，因此不能更新UI
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final String error = "Error:" + e.getMessage();
                    LogUtils.e("NetUtils",error);
                    UiUtils.post(() -> callback.handleError(error));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                final byte[] bytes = body.bytes();
                                // Runs on the OkHttp thread; bytes() loads the whole response into
                                // memory before handleBytes parses it.
                                callback.handleBytes(bytes);
                            } else {
                                callback.handleError("ResponseBody is null");
                            }
                        } else {
                            // A non-2xx status reaches handleError as "ErrorCode:" plus the HTTP
                            // status, the same prefix handleBytes uses for a nonzero code inside
                            // the protobuf reply.
                            response.close();
                            callback.handleError("ErrorCode:" + response.code());
                        }
                    } catch (Exception e) {
                        if (DebugLog.isDebug()) {
                            throw e;
                        } else {
                            e.printStackTrace();
                            UiUtils.post(() -> callback.handleError(e.getMessage()));
                        }

                    }

                }
            });
        } catch (Exception e) {
            // Exceptions thrown by newCall or enqueue themselves are reported to the callback
            // here, unlike in enqueueEntity, which only prints them.
            e.printStackTrace();
            UiUtils.post(() -> callback.handleError(e.getMessage()));
        }
    }

    /**
     * Same as getProto, but through a client whose connect timeout is timeout seconds.
     */
    public static <T, K> void getProtoWithTimeout(String url, int timeout, ProtoCallback<T, K> callback) {
        if (!url.startsWith("http")) {
            url = EnvConfig.BASE_URL + url;
        }
        OkHttpClient httpClient = clientWithTimeout(timeout);
        Request.Builder requestBuilder = new Request.Builder().get();//创建GET请求Builder
        Request request = requestBuilder.url(url)//设置URL
            .build();//创建Request

        enqueueProto(httpClient, request, callback);

    }

    /**
     * Query values are already concatenated into url by callers, so after the BASE_URL prefix the
     * string is used exactly as given.
     */
    public static <T, K> void getProto(String url, ProtoCallback<T, K> callback) {
        if (!url.startsWith("http")) {
            url = EnvConfig.BASE_URL + url;
        }
        OkHttpClient httpClient = defaultClient();
        Request.Builder requestBuilder = new Request.Builder().get();//创建GET请求Builder
        Request request = requestBuilder.url(url)//设置URL
            .build();//创建Request

        enqueueProto(httpClient, request, callback);

    }

    /**
     * Each map entry becomes one form field, in the map's iteration order; the request uses the
     * default client and its JSON reply is handled by enqueueEntity.
     */
    public static void postForm(String url, Map<String,String> map,ResultCallback callback) {
        if (!url.startsWith("http")) {
            url = EnvConfig.BASE_URL + url;
        }
        OkHttpClient okHttpClient = defaultClient();
        FormBody.Builder builder = new FormBody.Builder();
        //拼接参数
        Set<String> keySet = map.keySet();
        for(String key:keySet){
            builder.add(key,map.get(key));
        }
        //创建Request
        Request request = new Request.Builder()
            .post(builder.build())
            .url(url)
            .build();

        enqueueEntity(okHttpClient,request,callback);
    }
}
