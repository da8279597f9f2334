// Stand-in for camera-scan's com.king.camera.scan.analyze.Analyzer (ZXingLite's camera module and
// its CameraX dependencies are not served here): what turns camera frames into results of type T.
// The stand-in has no camera, so no frame ever reaches an analyzer.
package com.king.camera.scan.analyze;

/**
 * No method is declared in this stub; camera-scan's Analyzer declares analyze, which takes a
 * camera frame and a result listener.
 */
public interface Analyzer<T> {
}
