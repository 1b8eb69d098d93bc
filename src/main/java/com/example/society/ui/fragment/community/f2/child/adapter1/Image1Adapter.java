/*
 * Shows a list of image URLs, loading each into the image view of its own adapter1_img cell
 * through ImageLoader.
 */
package com.example.society.ui.fragment.community.f2.child.adapter1;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.databinding.Adapter1ImgBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

/**
 * A dynamic's images, one URL per cell.
 */
public class Image1Adapter extends BindAdapter<String> {

    public Image1Adapter(List<String> urls) {
        // The given URL list becomes the adapter's data.
        super(urls);
        addLayout(R.layout.adapter1_img);
    }

    @Override
    protected void onData(BindHolder holder, int position, String url, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // A cell whose binding isn't an Adapter1ImgBinding gets no image.
        if (binding instanceof Adapter1ImgBinding) {
            ImageLoader.newInstance().init(((Adapter1ImgBinding) binding).img, url);
        }
    }
}
