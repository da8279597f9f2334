// Stand-in for ZXingLite's com.king.zxing.BarcodeCameraScanActivity (ZXingLite's camera and view
// dependencies are not served here): the base of a barcode scan screen. This host has no camera:
// the screen shows a plain view saying so, builds its analyzer through createAnalyzer and hands it
// to a CameraScan that never reads a frame, so onScanResultCallback is never called; back closes
// the screen with no result.
package com.king.zxing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

public abstract class BarcodeCameraScanActivity extends AppCompatActivity {
    private final CameraScan<Result> cameraScan = new CameraScan<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ZXingLite's screen sets a layout with a camera preview and starts the camera here, but
        // this stub builds its own text view and starts nothing.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView message = new TextView(this);
        message.setText("No camera: scanning is not available");
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        root.addView(message, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        cameraScan.setAnalyzer(createAnalyzer());
    }

    /** The analyzer frames would go to. */
    @Nullable
    public abstract Analyzer<Result> createAnalyzer();

    /** Called with each decoded code; never called here, where no frame is read. */
    public abstract void onScanResultCallback(@NonNull AnalyzeResult<Result> result);

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }
}
