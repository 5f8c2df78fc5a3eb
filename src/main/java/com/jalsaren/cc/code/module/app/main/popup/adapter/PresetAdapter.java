/*
 * A RecyclerView adapter for the preset list, where each row shows a preset key and a check icon
 * and rows can be toggled on and off independently. The selection is kept in seleceState, a map
 * from row index to a flag, filled with false for every row when the adapter is built.
 * setSelestedposition selects by preset id from outside. Each click toggles one row and sends the
 * listener the ids of all selected rows.
 */
package com.jalsaren.cc.code.module.app.main.popup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 预设参数列表
 */
public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.ViewHolder> {

    private List<ConfigSaveBean> configModelBeans;
    private Context context;
    private OnPresetAdapterListener onPresetAdapterListener;
    /**
     * Keys are row indexes, not preset ids; the map gets entries only in the constructor and in
     * setSelestedposition.
     */
    private Map<Integer, Boolean> seleceState = new HashMap<>();

    public PresetAdapter(Context context, List<ConfigSaveBean> configModelBeans, OnPresetAdapterListener onPresetAdapterListener) {
        this.context = context;
        this.configModelBeans = configModelBeans;
        this.onPresetAdapterListener = onPresetAdapterListener;
        for (int i = 0; i < configModelBeans.size(); i++) {
            seleceState.put(i,false);
        }

    }


    /**
     * Despite the name, the argument is a preset id. Example: with rows of ids 7, 9 and 12,
     * passing 9 gives {0:false, 1:true, 2:false}. Every row with a matching id is marked, and all
     * others are cleared.
     */
    public void setSelestedposition(int id) {
        for (int i = 0; i < configModelBeans.size(); i++) {
            if(configModelBeans.get(i).getId()==id){
                seleceState.put(i,true);
            }else {
                seleceState.put(i,false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PresetAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preset, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title_tv.setText(configModelBeans.get(position).getKey());
        // The flag is unboxed directly, so there must be a map entry for every bound position.
        if (seleceState.get(position)) {
            holder.state_iv.setImageResource(R.mipmap.icon_preset_seleced);
        } else {
            holder.state_iv.setImageResource(R.mipmap.icon_preset_unselecet);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seleceState.get(position)) {
                    seleceState.put(position,false);
                } else {
                    seleceState.put(position,true);
                }
                // After the toggle, the ids of all selected rows are gathered. Continuing the
                // example, a click on row 2 leaves rows 1 and 2 selected and sends [9, 12]. Their
                // order follows the map's key iteration, not necessarily the row order.
                List<Integer> list = new ArrayList<>();
                Iterator<Integer> iterator=seleceState.keySet().iterator();
                while (iterator.hasNext()){
                    int key=iterator.next();
                    if(seleceState.get(key)){
                        list.add(configModelBeans.get(key).getId());
                    }
                }
                // The redraw comes before the callback, so the icons already match the list that
                // the listener receives.
                notifyDataSetChanged();
                onPresetAdapterListener.onItemClick(list);
            }
        });

    }


    @Override
    public int getItemCount() {
        return configModelBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv;
        ImageView state_iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            state_iv = itemView.findViewById(R.id.state_iv);
        }
    }

    public interface OnPresetAdapterListener {

        void onItemClick(List<Integer> stringList);
    }

}
