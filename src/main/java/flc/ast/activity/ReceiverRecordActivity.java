/*
 * Lists the received files held in ReceiverRepository, showing a no-data text when there are none.
 * Tapping a row opens its file, and tapping a row's edit icon opens a menu anchored to that icon
 * offering rename, delete and share, each working on the row position captured when the menu
 * opened. Rename changes the file on disk first and updates the repository and the row only if
 * that succeeds; delete removes the repository entry and the row, then reloads to update the empty
 * state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.adapter.ReceiverAdapter;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ActivityReceiverRecordBinding;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.ReceiverEditPopup;
import flc.ast.popup.RenamePopup;


import java.io.File;
import java.util.List;

import repository.ReceiverRepository;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class ReceiverRecordActivity extends BaseAc<ActivityReceiverRecordBinding> {

    public ReceiverAdapter receiverAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_receiver_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.ev1Container);
        mDataBinding.backButton.setOnClickListener(this);

        receiverAdapter = new ReceiverAdapter();
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.list.setAdapter(receiverAdapter);
        receiverAdapter.setOnItemClickListener(this);
        // Registering ivEdit makes taps on each row's edit icon arrive as child clicks through the
        // listener set on the next line.
        receiverAdapter.addChildClickViewIds(R.id.ivEdit);
        receiverAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getReceiverData();
    }

    private void getReceiverData() {
        List<ReceiverBean> collectList = ReceiverRepository.getInstance().getCollectList();
        // When the list is empty only the visibility changes; the adapter's rows are not cleared.
        if (!CollectionUtils.isEmpty(collectList)) {
            mDataBinding.list.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
            receiverAdapter.setList(collectList);
        } else {
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped view's id decides the action: the edit icon opens the action menu, and any
        // other view opens the file with IntentUtil.openDoc.
        if (view.getId() == R.id.ivEdit) {
            showEditPopup(view, position);
        } else {
            IntentUtil.openDoc(mContext, receiverAdapter.getItem(position).getFilePath());
        }
    }

    /**
     * The position is captured by the menu callbacks, so each action applies to the row that was
     * tapped.
     */
    private void showEditPopup(View view, int position) {
        ReceiverEditPopup receiverEditPopup = new ReceiverEditPopup(mContext);
        receiverEditPopup.setListener(new ReceiverEditPopup.ReceiverEditListener() {
            @Override
            public void onRename() {
                showRenamePopup(position);
            }

            @Override
            public void onDelete() {
                showDeletePopup(position);
            }

            @Override
            public void onOutput() {
                // Shares the row's file through IntentUtil.shareFile.
                IntentUtil.shareFile(mContext, receiverAdapter.getItem(position).getFilePath());
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .atView(view)
                .asCustom(receiverEditPopup)
                .show();
    }

    public final void showRenamePopup(int position) {
        RenamePopup renamePopup = new RenamePopup(mContext);
        renamePopup.setListener(new RenamePopup.RenameListener() {
            @Override
            public void onNameConfirm(String content) {
                ReceiverBean bean = receiverAdapter.getItem(position);
                // FileUtils.rename renames the file within its own folder; when it returns false
                // nothing else is changed.
                if (FileUtils.rename(bean.getFilePath(), content)) {
                    // The new path joins the old parent folder with the entered name, e.g.
                    // renaming dir/a.txt to b.txt gives dir/b.txt, so the name must include any
                    // extension.
                    String path = new File(new File(bean.getFilePath()).getParent(), content).getPath();
                    // The receive date is carried over, and the display name becomes the entered
                    // name.
                    ReceiverBean renamed = new ReceiverBean(content, path, bean.getReceiverDate());
                    ReceiverRepository.getInstance().updateCollect(bean, renamed);
                    // setData replaces only the renamed row instead of reloading the whole list.
                    receiverAdapter.setData(position, renamed);
                }
            }
        });
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .asCustom(renamePopup)
                .show();
    }

    public final void showDeletePopup(int position) {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                ReceiverRepository.getInstance().del(receiverAdapter.getItem(position));
                // The entry is removed from the repository before the row, because
                // getItem(position) must still return it for del.
                receiverAdapter.removeAt(position);
                // Reloading from the repository switches to the no-data text once the last record
                // is deleted.
                getReceiverData();
            }
        });
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(deletePopup)
                .show();
    }
}
