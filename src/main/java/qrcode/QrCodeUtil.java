package qrcode;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

public class QrCodeUtil {

    /** A square QR code of the text, size pixels wide. */
    public static Bitmap createQrBitmap(String content, int size) {
        return CodeUtils.createQRCode(content, size);
    }
}
