/*
 * Shows one image item for a pager, with a sequence label and a selection badge, built from a
 * KeyValue. Every constructor inflates the layout and then runs initViews and initData in that
 * order, so fields must be set before that call. initData and refreshView load the image through
 * Glide and paint the badge from the item's checked flag. A badge click only reports the current
 * state to the listener set later by setOnSelectedListener.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;

public class ViewPagerView extends RelativeLayout {

    public Context mContext;
    public KeyValue mMaterial;
    public ImageView iv;
    public View mSelectedLayout;
    public TextView mSequenceTxt;
    public int mEntranceType;
    public OnSelectedListener onSelectedListener;

    public ViewPagerView(Context context) {
        super(context);
        setContentView(context);
    }

    /**
     * Material and entrance type are assigned before setContentView because initViews and initData
     * read them during construction; the other constructors leave mMaterial null, so initData
     * returns at once and the badge stays visible.
     */
    public ViewPagerView(Context context, KeyValue material, int entranceType) {
        super(context);
        mMaterial = material;
        mEntranceType = entranceType;
        setContentView(context);
    }

    public ViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(context);
    }

    public ViewPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(context);
    }

    private void setContentView(Context context){
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.item_viewpager_photo,this);
        initViews();
        initData();
    }

    public final void initViews(){
        iv = findViewById(R.id.iv_photo);
        mSelectedLayout = findViewById(R.id.selected_layout);
        mSequenceTxt = findViewById(R.id.tv_sequence);
        // Entrance type 4 hides the badge; any other value, including the default 0 left by the
        // other constructors, shows it.
        if(mEntranceType == 4){
            mSelectedLayout.setVisibility(GONE);
        }else{
            mSelectedLayout.setVisibility(VISIBLE);
        }
        mSelectedLayout.setOnClickListener(view->{
            if(onSelectedListener != null){
                // Reports the badge's selected state as set in initData or refreshView.
                onSelectedListener.onChecked(mMaterial,mSelectedLayout.isSelected());
            }
        });
    }

    public final void initData(){
        // Without a material or a value string nothing is loaded, and the inflated layout stays as
        // it is.
        if(mMaterial == null || TextUtils.isEmpty(mMaterial.getValueStr())) return;
        String valueStr = mMaterial.getValueStr();
        String url;
        if (valueStr.startsWith("http") || valueStr.startsWith("file") || valueStr.startsWith("https")) {
            url = valueStr;
        } else {
            url = "content://media/external/images/media/" + mMaterial.getValueStr();
        }
        GlideAppUtil.displayImage(mContext, url, iv, new RequestOptions().placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
        mSequenceTxt.setText(mMaterial.key);
        // The selected flag and the background together mirror isChecked, and the click listener
        // later reads that flag back.
        if(mMaterial.isChecked){
            mSelectedLayout.setSelected(true);
            mSelectedLayout.setBackgroundResource(R.drawable.shape_ff0fd0af_oval);
        }else{
            mSelectedLayout.setSelected(false);
            mSelectedLayout.setBackgroundResource(R.drawable.shape_unselected_oval);
        }
    }

    /**
     * Rebinds the view to another item, repeating initData's loading without its guard, so
     * material and its value string must be non-null or startsWith throws.
     */
    public void refreshView(KeyValue material){
        mMaterial = material;
        String valueStr = mMaterial.getValueStr();
        String url;
        if (valueStr.startsWith("http") || valueStr.startsWith("file") || valueStr.startsWith("https")) {
            url = valueStr;
        } else {
            url = "content://media/external/images/media/" + mMaterial.getValueStr();
        }
        GlideAppUtil.displayImage(mContext, url, iv, new RequestOptions().placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
        mSequenceTxt.setText(mMaterial.key);
        mSelectedLayout.setSelected(mMaterial.isChecked);
        if(mMaterial.isChecked){
            mSelectedLayout.setBackgroundResource(R.drawable.shape_ff0fd0af_oval);
        }else{
            mSelectedLayout.setBackgroundResource(R.drawable.shape_unselected_oval);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener){
        onSelectedListener = listener;
    }

    public interface OnSelectedListener{
        /**
         * @param status true:选中，false未选中
         */
        void onChecked(KeyValue material,boolean status);
    }
}
