/*
 * Checks that the demo and sample screens build and show their title texts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import ao.chaoxu.lq.R;
import ao.chaoxu.lq.ui.demo.DemoActivity;
import ao.chaoxu.lq.ui.demo.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoScreenTest {

    @Test
    public void demoAndSampleScreensShowTheirLayouts() {
        // setup drives each screen through create, start and resume, so its layout is inflated
        // before the title view is looked up; this class does not extend AppTest.
        Activity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals("Demo", ((TextView) demo.findViewById(R.id.tvDemoTitle)).getText().toString());
        Activity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
        assertEquals("Sample", ((TextView) sample.findViewById(R.id.tvSampleTitle)).getText().toString());
    }
}
