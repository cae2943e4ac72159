/*
 * Scans a QR code with the camera and returns its text to the calling activity as a result.
 * onCreate asks for the camera permission, and only the granted path builds the scanner in
 * startScanner. The permissionGranted flag is what lets onResume, onPause and a tap on the view
 * touch that scanner. A decoded code ends the activity with RESULT_OK and the text stored under
 * the "qrcode" extra.
 */
package com.ss.schoolapp.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blog.eduglobal.R;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class QRCodeActivity extends AppCompatActivity {

    /**
     * Null until the camera permission is granted, so every use of it is guarded by
     * permissionGranted.
     */
    private CodeScanner scanner;
    private CodeScannerView scannerView;

    /**
     * Set true only in the grant callback, just before startScanner creates the scanner.
     */
    boolean permissionGranted=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        scannerView = findViewById(R.id.scanner_view);

        Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                permissionGranted=true;
                startScanner();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                if(response.isPermanentlyDenied()) permissionGranted=false;
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the request at once instead of showing an explanation first, so the
                // system permission dialog still appears.
                token.continuePermissionRequest();
            }
        }).check();

        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner only exists once the camera permission was granted
                if(permissionGranted)
                    scanner.startPreview();
            }
        });


    }

    private void startScanner(){

        scanner = new CodeScanner(this,scannerView);
        scanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(Result result) {
                // Posted to the UI thread so the toast, the result and finish all happen there,
                // whatever thread delivers the decode.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(QRCodeActivity.this,result.getText(),Toast.LENGTH_SHORT).show();
                        Intent i=new Intent();
                        i.putExtra("qrcode",result.getText());
                        setResult(RESULT_OK,i);
                        finish();

                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        // Releases the camera when the activity leaves the foreground; onResume starts the preview
        // again.
        if(permissionGranted)
            scanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(permissionGranted)
            scanner.startPreview();
    }
}
