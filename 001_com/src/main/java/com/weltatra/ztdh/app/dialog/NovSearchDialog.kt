/*
 * Shows NovStory search results in a RecyclerView inside a bubble popup attached to a view. The
 * adapter is created in the constructor, so setData can run before onCreate. In that case
 * recyclerView is still null, the scroll is skipped, and the adapter still gets the list.
 */
package com.weltatra.ztdh.app.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.nov.api.model.NovStory
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.adapter.CSJNovSearchListAdapter

class NovSearchDialog : BubbleAttachPopupView {
    var recyclerView: RecyclerView? = null
    var searchListAdapter: CSJNovSearchListAdapter

    constructor(context: Context) : super(context) {
        this.searchListAdapter = CSJNovSearchListAdapter(context)
    }

    override fun getImplLayoutId()=R.layout.view_nov_type_rv

    override fun init() {
        super.init()
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById<RecyclerView>(R.id.rv)
        if (recyclerView != null) {
            recyclerView!!.setAdapter(searchListAdapter)
        }
    }

    fun setData(list: MutableList<NovStory>) {
        print("11111111")
        // Moves back to the top so a new result list starts at its first item.
        recyclerView?.scrollToPosition(0)
        println("22222222222")
        searchListAdapter.setData(list)
    }

    /**
     * Screen width in pixels, read from the resources' display metrics.
     */
    val displayWidth: Int
        get() = context.getResources().getDisplayMetrics().widthPixels
}
