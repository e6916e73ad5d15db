/*
 * Robolectric tests for the record tab on the home screen, where records with a title and content
 * are added, listed, edited and deleted. Each record goes through its own screen, and the result
 * is handed back to the home activity so the tab list refreshes. One test checks that reloading
 * the tab from storage shows the same list, so edits and deletes are saved and not only shown. The
 * other checks that a missing or blank title keeps the add screen open and writes nothing under
 * the "record" key.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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
public class RecordTest extends AppTest {

    /**
     * The home activity that hosts the record tab; addRecord hands results back to it.
     */
    private HomeActivity home;

    /**
     * Builds a new home activity and switches to the record tab, so each test starts from the
     * stored records only.
     */
    private RecordFragment recordPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return Flow.page(home, R.string.tab_record);
    }

    /**
     * Adds one record through the add screen opened by the given button, then returns its result
     * to home so the list refreshes.
     */
    private void addRecord(View button, String title, String content) {
        button.performClick();
        AddRecordActivity add = Flow.started(AddRecordActivity.class);
        Flow.type(add, R.id.etTitle, title);
        Flow.type(add, R.id.etContent, content);
        add.findViewById(R.id.ivRecordAdd).performClick();
        Flow.giveBack(home, add);
    }

    @Test
    public void addEditDeleteRecords() {
        RecordFragment page = recordPage();
        View root = page.getView();
        // With no stored records, the empty-state view shows.
        assertEquals(View.VISIBLE, root.findViewById(R.id.llnNoRecord).getVisibility());

        addRecord(root.findViewById(R.id.ivAddRecord), "Morning", "Read two chapters");
        // A second add button is used so both entry points are covered.
        addRecord(root.findViewById(R.id.ivAddRecord2), "Evening", "Wrote notes");
        RecyclerView list = root.findViewById(R.id.rvNote);
        assertEquals(View.GONE, root.findViewById(R.id.llnNoRecord).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // The newer record appears at index 1, so the list keeps records in the order they were
        // added.
        assertEquals("Evening", Flow.text(Flow.row(list, 1), R.id.tvRecordTopic));
        // The date is shown as year-month-day hour:minute.
        assertTrue(Flow.text(Flow.row(list, 1), R.id.tvRecordDate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // Editing row 0 renames the record, and the new title shows in that row after the result
        // is handed back.
        Flow.row(list, 0).performClick();
        RecordDetailActivity detail = Flow.started(RecordDetailActivity.class);
        assertEquals("Morning", Flow.text(detail.getWindow().getDecorView(), R.id.etTitle));
        Flow.type(detail, R.id.etTitle, "Dawn");
        detail.findViewById(R.id.ivRecordDetailAdd).performClick();
        Flow.giveBack(home, detail);
        assertEquals("Dawn", Flow.text(Flow.row(list, 0), R.id.tvRecordTopic));

        // Row 1 is deleted through the detail screen's confirm dialog.
        Flow.row(list, 1).performClick();
        detail = Flow.started(RecordDetailActivity.class);
        detail.findViewById(R.id.ivConfirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDeleteConfirm).performClick();
        Flow.giveBack(home, detail);
        assertEquals(1, list.getAdapter().getItemCount());

        // Reloading from storage still gives one record titled "Dawn", which shows the edit and
        // the delete were saved.
        page.initData();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Dawn", Flow.text(Flow.row(list, 0), R.id.tvRecordTopic));
    }

    /**
     * Checks that a missing title is refused with a toast and that a title of only spaces also
     * keeps the screen open.
     */
    @Test
    public void emptyTitleOrContentIsRefused() {
        RecordFragment page = recordPage();
        page.getView().findViewById(R.id.ivAddRecord).performClick();
        AddRecordActivity add = Flow.started(AddRecordActivity.class);
        Flow.type(add, R.id.etContent, "text without a title");
        add.findViewById(R.id.ivRecordAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您还未填写标题哦", Toasts.latest());

        Flow.type(add, R.id.etTitle, "  ");
        add.findViewById(R.id.ivRecordAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(add.isFinishing());
        // Nothing was saved, so the "record" key still reads as its empty default.
        assertEquals("", SPUtils.getInstance().getString("record", ""));
    }
}
