/*
 * Lists level buttons for level selection through a single item provider that renders both IdiomPj
 * and IdiomErr entries. Each entry's id is shown as its number and compared with the highest
 * unlocked level. That level is stored in IdiomPassPref under a key chosen by the entry type and
 * defaults to 1. Level 1 is therefore open before any progress is saved.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.pref.IdiomPassPref;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 闯关选关界面的适配器
 */
public class IdiomSelPassAdapter extends StkProviderMultiAdapter<Object> {

    public IdiomSelPassAdapter(int gameId) {
        super(gameId);
        addItemProvider(new PassItemProvider());
    }

    public class PassItemProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_sel_pass;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // Data of any other type is not bound, so its view keeps whatever a previous bind
            // left.
            if (data instanceof IdiomPj) {
                IdiomPj idiomPj = (IdiomPj) data;
                bindPassItem(helper, idiomPj.getId(), IdiomPassPref.sp.getInt("key_idiom_pj_pass", 1));
            } else if (data instanceof IdiomErr) {
                IdiomErr idiomErr = (IdiomErr) data;
                bindPassItem(helper, idiomErr.getId(), IdiomPassPref.sp.getInt("key_idiom_err_pass", 1));
            }
        }

        /**
         * 已解锁到的关卡及之前的关卡可点击，之后的显示锁
         */
        public final void bindPassItem(BaseViewHolder helper, int curPassId, int lockedId) {
            TextView tvNum = helper.getView(R.id.tvNum);
            tvNum.setText(String.valueOf(curPassId));
            View ivLock = helper.getView(R.id.ivLock);
            // With lockedId 3, levels 1 to 3 enable the number and hide the lock, while level 4 is
            // disabled and shows it; both branches set both views because holders are recycled.
            if (lockedId >= curPassId) {
                tvNum.setEnabled(true);
                ivLock.setVisibility(View.GONE);
            } else {
                tvNum.setEnabled(false);
                ivLock.setVisibility(View.VISIBLE);
            }
        }
    }
}
