/*
 * Robolectric tests for the reading-record screen of one local book, covering its header, its
 * progress dialog, its edit and delete menu, the notes listed under it, and the screen that edits
 * the book's details. Each test begins from the same fixture: a three-chapter text file on
 * external storage, a saved book with id 7 that records page 1 of 4 and a count of 2, and two
 * notes, only one of which belongs to book 7. The screen is opened the way the app opens it,
 * through its start helper and the intent that helper fires. Later assertions read the
 * repositories, so they check what was saved as well as what the screen shows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.valtaza.novelreader.read.ReadActivity;

import flc.ast.activity.LocalNovelFileActivity;
import flc.ast.activity.ManagerReadBookActivity;
import flc.ast.activity.ReadNoteActivity;
import flc.ast.activity.ReadNoteManagerActivity;
import flc.ast.bean.ReadBookBean;
import flc.ast.bean.ReadNoteBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import manager.ClassifyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import repository.ReadBookRepository;
import repository.ReadNoteRepository;

/**
 * Each test gets a fresh screen from setUp and drives it only through clicks, dialogs and typed
 * text.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadNoteTest extends AppTest {
    /**
     * The text file the book points at; its three chapter headings set the page limit in the
     * progress dialog.
     */
    private File book;
    /**
     * The saved book the screen is opened for.
     */
    private ReadBookBean tale;
    /**
     * Kept so tests can pause and resume the screen, which makes it reload the edited book and
     * notes.
     */
    private ActivityController<ReadNoteActivity> controller;
    private ReadNoteActivity record;

    /**
     * Background work is made synchronous and storage access is granted before any file is written
     * or any screen is built, so saves and loads finish before the next assertion.
     */
    @Before
    public void setUp() throws Exception {
        // Runs RxJava IO-scheduler work at once on the calling thread, so repository and file work
        // finishes inside the click that starts it.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        book = new File(Environment.getExternalStorageDirectory(), "Books/tale.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "第一章 起\nA\n第二章 承\nB\n第三章 转\nC\n".getBytes(StandardCharsets.UTF_8));
        // From the assertions below, 1 is the page read, 4 the total pages and 2 the record count:
        // 1 of 4 shows as 25%.
        tale = new ReadBookBean(7, "Tale", "文学", "cover.png", "Ann", book.getPath(), "本地导入", 1, 4, 2);
        ReadBookRepository.getInstance().add(tale);
        ReadNoteRepository.getInstance().add(new ReadNoteBean(7, 3, "excerpt", "feeling", 1000));
        // Belongs to book 8, so the screen for book 7 must leave it out of its list.
        ReadNoteRepository.getInstance().add(new ReadNoteBean(8, 5, "other book", "other", 2000));
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ReadNoteActivity.start(host, tale);
        // The screen is built from the intent the start helper fired, so the test covers how the
        // book is passed to it.
        controller = Robolectric.buildActivity(ReadNoteActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        record = controller.get();
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not leak into other test classes.
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    private String shown(int id) {
        return Flow.text(record.getWindow().getDecorView(), id);
    }

    private RecyclerView notes() {
        return record.findViewById(R.id.rvRecord);
    }

    /**
     * Clicks a view inside whichever dialog opened most recently.
     */
    private static void tap(int id) {
        Flow.click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @Test
    public void recordShowsTheBookItsProgressAndNotesAndOpensTheBook() {
        // The progress shows as 25% because 1 of 4 pages has been read.
        assertEquals("Tale|作者：Ann|本地导入|2次|25%|1/4页", shown(R.id.tvTitle) + "|" + shown(R.id.tvAuthor) + "|"
                + shown(R.id.tvResource) + "|" + shown(R.id.tvCount) + "|" + shown(R.id.tvProgress) + "|" + shown(R.id.tvPage));
        assertEquals(25, ((SeekBar) record.findViewById(R.id.sbProgress)).getProgress());
        // Only book 7's note is listed, even though the repository holds two notes.
        assertEquals(1, notes().getAdapter().getItemCount());
        assertEquals("excerpt", Flow.text(Flow.row(notes(), 0), R.id.tvContent));
        assertEquals("1条", shown(R.id.tvCount1));
        // Tapping the cover opens the reader on the book's file path.
        Flow.click(record.findViewById(R.id.ivImg));
        assertEquals(book.getPath(), Flow.started(ReadActivity.class).getIntent().getStringExtra(ReadActivity.EXTRA_PATH));
    }

    /**
     * The dialog checks the page against the file's chapter count of 3, not the stored total of 4.
     */
    @Test
    public void progressTakesAPageUpToTheChapterCount() {
        Flow.click(record.findViewById(R.id.ivRecord));
        TextView page = ShadowDialog.getLatestDialog().findViewById(R.id.etTotalPage);
        // An empty entry is refused with a toast and the dialog stays open for the next try.
        tap(R.id.tvConfirm);
        assertEquals("请输入当前页", Toasts.latest());
        page.setText("4");
        tap(R.id.tvConfirm);
        assertEquals("当前页不能大于总页数", Toasts.latest());
        page.setText("2");
        tap(R.id.tvConfirm);
        // Page 2 of 3 chapters gives 200 / 3 = 66 after integer division, and the record count
        // rises from 2 to 3.
        assertEquals("66%|2/3章|3次", shown(R.id.tvProgress) + "|" + shown(R.id.tvPage) + "|" + shown(R.id.tvCount));
        assertEquals(66, ((SeekBar) record.findViewById(R.id.sbProgress)).getProgress());
        assertEquals(2, ReadBookRepository.getInstance().getCollectList().get(0).getBookReadCountPage());
    }

    /**
     * The edit menu leads either to the details screen or, after a confirm dialog, to deleting the
     * book and closing the record screen.
     */
    @Test
    public void editMenuEditsOrDeletesTheBook() {
        Flow.click(record.findViewById(R.id.ivEdit));
        tap(R.id.tvEdit);
        ManagerReadBookActivity edit = Flow.started(ManagerReadBookActivity.class);
        assertEquals("Tale", Flow.text(edit.getWindow().getDecorView(), R.id.etBookName));
        Flow.type(edit, R.id.etBookName, "Tale II");
        Flow.click(edit.findViewById(R.id.tvAdd));
        // Pausing and resuming the screen makes it reload the renamed book.
        controller.pause().resume();
        assertEquals("Tale II", shown(R.id.tvTitle));
        Flow.click(record.findViewById(R.id.ivRecord));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etTotalPage)).setText("2");
        tap(R.id.tvConfirm);
        ReadBookBean kept = ReadBookRepository.getInstance().getCollectList().get(0);
        // The progress save keeps the new name, so it updates the stored book and does not
        // overwrite it with the copy the screen was opened with.
        assertEquals("Tale II|2|3", kept.getBookName() + "|" + kept.getBookReadCountPage() + "|" + kept.getRecordCount());
        Flow.click(record.findViewById(R.id.ivEdit));
        tap(R.id.tvDelete);
        tap(R.id.tvConfirm);
        assertTrue(ReadBookRepository.getInstance().getCollectList().isEmpty());
        assertTrue(record.isFinishing());
    }

    /**
     * Notes are added through the note screen, then one is edited and another deleted from the
     * same screen opened in edit mode.
     */
    @Test
    public void notesAreAddedUnderTheBookChangedAndDeleted() {
        Flow.click(record.findViewById(R.id.llAdd));
        ReadNoteManagerActivity add = Flow.started(ReadNoteManagerActivity.class);
        Flow.type(add, R.id.etPage, "9");
        Flow.type(add, R.id.etContent, "a line");
        Flow.click(add.findViewById(R.id.tvAdd));
        // Saving is refused while the feeling field is empty, even with a page and content filled
        // in.
        assertEquals("请输入感想", Toasts.latest());
        Flow.type(add, R.id.etFeelContent, "moving");
        Flow.click(add.findViewById(R.id.tvAdd));
        assertTrue(add.isFinishing());
        // The resume reloads the notes, and idling the main looper lets the list lay out its new
        // row.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, notes().getAdapter().getItemCount());
        assertEquals("2条", shown(R.id.tvCount1));

        Flow.row(notes(), 1).performClick();
        ReadNoteManagerActivity change = Flow.started(ReadNoteManagerActivity.class);
        // In edit mode the add button is hidden; saving goes through the edit menu instead.
        assertEquals(View.GONE, change.findViewById(R.id.tvAdd).getVisibility());
        Flow.type(change, R.id.etFeelContent, "very moving");
        Flow.click(change.findViewById(R.id.ivEdit));
        tap(R.id.tvEdit);
        assertTrue(change.isFinishing());
        // Index 2 is the note just added, after book 7's and book 8's fixture notes.
        assertEquals("very moving", ReadNoteRepository.getInstance().getCollectList().get(2).getFeelContent());

        Flow.row(notes(), 0).performClick();
        ReadNoteManagerActivity remove = Flow.started(ReadNoteManagerActivity.class);
        Flow.click(remove.findViewById(R.id.ivEdit));
        tap(R.id.tvDelete);
        tap(R.id.tvConfirm);
        // Deleting the excerpt leaves book 8's note and the new note, 2 in all.
        assertEquals(2, ReadNoteRepository.getInstance().getCollectList().size());
        assertFalse(ReadNoteRepository.getInstance().getCollectList().get(0).getContent().equals("excerpt"));
    }

    /**
     * The details screen checks the read page against the stored total of 4, then saves category,
     * cover, file and source changes.
     */
    @Test
    public void managerSavesPagesAndRefusesAReadPageAboveTheTotal() {
        ManagerReadBookActivity.start(record, tale);
        ManagerReadBookActivity edit = Flow.started(ManagerReadBookActivity.class);
        // 9 is above the total of 4, so saving is refused with a toast.
        Flow.type(edit, R.id.etCurPage, "9");
        Flow.click(edit.findViewById(R.id.tvAdd));
        assertEquals("当前页不能大于总页数", Toasts.latest());
        Flow.type(edit, R.id.etCurPage, "3");
        // The category and cover popups open again after being closed once.
        for (int open = 0; open < 2; open++) {
            // On the second pass the category row at index 1 is picked, which is the one checked
            // after the loop.
            Flow.click(edit.findViewById(R.id.tvBookClassify));
            Flow.row(ShadowDialog.getLatestDialog().findViewById(R.id.rvClassify), open).performClick();
            Flow.click(edit.findViewById(R.id.ivImg));
            tap(R.id.tvCancel);
        }
        assertEquals(ClassifyManager.getInstance().getCollectList().get(1),
                Flow.text(edit.getWindow().getDecorView(), R.id.tvBookClassify));
        Flow.click(edit.findViewById(R.id.tvFileName));
        LocalNovelFileActivity files = Flow.started(LocalNovelFileActivity.class);
        Flow.row(files.findViewById(R.id.recyclerView), 0).performClick();
        Flow.giveBack(edit, files);
        Flow.click(edit.findViewById(R.id.tvBookResource));
        // Row 3 of the source dialog lets the user type a source, here "图书馆".
        Flow.row(ShadowDialog.getLatestDialog().findViewById(R.id.rvList), 3).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).setText("图书馆");
        tap(R.id.tvConfirm);
        assertEquals("图书馆", Flow.text(edit.getWindow().getDecorView(), R.id.tvBookResource));
        Flow.click(edit.findViewById(R.id.tvAdd));
        ReadBookBean saved = ReadBookRepository.getInstance().getCollectList().get(0);
        // After the save, page 3 of 4 and the typed source are stored, and the record count stays
        // 2 because the details screen does not change it.
        assertEquals("3/4|图书馆|2", saved.getBookReadCountPage() + "/" + saved.getBookTotalPage() + "|"
                + saved.getBookReSource() + "|" + saved.getRecordCount());
    }
}
