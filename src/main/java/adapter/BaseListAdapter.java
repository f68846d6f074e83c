/*
 * Turns a list into adapter rows and shows a single empty-state row when the list is empty. The
 * base adapter asks for the data count, view types and holders. For an empty list this class
 * answers with one row of type list_empty_row. Otherwise it passes the call on to the subclass's
 * getDataItemViewType and onCreateDataViewHolder.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivelia.qianji.watchand.R;

import java.util.List;

import app.bill.ViewHelper;
import emptyholder.EmptyViewHolder;
import holder.BaseViewHolder;

/**
 * Adapter of a plain list; an empty list shows one row with the empty text.
 */
public abstract class BaseListAdapter extends BaseRecyclerAdapter {
    private final List dataList;
    private final Integer emptyTextRes;

    public BaseListAdapter(List dataList, Integer emptyTextRes) {
        this.dataList = dataList;
        this.emptyTextRes = emptyTextRes;
    }

    public List getDataList() {
        return dataList;
    }

    public abstract int getDataItemViewType(int position);

    public abstract BaseViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getDataCount() {
        // An empty list still counts as 1 so the empty row appears. Subclass binding therefore
        // sees position 0 with no item in dataList.
        return dataList.isEmpty() ? 1 : dataList.size();
    }

    @Override
    public int getOtherItemViewType(int position) {
        return dataList.isEmpty() ? R.layout.list_empty_row : getDataItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        // The layout id doubles as the view type, so a subclass's data types must differ from
        // R.layout.list_empty_row or they get the empty row.
        if (viewType != R.layout.list_empty_row) {
            return onCreateDataViewHolder(parent, viewType);
        }
        View view = ViewHelper.inflateForHolder(parent, viewType);
        // The empty row's root view is cast to TextView. A null emptyTextRes keeps whatever text
        // the layout holds.
        if (emptyTextRes != null) {
            ((TextView) view).setText(emptyTextRes);
        }
        return new EmptyViewHolder(view);
    }
}
