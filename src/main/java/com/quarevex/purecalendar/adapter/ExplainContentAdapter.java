/*
 * Binds explanation entries to rows with a title, a content text and a row of coloured tags built
 * at bind time from the entry's comma-separated label. The activity from the constructor is the
 * context for creating the tag views. setContents refills the adapter's own list in place and
 * redraws all rows.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.common.base.ui.Ui;
import com.common.bean.ExplainContentList;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainContentAdapter extends BaseRecyclerAdapter {

    private List<ExplainContentList> contents;
     /**
      * Context used to create the tag TextViews in onBindViewHolder.
      */
     FragmentActivity activity3;
    public ExplainContentAdapter(FragmentActivity activity, int layoutID, @Nullable List<ExplainContentList> data) {
        this.layoutResId = layoutID;
        this.contents = new ArrayList<>();
        this.contents.addAll(data);
        activity3 = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        ExplainContentList content = contents.get(position);
        TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
        TextView tvContent = (TextView) holder.findView(R.id.tv_content);
        LinearLayout llTag = (LinearLayout) holder.findView(R.id.ll_tag);

        Ui.setText(tvContent,content.getContent());

        // every label but the last becomes a tag, the last one is the title
        String[] split = content.getLabel().split(",");
        // Example: label "a,b,c" splits into 3 parts, giving tags a and b and title c; a label
        // with no comma splits into 1 part and takes the else branch, showing the whole label as
        // the title.
        if (split.length > 1) {
            // Clearing first matters because a recycled row still holds the tags of the item it
            // showed before.
            llTag.removeAllViews();
            for (int index = 0          ; index < split.length - 1             ; index++) {
                TextView textView = new TextView(activity3);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // dp2px turns 5 dp into pixels for the current screen density, so the gap between
                // tags is the same physical size on every device.
                params.rightMargin=SizeUtils.dp2px(5.0F);
                textView.setLayoutParams(params);
                // The spaces on both sides keep the tag text off the edges of its background
                // drawable.
                Ui.setText(textView,            " " + split[index] + " "         );
                // The first tag gets shape_unlock, the second shape_e99245, and the third and any
                // later ones shape_9842ee.
                if (index == 0) {
                    Ui.setBackgroundResource(textView,R.drawable.shape_unlock);
                } else if (index == 1) {
                    Ui.setBackgroundResource(textView,R.drawable.shape_e99245);
                } else {
                    Ui.setBackgroundResource(textView,R.drawable.shape_9842ee);
                }
                // The white colour comes from the agentweb library's R class rather than this
                // app's.
                Ui.setTextColorResource(textView,com.just.agentweb.R.color.white);
                Ui.setTextSize(textView,14);
                llTag.addView(textView         );
            }
            Ui.setText(tvTitle,split[split.length - 1]);
        } else {
            // Still cleared here, so a recycled row that had tags does not keep them for a label
            // without commas.
            llTag.removeAllViews();
            Ui.setText(tvTitle,content.getLabel());

        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public void setContents(List<ExplainContentList> contents) {
        this.contents.clear();
        this.contents.addAll(contents);
        notifyDataSetChanged();
    }
}
