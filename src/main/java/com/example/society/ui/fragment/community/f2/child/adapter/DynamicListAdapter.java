/*
 * Binds each community post to a list row: avatar, author, time, tags, text, comment and like
 * counts, pinned state and an image grid. Status fields are compared as strings, with "1" meaning
 * liked or pinned. Taps on the like and comment counts go through the onItemListener inherited
 * from the base adapter. Grid images open a zoom screen that receives the full image list and the
 * tapped position.
 */
package com.example.society.ui.fragment.community.f2.child.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.AdapterDynamiclistBinding;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.fragment.community.f2.child.adapter1.Image1Adapter;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.purewhite.ywc.purewhitelibrary.app.AppUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoadWrapper;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DynamicListAdapter extends BindAdapter<DynamicListBean.DataBean> {
    /**
     * Context passed to the constructor, used to load drawables and to start the zoom activity.
     */
    private Context context;

    public DynamicListAdapter(Context context) {
        this.context = context;
        // Registers the single row layout; onData fills only rows whose binding is that layout's
        // generated binding type.
        addLayout(R.layout.adapter_dynamiclist);
    }
    @Override
    protected void onData(BindHolder holder, final int dataPosition, final DynamicListBean.DataBean data, int viewType) {
        ViewDataBinding dataBinding = holder.getBinding();
        // Bindings of any other type are left untouched.
        if (dataBinding instanceof AdapterDynamiclistBinding) {
            AdapterDynamiclistBinding binding = (AdapterDynamiclistBinding) dataBinding;
            //加载圆型图片 头像
            ImageLoadWrapper wrapper = ImageLoader.newInstance();
            // 头像
            wrapper.initCircle(binding.headIv, data.user_img);
            // 时间
            binding.tvTime.setText(data.create_time);
            // 标签
            binding.tvClock.setText(data.tag_names);
            // 内容
            binding.expandTextview.setText(data.content);
            // 评论数
            binding.tvInfo.setText(data.comment_count);
            // 点赞数
            binding.tvLike.setText(data.praise_count);
            // Null or empty names are written as empty text, so a recycled row does not keep the
            // previous author's name.
            if (TextUtils.isNullorEmpty(data.user_name)){
                binding.nameTv.setText("");
            }else{
                binding.nameTv.setText(data.user_name);
            }


            Log.e("onClickonData: ", dataPosition + "");
            //是否点赞
            if ("1".equals(data.is_praise)) {
                //已经点赞
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_true), null, null, null);
            } else {
                // Both branches set the icon, so a recycled row never keeps a stale like state.
                // Any value other than "1", including null, shows the not-liked icon.
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.like_false), null, null, null);
            }
            // 是否有置顶
            if ("1".equals(data.is_top)) {
                // Pinned posts show the pin badge, and show the title view only when content_title
                // is non-empty.
                binding.tvZhiding.setVisibility(View.VISIBLE);
                if (!TextUtils.isNullorEmpty(data.content_title)) {
                    binding.tvTitleName.setText(data.content_title);
                    binding.tvTitleName.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTitleName.setVisibility(View.GONE);
                }
            } else if ("0".equals(data.is_top)) {
                // If is_top is neither "1" nor "0", neither branch runs, and both views keep
                // whatever visibility the recycled row last had.
                binding.tvZhiding.setVisibility(View.GONE);
                binding.tvTitleName.setVisibility(View.GONE);
            }
            //图片数组
            if (TextUtils.isNullorEmpty(data.imgs) == false) {

                // All whitespace is stripped before splitting on commas. For example, "a.jpg,
                // b.jpg" becomes "a.jpg" and "b.jpg", and a trailing comma adds no empty entry
                // because split drops trailing empty strings.
                String[] split = data.imgs.replaceAll("\\s*", "").split(",");
                // Arrays.asList gives a fixed-size list backed by the array; it is serializable,
                // which the zoom intent's cast relies on.
                List<String> list = Arrays.asList(split);
                    //一行显示3个图片
                    Image1Adapter adapter = new Image1Adapter(list);
                    // A new three-column grid and image adapter are built on every bind, replacing
                    // whatever the recycled row held.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(AppUtils.getContext(), 3);
                    binding.recyclerView.setLayoutManager(gridLayoutManager);
                    binding.recyclerView.setHasFixedSize(true);
                    binding.recyclerView.setAdapter(adapter);
                    //点击图片 查看大图
                    if (onItemListener != null) {
                        // Attached only when the outer adapter has a listener set, although the
                        // handler opens the zoom screen itself rather than calling that listener.
                        adapter.setOnItemListener(new OnItemListener() {
                            @Override
                            public void onClick(RecyclerView.Adapter extend, View view, int position, boolean isCheck) {
                                Intent intent=new Intent(context,ImageZoomActivity.class);
                                // The zoom screen receives the whole image list under "dataBean"
                                // and the tapped index under "currentPosition".
                                intent.putExtra("dataBean", (Serializable) list);
                                intent.putExtra("currentPosition", position);
                                context.startActivity(intent);
                            }
                        });
                    }
            } else {
                // Clearing the adapter empties a grid that a recycled row may still show from an
                // earlier post.
                binding.recyclerView.setAdapter(null);
            }

            // dataPosition is captured at bind time, so the tap reports the position the row had
            // when it was last bound.
            binding.tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点赞 / 取消点赞
                    Log.e("onClickonData: ", dataPosition + "");
                    // Like and comment taps both call the same listener with the same position and
                    // isCheck true, so the listener has to tell them apart by the view passed.
                    onItemListener.onClick(DynamicListAdapter.this, v, dataPosition, true);

                }
            });
            binding.tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onClick(DynamicListAdapter.this, v, dataPosition, true);
                }
            });
        }
    }

}
