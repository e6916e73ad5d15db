/*
 * Exercises the collected-book screens end to end: the grid with its details popup, edit mode,
 * sort and category menus, the add and edit form, and search. Each test puts books straight into
 * CollectBookManager, builds a screen and taps through it with Flow and the dialog helpers here,
 * then checks both the views and the stored beans.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.valtaza.novelreader.read.ReadActivity;

import flc.ast.activity.AllBookActivity;
import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.bean.BookBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import manager.BookHistoryManager;
import manager.CollectBookManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CollectedBookTest extends AppTest {
    /**
     * Written fresh in setUp; its path is stored as every collected book's file and is the path
     * the reader must receive.
     */
    private File book;

    @Before
    public void setUp() throws Exception {
        // Io work from both RxJava 2 and RxJava 3 code is sent to the trampoline scheduler, which
        // runs it on the calling thread, so loads finish before the next assertion.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.rxjava3.schedulers.Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "Pictures").mkdirs();
        // cover.png is the first item the album picker offers in the add test, where the saved
        // cover is checked to end with that name.
        Files.write(new File(storage, "Pictures/cover.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        book = new File(storage, "Books/tale.txt");
        book.getParentFile().mkdirs();
        // tale.txt is the only book file written, so it is row 0 in LocalNovelFileActivity and
        // becomes the saved book path in the add test.
        Files.write(book.toPath(), "第一章 开始\nOnce upon a time".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
    }

    /**
     * Only id, name and category vary; cover, author, file and source are fixed. The bean goes
     * straight into the store, so only screens built afterwards are sure to list it.
     */
    private BookBean collect(long id, String name, String classify) {
        BookBean bean = new BookBean(id, name, classify, "cover.png", "Author", book.getPath(), "本地导入");
        CollectBookManager.getInstance().add(bean);
        return bean;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rvList);
    }

    /**
     * Goes through Flow.row so each position is laid out and bound before its tvName is read.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(Flow.text(Flow.row(list, i), R.id.tvName));
        }
        return names;
    }

    /**
     * Acts on the most recent dialog, then idles the main looper so the tap's handlers run before
     * the next step.
     */
    private static void tap(int id) {
        Flow.click(ShadowDialog.getLatestDialog().findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    private static void tapRow(int listId, int position) {
        Flow.row(ShadowDialog.getLatestDialog().findViewById(listId), position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AllBookActivity allBooks() {
        AllBookActivity all = Robolectric.buildActivity(AllBookActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return all;
    }

    /** Comes back to the screen from the one it started, as Android does. */
    private static void back(ActivityController<?> screen) {
        screen.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the first stored book; the tests that call it keep the book they open at index 0.
     */
    private static int clickCount() {
        return CollectBookManager.getInstance().getCollectList().get(0).getClickCount();
    }

    /**
     * Needs the details popup to be open already, since tap acts on the latest dialog; it taps
     * edit, types the name into the form that starts, and saves.
     */
    private static void rename(String name) {
        tap(R.id.tvEdit);
        ManagerBookActivity edit = Flow.started(ManagerBookActivity.class);
        Flow.type(edit, R.id.etBookName, name);
        Flow.click(edit.findViewById(R.id.tvAdd));
    }

    @Test
    public void gridOpensBooksCountsOpensAndKeepsHistory() {
        AllBookActivity empty = allBooks();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llNotData).getVisibility());
        Flow.click(empty.findViewById(R.id.llNotData));
        Flow.started(ManagerBookActivity.class);

        BookBean tale = collect(1, "Tale", "都市");
        collect(2, "Saga", "历史");
        // Built through a controller so that back can pause and resume this same grid.
        ActivityController<AllBookActivity> grid = Robolectric.buildActivity(AllBookActivity.class).setup();
        AllBookActivity all = grid.get();
        assertEquals(List.of("Tale", "Saga"), names(list(all)));
        // Each pass opens row 0 once, so after pass 1 the count is 1 and after pass 2 it is 2.
        for (int open = 1; open <= 2; open++) {
            Flow.row(list(all), 0).performClick();
            assertEquals(book.getPath(), Flow.started(ReadActivity.class).getIntent().getStringExtra(ReadActivity.EXTRA_PATH));
            back(grid);
            assertEquals(open, clickCount());
        }
        // The opened book is also the first entry of the history store.
        assertEquals(tale, BookHistoryManager.getInstance().getCollectList().get(0));

        Flow.row(list(all), 0).performLongClick();
        rename("Tale II");
        back(grid);
        assertEquals(List.of("Tale II", "Saga"), names(list(all)));
        // Renaming keeps the count at 2, and the next open raises it to 3 under the new name.
        assertEquals(2, clickCount());
        Flow.row(list(all), 0).performClick();
        Flow.started(ReadActivity.class);
        assertEquals("Tale II", CollectBookManager.getInstance().getCollectList().get(0).getBookName());
        assertEquals(3, clickCount());
    }

    @Test
    public void detailsPopupOpensEditsSharesAndDeletes() {
        collect(1, "Tale", "都市");
        AllBookActivity all = allBooks();
        // Every action starts from a fresh long click, which brings the details popup up again.
        Flow.row(list(all), 0).performLongClick();
        tap(R.id.tvOpen);
        Flow.started(ReadActivity.class);
        Flow.row(list(all), 0).performLongClick();
        tap(R.id.tvEdit);
        ManagerBookActivity edit = Flow.started(ManagerBookActivity.class);
        assertEquals("Tale", Flow.text(edit.getWindow().getDecorView(), R.id.etBookName));
        Flow.row(list(all), 0).performLongClick();
        tap(R.id.tvCopy);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(all).getNextStartedActivity().getAction());
        Flow.row(list(all), 0).performLongClick();
        // Delete asks for confirmation first; once it is confirmed, the store is empty and the
        // empty view shows.
        tap(R.id.tvDelete);
        tap(R.id.tvConfirm);
        assertTrue(CollectBookManager.getInstance().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, all.findViewById(R.id.llNotData).getVisibility());
    }

    @Test
    public void editModeDeletesTheSelectedAndRefusesNone() {
        collect(1, "Tale", "都市");
        collect(2, "Saga", "历史");
        collect(3, "Epic", "历史");
        AllBookActivity all = allBooks();
        Flow.click(all.findViewById(R.id.ivEdit));
        tap(R.id.tvEdit);
        Flow.click(all.findViewById(R.id.tvDelete));
        // Deleting with nothing selected is refused with a toast.
        assertEquals("请先选择要删除的书籍", Toasts.latest());
        // Rows 0 and 2 are Tale and Epic, so Saga alone remains after the confirmed delete.
        Flow.row(list(all), 0).performClick();
        Flow.row(list(all), 2).performClick();
        assertTrue(Flow.row(list(all), 2).findViewById(R.id.ivSelector).isSelected());
        Flow.click(all.findViewById(R.id.tvDelete));
        tap(R.id.tvConfirm);
        assertEquals(List.of("Saga"), names(list(all)));
    }

    @Test
    public void sortsAndFiltersTheGrid() {
        collect(1, "Tale", "都市");
        collect(3, "Saga", "历史");
        BookBean epic = collect(2, "Epic", "历史");
        // A copy of Epic with five opens replaces the stored bean, which gives it more opens than
        // the others, which have none.
        BookBean opened = new BookBean(2, "Epic", "历史", "cover.png", "Author", book.getPath(), "本地导入");
        opened.setClickCount(5);
        CollectBookManager.getInstance().updateCollect(epic, opened);
        AllBookActivity all = allBooks();
        // The expected lists match the first constructor argument rising (Tale 1, Epic 2, Saga 3),
        // then falling, then Epic first for its five opens.
        for (int order = 0; order < 3; order++) {
            Flow.click(all.findViewById(R.id.ivEdit));
            tap(R.id.tvSort);
            tapRow(R.id.rvList, order);
            assertEquals(List.of(List.of("Tale", "Epic", "Saga"), List.of("Saga", "Epic", "Tale"), List.of("Epic", "Saga", "Tale")).get(order),
                    names(list(all)));
        }
        // In the category menu, row 6 is the category of Saga and Epic, so that filter shows two
        // books; row 0 brings all three back.
        Flow.click(all.findViewById(R.id.ivSort));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rvOption);
        assertEquals("全部", Flow.text(Flow.row(types, 0), R.id.tvName));
        assertEquals("历史", Flow.text(Flow.row(types, 6), R.id.tvName));
        tapRow(R.id.rvOption, 6);
        assertEquals(2, list(all).getAdapter().getItemCount());
        Flow.click(all.findViewById(R.id.ivSort));
        tapRow(R.id.rvOption, 0);
        assertEquals(3, list(all).getAdapter().getItemCount());
    }

    @Test
    public void addACollectedBookWithCustomCategoryAndSourceThenEditIt() {
        ActivityController<AllBookActivity> grid = Robolectric.buildActivity(AllBookActivity.class).setup();
        AllBookActivity all = grid.get();
        Flow.click(all.findViewById(R.id.llNotData));
        ManagerBookActivity add = Flow.started(ManagerBookActivity.class);
        // Each save is refused until the next required input is given: cover, then book name, then
        // book file, then category.
        Flow.click(add.findViewById(R.id.tvAdd));
        assertEquals("请选择封面", Toasts.latest());
        Flow.click(add.findViewById(R.id.ivImg));
        tap(R.id.tvAlbum);
        // The album choice opens an alert that lists images; item 0 is the cover written in setUp.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Flow.click(add.findViewById(R.id.tvAdd));
        assertEquals("请输入书名", Toasts.latest());
        Flow.type(add, R.id.etBookName, "Tale");
        Flow.type(add, R.id.etAuthor, "Ann");
        Flow.click(add.findViewById(R.id.tvAdd));
        assertEquals("请选择书籍文件", Toasts.latest());
        Flow.click(add.findViewById(R.id.tvFileName));
        LocalNovelFileActivity files = Flow.started(LocalNovelFileActivity.class);
        Flow.row(files.findViewById(R.id.recyclerView), 0).performClick();
        // Picking row 0 finishes the file screen, and giveBack delivers its result to the form.
        Flow.giveBack(add, files);
        Flow.click(add.findViewById(R.id.tvAdd));
        assertEquals("请选择分类", Toasts.latest());

        Flow.click(add.findViewById(R.id.tvBookClassify));
        RecyclerView labels = ShadowDialog.getLatestDialog().findViewById(R.id.rvClassify);
        // The last row of the category list opens a dialog whose text field takes a new category
        // name.
        tapRow(R.id.rvClassify, labels.getAdapter().getItemCount() - 1);
        ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).setText("科幻");
        tap(R.id.tvConfirm);
        assertEquals("科幻", Flow.text(add.getWindow().getDecorView(), R.id.tvBookClassify));
        Flow.click(add.findViewById(R.id.tvBookResource));
        // Row 1 of the source list is the source that the saved book reports later.
        tapRow(R.id.rvList, 1);
        Flow.click(add.findViewById(R.id.tvAdd));
        BookBean saved = CollectBookManager.getInstance().getCollectList().get(0);
        assertEquals("Tale|Ann|科幻|网络下载|" + book.getPath(), saved.getBookName() + "|" + saved.getBookAuthor() + "|"
                + saved.getBookClassify() + "|" + saved.getBookReSource() + "|" + saved.getBookPath());
        assertTrue(saved.getBookCover().endsWith("cover.png"));

        back(grid);
        assertEquals(List.of("Tale"), names(list(all)));
        Flow.click(all.findViewById(R.id.ivSort));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rvOption);
        // The new category now ends the menu, at row 9 of ten.
        assertEquals("科幻", Flow.text(Flow.row(types, 9), R.id.tvName));
        assertEquals(10, types.getAdapter().getItemCount());

        ManagerBookActivity.start(all, "", saved);
        ManagerBookActivity edit = Flow.started(ManagerBookActivity.class);
        Flow.click(edit.findViewById(R.id.ivImg));
        tap(R.id.tvShoot);
        Flow.type(edit, R.id.etBookName, "Tale II");
        Flow.click(edit.findViewById(R.id.tvAdd));
        BookBean changed = CollectBookManager.getInstance().getCollectList().get(0);
        assertEquals("Tale II", changed.getBookName());
        assertTrue(new File(changed.getBookCover()).exists());
        // Saving an edit replaces the stored book instead of adding a second one.
        assertEquals(1, CollectBookManager.getInstance().getCollectList().size());
    }

    @Test
    public void searchListsMatchesOpensShowsDetailsAndRefusesEmpty() {
        collect(1, "Tale of Two", "都市");
        collect(2, "Saga", "历史");
        ActivityController<SearchBookActivity> screen = Robolectric.buildActivity(SearchBookActivity.class).setup();
        SearchBookActivity search = screen.get();
        Flow.click(search.findViewById(R.id.ivSearch));
        assertEquals("请输入搜索关键字", Toasts.latest());
        Flow.type(search, R.id.etSearch, "Tale");
        Flow.click(search.findViewById(R.id.ivSearch));
        assertEquals(List.of("Tale of Two"), names(list(search)));
        for (int open = 1; open <= 2; open++) {
            Flow.row(list(search), 0).performClick();
            Flow.started(ReadActivity.class);
            back(screen);
            assertEquals(open, clickCount());
        }
        // The long click shows the details popup for the match and deletes nothing; rename then
        // edits the book through that popup.
        Flow.row(list(search), 0).performLongClick();
        assertEquals("Tale of Two", Flow.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvName));
        assertFalse(CollectBookManager.getInstance().getCollectList().isEmpty());
        rename("Tale of Three");
        back(screen);
        assertEquals(List.of("Tale of Three"), names(list(search)));
        // After coming back, the list shows the new name and the two earlier opens are kept.
        assertEquals(2, clickCount());
    }
}
