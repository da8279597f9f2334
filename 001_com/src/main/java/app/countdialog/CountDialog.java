/*
 * A popup anchored to the bottom of the screen that shows episodes in a four-column grid, marks
 * the selected one, lets the user flip the list order and reports a tapped episode's position to a
 * listener. The constructor inflates the layout and wires the close button and dismiss handling.
 * setEpisodes must be called before showAtBottom, because it builds the adapter and the order
 * toggle. Showing dims the host activity window to half alpha, and the dismiss listener brings it
 * back to full.
 */
package app.countdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.VideoDetailBack;

import java.util.Collections;
import java.util.List;

import app.util.DebouncedClickListener;

public class CountDialog extends PopupWindow {
    public EpisodeAdapter adapter;
    public Context context;
    public View contentView;
    public ImageView ivClose;
    public EpisodeSelectListener listener;
    public List<VideoDetailBack.EpisodeListDTO> mEpisodes;
    /**
     * Index into mEpisodes of the highlighted episode, in the list's current order, so each
     * reversal has to remap it.
     */
    public int mSelectedPosition;
    public RecyclerView rvEpisodes;
    public LinearLayout ll_dao;
    public ImageView iv_dao;
    public TextView tv_dao;
    public String TAG = "CollectDialog";
    /**
     * Starts false, so the first tap on the order toggle takes the second branch: it reverses the
     * list, shows the 正序 label and sets this to true.
     */
    public boolean isAscending = false;

    public interface EpisodeSelectListener {
        void onCancel();

        void onEpisodeSelected(int position);
    }

    public CountDialog(Context context) {
        super(context);
        this.context = context;
        View inflate = View.inflate(context, R.layout.dialog_comiccount, null);
        this.contentView = inflate;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and is
        // only as tall as its content.
        setWidth(-1);
        setHeight(-2);
        // A background together with focusable and outside-touchable lets an outside tap or the
        // back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(this.contentView);
        ImageView imageView = (ImageView) this.contentView.findViewById(R.id.iv_dialogcountsclose);
        this.ivClose = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CountDialog.this.listener != null) {
                    CountDialog.this.listener.onCancel();
                }
                setBackgroundAlpha(1.0f);
                CountDialog.this.dismiss();
            }
        });
        // Outside taps and the back key close the popup without going through the close button, so
        // the dim is undone here as well.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * The context is cast to Activity, so the dialog must be built with an Activity context or
     * this throws ClassCastException.
     */
    public final void setBackgroundAlpha(float alpha) {
        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    /**
     * Call before showing. The list is held, not copied, so the order toggle reverses the caller's
     * list too. selectedPosition must be a valid index, since every bound row reads that element.
     */
    public void setEpisodes(List<VideoDetailBack.EpisodeListDTO> list, int selectedPosition) {
        this.mEpisodes = list;
        this.mSelectedPosition = selectedPosition;
        // The views are looked up and a new adapter is created on each call, so calling this again
        // replaces the adapter and the toggle's listener.
        this.rvEpisodes = (RecyclerView) this.contentView.findViewById(R.id.dialogcountRecyclerview);
        EpisodeAdapter episodeAdapter = new EpisodeAdapter();
        this.adapter = episodeAdapter;
        this.rvEpisodes.setLayoutManager(new GridLayoutManager(this.context, 4));
        this.rvEpisodes.setAdapter(this.adapter);
        this.adapter.setList(this.mEpisodes);
        // Scrolls the grid so the selected episode is on screen when the popup opens.
        this.rvEpisodes.scrollToPosition(this.mSelectedPosition);
        this.ll_dao = (LinearLayout) this.contentView.findViewById(R.id.ll_dao);
        this.iv_dao = (ImageView) this.contentView.findViewById(R.id.iv_dao);
        this.tv_dao = (TextView) this.contentView.findViewById(R.id.tv_dao);
        this.ll_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches reverse the list, so the selection is remapped first: with 10
                // episodes and index 2 selected, the same episode ends up at 10 - 1 - 2 = 7.
                CountDialog.this.mSelectedPosition = CountDialog.this.mEpisodes.size() - 1 - CountDialog.this.mSelectedPosition;
                // The icon, the label and the flag swap each time, so the label switches between
                // 倒序 and 正序 on every tap.
                if (CountDialog.this.isAscending) {
                    Collections.reverse(CountDialog.this.mEpisodes);
                    CountDialog.this.adapter.setList(CountDialog.this.mEpisodes);
                    CountDialog.this.adapter.notifyDataSetChanged();
                    CountDialog.this.iv_dao.setImageResource(R.drawable.icon_count_dao);
                    CountDialog.this.tv_dao.setText("倒序");
                    CountDialog.this.isAscending = false;
                    return;
                }
                CountDialog.this.iv_dao.setImageResource(R.drawable.icon_count_zheng);
                Collections.reverse(CountDialog.this.mEpisodes);
                CountDialog.this.adapter.setList(CountDialog.this.mEpisodes);
                CountDialog.this.adapter.notifyDataSetChanged();
                CountDialog.this.tv_dao.setText("正序");
                CountDialog.this.isAscending = true;
            }
        });
    }

    public void setOnSelectListener(EpisodeSelectListener episodeSelectListener) {
        this.listener = episodeSelectListener;
    }

    public void showAtBottom(View view) {
        // 80 is Gravity.BOTTOM, so the popup sits at the bottom of the window that holds the given
        // view.
        showAtLocation(view, 80, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    public class EpisodeAdapter extends BaseQuickAdapter<VideoDetailBack.EpisodeListDTO, BaseViewHolder> {
        public EpisodeAdapter() {
            super(R.layout.item_dialog_count_tab_grid);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, final VideoDetailBack.EpisodeListDTO episodeListDTO) {
            RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_type);
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_tag);
            textView.setText(episodeListDTO.episode);
            // A row is marked when its episode field matches the one at mSelectedPosition. The
            // match is made by episode, not by row index, so the mark stays on the same episode
            // after the list is reversed.
            if (((VideoDetailBack.EpisodeListDTO) CountDialog.this.mEpisodes.get(CountDialog.this.mSelectedPosition)).episode == episodeListDTO.episode) {
                // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows take up no space for
                // the tag.
                imageView.setVisibility(0);
                Glide.with(CountDialog.this.context).asBitmap().load(R.drawable.selected).into(imageView);
            } else {
                imageView.setVisibility(8);
            }
            relativeLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // The popup closes before the listener is told. The position reported is the
                    // item's index in the current order, so after one reversal index 0 is the last
                    // episode of the list as it was first passed in.
                    CountDialog.this.setBackgroundAlpha(1.0f);
                    CountDialog.this.dismiss();
                    if (CountDialog.this.listener != null) {
                        CountDialog.this.listener.onEpisodeSelected(EpisodeAdapter.this.getItemPosition(episodeListDTO));
                    }
                }
            });
        }
    }
}
