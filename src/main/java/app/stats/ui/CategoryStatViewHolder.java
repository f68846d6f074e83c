/*
 * Binds one CategoryStat row: the category icon or icon text, the name, the formatted amount, and
 * its share of a total. The share appears both as a progress bar and as a percent label.
 */
package app.stats.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;
import com.mivelia.qianji.watchand.ui.widget.LinearProgressView;

import app.bill.MoneyFormatter;

import holder.BaseViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Category-level statistical data ViewHolder.
 */
public final class CategoryStatViewHolder extends BaseViewHolder {

    /**
     * Field initializers run after super(itemView) returns, so these lookups happen once per
     * holder.
     */
    public final ImageView icon = fview(R.id.icon);
    public final TextView iconText = fview(R.id.iconText);
    public final TextView name = fview(R.id.name);
    public final LinearProgressView progressView = fview(R.id.progressView);
    public final TextView percentText = fview(R.id.percentText);
    public final TextView valueText = fview(R.id.valueText);

    public CategoryStatViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(CategoryStat stat, double totalValue) {
        // Without a category, the row shows the logo with no icon text or name.
        if (stat.category != null) {
            String iconUrl = stat.category.getIcon();
            // An empty icon URL shows the icon text instead. Otherwise Glide loads the URL into
            // icon, circle-cropped, cached with DiskCacheStrategy.ALL and without animation.
            if (TextUtils.isEmpty(iconUrl)) {
                iconText.setVisibility(View.VISIBLE);
                iconText.setText(stat.category.getIconText());
            } else {
                iconText.setVisibility(View.GONE);

                RequestBuilder<Drawable> request = Glide.with(itemView.getContext())
                        .load(iconUrl)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
                request.into(icon);
            }

            name.setText(stat.category.getName());
        } else {
            icon.setImageResource(R.drawable.logo);
            iconText.setVisibility(View.GONE);
            name.setText(null);
        }

        valueText.setText(MoneyFormatter.formatNumber(stat.getValue(), 2, stat.getValue() > 10000));

        // A total of zero or less gives 0 rather than dividing. A value of 30 against a total of
        // 200 gives progress 0.15.
        double percent = totalValue <= 0 ? 0 : (stat.getValue() / totalValue);
        progressView.setProgress((float) percent);

        percent = percent * 100;
        // Shares under 2 percent, including the zero-total case, all read "<2.0%". A share of 0.15
        // becomes 15, formatted by MoneyFormatter.formatNumber with "%" appended.
        String percentString = percent < 2 ? "<2.0%" : (MoneyFormatter.formatNumber(percent) + "%");

        percentText.setText(percentString);
    }

}
