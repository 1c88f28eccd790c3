/*
 * Shows album media in a grid and lets the user pick items, keeping the picks as an ordered list
 * of file ids. Each bind rebuilds the item's selected flag and sequence badge from that list in
 * loadSelectView, so the list, not the Material flag, decides what looks selected, and the badge
 * shows the id's 1-based position in it. Taps on the select circle add or remove ids under the
 * duration and count limits in MultiMedia2Config and report the list to OnSelectedPhotoListener;
 * taps elsewhere on the item ask the listener to preview that file.
 */
package com.fs.module_info.home.ui.album;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.data.Material;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.GetResourceUtil;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ToastUtils;
import com.fs.module_info.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频库中选取视频
 *
 */

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<String> mSelectedList; // 已选中的fileId列表
    public List<Material> mPhotoList; // 相册中所有素材列表
    public OnSelectedPhotoListener mOnSelectedPhotoListener;


    public AlbumAdapter(Context context) {
        mContext = context;
        mSelectedList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 相册中所有的视频
     */
    public void setDatas(List<Material> list) {
        mPhotoList = list;
        notifyDataSetChanged();
    }

    /**
     * 选择或取消选择
     */
    public void setOnSelectedPhotoListener(OnSelectedPhotoListener listener) {
        mOnSelectedPhotoListener = listener;
    }


    /**
     * 保存全部选中的id fileId
     */
    public void setSelectedList(List<String> list) {
        // Keeps the given list object itself, so later picks are added to and removed from the
        // caller's list.
        mSelectedList = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Material bean = mPhotoList.get(position);
        // 最后一项加高，其余为默认高度
        if (position == getItemCount() - 1) {
            ViewGroup.LayoutParams layoutParams = holder.item_layout.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(mContext, 147);
            holder.item_layout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.item_layout.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(mContext, 87);
            holder.item_layout.setLayoutParams(layoutParams);
        }

        // 如果是视频 显示时长
        if (GetResourceUtil.isVideo(bean.getFilePath())) {
            holder.video_layout.setVisibility(View.VISIBLE);
            holder.tv_during.setText(bean.getTime());
        } else {
            holder.video_layout.setVisibility(View.GONE);
        }
        // 加载选择框的数字
        loadSelectView(bean, holder);
        // 加载图片
        GlideAppUtil.displayImage(mContext, bean.getFilePath(), holder.iv_photo, new RequestOptions()
                .placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
        holder.select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects media whose duration, compared in milliseconds, reaches RECORD_MAX_TIME
                // plus one second: with RECORD_MAX_TIME at N seconds, N*1000+999 passes and
                // (N+1)*1000 is refused, leaving the selection unchanged and the listener
                // uncalled.
                if (bean.getDuring() >= (MultiMedia2Config.RECORD_MAX_TIME+1) * 1000) {
                    ToastUtils.show("暂时不支持上传时长15s以上的视频");
                    return;
                }
                if (bean.getSelected()) { // 点击取消
                    bean.setSelected(false);
                    holder.tv_sequence.setText("");
                    // Removes the id by value, since fileId is a String.
                    mSelectedList.remove(bean.getFileId());
                    holder.select_layout.setBackgroundResource(R.drawable.shape_unselected_oval);
                    // A full refresh is needed because every later pick moves up one place: with
                    // picks a, b, c, removing a renumbers b to 1 and c to 2.
                    notifyDataSetChanged();
                } else if (mSelectedList.size() < MultiMedia2Config.CHOOSE_PHOTO_MAX_SIZE) { // 点击勾选
                    bean.setSelected(true);
                    // The new id goes to the end, so its badge is the size before adding plus one
                    // and no other badge changes, which is why this branch does not refresh the
                    // whole list.
                    holder.tv_sequence.setText(String.valueOf(mSelectedList.size() + 1));
                    mSelectedList.add(bean.getFileId());
                    holder.select_layout.setBackgroundResource(R.drawable.shape_ff0fd0af_oval);
                } else { // 超过最大数
                    // At the limit, the tap only shows the message and returns without notifying
                    // the listener.
                    ToastUtils.show(String.format(mContext.getString(R.string.more_than_max_size), MultiMedia2Config.CHOOSE_PHOTO_MAX_SIZE));
                    return;
                }
                if (mOnSelectedPhotoListener != null) {
                    // Passes the adapter's own list, the same object later taps keep changing.
                    mOnSelectedPhotoListener.selectedPhoto(mSelectedList);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectedPhotoListener != null) {
                    mOnSelectedPhotoListener.previewPhoto(bean.getFileId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setDatas is called, or after it is given null, the grid shows no items.
        return mPhotoList != null ? mPhotoList.size() : 0;
    }

    /**
     * Resets the badge and flag first so a recycled holder does not keep the previous item's
     * state, then scans the picks for this item's id; a match at index i shows i + 1, so the third
     * pick shows 3.
     */
    public final void loadSelectView(Material bean, ViewHolder holder) {
        holder.select_layout.setBackgroundResource(R.drawable.shape_unselected_oval);
        holder.tv_sequence.setText("");
        bean.setSelected(false);

        // 循环对比mSelectedList视频选取情况
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (bean.getFileId().equals(mSelectedList.get(i))) {
                holder.select_layout.setBackgroundResource(R.drawable.shape_ff0fd0af_oval);
                holder.tv_sequence.setText(String.valueOf(i + 1));
                bean.setSelected(true);
                break;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout item_layout;
        public ImageView iv_photo;
        public View select_layout;
        public View video_layout;
        public TextView tv_sequence;
        public TextView tv_during;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            iv_photo = itemView.findViewById(R.id.iv_album_pic);
            select_layout = itemView.findViewById(R.id.select_layout);
            tv_sequence = itemView.findViewById(R.id.tv_sequence);
            tv_during = itemView.findViewById(R.id.tv_during);
            video_layout = itemView.findViewById(R.id.video_layout);
        }
    }

    /**
     * selectedPhoto receives the full ordered id list after each accepted select or deselect;
     * previewPhoto receives the tapped item's file id.
     */
    public interface OnSelectedPhotoListener {

        void selectedPhoto(List<String> list); // 选取回调

        void previewPhoto(String fileId); // 预览回调
    }

}
