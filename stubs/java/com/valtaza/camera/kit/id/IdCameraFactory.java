/*
 * Stand-in for the maker's camera kit (com.valtaza.camera.kit): the camera is a device that is not
 * had here, so "taking" a photo gives one plain grey picture at once.
 */
package com.valtaza.camera.kit.id;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import camera.TakePhotoListener;

import java.util.Collections;

public class IdCameraFactory {

    public static void takeIdYyzz(Context context, TakePhotoListener listener) {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        listener.onResult(Collections.singletonList(photo));
    }
}
