/*
 * Activity that inflates one layout in onCreate. All its other methods stand alone, with no fields
 * or shared state, and fall into a few repeated shapes: static printers that ignore their
 * argument, getters returning a new Date, empty ten-step loops, reporters that compare successive
 * clock readings, and methods that always end by throwing an unchecked exception.
 */
package ao.chaoxu.lq.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import ao.chaoxu.lq.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * Ignores args, which may even be null, and prints the same line on every call; the four
     * printers below behave identically.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the wall-clock time of that call, to the millisecond;
     * getNowDate and getSystemDate do the same.
     */
    public Date getTodayDate() {
        return new Date();
    }

    /**
     * The clock is read three times: once into time, again in the if, and again in the else-if.
     * The first branch runs only if the wall clock was set back between the first two reads. Reads
     * of 1000, 1000, 1000 print the standing-still line, while 1000, 1000, 1001 print the forward
     * line, because the equality test uses the third read.
     */
    public void reportTimeDirection() {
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
     * Runs ten iterations with an empty body and changes no state; spinTwice, spinThrice and
     * spinRepeat are the same.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * Same three-read comparison as reportTimeDirection, with the same outcomes.
     */
    public void reportClockDrift() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    /**
     * Same three-read comparison as reportTimeDirection.
     */
    public void reportTimeFlow() {
        long timeTest = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the caller always receives a RuntimeException whose cause is a
     * checked Exception with message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires super.onCreate to be called; the layout is set only after it.
        super.onCreate(bundle);

        setContentView(R.layout.ic_ao_chaoxu_lq_ui_zxexid3_activity_yhhnej9);
    }

    public void failWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinRepeat() {
        for (int i = 0; i < 10; i = i + 1) {

        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same three-read comparison as reportTimeDirection; reportTimeStatus below repeats it again.
     */
    public void reportClockSkew() {
        long timeStamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeStatus() {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
