// Stand-in for the purewhite library's permission-result callback.
package com.purewhite.ywc.purewhitelibrary.config.permisson;

public interface PermissonCallBack {
    void onPermissonSuccess(int code);

    void onPermissonRepulse(int code, String... permissions);
}
