/*
 * Builds a bottom bar of tabs at runtime, one per page plus a last tab that opens SettingActivity,
 * and keeps one page visible in the container at a time. Tabs are added in the same order as
 * pages, so child i of the bar belongs to page i. showPage relies on this to move the tab
 * selection along with the visible page.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ao.chaoxu.lq.R;

import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.SentenceFragment;
import flc.ast.fragment.TransferFragment;
import flc.ast.fragment.homeClassify.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one page at a time above a bottom bar with one item per page and "mine".
 * Pages are switched with hide/show, so each page hears onHiddenChanged when it comes back.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Indexed like the first tabs of the bar; the mine tab has no page.
     */
    private final List<Fragment> mPages = new ArrayList<>();
    private ViewGroup mTabs;
    /**
     * Stays -1 until the first showPage, so that call hides nothing.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made anew below, so none is restored from a saved state.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        mTabs = findViewById(R.id.llTabs);
        addPage(new HomeFragment(), R.string.tab_shelf);
        addPage(new PoemFragment(), R.string.tab_poem);
        addPage(new SentenceFragment(), R.string.tab_sentence);
        addPage(new TransferFragment(), R.string.tab_transfer);
        addPage(new RecordFragment(), R.string.tab_record);
        // Added last, so it never shifts the index of a page tab.
        addTab(R.string.tab_mine, v -> clickMine());
        showPage(0);
    }

    private void addPage(Fragment page, int title) {
        // Read before the add, so the tab's listener keeps this page's own index.
        int index = mPages.size();
        mPages.add(page);
        addTab(title, v -> showPage(index));
    }

    private void addTab(int title, View.OnClickListener listener) {
        // Inflated without attaching, so the bar's layout params apply, then added by hand.
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_home_tab, mTabs, false);
        tab.setText(title);
        tab.setOnClickListener(listener);
        mTabs.addView(tab);
    }

    public void showPage(int index) {
        // Tapping the tab already shown does nothing.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mPages.get(mCurrent));
            mTabs.getChildAt(mCurrent).setSelected(false);
        }
        Fragment page = mPages.get(index);
        // A page is added to the container on its first visit and only shown after that, so its
        // view survives switching.
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.flContainer, page);
        }
        // Runs at once, so the page is in place before the tab is marked and mCurrent moves.
        transaction.commitNow();
        mTabs.getChildAt(index).setSelected(true);
        mCurrent = index;
    }

    public void clickMine() {
        startActivity(new Intent(this, SettingActivity.class));
    }
}
