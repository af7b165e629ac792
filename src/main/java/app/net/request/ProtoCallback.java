/*
 * Bridges raw protobuf bytes to a ResultCallback. handleBytes parses the bytes with the response
 * class's static parseFrom and checks the message's code. On success it posts onProtoData through
 * UiUtils.post, where the message is converted into T. Every failure goes through handleError,
 * which logs it and posts onError.
 */
package app.net.request;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.UiUtils;
import com.quarevex.net.ProtoUtil;

import java.lang.reflect.Method;

public class ProtoCallback<T, K> {
    public String TAG = "NetProtobufCallback";
    public ResultCallback<T> callback;
    public Class<T> dataClass;
    private byte[] rawBytes;
    public Class<K> responseClass;
    private String requestUrl;

    public ProtoCallback(ResultCallback<T> callback, Class<K> clz) {
        this.callback = callback;
        responseClass = clz;
    }

    public ProtoCallback(ResultCallback<T> callback, Class<K> clz, Class<T> dataclz) {
        this.callback = callback;
        responseClass = clz;
        dataClass = dataclz;
    }

    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }

    /**
     * Subclasses built without a data class must override this. Otherwise dataClass needs a public
     * no-argument constructor for newInstance, and conversion errors go straight to onError
     * because this already runs inside a posted task.
     */
    public void onProtoData(K data) {
        if (dataClass != null) {
            try {
                T t = ProtoUtil.fromProtoV3(data, dataClass.newInstance());
                callback.onSucc(t, rawBytes);
                LogUtils.i("NetUtils NetProtobufCallback onData", requestUrl);
            } catch (Exception e) {
                callback.onError(e.getMessage());
                e.printStackTrace();
            }
        } else {
            handleError("特殊类型，需重写本方法");
        }
    }

    private void notifyError(String error) {
        callback.onError(error);
    }

    public void handleError(final String error) {
        // A 1003 code is logged only at debug level instead of as an error, but the caller still
        // receives onError with that string.
        if ("ErrorCode:1003".equals(error)) {
            Log.d(TAG, "APP中的数据，与服务端一致，无需返回数据");
        } else {
            LogUtils.e("NetUtils NetProtobufCallback",requestUrl + "\n" + error);
        }
        UiUtils.post(() -> notifyError(error));

    }

    private void handleResponse(K response) {
        onProtoData(response);
    }

    @SuppressWarnings("unchecked")
    public void handleBytes(final byte[] bytes) {
        try {
            this.rawBytes = bytes;
            // K must be a generated protobuf message with a static parseFrom(byte[]) and an int
            // getCode(); any other class fails here and reaches handleError. rawBytes is kept so
            // that onSucc(data, rawBytes) can hand callers the unparsed payload.
            final Method method = responseClass.getMethod("parseFrom", byte[].class);
            final Object invoke = method.invoke(null, new Object[]{bytes});
            if (invoke != null) {
                K response = (K) invoke;
                Method getCode = responseClass.getMethod("getCode");
                int code = (int) getCode.invoke(response);
                // Only code 0 counts as success; any other code, e.g. 1003, becomes
                // "ErrorCode:1003".
                if (code == 0) {
                    UiUtils.post(() -> handleResponse(response));
                } else {
                    handleError("ErrorCode:" + code);
                }
            } else {
                handleError("response is null");
            }
        } catch (Exception ex) {
            handleError(ex.getMessage());
        }
    }
}
