/*
 * Shows a list of voice names, each with an icon looked up in App.voiceIconMap and a check mark on
 * the one selected row. Tapping an icon only reports the position and name to the registered
 * OnVoiceSelectListener. The check mark moves only when setSelectedPosition is then called, which
 * redraws every row. getName is the lookup that both binding and the click handler use.
 */
package com.quarevex.purecalendar.luckymoney.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceAdapter extends BaseRecyclerAdapter {

    private List<String> names;
    private OnVoiceSelectListener listener;

    // 默认选中第一项
    private int selectedPosition = 0;

    public VoiceAdapter(FragmentActivity activity, int layoutId, @Nullable List<String> data) {
        this.layoutResId = layoutId;
        names = new ArrayList<>();
        names.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ImageView img = (ImageView) holder.findView(R.id.iv_voice_icon);
        ImageView checkImg = (ImageView) holder.findView(R.id.iv_voice_check);

        TextView nameTv = (TextView) holder.findView(R.id.tv_voice_name);
        Ui.setText(nameTv, getName(position));
        // Every name needs an entry in App.voiceIconMap, and its value is used as the drawable
        // resource id.
        Ui.setImageResource(img, App.voiceIconMap.get(getName(position)).intValue());

        //根据选中状态显示勾选图片
        if (selectedPosition == position){
            Ui.setVisibility(checkImg, View.VISIBLE);
        }else {
            Ui.setVisibility(checkImg, View.GONE);
        }

        Ui.setOnClickListener(img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported, not getAdapterPosition, so it
                // matches the name this row showed when it was last bound.
                listener.onVoiceSelect(position, getName(position));
            }
        });
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }


    /**
     * Rebinds every row so the old check mark hides and the new one shows; the value is not
     * range-checked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public String getName(int position){
        return names.get(position);
    }

    public void setOnVoiceSelectListener(OnVoiceSelectListener listener) {
        this.listener = listener;
    }

    public interface OnVoiceSelectListener {
        /**
         * The second argument receives the voice name from getName, not a separate identifier.
         */
        void onVoiceSelect(int position, String id);
    }
}
