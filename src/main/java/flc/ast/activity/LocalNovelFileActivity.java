/*
 * Lists book files found by MediaStoreHelper and returns the tapped file's full path as the
 * "bookPath" extra with RESULT_OK, which is the key AddBookActivity reads in onActivityResult.
 * initView sets up a vertical list and item clicks, and initData fills the adapter once the lookup
 * delivers its files.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {

    public LocalNovelAdapter mAdapter;

    /**
     * Launches this screen for a result under the caller's request code; AddBookActivity builds
     * its own intent instead of calling this.
     */
    public static void startForRet(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LocalNovelFileActivity.class), requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);

        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mDataBinding.rvFiles.setLayoutManager(layoutManager);

        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvFiles.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The callback replaces the adapter's data with the delivered list, so the list stays
        // empty until that list arrives.
        MediaStoreHelper.getAllBookFile(this, files -> mAdapter.setNewInstance(files));
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping a file finishes at once; there is no separate confirm step.
        File bookFile = mAdapter.getItem(position);
        Intent mIntent = new Intent();
        mIntent.putExtra("bookPath", bookFile.getPath());
        setResult(RESULT_OK, mIntent);
        finish();
    }
}
