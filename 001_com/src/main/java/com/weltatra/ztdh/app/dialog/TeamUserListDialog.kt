/*
 * Pages team-invite records from the API into a recycler view with pull-to-refresh. level controls
 * three things: the dialog title, the mode sent in the request, and a filter applied on the
 * device. onCreate wires refresh to reset and reload page 1, wires load-more to fetch the next
 * page, and requests the first page. getData's success handler replaces the rows when pageIndex is
 * 1 and appends them otherwise.
 */
package com.weltatra.ztdh.app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.weltatra.ztdh.app.R
import com.weltatra.ztdh.app.base.AppRepository
import com.weltatra.ztdh.app.databinding.ViewSwipeRecyclerViewBinding
import com.weltatra.ztdh.app.dialog.abs.AbsDialogPopupWindow
import app.util.CommonUtil
import app.util.ImageLoader
import app.util.DensityUtils
import app.util.NetworkUtils
import com.weltetor.app.common.net.bean.BasePageBean
import com.weltetor.app.common.net.bean.InviteDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.LayoutInflater

class TeamUserListDialog(context: Context, val level: Int) :
    AbsDialogPopupWindow<ViewSwipeRecyclerViewBinding>(context) {
    lateinit var adapter: DetailAdapter
    var index: Int = 0
    var count: Int = 20
    /**
     * Passed to DetailAdapter in onCreate and cleared by reset.
     */
    val list: MutableList<InviteDetailBean> = mutableListOf()
    /**
     * Page number starting at 1, sent as pageNum; 1 also tells the response handler to replace the
     * rows instead of appending.
     */
    var pageIndex = 1
    var pageSize = 10
    override fun layoutId(): Int {
        return R.layout.view_swipe_recycler_view
    }

    override fun configure(builder: XPopup.Builder?) {
        // Caps the popup at 600dp and gives it 25 corner radius.
        builder?.maxHeight(DensityUtils.dpToPx(context, 600f))
        builder?.borderRadius(25f)

    }

    override fun createBinding(): ViewSwipeRecyclerViewBinding {
        return ViewSwipeRecyclerViewBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        )
    }

    class DetailAdapter(list: MutableList<InviteDetailBean>) :
        BaseQuickAdapter<InviteDetailBean, BaseViewHolder>(R.layout.item_invite_detail2, list) {

        /**
         * Adds rows after the existing ones and redraws the whole list.
         */
        fun appendData(list: List<InviteDetailBean>) {
            println("添加数据:" + list.size)
            this.data.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Drops all current rows before adding the new ones, so a refresh never shows stale
         * entries.
         */
        fun replaceData(list: List<InviteDetailBean>) {
            println("重载数据:" + list.size)
            this.data.clear()
            this.data.addAll(list)
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: InviteDetailBean) {
            println("数据：$item")
            // Level-1 entries use my_team_line_user as the label and all other levels use
            // my_team_line_user2, followed by a space and the time.
            holder.setText(
                R.id.tv_time,
                if (item.level == 1) context.resources.getString(R.string.my_team_line_user) + " " + item.time else context.resources.getString(
                    R.string.my_team_line_user2
                ) + " " + item.time
            )
            holder.setText(R.id.tv_name, item.nickName)
            holder.setText(R.id.tv_phone, maskPhone(item.mobile))

            val imageView = holder.getView<ImageView>(R.id.img)
            // With no cover URL, the bundled default head image is shown with the same rounded
            // corners.
            if (CommonUtil.isNullOrEmpty(item.cover)) {
                ImageLoader.getInstance(context)
                    .loadRoundedImage(imageView, R.mipmap.icon_new_head, 5)
            } else {
                ImageLoader.getInstance(context)
                    .loadRoundedImageUrl(imageView, item.cover, 5)
            }
            // Listeners are set again on every bind, so a recycled row always copies or dials the
            // number of its current item.
            holder.getView<ImageView>(R.id.iv_copy).setOnClickListener { view: View? ->
                CommonUtil.copyToClipboard(item.mobile, context)
            }
            holder.getView<Button>(R.id.btn_call).setOnClickListener { view: View? ->
                NetworkUtils.dial(item.mobile, context)
            }
            // Copy and call are shown only for level-1 entries. Both branches set visibility
            // because a recycled row keeps whatever its last item set.
            if (item.level == 1) {
                holder.getView<ImageView>(R.id.iv_copy).visibility = View.VISIBLE
                holder.getView<Button>(R.id.btn_call).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_copy).visibility = View.GONE
                holder.getView<Button>(R.id.btn_call).visibility = View.GONE
            }

        }

        /**
         * Keeps the first three and last digits and masks indices 3–6. For example, "13812345678"
         * becomes "138****5678". Null or empty input gives "", and numbers shorter than 11
         * characters come back unchanged.
         */
        fun maskPhone(phoneNumber: String?): String {
            phoneNumber?.let {
                if (it.isEmpty()) return ""

                return if (it.length >= 11) {
                    it.replaceRange(3, 7, "****") // 使用replaceRange替换指定范围的字符
                } else {
                    it // 如果不是有效的手机号码格式，则返回原始号码
                }
            }
            return ""
        }
    }

    fun filterByLevel(withdrawList: List<InviteDetailBean>): MutableList<InviteDetailBean> {

        // Levels -1, -2 and 0 keep every record. Any other level keeps only matching records; for
        // example, level 2 keeps only items whose level is 2.
        if (level == -1 || level == -2 || level == 0) return withdrawList.toMutableList()
        return withdrawList.filter { it.level == this.level }.toMutableList()
    }

    override fun onCreate() {
        super.onCreate()
        adapter = DetailAdapter(list)
        binding.recyclerView.setAdapter(adapter)
        // Resetting pageIndex to 1 first makes the response replace the rows.
        binding.refreshLayout.setOnRefreshListener {
            reset()
            getData()
        }
        //设置加载更多的监听器
        binding.recyclerView.setLoadMoreListener {
            // The page number goes up before the request, and the result is appended.
            pageIndex++
            getData()
        }
        getData()
        // Only levels -2, -1, 0, 1 and 2 set a title; any other level leaves the layout's text.
        if (level == -2) binding.tvTitle.text = "今日加入"
        else if (level == -1 || level == 0)
            binding.tvTitle.text = context.getString(R.string.my_team_dialog_title)
        else if (level == 1) binding.tvTitle.text = context.getString(R.string.my_team_dialog_title2)
        else if (level == 2) binding.tvTitle.text = context.getString(R.string.my_team_dialog_title3)
    }

    fun reset() {
        pageIndex = 1
        list.clear()
    }

    fun getData() {
        val bean = BasePageBean()
        val conditionBean = BasePageBean.ConditionBean()
        // Level -1 is sent as mode 0, so -1 and 0 make the same request; -2, 1 and 2 are sent
        // unchanged.
        conditionBean.mode = if (level == -1) 0 else level
        bean.condition = conditionBean
        bean.pageNum = pageIndex
        bean.pageSize = pageSize
        // A failed request stops the refresh spinner and does not reach RxJava's global error
        // handler.
        AppRepository.getInstance().apiService.getInviteList(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only the page-1 path stops the refresh spinner, since only a refresh reloads
                    // page 1.
                    if (pageIndex == 1) {
                        // 刷新数据
                        adapter.replaceData(filterByLevel(it.data.records))
                        binding.refreshLayout.setRefreshing(false)
                    } else {
                        // 加载更多数据
                        adapter.appendData(filterByLevel(it.data.records))
                    }
                    // Uses the unfiltered record count. An empty page ends loading, while a
                    // non-empty page keeps paging even if the level filter removed every row.
                    binding.recyclerView
                        .loadMoreFinish(it.data.records.isEmpty(), it.data.records.isNotEmpty())
                }, {
                    binding.refreshLayout.setRefreshing(false)
                }).isDisposed
    }
}
