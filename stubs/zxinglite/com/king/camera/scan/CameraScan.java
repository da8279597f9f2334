// Stand-in for camera-scan's com.king.camera.scan.CameraScan (ZXingLite's camera module and its
// CameraX dependencies are not served here): the scanner behind a scan screen. This host has no
// camera, so it holds the analyzer and the analyse switch but never reads a frame or reports a
// result.
package com.king.camera.scan;

import com.king.camera.scan.analyze.Analyzer;

/**
 * This stub is a concrete class made with new; camera-scan's CameraScan is abstract and is built
 * around a camera.
 */
public class CameraScan<T> {
    /** Intent extra under which a scan screen returns the scanned text. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private Analyzer<T> analyzer;
    private boolean analyzeImage = true;

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public Analyzer<T> getAnalyzer() {
        return analyzer;
    }

    /** Whether frames would be analysed; with no camera nothing is analysed either way. */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }
}
