/*
 * Renders one scrolling withdrawal record as an avatar, loaded from the bean's head with a default
 * image, and a message line. The message is built as HTML so the ratio and the amount stand out in
 * their own font color.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.tencent.ysdkshell.R;

import common.ImageLoader;

import delegate.ViewHolder;
import delegate.AdapterDelegate;

public class WithdrawRecordDelegate implements AdapterDelegate<ScrollData.DataBeans.MoneyListBeans> {

    @Override
    public int getLayoutId() {
        return R.layout.auto_item_view;
    }

    @Override
    public boolean isForViewType(ScrollData.DataBeans.MoneyListBeans item, int position) {
        // Any non-null item matches, so this delegate claims every record it is offered.
        return item != null;
    }

    @Override
    public void convert(ViewHolder holder, ScrollData.DataBeans.MoneyListBeans bean, int pos) {
        TextView msgTV = (TextView) holder.findView(R.id.msg);
        ImageLoader.loadImage((ImageView) holder.findView(R.id.head), bean.getHead(), R.drawable.avatar_default);

        //添加文字效果
        String content = bean.getName() + " 以"
                + "<font color = '#FFF500'>" + bean.getRatio() + "%" + "</font>"
                + "的比例，提现了"
                + "<font color = '#FFF500'>" + bean.getMoney() + "</font>元";

        // Html.fromHtml turns the font tags into styled spans; with ratio 30 and money 5 the text
        // reads "<name> 以30%的比例，提现了5元" with "30%" and "5" colored.
        msgTV.setText(Html.fromHtml(content));
    }
}
