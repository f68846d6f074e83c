package emptyholder;

import android.view.View;

import holder.BaseViewHolder;

/**
 * A row with nothing to bind.
 */
public class EmptyViewHolder extends BaseViewHolder {
    /**
     * Nothing is looked up or bound; the view shows as it was inflated.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
