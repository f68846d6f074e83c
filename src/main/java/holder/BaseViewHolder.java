/*
 * Base row holder whose fview finds a child of the row by id, cast to the type the caller assigns
 * it to.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T fview(int id) {
        return (T) itemView.findViewById(id);
    }
}
