/*
 * Generic response wrapper whose isSuccess accepts either a numeric code of 200 or a stat of "1",
 * so both response styles pass.
 */
package com.common.bean;

public class BaseEntity<T> {
    //业务代码，200为成功
    private int code;
    private String stat;
    /**
     * 响应的数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 || "1".equals(stat);
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
