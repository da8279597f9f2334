// Stand-in for ZXingLite's com.king.zxing.analyze.QRCodeAnalyzer (ZXingLite's dependencies are not
// served here): the QR analyzer a scan screen creates from its DecodeConfig. Without a camera it
// is never given a frame; it keeps its settings.
package com.king.zxing.analyze;

import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig decodeConfig;

    public QRCodeAnalyzer(DecodeConfig decodeConfig) {
        this.decodeConfig = decodeConfig != null ? decodeConfig : new DecodeConfig();
    }

    public DecodeConfig getDecodeConfig() {
        return decodeConfig;
    }
}
