/*
 * Binds bookmarked items to RecyclerView rows, each showing a title and description. Every row
 * uses the same layout, list or grid, chosen by isSwitchView through getItemViewType. Row clicks
 * go to the Callback with the row's position and the color field. updateList swaps the data and
 * redraws everything, while toggleItemViewType flips the layout flag without notifying, so the
 * caller must refresh.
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

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.MyViewHolder> {
    private List<CategoryItemModel> catList;
    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    private final Callback mCallback;
    int color;
    /**
     * True picks the list layout and false the grid layout, for every row at once.
     */
    boolean isSwitchView = true;

    public BookmarkAdapter(List<CategoryItemModel> catList, Callback callback) {
        this.catList = catList;
        this.mCallback = callback;

    }

    public void updateList(List<CategoryItemModel> catList) {
        this.catList = catList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkAdapter.MyViewHolder holder, int position) {


        CategoryItemModel cat = catList.get(position);


        holder.mtitle.setText(cat.getCategoryTitle());
        holder.mDescription.setText(cat.getCategoryDesc());


    }

    @NonNull
    @Override
    public BookmarkAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both layouts must contain cat_item_title and cat_item_description, which MyViewHolder
        // looks up.
        View view = null;
        if (viewType == LIST_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_adapter_item_list, parent, false);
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
                // The position is read when the click happens, so it follows later inserts or
                // removals.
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
     * Returns the new state: true means list layout.
     */
    public boolean toggleItemViewType() {
        isSwitchView = !isSwitchView;
        return isSwitchView;
    }

}
