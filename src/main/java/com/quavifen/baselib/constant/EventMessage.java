/*
 * The fields are public and not final, so besides the getters any holder can change code or data
 * after the message is built. data may be null.
 */
package com.quavifen.baselib.constant;

/**
 * RxBus 消息：code 区分事件，data 为携带的数据
 */
public class EventMessage<T> {
    public int code;
    public T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
