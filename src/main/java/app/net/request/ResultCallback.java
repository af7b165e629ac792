/*
 * Base for result handlers: onRawSucc takes a parsed BaseEntity, sorts it into success, server
 * error or null, and posts the matching onSucc or onError through UiUtils.post. getType tells
 * HttpUtils which Gson type to parse the JSON into.
 */
package app.net.request;

import com.common.bean.BaseEntity;
import com.common.util.UiUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public abstract class ResultCallback<T> {
    /**
     * Set through setType by callers that need a concrete Gson type; while it is null, getType
     * builds the generic default.
     */
    Type bean_type =null;

    public void onRawSucc(BaseEntity<T> entity) {
        if (entity != null) {
            if (entity.isSuccess()) {
                UiUtils.post(() -> handleEntity(entity));
            } else {
                UiUtils.post(() -> handleServerError(entity));
            }
        } else {
            UiUtils.post(() -> handleNullEntity());
        }
    }

    private void handleEntity(BaseEntity<T> entity) {
        onSucc(entity.getData());
    }

    private void handleServerError(BaseEntity<T> entity) {
        // A failed entity reaches onError as "Server Error:" followed by its code.
        onError("Server Error:" + entity.getCode());
    }

    private void handleNullEntity() {
        onError("OnRawSucc Error: data is null");
    }

    public abstract void onSucc(T data);

    /**
     * ProtoCallback calls this overload with the raw bytes; overriding it gives access to them,
     * otherwise they are dropped.
     */
    public void onSucc(T data, byte[] rawData) {
        onSucc(data);
    }

    public abstract void onError(String error);

    public Type getType() {
        if(bean_type!=null){
            return bean_type;
        }
        // Built inside this generic class, so T stays a type variable and Gson cannot learn the
        // concrete data type from this token.
        return  new TypeToken<BaseEntity<T>>(){}.getType();
    }

    public void setType(Type type){
        this.bean_type=type;
    }
}
