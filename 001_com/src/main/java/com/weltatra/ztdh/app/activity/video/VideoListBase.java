/*
 * Declares an empty abstract base type with no members.
 */
package com.weltatra.ztdh.app.activity.video;

public abstract class VideoListBase {
}
