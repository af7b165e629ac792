/*
 * Binds CityDb.CityTown entries to recycler rows, filling town, city and province text views from
 * each entry. The adapter keeps its own list, filled from the constructor argument and refilled in
 * place by setTowns, so getTowns returns that live list.
 */
package com.quarevex.purecalendar.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.manager.CityDb;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class CityTownAdapter extends BaseRecyclerAdapter{

    private List<CityDb.CityTown> towns;

    public CityTownAdapter(FragmentActivity activity, int layoutID, @Nullable List<CityDb.CityTown> data) {
        this.layoutResId=layoutID;
        this.towns = new ArrayList<>();
        // Copying into a fresh list means later changes to the caller's list do not reach the
        // adapter.
        this.towns.addAll     (data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        CityDb.CityTown town = towns.get(position);
        holder.setTextIfPresent(R.id.tv_town,town.town);
        holder.setTextIfPresent(R.id.tv_city,town.city);
        holder.setTextIfPresent(R.id.tv_prov,town.prov     );
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return         towns.size();
    }
    public List<CityDb.CityTown> getTowns() {
        return towns;
    }
    /**
     * Clears and refills the same list object rather than replacing it, so a reference taken
     * earlier from getTowns stays in step; then redraws every row.
     */
    public void setTowns(List<CityDb.CityTown> data){
        towns.clear          ();
        towns.addAll(data);
        notifyDataSetChanged();
    }
}
