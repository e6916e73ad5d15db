/*
 * Searches the user's collected books by name and shows the matches in a list, where each match
 * can be opened, edited, shared or deleted. A typed key goes through searchBook to searchBookList,
 * which filters CollectBookManager's collection and switches between the list and a no-data view.
 * A tap raises the book's click count, adds the book to history and launches the reader. A long
 * press opens BookInfoPopup, whose actions read the adapter item at the pressed position. onResume
 * reruns the current search so changes made elsewhere appear.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.valtaza.novelreader.read.bean.BookRecordBean;
import com.valtaza.novelreader.read.bean.CollBookBean;
import com.valtaza.novelreader.read.local.BookRepository;
import com.valtaza.novelreader.read.utils.RxUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.BookAllBookAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.popup.BookInfoPopup;
import flc.ast.popup.DeletePopup;

import util.BookPathUtil;

import java.util.ArrayList;
import java.util.List;


import subscriber.BookChapterSubscriber;

import manager.BookHistoryManager;
import manager.CollectBookManager;

import reader.BookReaderLauncher;

import converter.CollBookConverter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SearchBookActivity extends BaseAc<ActivitySearchBinding> {
        
    /**
     * Holds the current matches; popups and clicks look their book up here by adapter position.
     */
    public BookAllBookAdapter bookListAdapter;
        
    /**
     * 搜索书籍
     */
    private void searchBook() {
        // The key is trimmed first, so input of only spaces counts as empty and shows the tip
        // instead of searching.
        String key = mDataBinding.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            searchBookList(key);
        } else {
            ToastUtils.showShort(R.string.please_input_search_key_tips);
        }
    }
        
    /**
     * 搜索书籍列表
     *
     * @param key 关键字
     */
    private void searchBookList(String key) {
        // Matching is a case-sensitive substring test on the book name, over the collected books
        // only. For example, the key "Sea" matches "The Sea Wolf" but not "the sea".
        List<BookBean> collectList = CollectBookManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            List<BookBean> list = new ArrayList<>();
            for (BookBean collectBean : collectList) {
                if (collectBean.getBookName().contains(key)) {
                    list.add(collectBean);
                }
            }
            
            // An empty collection and a search with no hits both fall through to the no-data view.
            // In that case the adapter keeps its old rows, only hidden.
            if (!CollectionUtils.isEmpty(list)) {
                mDataBinding.notDataText.setVisibility(View.GONE);
                mDataBinding.list.setVisibility(View.VISIBLE);
                bookListAdapter.setList(list);
                return;
            }
        }
        
        mDataBinding.list.setVisibility(View.GONE);
        mDataBinding.notDataText.setVisibility(View.VISIBLE);
    }
        
    /**
     * A new popup is built on each long press. The position is captured, and each action reads the
     * adapter item again when it is tapped.
     */
    private void showBookInfoPopup(int position) {
        BookInfoPopup bookInfoPopup = new BookInfoPopup(mContext);
        bookInfoPopup.bookBean = bookListAdapter.getItem(position);
                
        bookInfoPopup.setListener(new BookInfoPopup.InfoListener() {
            @Override
            public void onDeleteBook() {
                // Delete asks for confirmation first.
                showDeletePopup(position);
            }
                        
            @Override
            public void onEditBook() {
                ManagerBookActivity.start(mContext, "", bookListAdapter.getItem(position));
            }
                        
            @Override
            public void onOpenFile() {
                // Opening from the popup goes through the chapter loader rather than
                // BookReaderLauncher. The path becomes a CollBookBean and its saved reading record
                // is fetched by id. The chapters are then loaded through Rx, and
                // BookChapterSubscriber receives them along with the record and position.
                CollBookBean collBookBean = CollBookConverter.convert(BookPathUtil.toPath(bookListAdapter.getItem(position).getBookPath()));
                BookRecordBean bookRecordBean = BookRepository.getInstance().getBookRecord(collBookBean.get_id());
                BookRepository.getInstance().getBookChaptersInRx(collBookBean.get_id()).compose(RxUtils::toSimpleSingle).subscribe(new BookChapterSubscriber(SearchBookActivity.this, bookRecordBean, position));
            }
                        
            @Override
            public void onPathCopy() {
                IntentUtil.shareFile(mContext, bookListAdapter.getItem(position).getBookPath());
            }
        });
                
        // A tap outside closes the info popup, and the popup is destroyed on dismiss, so each long
        // press builds a fresh one.
        new XPopup.Builder(mContext)
        .dismissOnTouchOutside(true)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asCustom(bookInfoPopup)
        .show();
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }
    
    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ev5Container);
        getStartEvent1(mDataBinding.ev1Container);
        mDataBinding.backButton.setOnClickListener(this);
        // The keyboard's search action runs the same search as the button. True is returned for
        // every action, so the editor handles none itself.
        mDataBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBook();
                }
                return true;
            }
        });
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        bookListAdapter = new BookAllBookAdapter();
        mDataBinding.list.setAdapter(bookListAdapter);
        bookListAdapter.setOnItemClickListener(this);
        bookListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showBookInfoPopup(position);
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            }
        });
    }
    
    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown search runs again on return, so edits and opens made on other screens show.
        String key = mDataBinding.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            searchBookList(key);
        }
    }
    
    @Override
    public void onClickCallback(View view) {
        // Only the view with id ivSearch starts a search here; other clicks are ignored.
        if (view.getId() == R.id.ivSearch) {
            searchBook();
        }
    }
    
    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the last one are dropped before any handling, back
        // included. Other ids go on to the base class.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
        
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opening a book records it. With a click count of 4, a copy with 5 replaces the bean in
        // the collection. The book is then added to history and opened in the reader from its
        // path.
        if (adapter instanceof BookAllBookAdapter) {
            BookBean bookBean = bookListAdapter.getItem(position);
            int clickCount = bookBean.getClickCount() + 1;
            // The copy gets the new count after construction; the adapter holds the original bean
            // until the search runs again on return.
            BookBean newBookBean = new BookBean(bookBean.getBookId(), bookBean.getBookName(), bookBean.getBookClassify(),
                bookBean.getBookCover(), bookBean.getBookAuthor(), bookBean.getBookPath(), bookBean.getBookReSource());
            newBookBean.setClickCount(clickCount);
            CollectBookManager.getInstance().updateCollect(bookBean, newBookBean);
                        
            // History receives the adapter's bean, which still carries the old count.
            BookHistoryManager.getInstance().add(bookListAdapter.getItem(position));
            BookReaderLauncher.launch(mContext, BookPathUtil.toPath(bookListAdapter.getItem(position).getBookPath()));
        }
    }
    
    /**
     * The confirm dialog can't be closed by tapping outside, so deletion needs an explicit answer.
     * On confirm the book leaves the collection and then its row leaves the adapter, keeping the
     * store and the list in step.
     */
    private void showDeletePopup(int position) {
        DeletePopup deletePopup = new DeletePopup(mContext);
        deletePopup.setListener(new DeletePopup.DeleteListener() {
            @Override
            public void onConfirmDelete() {
                CollectBookManager.getInstance().del(bookListAdapter.getItem(position));
                bookListAdapter.remove(position);
                ToastUtils.showShort(R.string.delete_success_tips);
            }
        });
        new XPopup.Builder(mContext)
        .dismissOnTouchOutside(false)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asCustom(deletePopup)
        .show();
    }
}
