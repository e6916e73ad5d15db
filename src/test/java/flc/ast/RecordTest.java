package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.AddRecordActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.fragment.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private HomeActivity home;

    private RecordFragment recordPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (RecordFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** Follows the start that the page asked for, and hands its result back to the page. */
    private <T extends Activity> T follow(Class<T> screen, Runnable action) {
        action.run();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void giveBack(Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        ShadowLooper.idleMainLooper();
    }

    private void addRecord(RecordFragment page, View button, String title, String content) {
        AddRecordActivity add = follow(AddRecordActivity.class, button::performClick);
        ((TextView) add.findViewById(R.id.etTitle)).setText(title);
        ((TextView) add.findViewById(R.id.etContent)).setText(content);
        add.findViewById(R.id.ivRecordAdd).performClick();
        giveBack(add);
    }

    private String rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addEditDeleteRecords() {
        RecordFragment page = recordPage();
        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.llnNoRecord).getVisibility());

        addRecord(page, root.findViewById(R.id.ivAddRecord), "Morning", "Read two chapters");
        addRecord(page, root.findViewById(R.id.ivAddRecord2), "Evening", "Wrote notes");
        RecyclerView list = root.findViewById(R.id.rvNote);
        assertEquals(View.GONE, root.findViewById(R.id.llnNoRecord).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Evening", rowText(list, 1, R.id.tvRecordTopic));
        assertTrue(rowText(list, 1, R.id.tvRecordDate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecordDetailActivity detail = follow(RecordDetailActivity.class, () -> { });
        TextView title = detail.findViewById(R.id.etTitle);
        assertEquals("Morning", title.getText().toString());
        title.setText("Dawn");
        detail.findViewById(R.id.ivRecordDetailAdd).performClick();
        giveBack(detail);
        assertEquals("Dawn", rowText(list, 0, R.id.tvRecordTopic));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        detail = follow(RecordDetailActivity.class, () -> { });
        detail.findViewById(R.id.ivConfirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDeleteConfirm).performClick();
        giveBack(detail);
        assertEquals(1, list.getAdapter().getItemCount());

        page.initData();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Dawn", rowText(list, 0, R.id.tvRecordTopic));
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        RecordFragment page = recordPage();
        AddRecordActivity add = follow(AddRecordActivity.class, page.getView().findViewById(R.id.ivAddRecord)::performClick);
        ((TextView) add.findViewById(R.id.etContent)).setText("text without a title");
        add.findViewById(R.id.ivRecordAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您还未填写标题哦", Toasts.latest());

        ((TextView) add.findViewById(R.id.etTitle)).setText("  ");
        add.findViewById(R.id.ivRecordAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(add.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("record", ""));
    }
}
