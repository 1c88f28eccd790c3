/*
 * Edits either the user's gender or nickname, chosen by the request code passed to start: 512
 * shows a two-item gender list, and 256 shows a text field capped at 32 length units by an input
 * filter. Editing or selecting sets isChange and tints the title's right button. Tapping that
 * button sends updateUserInfo only after a change and with a non-empty value. On success the new
 * value is written to CommonPreferences and the page finishes; on failure the error message is
 * shown and the page stays open.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityUpdateUserinfoBinding;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.GenderSelectedAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.heytap.mcssdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserInfoActivity extends CommonBaseEventActivity implements OnRequestListener, GenderSelectedAdapter.OnItemClickListener, View.OnClickListener {

    public ActivityUpdateUserinfoBinding viewBinding;
    //更新类型，512：性别，256：昵称
    public int updateCode;
    //是否改变了输入框或选择的性别
    public boolean isChange = false;
    public GenderSelectedAdapter genderSelectedAdapter;

    public String nickName; //昵称
    public String gender; //性别

    /**
     * requestCode both starts the activity for result and becomes updateCode; text is the current
     * value shown for editing.
     */
    public static void start(Activity context, int requestCode, String text) {
        Intent starter = IntentManager.createIntent(context, UpdateUserInfoActivity.class);
        starter.putExtra("requestCode", requestCode);
        starter.putExtra("text", text);
        context.startActivityForResult(starter, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and updateCode must exist before initView picks the mode. initListener runs
        // after initView, so prefilling the nickname doesn't reach the watcher and set isChange.
        initializeResources();
        initView();
        initListener();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_userinfo);
        viewBinding.setCallback(this);
        updateCode = getIntent().getIntExtra("requestCode", 0);
    }

    public final void initView() {
        // Only 512 and 256 set the title and pick the visible section.
        if (updateCode == 512) {
            gender = getIntent().getStringExtra("text");
            viewBinding.clTitle.setTitle("性别");
            viewBinding.llUpdateName.setVisibility(View.GONE);
            viewBinding.rlGender.setVisibility(View.VISIBLE);
        } else if (updateCode == 256) {
            nickName = getIntent().getStringExtra("text");
            viewBinding.clTitle.setTitle("昵称");
            if (!TextUtils.isEmpty(nickName)) {
                viewBinding.etInput.setText(nickName);
                viewBinding.ivDelete.setVisibility(View.VISIBLE);
            }
            viewBinding.llUpdateName.setVisibility(View.VISIBLE);
            viewBinding.rlGender.setVisibility(View.GONE);
        }
        // The right button starts grey and turns purple only after a change.
        viewBinding.clTitle.setRightTextColor(getResources().getColor(R.color.c_999999));
        List<KeyValue> beans = new ArrayList<>();
        // The gender list is built in both modes; an item starts checked only when the passed text
        // is "1" or "2".
        beans.add(new KeyValue("1", "男", "1".equals(gender)));
        beans.add(new KeyValue("2", "女", "2".equals(gender)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
        viewBinding.rlGender.addItemDecoration(dividerItemDecoration);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rlGender.setLayoutManager(linearLayoutManager);
        genderSelectedAdapter = new GenderSelectedAdapter(this, this);
        genderSelectedAdapter.addAll(beans);
        viewBinding.rlGender.setAdapter(genderSelectedAdapter);
    }

    public final void initListener() {
        // Limits the field to 32 units as counted by getTextLength, where characters above 255
        // count 2. The kept old text is dest without the replaced range dstart..dend, so replacing
        // a selection frees its length.
        viewBinding.etInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                LogUtil.d("filter 输入", TextUtils.isEmpty(source) ? "," : source.toString() + "," + source.length());
                LogUtil.d("filter 原有", TextUtils.isEmpty(dest) ? "" : dest.toString() + "," + dest.length());
                int oldLength = 0;
                int editNewLength = 0;
                if (!TextUtils.isEmpty(dest)) {
                    String old = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                    oldLength = (int) getTextLength(old);
                }
                if (!TextUtils.isEmpty(source)) {
                    String editNew = source.toString();
                    editNewLength = (int) getTextLength(editNew);
                }
                // A deletion has an empty source, and returning null accepts the change as it is.
                if (editNewLength == 0) {
                    return null;
                }
                // Example: kept text of 30 units plus a pasted "中中" (4 units) exceeds 32, so
                // getSubStringText trims the source to 2 units and only "中" is inserted.
                if (editNewLength + oldLength > 32) { //如果输入框中原有字符+新增子字符的长度大于限制的最大长度
                    if (oldLength < 32) {
                        String rule = getSubStringText(source.toString(), 32 - oldLength);
                        LogUtil.d("filter11", rule);
                        return rule;
                    } else if (oldLength >= 32) {
                        LogUtil.d("filter22", "无");
                        return "";
                    }
                }
                return source;
            }
        }});
        viewBinding.clTitle.setRightOnClickListener(new CommonTitleBarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Nothing is sent unless the text changed or a gender was picked.
                if (!isChange) {
                    return;
                }
                if (updateCode == 512) {
                    // With no gender chosen there is nothing to save.
                    if (TextUtils.isEmpty(gender)) {
                        return;
                    }
                    CommonProgressDialog.show(UpdateUserInfoActivity.this, true);
                    ProductApi.newInstance().updateUserInfo(3, gender, UpdateUserInfoActivity.this);
                } else if (updateCode == 256) {
                    String nickName = viewBinding.etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(nickName)) {
                        return;
                    }
                    // When Utils.genericMatcher reports a match, the save is refused with the
                    // toast saying only Chinese, English letters and digits are allowed.
                    if (Utils.genericMatcher(nickName)) {
                        ToastUtils.show("昵称只能用中英文和数字");
                        return;
                    }
                    CommonProgressDialog.show(UpdateUserInfoActivity.this, true);
                    ProductApi.newInstance().updateUserInfo(2, viewBinding.etInput.getText().toString().trim(), UpdateUserInfoActivity.this);
                }
            }
        });
        viewBinding.ivDelete.setOnClickListener(this);
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty: the clear icon hides and the button turns
                // grey. isChange still becomes true, and onRightClick then stops at its empty
                // check.
                if (TextUtils.isEmpty(viewBinding.etInput.getText().toString().trim())) {
                    viewBinding.ivDelete.setVisibility(View.GONE);
                    viewBinding.clTitle.setRightTextColor(getResources().getColor(R.color.c_999999));
                } else {
                    viewBinding.ivDelete.setVisibility(View.VISIBLE);
                    viewBinding.clTitle.setRightTextColor(getResources().getColor(R.color.c_7c75ff));
                }
                isChange = true;
            }
        });

    }

    /**
     * 取得指定字符串的长度，大于0xFF的字符（如汉字）算2个，其余算1个
     */
    public static double getTextLength(String str) {
        double valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c > 255) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    /**
     * 截取指定长度数目子字符串
     */
    public static String getSubStringText(String text, int length) {
        StringBuilder sb = new StringBuilder();
        int j = 0;
        int para = 0;

        for (int i = 0; i < text.length(); i++) {
            // para is the number of units still free before this character.
            para = length - j;
            char temp = text.charAt(i);
            if (temp > 255) {
                if (para > 0 && para < 2) {
                    break;
                } else if (para <= 0) {
                    break;
                }
                j += 2;
                sb.append(text.charAt(i));
            } else {
                if (para <= 0) {
                    break;
                }
                j += 1;
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public void onItemSelected(KeyValue keyValue) {
        // Picking any item, even the one already checked, counts as a change.
        isChange = true;
        viewBinding.clTitle.setRightTextColor(getResources().getColor(R.color.c_7c75ff));
        for (KeyValue bean : genderSelectedAdapter.getAllData()) {
            bean.isChecked = bean == keyValue;
        }
        // gender holds the picked key, "1" or "2", which onRightClick sends and onSuccess parses
        // into an int.
        gender = keyValue.key;
        genderSelectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            // Clearing the text fires afterTextChanged, which hides the clear icon and sets
            // isChange.
            viewBinding.etInput.setText("");
            viewBinding.clTitle.setRightTextColor(getResources().getColor(R.color.c_999999));
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object responseObj) {
        CommonProgressDialog.close();
        if (updateCode == 256) {
            // The nickname is read back from the field and trimmed, matching what onRightClick
            // sent.
            CommonPreferences.setProfileName(this, viewBinding.etInput.getText().toString().trim());
        } else {
            // Gender is stored as an int, e.g. "2" becomes 2, or -1 when none was chosen.
            CommonPreferences.setProfileGender(this, TextUtils.isEmpty(gender) ? -1 : Integer.parseInt(gender));
        }
        ToastUtils.show("保存成功");
        finish();
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        ToastUtils.show(errMsg);
    }


}
