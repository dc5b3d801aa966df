/*
 * Binds category items to RecyclerView rows that show each item's title and description.
 * getItemViewType returns one view type for all rows, taken from isSwitchView, so the whole list
 * switches between list and grid layouts together. A click on a row passes its current adapter
 * position and the color field to the Callback. updateList replaces the data and redraws every
 * row; toggleItemViewType only flips the flag, so the caller must refresh before the new layout
 * shows.
 */
package com.lorvonor.cathelic_doctrine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.cathelic_doctrine.R;
import com.lorvonor.cathelic_doctrine.utils.CategoryItemModel;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.MyViewHolder> {
    private List<CategoryItemModel> catList;
    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    private final Callback mCallback;
    int color;
    /**
     * True selects list rows and false grid rows; the value applies to all positions.
     */
    boolean isSwitchView = true;

    public CategoryItemAdapter(List<CategoryItemModel> catList, Callback callback) {
        this.catList = catList;
        this.mCallback = callback;

    }

    public void updateList(List<CategoryItemModel> catList) {
        this.catList = catList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemAdapter.MyViewHolder holder, int position) {


        CategoryItemModel cat = catList.get(position);


        holder.mtitle.setText(cat.getCategoryTitle());
        holder.mDescription.setText(cat.getCategoryDesc());


    }

    @NonNull
    @Override
    public CategoryItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each layout must provide cat_item_title and cat_item_description for the holder to bind.
        View view = null;
        if (viewType == LIST_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_adapter_item_grid, parent, false);
        }
        return new MyViewHolder(view);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mtitle;
        TextView mDescription;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mtitle = itemView.findViewById(R.id.cat_item_title);
            mDescription = itemView.findViewById(R.id.cat_item_description);

            itemView.setOnClickListener((View v) -> {
                // The position is taken at click time rather than at bind time, so it stays
                // correct after the data changes.
                mCallback.onItemClick(getAdapterPosition(), color);
            });

        }
    }

    public interface Callback {
        void onItemClick(int position, int color);
    }

    @Override
    public int getItemViewType(int position) {


        if (isSwitchView) return LIST_ITEM;
        else return GRID_ITEM;


    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    /**
     * Flips the layout flag and returns it, true meaning list rows.
     */
    public boolean toggleItemViewType() {
        isSwitchView = !isSwitchView;
        return isSwitchView;
    }

}
