package flc.ast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.manager.CollectManager;

import repository.ReceiverRepository;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * blankj keeps the first test's Application and SharedPreferences in static fields; each test
 * starts from this test's Application and an empty store.
 */
public abstract class AppTest {
    @Before
    public void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
        CollectManager.getInstance().delAll();
        ReceiverRepository.getInstance().delAll();
    }
}
