/*
 * Binds one category into a grid cell. The constructor looks up the icon, icon text and name views
 * once, and onBind fills them for each category shown.
 */
package submit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Category;

/**
 * One category in the submit grid: its icon (or first letter) and name.
 */
public class CategoryHolder extends RecyclerView.ViewHolder {
    private final ImageView icon;
    private final TextView iconText;
    private final TextView name;

    public CategoryHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.category_item_icon);
        iconText = itemView.findViewById(R.id.category_item_icon_text);
        name = itemView.findViewById(R.id.category_item_name);
    }

    public void onBind(Category c) {
        name.setText(c.getName());
        iconText.setText(c.getIconText());
        // With no icon URL the text stands in and the image is cleared; otherwise Glide loads the
        // icon and the text is hidden. Both branches set every view because cells are recycled.
        if (TextUtils.isEmpty(c.getIcon())) {
            iconText.setVisibility(View.VISIBLE);
            icon.setImageDrawable(null);
        } else {
            iconText.setVisibility(View.GONE);
            Glide.with(itemView.getContext()).load(c.getIcon()).into(icon);
        }
    }
}
