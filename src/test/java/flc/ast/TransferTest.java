/*
 * Exercises the transfer page of HomeActivity against real files. setUp writes two small books
 * into the Books folder on external storage and sets valtaza.transfer.host to loopback, and
 * tearDown clears it. Each test builds a fresh home activity through transferPage, clicks through
 * the page and the activities it starts, and checks views, started intents, toasts, files on disk
 * and the ReceiverRepository singleton. The send-and-receive test runs both ends on this one
 * machine by feeding the sender's QR bitmap into the scanner's preview.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import ao.chaoxu.lq.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.bean.ReceiverBean;
import flc.ast.fragment.TransferFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import repository.ReceiverRepository;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTest extends AppTest {
    /**
     * Kept as bytes so the received copy can be compared byte for byte.
     */
    private final byte[] tale = "Once upon a time there was a book.".getBytes(StandardCharsets.UTF_8);
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Set in @Before, so it is in place before any activity is built.
        System.setProperty("valtaza.transfer.host", "127.0.0.1");
        File books = new File(Environment.getExternalStorageDirectory(), "Books");
        books.mkdirs();
        // Files.write creates the file or truncates an existing one, so each test starts from the
        // same content.
        Files.write(new File(books, "tale.txt").toPath(), tale);
        Files.write(new File(books, "poem.txt").toPath(), "Moonlight".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        System.clearProperty("valtaza.transfer.host");
    }

    /**
     * Builds a new HomeActivity on every call and keeps it in home; Flow.page picks the page by
     * its tab title.
     */
    private TransferFragment transferPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return Flow.page(home, R.string.tab_transfer);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Copies the ARGB pixels into ZXing's luminance source and binarizes them. decode throws if no
     * QR code is found, so a blank or unreadable bitmap fails the test.
     */
    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void pageAsksForAccessThenListsAndSelectsBooks() {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // With the app-op at MODE_DEFAULT and the permission not yet granted, the page should show
        // its access prompt.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_DEFAULT);
        TransferFragment page = transferPage();
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.tvOpenReq).getVisibility());
        // Granting before the prompt is clicked lets the page's access check pass, after which it
        // lists the two books written in setUp.
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        page.getView().findViewById(R.id.tvOpenReq).performClick();
        RecyclerView files = page.getView().findViewById(R.id.rvFileList);
        assertEquals(2, files.getAdapter().getItemCount());

        // Sending with nothing selected only shows a toast.
        page.getView().findViewById(R.id.llSend).performClick();
        assertEquals("请先选择要发送的书籍", Toasts.latest());
        Flow.row(files, 1).performClick();
        // Selecting a row also marks the send button selected, and a second click on the same row
        // clears both.
        assertTrue(Flow.row(files, 1).findViewById(R.id.ivSelector).isSelected());
        assertTrue(page.getView().findViewById(R.id.llSend).isSelected());
        Flow.row(files, 1).performClick();
        assertFalse(page.getView().findViewById(R.id.llSend).isSelected());
    }

    @Test
    public void sendByQrAndReceiveByScanOnThisMachine() throws Exception {
        // Granting the camera and media permissions up front keeps the scan screen from stopping
        // at a permission request.
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        TransferFragment page = transferPage();
        RecyclerView files = page.getView().findViewById(R.id.rvFileList);
        // The test does not fix the row order, so the row for tale.txt is found by its name.
        int taleRow = Flow.text(Flow.row(files, 0), R.id.tvName).equals("tale.txt") ? 0 : 1;
        Flow.row(files, taleRow).performClick();
        page.getView().findViewById(R.id.llSend).performClick();
        FileSendShowQrActivity send = Flow.started(FileSendShowQrActivity.class);
        // The shown service name ends with the device model with all whitespace removed.
        assertTrue(Flow.text(send.getWindow().getDecorView(), R.id.tvMyService).endsWith(Build.MODEL.replaceAll("\\s*", "")));
        Bitmap qr = ((BitmapDrawable) ((ImageView) send.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // The QR payload is this device's IPv4 address as NetworkUtils reports it.
        assertEquals(NetworkUtils.getIPAddress(true), decode(qr));

        page.getView().findViewById(R.id.ivReceiverFile).performClick();
        // Clicking the receive icon opens the scanner. showFrame on the preview then hands the QR
        // bitmap to its frame listener, as a camera frame would.
        FileScanQrActivity scan = Flow.started(FileScanQrActivity.class);
        ((PreviewView) scan.findViewById(R.id.previewView)).showFrame(qr);
        File received = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Received/tale.txt");
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // callbacks posted there can run. It stops as soon as a record is collected.
        for (int i = 0; i < 100 && ReceiverRepository.getInstance().getCollectList().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The received copy lands in Downloads/Received under the sent file's name.
        assertArrayEquals(tale, Files.readAllBytes(received.toPath()));
        ReceiverBean bean = ReceiverRepository.getInstance().getCollectList().get(0);
        assertEquals(received.getPath(), bean.getFilePath());
        // The date has a four-digit year, a two-digit month and day, then the hour and minute.
        assertTrue(bean.getReceiverDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Finishing a receive moves the scanner on to the record list.
        assertEquals(ReceiverRecordActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        // Uses all() rather than latest(): both ends toast on this machine, so the latest toast
        // alone would show only one of the two messages.
        assertTrue(Toasts.all().contains("接收完成"));
        assertTrue(Toasts.all().contains("发送完成"));
    }

    @Test
    public void receiveRecordOpensRenamesSharesAndDeletes() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Books/tale.txt");
        // Seeds the list with a record that points at a book in place, so no transfer is needed.
        ReceiverRepository.getInstance().add(new ReceiverBean("tale.txt", file.getPath(), "2026-12-01 10:00"));
        transferPage().getView().findViewById(R.id.ivRecord).performClick();
        ReceiverRecordActivity record = Flow.started(ReceiverRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rvList);
        assertEquals("tale.txt", Flow.text(Flow.row(list, 0), R.id.tvName));
        Flow.row(list, 0).performClick();
        // Clicking a row asks another app to view the file.
        Intent open = shadowOf(record).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());

        Flow.row(list, 0).findViewById(R.id.ivEdit).performClick();
        // ivEdit opens an options dialog, and tvRename then opens a second one, which becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) rename.findViewById(R.id.etName)).setText("story.txt");
        rename.findViewById(R.id.tvConfirm).performClick();
        // The new name shows in the row, on disk in the same folder and in the repository record.
        assertEquals("story.txt", Flow.text(Flow.row(list, 0), R.id.tvName));
        assertTrue(new File(file.getParent(), "story.txt").exists());
        assertEquals("story.txt", ReceiverRepository.getInstance().getCollectList().get(0).getFileName());

        Flow.row(list, 0).findViewById(R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOutPut).performClick();
        // The output option shares the file through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(record).getNextStartedActivity().getAction());

        Flow.row(list, 0).findViewById(R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        // Delete asks for confirmation, and once it is confirmed the list and the repository are
        // both empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ReceiverRepository.getInstance().getCollectList().isEmpty());
    }
}
