/*
 * Finds the launcher activity through the package manager rather than naming a class, so it
 * follows whatever the manifest marks as launcher. Every tab but the last is clicked in place and
 * captured. The last tab starts another activity, which Robolectric only records, so its intent is
 * read back and built by hand. save idles the main looper before each capture, so work a click
 * posted has run before drawing.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ao.chaoxu.lq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): opens the manifest's launcher activity, shows each
 * page of its bottom bar and the "mine" screen, and writes a PNG of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume and makes the window visible, so the tab bar is
        // laid out before it is clicked.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup tabs = home.findViewById(R.id.llTabs);
        // Stops one short because the last child opens a separate screen rather than switching the
        // page.
        for (int i = 0; i < tabs.getChildCount() - 1; i++) {
            tabs.getChildAt(i).performClick();
            save(home, "page" + i);
        }
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        Activity setting = Robolectric.buildActivity(
                Class.forName(mine.getComponent().getClassName()).asSubclass(Activity.class), mine).setup().get();
        save(setting, "mine");
    }

    static void save(Activity activity, String name) throws IOException {
        // Advances the paused main looper by three seconds of fake time, so posts delayed by less
        // than that run before the view is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = activity.getWindow().getDecorView();
        // 720×1280 px is the 360×640 dp screen of the Config qualifiers at xhdpi's scale factor of
        // 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png"));
    }
}
