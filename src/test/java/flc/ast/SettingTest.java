/*
 * Robolectric test that the last home tab opens settings and that the settings switch keeps its
 * state across screens. The switch is tapped once, its toast is checked, and a second settings
 * screen built from the same intent must show the flipped state, so the choice is saved and not
 * held only by the first screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import ao.chaoxu.lq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppTest {

    @Test
    public void mineOpensSettingsWhoseSwitchIsKept() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.llTabs);
        // The last child of the tab row opens the settings screen.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The starting state is read rather than assumed, so the test passes whichever way the
        // switch was left.
        boolean before = setting.findViewById(R.id.ivSwitch).isSelected();
        setting.findViewById(R.id.ivSwitch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, setting.findViewById(R.id.ivSwitch).isSelected());
        // The toast names the new state: closed if the switch was on before, opened if it was off.
        assertEquals(setting.getString(before ? R.string.more_pr_closed : R.string.more_pr_opened),
                Toasts.latest());
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());

        // A new instance built from the same intent must read the saved state.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals(!before, again.findViewById(R.id.ivSwitch).isSelected());
    }
}
