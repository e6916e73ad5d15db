/*
 * Lets the user pick a single photo from the device gallery and returns its path as the "path"
 * extra. initData loads photo entries through MediaLoader in RxUtil's doBackground. In accept it
 * shows them in a three-column grid, or shows an empty-state image when none are found. Item
 * clicks move a single checked mark and remember the path, and the confirm icon returns only once
 * a photo has been tapped.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.loader.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChoosePicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ChoosePicActivity extends BaseAc<ActivityChoosePicBinding> {

    /**
     * Index of the last checked item; it starts at 0, so the first click clears item 0, which
     * changes nothing if item 0 was never checked.
     */
    public int mCurrentPosition;

    /**
     * Null until the user taps a photo; confirm will not finish while it is null.
     */
    public String mCurrentPath;

    public List<SelectMediaEntity> selectMediaEntityList;

    public PhoneAlbumAdapter phoneAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);

        mCurrentPosition = 0;
        selectMediaEntityList = new ArrayList<>();
        mDataBinding.rvPhoneAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        phoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvPhoneAlbum.setAdapter(phoneAlbumAdapter);
        phoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivPhoneConfirm.setOnClickListener(this);
        mDataBinding.ivPhoneClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selMediaList = MediaLoader.loadMedia(mContext, MediaLoader.MediaType.PHOTO);
                emitter.onNext(selMediaList);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // An empty result hides the grid and shows the no-data image, so the screen is not
                // left blank.
                if (selectMediaEntities.size() != 0) {
                    mDataBinding.rvPhoneAlbum.setVisibility(View.VISIBLE);
                    selectMediaEntityList.addAll(selectMediaEntities);
                    // The adapter receives selectMediaEntityList itself, so item clicks later flag
                    // entries in that same list.
                    phoneAlbumAdapter.setNewInstance(selectMediaEntityList);
                } else {
                    mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivPhoneConfirm) {
            if (mCurrentPath == null) {
                ToastUtils.showShort("请先选择照片");
            } else {
                Intent intent = new Intent();
                intent.putExtra("path", mCurrentPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item before checking the new one, so at most one photo appears
        // selected; tapping the same photo again leaves it checked.
        phoneAlbumAdapter.getItem(mCurrentPosition).setChecked(false);
        phoneAlbumAdapter.getItem(position).setChecked(true);
        mCurrentPosition = position;
        mCurrentPath = phoneAlbumAdapter.getItem(position).getPath();
        phoneAlbumAdapter.notifyDataSetChanged();
    }
}
