// Stand-in for the purewhite library's image-loader entry point.
package com.purewhite.ywc.purewhitelibrary.network.imageload;

public class ImageLoader {
    public static ImageLoadWrapper newInstance() {
        return new ImageLoadWrapper();
    }
}
