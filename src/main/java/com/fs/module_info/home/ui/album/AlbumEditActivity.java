/*
 * Full-screen pager for reviewing a set of chosen photo paths, where each page can be unticked or
 * ticked again and the final list is returned to the caller. start() packs the path list, an
 * entrance type and the path to open on into the intent. onCreate then runs initData, initView and
 * initViewPager in that order, because the label text and the pages both depend on the data read
 * first. mOriginList is the live selection: toggling a page adds or removes its path, updates the
 * count on the complete button and posts a change event so the album grid can mirror the toggle.
 * Tapping complete returns mOriginList as the activity result.
 */
package com.fs.module_info.home.ui.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.view.ViewPagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumEditActivity extends CommonBaseEventActivity implements View.OnClickListener {
    public ViewPager mViewPager;
    public View mCompleteLayout;
    public TextView mCompleteTxt;

    public PagerAdapter mPagerAdapter;

    /**
     * Path of the photo the pager opens on; it is looked up in mOriginList only once, when the
     * adapter is set.
     */
    public String mPreviewPhotoPath;

    /**
     * Live list of selected paths: it starts as the intent list, grows or shrinks as pages are
     * toggled, and is what the complete button returns.
     */
    public ArrayList<String> mOriginList = new ArrayList<>();
    /**
     * One entry per path from the intent, keyed "1", "2", ... in intent order and all ticked at
     * start; its size never changes, so an unticked photo keeps its page.
     */
    public ArrayList<KeyValue> mList;
    /**
     * Chooses the complete label: 0, 1 and 3 show send, 2 shows add, and 4 hides the completion
     * bar.
     */
    public int mEntranceType;
    public String completeText;

    public ViewPagerView vPagerViewItem;

    /**
     * Pages currently attached to the pager, by position; entries are added in instantiateItem and
     * dropped in destroyItem.
     */
    public Map<Integer, ViewPagerView> viewList = new HashMap<>();

    /**
     * The extra keys written here must match the ones initData reads and onClick writes back,
     * since the caller reads the result under the same list key.
     */
    public static void start(Activity activity, ArrayList<String> mOriginSelectedList, int entranceType,
                             String previewPhotoPath, int requestCode) {
        Intent intent = IntentManager.createIntent(activity, AlbumEditActivity.class);
        intent.putStringArrayListExtra("selected_photo_path_list", mOriginSelectedList);
        intent.putExtra("camera_edit_entrance_type", entranceType);
        intent.putExtra("preview_photo_path", previewPhotoPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_edit);
        initData();
        // initData has closed the screen when no photo list came with it.
        if (isFinishing()) {
            return;
        }
        initView();
        initViewPager();
    }

    public final void initData() {
        mOriginList = getIntent().getStringArrayListExtra("selected_photo_path_list");
        // 查看预览图片的路径
        mPreviewPhotoPath = getIntent().getStringExtra("preview_photo_path");
        mEntranceType = getIntent().getIntExtra("camera_edit_entrance_type", 0);
        // An empty or missing list closes the screen and leaves mList null, which getCount treats
        // as zero pages. Example: paths [a, b] become KeyValue("1", a) and KeyValue("2", b), both
        // ticked.
        if (mOriginList != null && mOriginList.size() != 0) {
            mList = new ArrayList<>();
            for (int i = 0; i < mOriginList.size(); i++) {
                KeyValue keyValue = new KeyValue(String.valueOf(i + 1), mOriginList.get(i));
                keyValue.isChecked = true;
                mList.add(keyValue);
            }
        } else {
            finish();
        }
    }

    public final void initView() {
        mViewPager = findViewById(R.id.viewPager);
        mCompleteLayout = findViewById(R.id.comment_layout);
        mCompleteTxt = findViewById(R.id.tv_complete);
        mCompleteTxt.setOnClickListener(this);

        // An entrance type outside 0 to 4 leaves both the label and completeText unset.
        if (mEntranceType == 1 || mEntranceType == 0) {
            mCompleteTxt.setText(R.string.send);
            completeText = "发送";
        } else if (mEntranceType == 2) {
            completeText = "添加";
            mCompleteTxt.setText(R.string.add);
        } else if (mEntranceType == 3) {
            completeText = "发送";
            mCompleteTxt.setText(R.string.send);
        } else if (mEntranceType == 4) {
            mCompleteLayout.setVisibility(View.GONE);
        }
    }

    public final void initViewPager() {
        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                if (mList != null) {
                    return mList.size();
                }
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh page is built each time the pager asks for one; the listener below
                // closes over this page's own keyValue and view.
                final KeyValue keyValue = mList.get(position);
                final ViewPagerView view = new ViewPagerView(AlbumEditActivity.this,
                        keyValue, mEntranceType);
                viewList.put(position, view);
                vPagerViewItem = view;
                vPagerViewItem.refreshView(keyValue);
                view.setOnSelectedListener(new ViewPagerView.OnSelectedListener() {
                    @Override
                    public void onChecked(KeyValue value, boolean isChecked) {
                        // The flag passed in is the state before the tap, so the item takes the
                        // opposite value. true means the photo was ticked and is now removed from
                        // mOriginList; false means it is appended again. Example: with [a, b, c]
                        // and b unticked, the list becomes [a, c] and the label reads send(2).
                        keyValue.isChecked = !isChecked;
                        if (isChecked) {
                            mOriginList.remove(keyValue.getValueStr());
                        } else {
                            mOriginList.add(keyValue.getValueStr());
                        }

                        mCompleteTxt.setText(completeText.concat("(")
                                .concat(mOriginList.size() + ")"));
                        view.refreshView(keyValue);

                        // 发送消息刷新上一级相册，选中状态变化
                        EventBus.getDefault().post(new MessageEvent(R.id.camera_data_change_id,
                                keyValue.getValueStr()));
                    }
                });

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Forgets the page so viewList only holds pages that are still attached.
                viewList.remove(position);
                container.removeView((ViewPagerView) object);
            }
        };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Entrance type 4 hides the bar and never sets completeText, so the count is only written
        // while the bar is visible.
        if (mCompleteLayout.getVisibility() == View.VISIBLE) {
            mCompleteTxt.setText(completeText.concat("(".concat(mOriginList.size() + ")")));
        }
        mViewPager.setAdapter(mPagerAdapter);
        // mList was built in the same order as mOriginList and nothing has been toggled yet, so
        // this list index is also the page index of the preview photo.
        mViewPager.setCurrentItem(mOriginList.indexOf(mPreviewPhotoPath));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete) {
            // With every photo unticked, the screen stays open and only shows a hint.
            if (mOriginList == null || mOriginList.size() == 0) {
                ToastUtils.show(R.string.please_chose_one_picture);
            } else {
                // 将选择照片的list返回给上一级页面
                if (mEntranceType == 1 || mEntranceType == 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selected_photo_path_list",
                            mOriginList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mEntranceType == 2) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selected_photo_path_list",
                            mOriginList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mEntranceType == 3) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selected_photo_path_list",
                            mOriginList);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mEntranceType == 4) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selected_photo_path_list",
                            mOriginList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String eventName) {
        // A "close_pre_page" string posted on the event bus closes this screen; any other string
        // is ignored.
        if (eventName.equals("close_pre_page")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back still reports RESULT_OK, but with no data. The album screen treats a null data
        // intent as a reason to stay open, and toggles made here have already reached it through
        // the change events.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
