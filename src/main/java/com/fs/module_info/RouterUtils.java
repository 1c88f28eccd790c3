/*
 * Opens product detail screens by type. Type 1 opens the web detail activity with an insured code
 * and the id as text; type 2 opens the native detail activity with the numeric id. It also shows
 * the maintenance dialog, whose button clicks go to the caller's listener.
 */
package com.fs.module_info;

import android.content.Context;

import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.module_info.home.ProductDetailWebActivity;
import com.fs.module_info.home.ui.ProductDetailActivity;

public class RouterUtils {


    /**
     * 根据pbType跳转到商品详情
     *
     * @param pbType 1商城 非1为保险
     */
    public static void gotoProductDetailByPbType(Context context, int pbType, long id) {
        // Maps pbType to a material type: 1 stays 1, and any other value, such as 0 or 3, becomes
        // 2, so this path always opens one of the two screens.
        int materialType = pbType == 1 ? 1 : 2;
        gotoProductDetailByMaterialType(context, materialType, id);
    }

    /**
     * 根据materialType跳转到商品详情
     *
     * @param materialType 物料类型 1:商城 2:保险
     */
    public static void gotoProductDetailByMaterialType(Context context, int materialType, long id) {
        // Values other than 1 and 2 open nothing here, unlike the WithInsureCode variant, which
        // treats every value but 1 as insurance.
        if (materialType == 1) {
            ProductDetailWebActivity.start(context, FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(context).getInsuredCode(), String.valueOf(id));
        } else if (materialType == 2) {
            ProductDetailActivity.start(context, id);
        }
    }

    /**
     * 根据materialType跳转到商品详情（带被保人code）
     *
     * @param materialType 物料类型 1:商城 其他:保险
     */
    public static void gotoProductDetailByMaterialTypeWithInsureCode(Context context, int materialType, String insureCode, long id) {
        if (materialType == 1) {
            ProductDetailWebActivity.start(context, insureCode, String.valueOf(id));
        } else {
            ProductDetailActivity.start(context, id);
        }
    }

    /**
     * 产品维护中dialog
     */
    public static void showUnknownProductDialog(Context context, CommonXYDialog.OnDialogClickListener listener) {

        CommonXYDialog dialog = new CommonXYDialog(context);
        dialog.setTitleStr("产品正在维护中");
        dialog.setContentStr("当前产品正在维护中，你可通过客服，索要相关产品详情和购买链接。");
        dialog.setSureStr("咨询客服");
        dialog.setCancelStr("不用了");
        dialog.setOnClickListener(listener);
        dialog.show();
    }
}
