package com.weltetor.sdk.views;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.a_2;
import com.king.zxing.b_2;

import v9.c;

public class WelteTorSdkActivity extends BarcodeCameraScanActivity {
    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        a_2 zxingScanImageParams = new a_2();
        zxingScanImageParams.p(b_2.c)
        .o(false)
        .m(0.8f)
        .n(0)
        .l(0);
        return new c(zxingScanImageParams);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        getCameraScan().setAnalyzeImage(false);
        Intent intent = new Intent();
        System.out.println("扫码结果："+result.getResult().getText());
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
