/*
 * Drops clicks that arrive within 1200 ms of the last accepted one, before they reach
 * onDebouncedClick.
 */
package app.util;

import android.view.View;

/**
 * 防抖动点击监听器
 * 用于防止用户在短时间内重复点击按钮，提高UI交互的稳定性
 * 通过记录上次点击时间来判断是否应该处理当前点击事件
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    /**
     * 点击事件处理方法
     * 判断当前时间与上次点击时间的差值，只有超过阈值才会触发实际的点击处理逻辑
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // lastClickTime starts at 0, so the first click passes; a click 1200 ms after the last
        // accepted one is dropped, and one at 1201 ms passes.
        if (System.currentTimeMillis() - lastClickTime > 1200) {
            lastClickTime = System.currentTimeMillis();
            onDebouncedClick(v);
        }
    }

    /**
     * 抽象方法，由子类实现具体的点击处理逻辑
     * @param v 被点击的视图
     */
    public abstract void onDebouncedClick(View v);
}
