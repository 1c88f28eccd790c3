/*
 * Lets the user report another user's text and/or images. The launcher passes the target user,
 * nickname, content, optional image URLs and a type; initData uses the type to choose which
 * preview sections to show, and initView builds a fixed list of six reasons. The chosen reason is
 * kept in currCheckedReport, and choosing the last one reveals a free-text box. Submitting sends
 * everything to ProductApi.report and closes the screen only on success.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityReportBinding;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.ReportListAdapter;
import com.fs.module_info.network.api.ProductApi;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends CommonBaseEventActivity implements View.OnClickListener{
    /**
     * This overload puts no imgs extra, so imgs reads back as null; types 17 and 18 do not read
     * it.
     */
    public static void start(Context context, String targetUserId, String nickName, String content, int type) {
        Intent intent = IntentManager.createIntent(context, ReportActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Carries image URLs as well; they are shown for types other than 17 and 18.
     */
    public static void start(Context context, String targetUserId, String nickName, String content, ArrayList<String> imgs, int type) {
        Intent intent = IntentManager.createIntent(context, ReportActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("imgs", imgs);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public ActivityReportBinding viewBinding;
    public String targetUserId, nickName, content;
    public ArrayList<String> imgs;
    public int type;
    /**
     * The reason picked in the list; it stays null until the first tap, and while null it blocks
     * submit.
     */
    public KeyValue currCheckedReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeResources must come first because initData and initView both write into
        // viewBinding.
        initializeResources();
        initData();
        initView();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(ReportActivity.this, R.layout.activity_report);
        viewBinding.setCallback(this);
    }

    public final void initData() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        nickName = getIntent().getStringExtra("nickName");
        content = getIntent().getStringExtra("content");
        viewBinding.tvNickname.setText(nickName);
        imgs = getIntent().getStringArrayListExtra("imgs");

        // 18 is also the value used when no type extra is present.
        type = getIntent().getIntExtra("type", 18);
        if (18 == type) {
            viewBinding.llReportPic.setVisibility(View.GONE);
            viewBinding.llReportText.setVisibility(View.VISIBLE);
            viewBinding.tvReportContent.setText(content);
        } else if (17 == type) {
            viewBinding.llReportText.setVisibility(View.GONE);
            viewBinding.llReportPic.setVisibility(View.VISIBLE);
            imgs = new ArrayList<>();
            imgs.add(content);
            addPicView(imgs);
        } else {
            viewBinding.llReportPic.setVisibility(View.VISIBLE);
            viewBinding.llReportText.setVisibility(View.VISIBLE);
            viewBinding.tvReportContent.setText(content);
            addPicView(imgs);
        }
        // Lets long content scroll inside the text view.
        viewBinding.tvReportContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 图片集合
     *
     * @param imgs
     */
    public final void addPicView(List<String> imgs) {
        // Clears earlier thumbnails. Each URL becomes a 90x90 dp center-cropped image with a 10 dp
        // right margin, showing the default avatar drawable while loading and on error.
        viewBinding.llPic.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideAppUtil.displayImage(this, imgs.get(i), imageView, new RequestOptions().placeholder(R.drawable.icon_default_avater_info).error(R.drawable.icon_default_avater_info));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 90), Utils.dip2px(this, 90));
            layoutParams.rightMargin = Utils.dip2px(this, 10);
            imageView.setLayoutParams(layoutParams);
            viewBinding.llPic.addView(imageView);
        }
    }

    public final void initView() {
        // Submit parses each key with Integer.parseInt, so keys must stay numeric; the last entry
        // is the one that opens the reason box.
        ArrayList<KeyValue> reports = new ArrayList<>();
        reports.add(new KeyValue("1", "发布不适当内容对我造成骚扰"));
        reports.add(new KeyValue("2", "该用户存在欺诈行为"));
        reports.add(new KeyValue("3", "涉黄/涉政/涉暴力"));
        reports.add(new KeyValue("4", "滥发广告"));
        reports.add(new KeyValue("5", "虚假宣传"));
        reports.add(new KeyValue("6", "其它"));

        ReportListAdapter adapter = new ReportListAdapter(this, reports);
        viewBinding.lvReportChoice.setAdapter(adapter);
        viewBinding.lvReportChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<KeyValue> datas = adapter.getmDatas();
                currCheckedReport = datas.get(position);
                // Tapping the item that is already selected returns early, leaving the adapter and
                // the reason box as they are.
                if (currCheckedReport.isChecked) {
                    // 选中再点击不处理
                    return;
                }
                // The identity comparison unchecks every other item, so exactly one stays checked.
                for (int i = 0; i < datas.size(); i++) {
                    KeyValue item = datas.get(i);
                    item.isChecked = item == currCheckedReport;
                }
                adapter.notifyDataSetChanged();
                // Visibility depends on the last position, so reordering the list changes which
                // reason needs free text.
                if (position == datas.size() - 1) {
                    viewBinding.llReportReason.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llReportReason.setVisibility(View.GONE);
                }
            }
        });

        viewBinding.etReportReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length, so "  ab " shows 2/100.
                int length = viewBinding.etReportReason.getText().toString().trim().length();
                viewBinding.tvReportTextcount.setText(length + "/100");
            }
        });

        viewBinding.tvSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (currCheckedReport == null) {
                ToastUtils.show("请选择举报原因");
                return;
            }
            String reason = viewBinding.etReportReason.getText().toString().trim();
            // Free text is required only while the box is visible, that is, when the last reason
            // is chosen.
            if (viewBinding.llReportReason.getVisibility() == View.VISIBLE && TextUtils.isEmpty(reason)) {
                ToastUtils.show("请输入举报原因");
                return;
            }

            // The reason key is sent as an int along with the fixed "text" argument; on failure
            // the screen stays open so the user can retry.
            ProductApi.newInstance().report(targetUserId, nickName, type, content, imgs, Integer.parseInt(currCheckedReport.key), "text", reason, new OnRequestListener() {
                @Override
                public void onSuccess(int requestCode, int requestId, Object response) {
                    ToastUtils.show("举报成功");
                    finish();
                }

                @Override
                public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                    ToastUtils.show("举报失败，请重试！");
                }
            });
        }
    }
}
