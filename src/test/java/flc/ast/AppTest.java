/*
 * Base class for the Robolectric screen tests; its @Before runs ahead of each subclass's own
 * setup. It rebinds blankj's Utils first, because SPUtils and ClassifyManager read the application
 * from it, and only then clears the preferences, the last-tap time and each store in turn.
 */
package flc.ast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.manager.BaseCollectManager;
import flc.ast.manager.CollectManager;

import java.lang.reflect.Field;

import manager.BookHistoryManager;
import manager.ClassifyManager;
import manager.CollectBookManager;
import manager.ResourceManager;
import manager.StateManager;

import repository.ReadBookRepository;
import repository.ReadNoteRepository;
import repository.ReceiverRepository;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.utils.FastClickUtil;

/**
 * blankj keeps the first test's Application and SharedPreferences in static fields, and the
 * stores and the last-tap time are static; each test starts from this test's Application, empty
 * stores and no earlier tap.
 */
public abstract class AppTest {
    @Before
    public void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Passing true clears with a synchronous commit, so the wipe is finished before any store
        // reloads.
        SPUtils.getInstance().clear(true);
        try {
            Field lastClick = FastClickUtil.class.getDeclaredField("sLastClick");
            lastClick.setAccessible(true);
            lastClick.set(null, -500L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (Class<?> store : new Class<?>[]{CollectManager.class, ReceiverRepository.class, CollectBookManager.class,
                BookHistoryManager.class, ClassifyManager.class, ResourceManager.class, StateManager.class,
                ReadBookRepository.class, ReadNoteRepository.class}) {
            try {
                Field instance = store.getDeclaredField("sInstance");
                instance.setAccessible(true);
                ((BaseCollectManager<?>) store.getMethod("getInstance").invoke(null)).delAll();
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
