// Stand-in for camera-scan's com.king.camera.scan.AnalyzeResult (ZXingLite's camera module is not
// served here): one decoded result.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
