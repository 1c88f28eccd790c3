package com.fs.module_info.home.ui.album;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fs.module_info.R;

import java.util.List;

/**
 * Drop-down list of album folders under the album title. The folder the user taps is reported
 * through the adapter's OnImageFolderChangeListener; a tap outside closes the list.
 */
public class ImageFolderPopupWindow extends PopupWindow {

    public Context mContext;
    public RecyclerView mRecyclerView;
    public ImageFoldersAdapter mAdapter;

    public ImageFolderPopupWindow(Context context, List<MediaFolder> folderList) {
        super(context);
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_image_folder, null);
        mRecyclerView = contentView.findViewById(R.id.rv_main_imageFolders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ImageFoldersAdapter(context, folderList);
        mRecyclerView.setAdapter(mAdapter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Rows are 80dp (item_image_folder). At most 60% of the screen tall, so the grid below
        // stays in sight.
        int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        int wanted = folderList == null ? 0 : folderList.size() * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics());
        setHeight(wanted > maxHeight ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public ImageFoldersAdapter getAdapter() {
        return mAdapter;
    }
}
