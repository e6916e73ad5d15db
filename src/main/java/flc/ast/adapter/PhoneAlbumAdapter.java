/*
 * Shows media picked from the device gallery as a grid of rounded thumbnails, each with a
 * selection marker. Glide loads the image from the entity's path. The marker's selected state
 * mirrors the entity's checked flag, so changing the flag and rebinding the row updates the
 * marker.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import ao.chaoxu.lq.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PhoneAlbumAdapter() {
        addItemProvider(new PhoneAlbumItemProvider());
    }

    public class PhoneAlbumItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            RoundImageView roundImageView = helper.getView(R.id.ivAlbumPic);
            Glide.with(roundImageView).load(item.getPath()).into(roundImageView);
            //选中标记
            ImageView ivSelector = helper.getView(R.id.ivSelector);
            // Setting the state on every bind, whether true or false, clears a marker left over
            // from the row's previous item.
            ivSelector.setSelected(item.isChecked());
        }
    }
}
