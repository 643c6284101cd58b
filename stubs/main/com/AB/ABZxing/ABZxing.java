// Stand-in for the ABZxing B4A library: asks the barcode scanner app for a barcode and raises
// <event>_barcodefound(text, format) with its answer.
package com.AB.ABZxing;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ABZxing {
    public static final String SCAN = "com.google.zxing.client.android.SCAN";

    public void ABGetBarcode(final BA ba, String eventName, String mode) {
        final String event = eventName.toLowerCase(BA.cul) + "_barcodefound";
        ba.startActivityForResult(new BA.IOnActivityResult() {
            public void ResultArrived(int resultCode, final Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null)
                    return;
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent2(null, true, event, false, data.getStringExtra("SCAN_RESULT"), data.getStringExtra("SCAN_RESULT_FORMAT"));
                    }
                });
            }
        }, new Intent(SCAN));
    }
}
