/*
 * Holds one server reply: a generic payload, a message, a string status code and a count.
 * success() is true only for code "0" and error() only for "-1" or "99", so a code such as "1" or
 * null makes both false.
 */
package com.quavifen.baselib.base;

public class BaseResponse<T> {
    public T data;
    public String msg;
    public String code;
    public int count ;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * getMessage and setMessage read and write the msg field.
     */
    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 是否请求成功
     */
    public boolean success(){
        return "0".equals(code);
    }

    /**
     * 是否返回错误码 -1 或 99
     */
    public boolean error(){
        return "-1".equals(code)||"99".equals(code);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "errcode='" + code + '\'' +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * getStatus_code and setStatus_code read and write the code field, which toString prints as
     * errcode.
     */
    public String getStatus_code() {
        return code;
    }

    public void setStatus_code(String status_code) {
        this.code = status_code;
    }

}
