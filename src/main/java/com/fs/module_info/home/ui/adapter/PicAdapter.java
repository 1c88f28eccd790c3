/*
 * Shows image URLs, loading each into its ImageView with Glide. A tap opens AlbumEditActivity with
 * the full list and the tapped URL.
 */
package com.fs.module_info.home.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.album.AlbumEditActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

public class PicAdapter extends RecyclerArrayAdapter<String> {

    public PicAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pic);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public int getViewType(int position) {
        // Every position reports view type 1, so all rows share one kind of holder.
        return 1;
    }

    public class ViewHolder extends BaseViewHolder<String> {

        public Context context;
        public ImageView ivPic;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            context = parent.getContext();
            ivPic = $(R.id.iv_pic);
        }

        @Override
        public void setData(String item) {
            // The same small default icon shows while loading and when loading fails, so a broken
            // URL still leaves a filled cell.
            GlideAppUtil.displayImage(context, item, ivPic, new RequestOptions()
                    .placeholder(R.drawable.icon_small_default)
                    .error(R.drawable.icon_small_default)
            );

            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's context must be an Activity and getAllData must return an
                    // ArrayList, since both are cast here; the numbers 4 and -1 are passed through
                    // unchanged.
                    AlbumEditActivity.start((Activity)getContext(), (ArrayList<String>) PicAdapter.this.getAllData(), 4, item, -1);
                }
            });
        }
    }


}
