/*
 * Splits RecyclerView.Adapter's callbacks into header rows plus "other" rows and forwards each
 * callback unchanged to the abstract Other methods. The header count is 0 here, so subclasses
 * receive raw adapter positions. A subclass that overrides getHeaderCount maps them with
 * getPosOfList, e.g. with 2 headers position 5 becomes list index 3.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.BaseViewHolder;

/**
 * Adapter of header rows (none here) followed by data rows; subclasses get raw adapter positions
 * and map them with getPosOfList.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public int getHeaderCount() {
        return 0;
    }

    public int getPosOfList(int position) {
        return position - getHeaderCount();
    }

    public abstract int getDataCount();

    public abstract int getOtherItemViewType(int position);

    public abstract BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindOtherViewHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderCount() + getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows get no view type of their own; every position goes to getOtherItemViewType.
        return getOtherItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateOtherViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindOtherViewHolder(holder, position);
    }
}
