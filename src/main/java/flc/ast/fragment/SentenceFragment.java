/*
 * Shows a date header (day of month, Chinese lunar month and day, weekday) above a swipeable card
 * stack of randomly drawn idioms. initView puts SentenceAdapter in a RecyclerView laid out by
 * CardLayoutManager and driven by an ItemTouchHelper with CardItemTouchHelperCallback. initData,
 * which runs again each time the fragment is shown, fills the header through getTime and the cards
 * through getIdiom, which samples with randomTopic. A tap on a card's ivNext plays a scripted left
 * swipe through the callback's shared swipeAnimator. ivRead moves the cvVideo view into a
 * full-screen overlay on the window's decor view, and toNormal undoes that.
 */
package flc.ast.fragment;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.adapter.SentenceAdapter;
import flc.ast.cardswipelayout.CardItemTouchHelperCallback;
import flc.ast.cardswipelayout.CardLayoutManager;
import flc.ast.cardswipelayout.CardRecyclerView;
import flc.ast.cardswipelayout.ResultCallback;
import flc.ast.cardswipelayout.SwipeEndListener;
import flc.ast.cardswipelayout.SwipeUpdateListener;
import flc.ast.databinding.FragmentSentenceBinding;
import flc.ast.utils.LunarCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 好句子fragment
 */
public class SentenceFragment extends BaseNoModelFragment<FragmentSentenceBinding> {

    /**
     * Parent that held cvVideo before toFull moved it; toNormal puts the view back here.
     */
    public ViewGroup mSentenceParentInItem;
    public SentenceAdapter sentenceAdapter;
    /**
     * Page number passed to IdiomDbHelper; the card list is replaced rather than only appended
     * only while this is 1.
     */
    public int page = 1;
    public CardItemTouchHelperCallback cardCallback;
    /**
     * Full-screen overlay, inflated lazily on the first toFull and reused afterwards.
     */
    public ViewGroup mSentenceInDecor;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sentence;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.ffBg);
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        sentenceAdapter = new SentenceAdapter();
        mDataBinding.rcvSentence.setAdapter(sentenceAdapter);
        sentenceAdapter.addChildClickViewIds(R.id.ivRead, R.id.ivPre, R.id.ivNext);
        sentenceAdapter.setOnItemChildClickListener(this);

        // The callback gets the recycler, its adapter and the adapter's data list, so swipes act
        // on the same items the adapter shows.
        cardCallback = new CardItemTouchHelperCallback(mDataBinding.rcvSentence, mDataBinding.rcvSentence.getAdapter(), sentenceAdapter.getData());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(cardCallback);
        // The touch helper is created first because the layout manager takes it, and it is
        // attached to the recycler only after the layout manager is set.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(mDataBinding.rcvSentence, itemTouchHelper);
        mDataBinding.rcvSentence.setLayoutManager(cardLayoutManager);
        itemTouchHelper.attachToRecyclerView(mDataBinding.rcvSentence);

        cardCallback.listener = new ResultCallback<Idiom>() {
        };
    }

    @Override
    public void initData() {
        getTime();
        getIdiom();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Showing the fragment again recomputes the header and draws a new random set of
            // cards.
            initData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivRead:
                toFull(sentenceAdapter.getItem(position).getWord(), sentenceAdapter.getItem(position).getExplanation());
                break;
            case R.id.ivNext: {
                // 手动播放顶部卡片向左滑出的动画
                ValueAnimator swipeAnimator = cardCallback.swipeAnimator;
                // A new swipe starts only if none exists or the previous one is no longer started,
                // so taps during a running swipe are ignored.
                if (swipeAnimator == null || !swipeAnimator.isStarted()) {
                    CardRecyclerView recyclerView = cardCallback.recyclerView;
                    Canvas canvas = recyclerView.getCanvas();
                    // The top card is adapter position 0; if it has no bound view holder yet, the
                    // tap does nothing.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        // The end value uses integer division before becoming a float: a width of
                        // 1081 gives -540, so the card travels half the width to the left over 300
                        // ms.
                        cardCallback.swipeAnimator = ValueAnimator.ofFloat(0.0F, -recyclerView.getWidth() / 2);
                        cardCallback.swipeAnimator.setDuration(300L);
                        // A null interpolator on ValueAnimator means linear interpolation.
                        cardCallback.swipeAnimator.setInterpolator(null);
                        cardCallback.swipeAnimator.addUpdateListener(new SwipeUpdateListener(cardCallback, canvas, recyclerView, holder));
                        // The end listener is given ItemTouchHelper.LEFT, so finishing the
                        // animation is handled as a leftward swipe of this holder.
                        cardCallback.swipeAnimator.addListener(new SwipeEndListener(cardCallback, holder, ItemTouchHelper.LEFT, recyclerView));
                        cardCallback.swipeAnimator.start();
                    }
                }
                break;
            }
        }
    }

    public final void getIdiom() {
        IdiomDbHelper.getByPage(page, 8000, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idiomList) {
                // On page 1 the first draw replaces the list and a second independent draw is
                // appended, giving 60 cards; an idiom can appear in both draws.
                if (page == 1) {
                    List<Idiom> idiomList0 = randomTopic(idiomList, 30);
                    sentenceAdapter.setList(idiomList0);
                }
                List<Idiom> idiomList1 = randomTopic(idiomList, 30);
                sentenceAdapter.addData(idiomList1);
            }
        });
    }

    /**
     * 获取随机数
     *
     * @param datas 原数据
     * @param size  数量
     */
    public static <E> List<E> randomTopic(List<E> datas, int size) {
        // 在从start到end之间生成count个不重复的数字
        int[] temps = new int[size];
        // Starts all zeros; a slot becomes -1 once its index has been picked.
        int[] src = new int[datas.size()];
        int end = datas.size();
        int count = size;
        int gen;
        for (int i = 0; i < count; i++) {
            // gen is a rank among the end - i indices not yet picked; with 5 items, if index 3 was
            // taken and gen is 3, the scan below skips slot 3 and picks index 4.
            gen = (int) (Math.random() * (end - i));// 在start到end-i-1-start之间获取随机数
            // j counts unpicked slots seen so far, so the loop stops at the gen-th unpicked index,
            // which keeps picks distinct while size is at most datas.size().
            for (int j = -1, k = 0; k < src.length; k++) {
                if (src[k] != -1) {
                    j++;
                }
                if (j == gen) {
                    src[k] = -1;
                    temps[i] = k;
                    break;
                }
            }
        }
        // Results follow draw order, not source order.
        List<E> newDatas = new ArrayList<>();
        for (int temp : temps) {
            newDatas.add(datas.get(temp));
        }
        return newDatas;
    }

    /**
     * Converts today's date to a lunar month and day by counting days from a fixed base date
     * through per-year and per-month lengths taken from LunarCalendar.lunarInfo. It then writes
     * the lunar label to tvData, the day of month to tvTime and the weekday to tvTimeWeek.
     */
    private void getTime() {
        LunarCalendar ld = new LunarCalendar();

        // The "yyyy-MM-dd" string is split into year, month and day parts that are reused below.
        String date = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd");
        String[] str = date.split("-");
        // Holds the Gregorian year read from the date string.
        int lunarYear = Integer.parseInt(str[0]);//今年
        String yearAnimal = LunarCalendar.zodiacAnimals[(lunarYear - 4) % 12];
        int yearOffset = lunarYear - 1900;
        int ganZhiIndex = yearOffset + 36;
        String yearGan = LunarCalendar.heavenlyStems[ganZhiIndex % 10];
        String yearZhi = LunarCalendar.earthlyBranches[ganZhiIndex % 12];
        Date baseDate = null;
        Date today;
        try {
            baseDate = LunarCalendar.chineseDateFormat.parse("1900年1月31日");
            today = LunarCalendar.solarDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            today = null;
        }
        // Dividing by 86400000, the milliseconds in a day, gives the whole days elapsed since the
        // base date.
        int offset = (int) ((today.getTime() - baseDate.getTime()) / 86400000L);
        int iYear, i, iLeap;
        int daysOfYear = 0;
        // Subtracts whole lunar years until the remaining day count is used up; iYear ends one
        // past the year that overshot.
        for (iYear = 1900; iYear < 10000 && offset > 0; iYear++) {
            daysOfYear = 348;
            // The twelve bits from 0x8000 down to 0x10 each add one day to a 29-day base month, so
            // a year with seven set bits has 348 + 7 = 355 days before leap-month days are added.
            for (i = 0x8000; i > 0x8; i >>= 1) {
                daysOfYear += (LunarCalendar.lunarInfo[iYear - 1900] & i) != 0 ? 1 : 0;
            }
            daysOfYear += ld.leapDays(iYear);
            offset -= daysOfYear;
        }
        // A negative remainder means the last year overshot, so its length is added back and the
        // year steps back one.
        if (offset < 0) {
            offset += daysOfYear;
            iYear--;
        }
        String lunarY = iYear + "";
        int dayYear1 = Integer.parseInt("" + lunarY.charAt(0));
        int dayYear2 = Integer.parseInt("" + lunarY.charAt(1));
        int dayYear3 = Integer.parseInt("" + lunarY.charAt(2));
        int dayYear4 = Integer.parseInt("" + lunarY.charAt(3));
        String dyear = LunarCalendar.digits[dayYear1] + LunarCalendar.digits[dayYear2] + LunarCalendar.digits[dayYear3] + LunarCalendar.digits[dayYear4];
        // The low four bits give the leap month's number, with 0 meaning the year has no leap
        // month.
        iLeap = (int) (LunarCalendar.lunarInfo[iYear - 1900] & 0xf);
        boolean isLeap = false;
        int daysOfMonth = 0;
        for (i = 1; i < 13 && offset > 0; i++) {
            //闰月
            if (iLeap > 0 && i == (iLeap + 1) && !isLeap) {
                // Stepping i back makes the loop count month iLeap a second time as the leap
                // month, with leapDays length; isLeap is cleared after the regular month iLeap + 1
                // is counted.
                --i;
                isLeap = true;
                daysOfMonth = ld.leapDays(iYear);
            } else {
                // Month i is read from bit 0x10000 >> i, so month 1 uses 0x8000 and month 12 uses
                // 0x10; a set bit means 30 days, otherwise 29.
                daysOfMonth = (LunarCalendar.lunarInfo[iYear - 1900] & (0x10000 >> i)) != 0 ? 30 : 29;
            }
            offset -= daysOfMonth;
            if (isLeap && i == (iLeap + 1))
                isLeap = false;
        }
        // Landing exactly on zero at the month after the leap month flips isLeap and adjusts i so
        // that the boundary month is labelled correctly.
        if (offset == 0 && iLeap > 0 && i == iLeap + 1) {
            if (isLeap) {
                isLeap = false;
            } else {
                isLeap = true;
                --i;
            }
        }
        // As with years, an overshoot restores the last month's days and steps the month back one.
        if (offset < 0) {
            offset += daysOfMonth;
            --i;
        }
        // The first and twelfth months get their special names, and a leap month is prefixed with
        // the leap marker.
        ld.lunarMonth = LunarCalendar.monthNames[i - 1];
        if ("一".equals(ld.lunarMonth)) ld.lunarMonth = "正";
        if ("十二".equals(ld.lunarMonth)) ld.lunarMonth = "腊";
        if (isLeap) ld.lunarMonth = "闰" + ld.lunarMonth;
        // offset is now the zero-based day within the month, so adding one gives the day number.
        offset += 1;
        // shi is the units digit minus one, with whole tens mapped to index 9: day 15 gives 4, day
        // 20 gives 9.
        int shi = (offset % 10 == 0) ? 9 : ((offset % 10) - 1);
        // Days past 30 get an empty label and day 10 has a fixed label; otherwise the tens prefix
        // from dayTens is joined to the units name, so day 23 uses dayTens[2] and monthNames[2].
        if (offset > 30) {
            ld.lunarDay2 = "";
        } else if (offset == 10) {
            ld.lunarDay2 = "初十";
        } else
            ld.lunarDay2 = LunarCalendar.dayTens[(int) offset / 10] + LunarCalendar.monthNames[shi];
        //创建月份
        int month = Integer.parseInt(str[1]);
        int day = Integer.parseInt(str[2]);
        // Each Gregorian month is checked against two solar terms, indices 2(month-1) and
        // 2(month-1)+1, so March checks 4 and 5; other days get an empty term.
        if (day == ld.termDay(lunarYear, 2 * (month - 1))) {
            ld.lunarTerm = LunarCalendar.solarTerms[2 * (month - 1)];

        } else if (day == ld.termDay(lunarYear, 2 * (month - 1) + 1)) {
            ld.lunarTerm = LunarCalendar.solarTerms[2 * (month - 1) + 1];

        } else {
            ld.lunarTerm = "";
        }
        for (int j = 0; j < LunarCalendar.festivals.length; j++) {
            String cc = LunarCalendar.festivals[j].split(" ")[0];
            String aa = LunarCalendar.festivals[j].split(" ")[1];
            String bb = str[1] + str[2];
            if (cc.trim().equals(bb.trim())) {
                break;
            }
        }
        if ((month == 5 || month == 6) && (month == 5 && day >= 8 && day <= 14) || (month == 6 && day >= 15 && day <= 21)) {
            Calendar cal = Calendar.getInstance();
            cal.set(lunarYear, month - 1, 1);
            int week = cal.get(Calendar.DAY_OF_WEEK);
        }

        int a = yearOffset % 19;
        int b = yearOffset / 4;
        int c = (4 + 11 * a - (1 + 7 * a) / 19) % 29;
        int d = 25 - c - (yearOffset + b + 31 - c) % 7;
        int easterMonth = 0;
        int easterDay = 0;
        StringBuilder sb = new StringBuilder();
        if (d > 0) {
            easterMonth = 4;
            easterDay = d;
            sb.append(lunarYear).append("-").append(easterMonth).append("-").append(easterDay);
        } else {
            easterMonth = 3;
            easterDay = 31 + d;
            sb.append(lunarYear).append("-").append(easterMonth).append("-").append(easterDay);
        }
        String s1 = lunarYear + "-" + month + "-" + day;
        s1.equals(sb.toString());

        if (month == 11 && (month == 11 && day >= 19 && day <= 28)) {

            Calendar cal = Calendar.getInstance();
            cal.set(lunarYear, month - 1, 1);
            int week = cal.get(Calendar.DAY_OF_WEEK);
        }
        for (int m = 0; m < LunarCalendar.solarFestivals.length && !isLeap; m++) {
            String cc = LunarCalendar.solarFestivals[m].split(" ")[0];
            String aa = LunarCalendar.solarFestivals[m].split(" ")[1];
            {
                String s2 = i + "";
                String s3 = offset + "";

                if (i < 10) s2 = "0" + i;
                if (offset < 10) s3 = "0" + offset;
                String dd = s2 + s3;
                if (("12".equals(s2) && ((daysOfMonth == 29 && offset == 29) || (daysOfMonth == 30 && offset == 30)))) {
                    break;
                }
                if (cc.trim().equals(dd.trim())) {
                    break;
                }
            }

        }
        "清明".equals(ld.lunarTerm);
        // The lunar label shown here is later copied by toFull into the overlay's time field.
        mDataBinding.tvData.setText(ld.lunarMonth + "月" + ld.lunarDay2);//农历日期
        // Characters from index 8 of "yyyy-MM-dd" are the two-digit day of the month.
        String ri = date.substring(8);
        mDataBinding.tvTime.setText(ri);

        long time = System.currentTimeMillis();
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date(time);
        String t = format.format(date2);
        DateFormat formatTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = formatTime.parse(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The "E" pattern with Locale.CHINA formats the current time as a short Chinese weekday
        // name.
        SimpleDateFormat format0 = new SimpleDateFormat("E", Locale.CHINA);//E代表星期几 a代表上午下午
        String timeString = format0.format(date1);
        mDataBinding.tvTimeWeek.setText(timeString);

    }

    private void toFull(String title, String content) {
        // The view must be removed from its current parent first, since adding a View that still
        // has a parent throws IllegalStateException.
        mSentenceParentInItem = (ViewGroup) mDataBinding.cvVideo.getParent();
        if (mSentenceParentInItem != null) {
            mSentenceParentInItem.removeView(mDataBinding.cvVideo);
        }

        ViewGroup mDecorView = (ViewGroup) getActivity().getWindow().getDecorView();

        if (mSentenceInDecor == null) {
            // Inflated with a null root, and its close button is wired to toNormal only once, at
            // creation.
            mSentenceInDecor = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_full_image, null);
            mSentenceInDecor.findViewById(R.id.ivToNormal).setOnClickListener(view -> toNormal());
        }

        // The reused overlay is detached from any earlier parent before being added to the decor
        // view again.
        if (mSentenceInDecor.getParent() != null) {
            ((ViewGroup) mSentenceInDecor.getParent()).removeView(mSentenceInDecor);
        }

        ViewGroup flVideoContainer = mSentenceInDecor.findViewById(R.id.flVideoContainer);
        flVideoContainer.addView(mDataBinding.cvVideo);
        // The overlay goes on top of the whole window, then is filled with the idiom word, its
        // explanation and the lunar date text from tvData.
        mDecorView.addView(mSentenceInDecor);
        ((TextView) mSentenceInDecor.findViewById(R.id.tvDetailTitle)).setText(title);
        ((TextView) mSentenceInDecor.findViewById(R.id.tvDetailContent)).setText(content);
        ((TextView) mSentenceInDecor.findViewById(R.id.tvDetailTime)).setText(mDataBinding.tvData.getText().toString().trim());
    }

    private void toNormal() {
        // Reverses toFull: removes the overlay, takes cvVideo out of flVideoContainer and appends
        // it back to the remembered parent, at the end of that parent's children.
        ViewGroup mDecorView = (ViewGroup) getActivity().getWindow().getDecorView();
        mDecorView.removeView(mSentenceInDecor);
        ((ViewGroup) mDataBinding.cvVideo.getParent()).removeView(mDataBinding.cvVideo);
        if (mSentenceParentInItem != null) {
            mSentenceParentInItem.addView(mDataBinding.cvVideo);
        }
    }
}
