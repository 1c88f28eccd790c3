/*
 * Shows the family members in a vertical list and switches between a normal mode, where tapping a
 * member opens its edit page, and an edit mode, where tapping asks to delete and a long press
 * starts a drag. The field list is both the adapter's source and what sortInsured sends, so drags
 * reorder it in place and the adapter only mirrors it. Delete and sort requests report back
 * through this activity's onSuccess and onFailure, keyed by request code. Each onResume reloads
 * members from FamilyMemberManager and rebuilds the adapter.
 */
package com.fs.module_info.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityMembersManageBinding;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.adapter.MembersManageAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 成员管理页
 */
public class MembersManageActivity extends CommonBaseEventActivity implements OnRequestListener {
    public ActivityMembersManageBinding viewBinding;
    public MembersManageAdapter mAdapter;

    /**
     * Mode flag: 2 is normal mode and 1 is edit mode. The title bar button in initListener toggles
     * between them, and the page starts in normal mode.
     */
    public int currentMode = 2;
    /**
     * Set in edit mode only when there is more than one member, and checked before a long press
     * may start a drag.
     */
    public boolean canDrag = false;
    /**
     * While true, tapping a row opens the delete dialog instead of the edit page.
     */
    public boolean canDelete = false;
    public ItemTouchHelper mItemTouchHelper;
    /**
     * Working copy of the members. Drags swap its entries directly, and refreshes replace it with
     * new data from the manager.
     */
    public FamilyMembersListData list;

    /**
     * Holds the delete dialog while it is open. Either button resets it to null, which lets
     * showDeleteDialog tell whether a dialog is already up.
     */
    public CommonXYDialog dialog;
    //统计相关
    public long enterTime;

    /**
     * Builds the launch intent through IntentManager and starts this page from the given context.
     */
    public static void start(Context context) {
        Intent it = IntentManager.createIntent(context, MembersManageActivity.class);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and initListener run, since both read views from it.
        initializeResources();
        init();
        initListener();

    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_members_manage);
        viewBinding.setCallback(this);
    }

    /**
     * Sets up the vertical list, the drag helper, the adapter callbacks and the add-member footer,
     * then fills the adapter from the manager's cached member data.
     */
    public final void init() {
        list = FamilyMemberManager.getInstance().getMemberData();

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.lvMembers.setLayoutManager(myLayoutManager);

        //拖动事件
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Last drop target of the current drag, kept so the list can scroll back to it once
            // the drag goes idle.
            public int toPosition;

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //只允许上下拖动，不允许滑动
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returning false means a drag starts only through startDrag in the adapter's
                // long-click callback, and that callback first checks canDrag.
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Refuses a move onto any row that is not a member row, such as the add-member
                // footer, so a member cannot be dropped below it.
                if (!(target instanceof MembersManageAdapter.ViewHolder)) {
                    return false;
                }
                int fromPosition = viewHolder.getAdapterPosition();
                toPosition = target.getAdapterPosition();
                //如果从上往下移动，则按照正序执行swap。如果从下往上移动，则按照倒序进行swap
                if (fromPosition < toPosition) {
                    // Example: a move from 1 to 3 swaps (1,2) and then (2,3), so the dragged entry
                    // ends at 3 and the two entries below it shift up by one.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    // Example: a move from 3 to 1 swaps (3,2) and then (2,1), so the dragged entry
                    // ends at 1 and the entries it passed shift down.
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                // Only list is reordered here. The adapter's own copy is rebuilt from list when
                // the drag goes idle.
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

                // Runs on every selection change, including the return to idle, so the device
                // vibrates both when a drag starts and when it ends.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                // 状态: 静止0  滑动1  拖动2
                // 只有拖动完成的时候才会执行清理的动作。
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Replaces the adapter's items with the reordered list so its data matches the
                    // moves that notifyItemMoved showed.
                    mAdapter.removeAll();
                    mAdapter.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    viewBinding.lvMembers.scrollToPosition(toPosition);
                }
            }


            @Override
            public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);

            }
        });

        mAdapter = new MembersManageAdapter(this, new MembersManageAdapter.EventListener() {
            @Override
            public void onItemClicked(FamilyMemberInfo data) {
                if (canDelete) {
                    // The insured code identifies the member to the delete request.
                    showDeleteDialog(data.getInsuredCode());
                } else {
                    // Editing needs a login. Without one, the login screen opens instead of the
                    // edit page.
                    if (LoginManager.isLogin()) {
                        //进入编辑页面
                        WebViewMineXYActivity.start(MembersManageActivity.this, H5AddressConfig.getMemberAddH5Url(), "编辑成员", "insuredCode", data.getInsuredCode());
                    } else {
                        LoginManager.startLoginActivity(MembersManageActivity.this);
                    }
                }
            }

            @Override
            public void onItemLongClicked(RecyclerView.ViewHolder viewHolder) {
                if (canDrag) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        // The footer holds the add-member button and stays below the last member row.
        mAdapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return View.inflate(MembersManageActivity.this, R.layout.item_membes_manage_bottom, null);
            }

            @Override
            public void onBindView(View headerView) {
                TextView tvAddMember = headerView.findViewById(R.id.tv_add_members);
                tvAddMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.isLogin()) {
                            //进入新增成员页面
                            WebViewMineXYActivity.start(MembersManageActivity.this, H5AddressConfig.getMemberAddH5Url(), "添加成员");
                        } else {
                            LoginManager.startLoginActivity(MembersManageActivity.this);
                        }
                    }
                });
            }
        });

        // The helper is attached before the adapter is set. The members are added after the footer
        // has been registered.
        mItemTouchHelper.attachToRecyclerView(viewBinding.lvMembers);
        mAdapter.addAll(list);
        viewBinding.lvMembers.setAdapter(mAdapter);
    }

    //弹出删除提示
    public final void showDeleteDialog(final String insuredCode) {

        // Prevents stacking a second delete dialog while one is showing.
        if ((dialog == null || !dialog.isShowing())) {
            dialog = new CommonXYDialog(this);
            dialog.setContentStr(getString(R.string.info_delete_member));
            dialog.setCancelStr(getString(R.string.prompt_i_cancel));
            dialog.setSureStr("确定");

            dialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    dialog = null;
                }

                @Override
                public void onRightClick() {
                    // The reference is cleared without calling dismiss. The progress dialog stays
                    // up while deleteInsured runs, and its result arrives in this activity's
                    // onSuccess or onFailure.
                    dialog = null;
                    CommonProgressDialog.show(MembersManageActivity.this, true);
                    ProductApi.newInstance().deleteInsured(insuredCode, MembersManageActivity.this);
                }
            });

            dialog.show();
        }
    }


    public final void initListener() {
        // The title bar's right button toggles the mode. Its text reads 完成 while editing and 编辑
        // otherwise.
        viewBinding.titlebar.setRightOnClickListener(new CommonTitleBarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                if (currentMode == 2) {
                    //进入编辑模式
                    viewBinding.titlebar.setRightText("完成");
                    //拖动有逻辑判断，只有成员大于一个才生效
                    canDrag = list.size() > 1;
                    canDelete = true;
                    currentMode = 1;
                    viewBinding.textView.setVisibility(View.VISIBLE);

                    if (mAdapter != null) {
                        mAdapter.setCanDrag(canDrag);
                        mAdapter.setCanDelete(canDelete);
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (currentMode == 1) {
                    //进入正常模式
                    viewBinding.titlebar.setRightText("编辑");
                    canDrag = false;
                    canDelete = false;
                    currentMode = 2;
                    viewBinding.textView.setVisibility(View.GONE);
                    // Leaving edit mode always sends the current order of list to the server, even
                    // when nothing was dragged.
                    mAdapter.setCanDrag(canDrag);
                    mAdapter.setCanDelete(canDelete);

                    //完成后调用排序接口
                    CommonProgressDialog.show(MembersManageActivity.this, true);
                    // Sends list in the order the drags left it. Success arrives as request code 167.
                    ProductApi.newInstance().sortInsured(list, MembersManageActivity.this);
                }
            }
        });
    }


    @Override
    public void onSuccess(int requestCode, int requestId, Object result) {
        // The progress dialog is closed for every request code before branching.
        CommonProgressDialog.close();
        // Request code 166 is delete and 167 is sort, matching the requests sent from this activity.
        if (requestCode == 166) {
            //删除成功后需要刷新一下列表，重新调用添加完成后才返回的接口
            FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
                @Override
                public void onSuccess(FamilyMembersListData data) {
                    // The fresh member data replaces list, so later drags and sorts act on it.
                    list = data;
                    mAdapter.clear();
                    mAdapter.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

                }
            });
        } else if (requestCode == 167) {
            //排序成功
            mAdapter.clear();
            // Rebuilds the adapter from list, whose order the server has just accepted.
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        ToastUtils.show(errMsg);

        // On a failed sort the local order is kept and the rows are only redrawn.
        if (requestCode == 167) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //统计
        enterTime = System.currentTimeMillis();

        //要刷新数据
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData data) {
                // Reads the manager's stored data rather than the callback argument.
                list = FamilyMemberManager.getInstance().getMemberData();
                mAdapter.clear();
                mAdapter.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        Map<String, String> extend = fillTrackMap();
        // Time spent on the page in milliseconds since the last onResume. enterTime is reset to 0
        // afterwards.
        String stayTime = String.valueOf(System.currentTimeMillis() - enterTime);
        enterTime = 0;

        extend.put("stay_time", stayTime);

    }

    /**
     * Returns a new, empty map on each call.
     */
    public final Map<String, String> fillTrackMap() {
        return new HashMap<>();
    }


}
