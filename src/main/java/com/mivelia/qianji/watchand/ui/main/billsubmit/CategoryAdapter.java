/*
 * Shows a list of categories in a recycler view, inflating one wearable category row per holder.
 * Tapping a row passes the category at that holder's current position to the callback.
 */
package com.mivelia.qianji.watchand.ui.main.billsubmit;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Category;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.bill.ViewHelper;
import submit.CategoryHolder;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
    /**
     * The list is kept as given, so getItemCount and clicks read it at the time they run.
     */
    public final List<? extends Category> categories;
    /**
     * The callback may be null, and clicks are then ignored.
     */
    public BillSubmitCategoryFrag.OnCategoryCallback listener;

    public CategoryAdapter(List<? extends Category> list, BillSubmitCategoryFrag.OnCategoryCallback onCategoryCallback) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.categories = list;
        this.listener = onCategoryCallback;
    }

    /**
     * The holder's current adapter position is read at click time, so a recycled holder reports
     * the row it shows now. A click during a layout change, with no position, is dropped.
     */
    public static final void onItemClick(CategoryAdapter adapter, CategoryHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(holder, "holder");
        BillSubmitCategoryFrag.OnCategoryCallback onCategoryCallback = adapter.listener;
        int position = holder.getAdapterPosition();
        if (onCategoryCallback != null && position != RecyclerView.NO_POSITION) {
            onCategoryCallback.onCategory(adapter.categories.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.onBind(this.categories.get(position));
        // The listener is set again on every bind, replacing the one from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategoryAdapter.onItemClick(CategoryAdapter.this, holder, view);
            }
        });
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoryHolder(ViewHelper.inflateForHolder(parent, R.layout.item_category_wear));
    }
}
