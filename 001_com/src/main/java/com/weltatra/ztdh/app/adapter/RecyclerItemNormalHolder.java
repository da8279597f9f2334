/*
 * A row holder that shows a video thumbnail. It adds an ImageView built in code to the inflated
 * row and loads the model's thumb into it with Glide.
 */
package com.weltatra.ztdh.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.weltetor.app.common.net.bean.VideoModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 普通布局的列表元素
*/
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    public Context context;
    public ImageView imageView;

    public RecyclerItemNormalHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        // The thumbnail goes into a new ImageView built in code and added to the row's layout.
        imageView = new ImageView(this.context);
        ((ViewGroup) itemView).addView(imageView);
    }

    public void loadThumb(int position, VideoModel videoModel) {
        // Glide ties the request to the holder's context and replaces whatever image the reused
        // ImageView showed before.
        Glide.with(context).load(videoModel.getThumb()).into(imageView);
        Map<String, Object> map = new HashMap<>();
        map.put("ee", "33");
    }
}
