/*
 * Renders Idiom entries as cards showing the word and its explanation. The card background is
 * chosen from the row's adapter position rather than from the item.
 */
package flc.ast.adapter;

import android.util.Log;
import android.widget.RelativeLayout;

import ao.chaoxu.lq.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SentenceAdapter extends StkProviderMultiAdapter<Idiom> {

    public SentenceAdapter() {
        addItemProvider(new SentenceItemProvider());
    }

    public class SentenceItemProvider extends BaseItemProvider<Idiom> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sentence_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Idiom item) {
            Log.e("TAG", "convert: " + helper.getAdapterPosition());
            RelativeLayout rl = helper.getView(R.id.rl);
            // Positions 0 to 3 get a fixed background: 0 uses the rl_shader drawable, 1 and 3 use
            // the card2 color, and 2 uses card3. At any other position, including NO_POSITION
            // (-1), no background is set, so the view keeps the one it already has.
            if (helper.getAdapterPosition() == 0) {
                rl.setBackgroundResource(R.drawable.rl_shader);
            } else if (helper.getAdapterPosition() == 1) {
                int color = context.getResources().getColor(R.color.card2);
                rl.setBackgroundColor(color);
            } else if (helper.getAdapterPosition() == 2) {
                int color = context.getResources().getColor(R.color.card3);
                rl.setBackgroundColor(color);
            } else if (helper.getAdapterPosition() == 3) {
                int color = context.getResources().getColor(R.color.card2);
                rl.setBackgroundColor(color);
            }
            // The title and content are filled at every position, whichever background branch ran.
            helper.setText(R.id.tvTitle, item.getWord());
            helper.setText(R.id.tvContent, item.getExplanation());
        }
    }
}
