/*
 * Lists album folders one row per MediaFolder, showing its cover, name and count of media files.
 * mCurrentIndex is the shared selection. onBindViewHolder colours the name on that row, and a row
 * tap moves the selection, redraws every row so the old highlight is cleared, then passes the
 * tapped position to the listener.
 */
package com.fs.module_info.home.ui.album;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;

import java.util.List;

/**
 * Album folders: cover, name and picture count. The chosen folder is drawn highlighted and is
 * reported to the listener.
 */
public class ImageFoldersAdapter extends RecyclerView.Adapter<ImageFoldersAdapter.ViewHolder> {

    public Context mContext;
    public List<MediaFolder> mFolderList;
    /**
     * Index of the highlighted folder. The first folder is highlighted until a tap changes it, and
     * the value is not checked against the list size.
     */
    public int mCurrentIndex = 0;
    public OnImageFolderChangeListener mOnImageFolderChangeListener;

    public ImageFoldersAdapter(Context context, List<MediaFolder> folderList) {
        mContext = context;
        mFolderList = folderList;
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        mOnImageFolderChangeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaFolder folder = mFolderList.get(position);
        holder.tvFolderName.setText(folder.getFolderName());
        // A folder with a null file list counts as 0 pictures.
        int size = folder.getMediaFileList() == null ? 0 : folder.getMediaFileList().size();
        holder.tvImageSize.setText(size + "张");
        // Only the row at mCurrentIndex gets the blue name. Every other row is set back to dark
        // grey, which a recycled row that was once highlighted needs.
        holder.tvFolderName.setTextColor(position == mCurrentIndex ? Color.parseColor("#1D57D8") : Color.parseColor("#333333"));
        // The default icon shows while the cover loads and stays if loading fails.
        GlideAppUtil.displayImage(mContext, folder.getFolderCover(), holder.ivCover, new RequestOptions()
                .placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time rather than the bound position, since
                // rows can shift after binding. NO_POSITION means the row is being removed or the
                // data is changing, so the tap is dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                mCurrentIndex = index;
                // All rows are redrawn because both the old and the new highlighted row must
                // change colour.
                notifyDataSetChanged();
                if (mOnImageFolderChangeListener != null) {
                    mOnImageFolderChangeListener.onImageFolderChange(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mFolderList == null ? 0 : mFolderList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvFolderName;
        public TextView tvImageSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_item_imageCover);
            tvFolderName = itemView.findViewById(R.id.tv_item_folderName);
            tvImageSize = itemView.findViewById(R.id.tv_item_imageSize);
        }
    }

    public interface OnImageFolderChangeListener {
        void onImageFolderChange(View view, int position);
    }
}
