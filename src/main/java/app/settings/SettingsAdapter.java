/*
 * Binds a list of SettingsItem to rows inflated from listitem_about, all of one view type. Each
 * row shows the item's icon, title and subtitle. The arrow and the tap handler follow the item's
 * listener, so a null listener hides the arrow and clears any handler left on a recycled row.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelia.qianji.watchand.R;

import java.util.ArrayList;

import app.bill.ViewHelper;
import holder.BaseViewHolder;

/**
 * Settings rows; a row with an action shows an arrow and runs it on tap.
 */
public class SettingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final ArrayList<SettingsItem> items;

    public SettingsAdapter(ArrayList<SettingsItem> items) {
        this.items = items;
    }

    /**
     * There are no header rows; onBindViewHolder subtracts this count to get the item index.
     */
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ViewHelper.inflateForHolder(parent, R.layout.listitem_about));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position minus the header count gives the index into items.
        SettingsItem item = items.get(position - getHeaderCount());
        ((ImageView) holder.fview(R.id.about_item_icon)).setImageResource(item.getIconRes());
        ((TextView) holder.fview(R.id.about_item_title)).setText(item.getTitleRes());
        TextView subtitle = holder.fview(R.id.about_item_subtitle);
        subtitle.setText(item.getSubtitle());
        // A null subtitle hides the line; an empty string still leaves it visible.
        subtitle.setVisibility(item.getSubtitle() == null ? View.GONE : View.VISIBLE);
        holder.fview(R.id.about_item_arrow).setVisibility(item.getListener() == null ? View.GONE : View.VISIBLE);
        // Set on every bind, null included, so a recycled row never keeps a previous row's action.
        holder.itemView.setOnClickListener(item.getListener());
    }
}
