/*
 * Lists ringtone URIs with a selection mark and plays a ringtone when its row is tapped. Row 0
 * shows the default-ring string and other rows fill a template with their position. The selected
 * position is read once from SPUtils ("key_ringtone_index", default 0) on the first bind, and then
 * changes only through taps. The current Ringtone is kept so stopPlaying can halt it and
 * getSelectedUri can report the chosen URI.
 */
package com.quarevex.purecalendar.remind.adapter;

import android.content.Context;
import android.media.Ringtone;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.Ui;
import com.common.util.RingtoneUtils;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class RingtoneAdapter extends BaseRecyclerAdapter {
    public Context context;
    List<String> ringtoneUris;
    /**
     * -1 means the stored index has not been read yet; the first bind replaces it.
     */
    int selectedPosition = -1;

    public RingtoneAdapter(List<String> ringtoneUris, Context context) {

        this.ringtoneUris = ringtoneUris;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position comes from the holder, and the click lambda captures it for this bind.
        int modelPosition = holder.getAdapterPosition();
        String ringtone = ringtoneUris.get(modelPosition);
        if (modelPosition == 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_ringtone_name)).setText(R.string.default_ring);
        } else {
            // Example: position 3 fills the ring_template string with 3.
            Ui.setText((TextView) holder.itemView.findViewById(R.id.tv_ringtone_name),
                    String.format(context.getString(R.string.ring_template), modelPosition));
        }

        // Happens only once, so a tap made before a later bind is not overwritten by the saved
        // value.
        if (selectedPosition == -1) {
            selectedPosition = SPUtils.getInstance().getInt("key_ringtone_index", 0);
        }
        if (modelPosition == selectedPosition) {
            holder.itemView.findViewById(R.id.iv_ring_state).setSelected(true);
        } else {
            holder.itemView.findViewById(R.id.iv_ring_state).setSelected(false);
        }
        holder.itemView.setOnClickListener(v -> playRingtone(ringtone, modelPosition, v));
    }

    Ringtone ringtonePlayer;

    /**
     * A new position stops the old player, moves the mark and plays. On the same position,
     * playback restarts only when there is no player yet, it has stopped, or its title differs.
     */
    private void playRingtone(String uri, int position, View v) {
        // A new Ringtone is fetched on every tap, which is why the same-position branch compares
        // titles rather than objects.
        Ringtone ringtone = RingtoneUtils.getRingtoneByUriPath(uri, context);
        if (selectedPosition != position) {
            // Runs before selectedPosition changes, while its range check still applies to the old
            // selection.
            stopPlaying();
            selectedPosition = position;

            ringtone.play();
            ringtonePlayer = ringtone;
            // Refreshes all rows so the mark moves to the tapped one.
            notifyDataSetChanged();
        } else {
            // the same ringtone is already playing: nothing to do
            if (ringtonePlayer != null && ringtonePlayer.isPlaying()
                    && ringtone.getTitle(context).equals(ringtonePlayer.getTitle(context))) {
            } else {
                ringtone.play();
                ringtonePlayer = ringtone;
                notifyDataSetChanged();
            }
        }


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_of_ringtone, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ringtoneUris.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedUri() {
        // Returns null while nothing is selected (-1) or when the position is outside the list.
        if (ringtoneUris.size() > selectedPosition && selectedPosition != -1) {
            return ringtoneUris.get(selectedPosition);
        }
        return null;
    }

    public void stopPlaying() {
        // Stops the kept player only while a valid position is selected and the player is still
        // playing.
        if (ringtoneUris.size() > selectedPosition && selectedPosition != -1) {
            if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                ringtonePlayer.stop();
            }
        }
    }
}
