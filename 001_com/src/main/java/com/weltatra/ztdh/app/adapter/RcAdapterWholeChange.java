/*
 * Lists search tips and colors every literal occurrence of the current keyword in each tip with
 * the main important color. setKeyword stores the keyword and rebinds every row. While keyword is
 * null, tips are shown as plain text.
 */
package com.weltatra.ztdh.app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatra.ztdh.app.R;
import com.weltetor.app.common.net.bean.SearchTipsBack;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RcAdapterWholeChange extends BaseQuickAdapter<SearchTipsBack, BaseViewHolder> {

    /**
     * Null means no highlighting. It is set through setKeyword, which also refreshes the list.
     */
    public String  keyword ;

    public RcAdapterWholeChange(List mDatas) {
        super(R.layout.item_keyword, mDatas);
    }


    @Override
    public void convert(BaseViewHolder helper, SearchTipsBack item) {
        SpannableString highlightedText ;

        if (keyword != null){
            // The color is read from resources on each bind and passed in along with the tip text.
            highlightedText = highlightKeyword(getContext().getColor(R.color.main_important_color), item.value, keyword);
            helper.setText(R.id.tv_word,highlightedText);
        }else {
            helper.setText(R.id.tv_word,item.value);
        }

    }

    // 使用正则表达式搜索关键词，并设置颜色
    public final SpannableString highlightKeyword(int txtColor,String text, String keyword) {
        // Pattern.quote makes the keyword match literally, so characters such as "." or "(" match
        // only themselves. Each match that does not overlap another gets its own span: "abcab"
        // with the keyword "ab" colors [0,2) and [3,5).
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(txtColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * notifyDataSetChanged rebinds every row so the new keyword is highlighted everywhere.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }
}
