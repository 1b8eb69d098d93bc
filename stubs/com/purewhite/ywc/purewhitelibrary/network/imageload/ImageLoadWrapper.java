// Stand-in for the purewhite library's image loads, done with Glide.
package com.purewhite.ywc.purewhitelibrary.network.imageload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadWrapper {
    public void init(ImageView view, String url) {
        if (usable(view)) {
            Glide.with(view).load(url).into(view);
        }
    }

    public void initCircle(ImageView view, String url) {
        if (usable(view)) {
            Glide.with(view).load(url).circleCrop().into(view);
        }
    }

    /** Glide refuses loads for a destroyed activity; such a view is left as it is. */
    private static boolean usable(ImageView view) {
        if (view == null) {
            return false;
        }
        Context c = view.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || !((Activity) c).isDestroyed();
    }
}
