/*
 * Robolectric tests for the sentence tab, which shows today's date and a stack of word cards. The
 * first test rebuilds the expected day, weekday and lunar date from the system clock and ICU's
 * Chinese calendar. The card tests drag or tap the top card and count the adapter's items, which
 * drop by one per removed card. The last test opens the reading overlay over the window and closes
 * it again. The helpers move the main looper forward in virtual time so the card animations finish
 * before each assertion.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.icu.util.ChineseCalendar;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import flc.ast.fragment.SentenceFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentenceTest extends AppTest {
    /**
     * Lunar month names indexed by ChineseCalendar.MONTH, which is zero-based, so index 0 is the
     * first month.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "腊"};
    /**
     * Lunar day names; the test reads them at DAY_OF_MONTH minus 1, because that field starts at
     * 1.
     */
    private static final String[] DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "廿十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "卅十"};
    private HomeActivity home;

    /**
     * Builds a fresh home activity, switches to the sentence tab and lets its startup work settle.
     */
    private SentenceFragment sentencePage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SentenceFragment page = Flow.page(home, R.string.tab_sentence);
        settle();
        return page;
    }

    /**
     * Advances the main looper by one second of virtual time, long enough for the card animations
     * to finish.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Word on the card at adapter position 0, the card on top of the stack.
     */
    private static String topWord(RecyclerView cards) {
        return Flow.text(cards.findViewHolderForAdapterPosition(0).itemView, R.id.tvTitle);
    }

    /**
     * Sends a horizontal drag: a down event, ten moves at even steps 10 ms apart, and an up at 120
     * ms, then lets the card's release animation finish.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Step 5 of a drag from 100 to 300 lands at 100 + 200 * 5 / 10 = 200.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, toX, y, 0));
        settle();
    }

    @Test
    public void pageShowsTodaysDayWeekdayAndLunarDate() {
        SentenceFragment page = sentencePage();
        View root = page.getView();
        Date now = new Date();
        assertEquals(new SimpleDateFormat("dd").format(now), Flow.text(root, R.id.tvTime));
        assertEquals(new SimpleDateFormat("E", Locale.CHINA).format(now), Flow.text(root, R.id.tvTimeWeek));
        ChineseCalendar lunar = new ChineseCalendar(now);
        // A leap month gets the "闰" prefix before the month name.
        String month = (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[lunar.get(ChineseCalendar.MONTH)];
        assertEquals(month + "月" + DAYS[lunar.get(ChineseCalendar.DAY_OF_MONTH) - 1], Flow.text(root, R.id.tvData));
    }

    /**
     * A right swipe, a left swipe and the next button each remove exactly one card from the
     * adapter.
     */
    @Test
    public void swipingOrNextTakesTheTopCardAway() {
        SentenceFragment page = sentencePage();
        RecyclerView cards = page.getView().findViewById(R.id.rcvSentence);
        int count = cards.getAdapter().getItemCount();
        // The stack starts with at least 30 cards, so three removals still leave a top card.
        assertTrue(count >= 30);
        String first = topWord(cards);
        assertEquals(page.sentenceAdapter.getItem(0).getExplanation(),
                Flow.text(cards.findViewHolderForAdapterPosition(0).itemView, R.id.tvContent));

        int y = cards.getHeight() / 2;
        // Dragging from the middle to one and a half widths moves the card off the right edge.
        drag(cards, cards.getWidth() / 2f, cards.getWidth() * 1.5f, y);
        assertEquals(count - 1, cards.getAdapter().getItemCount());
        String second = topWord(cards);
        assertNotEquals(first, second);

        // Dragging to minus half a width moves the card off the left edge.
        drag(cards, cards.getWidth() / 2f, -cards.getWidth() / 2f, y);
        assertEquals(count - 2, cards.getAdapter().getItemCount());

        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivNext).performClick();
        // The next button starts the swipe animator, and the card is removed only after settle
        // lets it finish.
        assertTrue(page.cardCallback.swipeAnimator.isStarted());
        settle();
        assertEquals(count - 3, cards.getAdapter().getItemCount());
        // The top card matches adapter item 0, so swiped cards are taken out of the adapter and do
        // not just move out of view.
        assertEquals(page.sentenceAdapter.getItem(0).getWord(), topWord(cards));
    }

    @Test
    public void readOpensTheOverlayAndCloseReturns() {
        SentenceFragment page = sentencePage();
        RecyclerView cards = page.getView().findViewById(R.id.rcvSentence);
        String word = topWord(cards);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRead).performClick();
        // The overlay is added to the window's decor view, above the whole activity.
        View overlay = page.mSentenceInDecor;
        assertEquals(home.getWindow().getDecorView(), overlay.getParent());
        // The cards' grandparent has moved into the overlay's container, so the card view is moved
        // and not copied.
        assertEquals(overlay.findViewById(R.id.flVideoContainer), ((View) cards.getParent()).getParent());
        assertEquals(word, Flow.text(overlay, R.id.tvDetailTitle));
        assertEquals(page.sentenceAdapter.getItem(0).getExplanation(), Flow.text(overlay, R.id.tvDetailContent));
        // The overlay shows the same lunar date as the page header.
        assertEquals(Flow.text(page.getView(), R.id.tvData), Flow.text(overlay, R.id.tvDetailTime));

        overlay.findViewById(R.id.ivToNormal).performClick();
        assertNull(overlay.getParent());
        // Closing detaches the overlay and puts the card view back into the page.
        assertTrue(page.getView().findViewById(R.id.cvVideo).getParent() != null);
    }
}
