// Stand-in for the purewhite library's HTTP callback; T is read by OkNetUtils from the subclass's type argument.
package com.purewhite.ywc.purewhitelibrary.network.okhttp.call;

public abstract class OkCallBack<T> {
    public void onBefore() {
    }

    public void onAfter() {
    }

    public void onFail(Exception e) {
    }

    public abstract void onSuccess(T t) throws Exception;
}
