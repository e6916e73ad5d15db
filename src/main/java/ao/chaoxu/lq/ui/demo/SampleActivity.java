/*
 * Activity that inflates one layout in onCreate; everything else is an independent helper with no
 * fields or shared state, so the methods may run in any order. They repeat four shapes: getters
 * returning a new Date for the moment of the call, empty ten-step loops, reporters that compare
 * successive System.currentTimeMillis readings and print one of three lines, and methods that
 * always throw a RuntimeException wrapping a checked Exception.
 */
package ao.chaoxu.lq.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import ao.chaoxu.lq.R;

import java.util.Date;

public class SampleActivity extends Activity {

    /**
     * Ten iterations with an empty body; nothing is read or written, and the other pause methods
     * are identical.
     */
    public void pauseShort() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * The clock is read three times, and each test compares a fresh read against the first. The
     * first branch needs the wall clock to move back between reads. With reads of 2000, 2001,
     * 2001, the first test fails, the equality test compares 2001 with 2000 and fails, and the
     * forward line prints.
     */
    public void reportClockOrder() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockTrend() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is stored, so getStartDate and getEndDate called in turn differ only by the time
     * elapsed between the two calls.
     */
    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockPhase() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    /**
     * Same empty ten-step loop as pauseShort.
     */
    public void pauseMedium() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    public void pauseLong() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * Never returns normally: the caller always receives a RuntimeException whose cause is a
     * checked Exception with message "Failed".
     */
    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLaunchDate() {
        return new Date();
    }

    /**
     * Same wrapping as escalateFailure; signalFailure repeats it.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same three-read logic as reportClockOrder; the branch is picked by readings taken
     * microseconds apart, so repeated calls can print different lines.
     */
    public void reportClockJitter() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockState() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires super.onCreate to be called before the layout is set.
        super.onCreate(bundle);

        setContentView(R.layout.ic_ao_chaoxu_lq_ui_zxexid3_activity_yiddjx23);
    }

    public void pauseTiny() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockRate() {
        long timeMarker = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockDelta() {
        long currentTimestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read logic as reportClockOrder.
     */
    public void reportClockOffset() {
        long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void pauseBrief() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * Returns a new Date for the current moment, like the other Date getters here.
     */
    public Date getCreatedDate() {
        return new Date();
    }
}
