/*
 * RecyclerView adapter for the strip of chosen photos, where each cell loads its image from the
 * device media store and offers delete and preview taps. It works on the list handed in by
 * setSelectedList and removes entries from it directly. It then reports the changed list through
 * OnSelectedPhotoListener so the owner can refresh its other views.
 */
package com.fs.module_info.home.ui.album;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectedAdapter extends RecyclerView.Adapter<AlbumSelectedAdapter.ViewHolder> {
    public Context mContext;                      // 上下文
    public List<String> mSelectedList;            // 选择的图片
    public LayoutInflater mInflater;              // 填充器
    public OnSelectedPhotoListener mOnSelectedPhotoListener;  // 点击的回调

    /**
     * constructor
     *
     * @param context :上下文
     */
    public AlbumSelectedAdapter(Context context) {
        this.mContext = context;
        this.mSelectedList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 对外提供set方法
     */
    public void setOnSelectedPhotoListener(OnSelectedPhotoListener onSelectedPhotoListener) {
        this.mOnSelectedPhotoListener = onSelectedPhotoListener;
    }

    public void setSelectedList(List<String> selectedList) {
        // Keeps the given list object itself, so removals made here also change the caller's list.
        this.mSelectedList = selectedList;
        notifyDataSetChanged();
    }

    /**
     * 重写的方法
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_album_selected, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final String path = mSelectedList.get(position);

        // 加载图片
        Uri uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media/"), path);

        GlideAppUtil.displayImage(mContext, uri, viewHolder.iv_photo, new RequestOptions()
                .placeholder(R.drawable.icon_large_default)
                .error(R.drawable.icon_large_default));

        // 删除事件
        viewHolder.select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row, so later taps use fresh positions.
                mSelectedList.remove(position);
                notifyDataSetChanged();
                if (mOnSelectedPhotoListener != null) {
                    mOnSelectedPhotoListener.delectPhoto(mSelectedList);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectedPhotoListener != null) {
                    mOnSelectedPhotoListener.previewPhoto(path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return mSelectedList != null ? mSelectedList.size() : 0;
    }

    /**
     * 数据修改回调
     */
    public interface OnSelectedPhotoListener {
        /**
         * Receives the same list object right after a removal.
         */
        void delectPhoto(List<String> list);

        void previewPhoto(String previewPath);
    }

    /**
     * 缓存的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;
        public View select_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            RelativeLayout item_layout = itemView.findViewById(R.id.item_layout);
            iv_photo = itemView.findViewById(R.id.iv_album_photo);
            select_layout = itemView.findViewById(R.id.select_layout);
        }
    }

}
