/*
 * Photo picker screen with a four-column grid of the photos in one media folder, a three-column
 * strip of the chosen photos, a folder drop-down and a complete button that returns the chosen
 * paths. Folder data comes from the PhotoResourceDataManager cache. When the cache is empty, a
 * background scan fills it and MyHandler calls init() again on the main thread to rebuild the
 * adapters. mSelectedList holds the selection both adapters are given, and MessageEvent toggles
 * from the edit screen keep it in step. Opening a chosen photo starts AlbumEditActivity with
 * request 36, and that screen's completed result is passed straight back as this screen's result.
 */
package com.fs.module_info.home.ui.album;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.lib_common.data.Material;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.util.PhotoResourceDataManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相册选择界面
 */
public class AlbumSelectedActivity extends CommonBaseEventActivity implements View.OnClickListener,
        ImageFoldersAdapter.OnImageFolderChangeListener {

    /**
     * Delivers the scan-finished signal (what 0) to the main thread. Through the weak reference a
     * closed activity can be collected, and the message is then dropped.
     */
    public static class MyHandler extends Handler {
        public final WeakReference<AlbumSelectedActivity> mActivity;

        private MyHandler(AlbumSelectedActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AlbumSelectedActivity activity = mActivity.get();
            if (activity != null) {
                if (msg.what == 0) {
                    activity.init();
                }
            }
        }
    }

    /**
     * Created together with the activity on the main thread, so its messages are handled there.
     */
    public final MyHandler mHandler = new MyHandler(this);

    /**
     * Photos of the folder now shown in the grid; its contents are replaced in place when another
     * folder is picked.
     */
    public List<Material> mSDCardPhotoList;
    public TextView tvTitle;
    /**
     * Folders from the shared cache; null until a scan has filled it.
     */
    public List<MediaFolder> mSDCardPhotoFolderList;

    public RecyclerView mRecyclerView;
    public RecyclerView mRecyclerViewSelected;
    public AlbumAdapter mMyAlbumAdapter;

    public ImageFolderPopupWindow mImageFolderPopupWindow;

    public View rlTitle;

    public List<String> mSelectedList;  // 已经选择图片的路径集合

    public TextView mSelectedCompleteTxt; // 完成按钮
    public AlbumSelectedAdapter albumSelectedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_selected);
        initVariables();
        init();
    }

    /**
     * Must run before init(): it looks up the views init uses and creates mSelectedList and
     * mSDCardPhotoList.
     */
    public final void initVariables() {
        if (Build.VERSION.SDK_INT >= 21) {
            // 设置进入界面的动画为slide切换。
            getWindow().setEnterTransition(new Slide().setDuration(200));
            // 设置退出界面的动画为slide切换。
            getWindow().setExitTransition(new Slide().setDuration(200));
        }

        // 最大可选择图片的数量
        MultiMedia2Config.CHOOSE_PHOTO_MAX_SIZE = getIntent().getIntExtra("maxSelectedNum",
                6);

        mSelectedList = new ArrayList<>();
        mSelectedCompleteTxt = findViewById(R.id.tv_selected_complete);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerViewSelected = findViewById(R.id.recyclerViewSelected);

        rlTitle = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        mSelectedCompleteTxt.setOnClickListener(this);

        // When the cache already holds folders, no scan is started and init() fills the grid at
        // once.
        mSDCardPhotoFolderList = PhotoResourceDataManager.getInstance().getImageFolderList();
        mSDCardPhotoList = new ArrayList<>();
        if (mSDCardPhotoFolderList == null) {
            getMediaResource();
        }
    }

    /**
     * Can run twice: first from onCreate, when the folder list may still be null and the grid
     * starts empty, and again from MyHandler after a scan. The second pass adds folder 0's photos
     * and builds new adapters and a new folder popup.
     */
    public void init() {
        // 获取图片集合
        mSDCardPhotoFolderList = PhotoResourceDataManager.getInstance().getImageFolderList();

        if (!Utils.isEmptyList(mSDCardPhotoFolderList)) {
            // The first folder is shown by default.
            MediaFolder mediaFolder = mSDCardPhotoFolderList.get(0);
            mSDCardPhotoList.addAll(mediaFolder.getMediaFileList());
            // 相册文件夹选择
            mImageFolderPopupWindow = new ImageFolderPopupWindow(AlbumSelectedActivity.this
                    , mSDCardPhotoFolderList);
            mImageFolderPopupWindow.getAdapter().setOnImageFolderChangeListener(AlbumSelectedActivity.this);
            mImageFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, R.drawable.ic_album_down, 0);
                }
            });
        }

        mMyAlbumAdapter = new AlbumAdapter(this);
        mMyAlbumAdapter.setDatas(mSDCardPhotoList);
        mMyAlbumAdapter.setSelectedList(mSelectedList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(AlbumSelectedActivity.this, 4));
        mRecyclerView.setAdapter(mMyAlbumAdapter);

        albumSelectedAdapter = new AlbumSelectedAdapter(this);
        albumSelectedAdapter.setSelectedList(mSelectedList);
        mRecyclerViewSelected.setLayoutManager(new GridLayoutManager(AlbumSelectedActivity.this, 3));
        mRecyclerViewSelected.setAdapter(albumSelectedAdapter);

        mMyAlbumAdapter.setOnSelectedPhotoListener(new AlbumAdapter.OnSelectedPhotoListener() {
            @Override
            public void selectedPhoto(List<String> list) {
                // Adopts the list the grid reports, refreshes the button and the strip, and hides
                // the strip when nothing is chosen.
                mSelectedList = list;
                setCompleteBtnStyle(mSelectedList);
                albumSelectedAdapter.notifyDataSetChanged();
                if (Utils.isEmptyList(mSelectedList)) {
                    mRecyclerViewSelected.setVisibility(View.GONE);
                } else {
                    mRecyclerViewSelected.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void previewPhoto(String path) {
                // 列表有该张图片才进入编辑界面
                if (mSelectedList.contains(path)) {
                    // Only chosen photos open the editor. Request code 36 is the one
                    // onActivityResult waits for, and entrance type 2 gives the editor its add
                    // label.
                    AlbumEditActivity.start(AlbumSelectedActivity.this, (ArrayList<String>) mSelectedList,
                            2, path, 36);
                }
            }
        });

        albumSelectedAdapter.setOnSelectedPhotoListener(new AlbumSelectedAdapter.OnSelectedPhotoListener() {
            @Override
            public void delectPhoto(List<String> list) {
                // The strip reports a removal here, and the grid is redrawn so its tick marks
                // match the shorter list.
                mSelectedList = list;
                setCompleteBtnStyle(mSelectedList);
                mMyAlbumAdapter.notifyDataSetChanged();
                if (Utils.isEmptyList(mSelectedList)) {
                    mRecyclerViewSelected.setVisibility(View.GONE);
                } else {
                    mRecyclerViewSelected.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void previewPhoto(String path) {

            }
        });

        // Sets the disabled start state, since nothing has been chosen yet on the first pass.
        setCompleteBtnStyle(mSelectedList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_selected_complete) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("selected_photo_path_list",
                    (ArrayList<String>) mSelectedList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_title) {
            // The popup only exists once folders were found, so before that a tap on the title
            // does nothing.
            if (mImageFolderPopupWindow != null) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.ic_album_up, 0);
                mImageFolderPopupWindow.showAsDropDown(rlTitle, 0, 0);
            }
        }
    }

    public final void setCompleteBtnStyle(List<String> selectedList) {
        // Example: three chosen photos put 3 into the choice_complete format and enable the button
        // at full opacity; zero shows the initial text, disables the button and dims it to 0.3.
        int size = selectedList.size();
        if (size > 0) {
            mSelectedCompleteTxt.setText(String.format(getString(R.string.choice_complete),
                    size));
            mSelectedCompleteTxt.setEnabled(true);
            mSelectedCompleteTxt.setAlpha(1f);
        } else {
            mSelectedCompleteTxt.setText(R.string.choice_complete_init);
            mSelectedCompleteTxt.setEnabled(false);
            mSelectedCompleteTxt.setAlpha(0.3f);
        }
    }

    // 获取sdcard相册图片集合
    public final void getMediaResource() {
        // 检测是否有写的权限
        int permission = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // The scan starts on a background thread after onCreate's init(); mHandler brings the
            // result to the main thread.
            mHandler.post(() -> new Thread(sRunnable).start());
        } else {
            // Without the permission, the scan waits for onRequestPermissionsResult, which does
            // not check this request code 38.
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 38);
        }
    }

    @Override
    public void onImageFolderChange(View view, int position) {
        // position indexes the same folder list the popup was built with.
        MediaFolder mediaFolder = mSDCardPhotoFolderList.get(position);
        String folderName = mediaFolder.getFolderName();

        if (!TextUtils.isEmpty(folderName)) {
            tvTitle.setText(folderName);
        }
        // Refills mSDCardPhotoList in place instead of replacing it, then asks the grid adapter to
        // redraw.
        mSDCardPhotoList.clear();
        mSDCardPhotoList.addAll(mediaFolder.getMediaFileList());
        mMyAlbumAdapter.notifyDataSetChanged();
        mImageFolderPopupWindow.dismiss();
    }

    @Override
    public void finish() {
        // Every exit path, including returning a result, plays the slide-to-bottom animation.
        super.finish();
        overridePendingTransition(0, R.anim.mutimedia_slide_to_bottom);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 权限检查
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    new Thread(sRunnable).start();
                }
            }
        }
    }

    /**
     * Runs on a worker thread: it queries the media, groups it into folders and stores them in the
     * shared cache, then sends what 0 so that init() rebuilds the views on the main thread.
     */
    public final Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            PhotoResourceDataManager instance = PhotoResourceDataManager.getInstance();
            ArrayList<MediaFolder> imageFolderList =
                    ImageScanner.getMediaFolder(AlbumSelectedActivity.this, ImageScanner.queryMedia
                            (AlbumSelectedActivity.this));
            instance.initImageFolderList(imageFolderList);
            Message msg = new Message();
            msg.what = 0;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * 接收图片选中状态变化的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Each event flips one path: a present path is removed and an absent one is appended.
        // Example: unticking b in the editor with [a, b] chosen leaves this list as [a].
        if (messageEvent.mEnentId == R.id.camera_data_change_id) {
            String imagePath = (String) messageEvent.mObject;
            if (mSelectedList.contains(imagePath)) {
                mSelectedList.remove(imagePath);
            } else {
                mSelectedList.add(imagePath);
            }

            setCompleteBtnStyle(mSelectedList);
            mMyAlbumAdapter.notifyDataSetChanged();
            albumSelectedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑界面操作结果完成点击回调
        if (requestCode == 36 && resultCode == RESULT_OK) {
            // A RESULT_OK without data comes from the editor's back press, so the screen stays
            // open and only the button is restored.
            mSelectedCompleteTxt.setEnabled(true);
            mSelectedCompleteTxt.setBackgroundResource(R.drawable.shape_1d57d8_radius20);

            // With data, the editor's complete was pressed; its list becomes this screen's result
            // and both screens close.
            if (data != null) {
                List<String> list = data.getStringArrayListExtra("selected_photo_path_list");
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selected_photo_path_list",
                        (ArrayList<String>) list);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
