/*
 * Generic reply wrapper with status, message, code and msg strings and a data payload of type T,
 * exposed through getT.
 */
package com.example.society.base;

public class BaseBean<T> {

    private String status;
    private String message;
    private String code;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getT() {
        return data;
    }
}
