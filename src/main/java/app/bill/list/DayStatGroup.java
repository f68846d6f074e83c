/*
 * Holds bill statistics for one day, identified by the start of that day in seconds, and lazily
 * builds a display title, a cached group key and a totals summary. The title is the month, or year
 * and month when the year is not the current one, followed by a resource string. The totals string
 * joins income, spend and the baoXiao amount from statSet, skipping any part that is zero or
 * negative.
 */
package app.bill.list;

import android.content.Context;
import android.text.TextUtils;

import com.mivelia.qianji.watchand.data.stat.StatSet;

import java.util.Calendar;

import app.bill.MoneyFormatter;
import app.util.AppInfoUtils;

public abstract class DayStatGroup {

	public final long startOfDaySec;
	public String groupKey;
	public String title;
	public String totalStr;
	public StatSet statSet = new StatSet();

	public DayStatGroup(long startOfDaySec){
		this.startOfDaySec = startOfDaySec;
	}

	public String buildTitle(final Context context) {
		final Calendar date = Calendar.getInstance();
		final int curYear = date.get(Calendar.YEAR);

		// The current year is read first, while date still holds the current time; seconds become
		// milliseconds by multiplying by 1000.
		date.setTimeInMillis(startOfDaySec * 1000);
		final int year = date.get(Calendar.YEAR);
		final int month = date.get(Calendar.MONTH);

		if (year == curYear) {
			// MONTH is zero-based, so March gives 2 and padTwoDigits(2 + 1) yields "03".
			title = AppInfoUtils.padTwoDigits(month + 1)
					+ context.getString(2131820667);
		} else {
			title = year + "." + AppInfoUtils.padTwoDigits(month + 1)
					+ context.getString(2131820667);
		}
		return title;
	}

	public abstract String computeGroupKey();

	public String getGroupKey() {
		// Computed once by the subclass; later calls reuse the stored key.
		if (groupKey == null) {
			groupKey = computeGroupKey();
		}
		return groupKey;
	}

	public long getStartOfDayInSec() {
		return startOfDaySec;
	}

	public String getTitle(Context context) {
		// A null or empty title triggers a rebuild, and buildTitle stores the result itself.
		if (TextUtils.isEmpty(title)) {
			title = buildTitle(context);
		}
		return title;
	}

	public String getTotalStr(Context cxt) {
		if (totalStr == null) {
			final StringBuilder builder = new StringBuilder();

			final double income = statSet.totalIncome();
			final double spend = statSet.totalSpend();
			final double baoXiao = statSet.getBaoXiao();

			if (income > 0) {
				builder.append(cxt.getString(2131821399));
				builder.append( MoneyFormatter.formatNumber(income));
			}

			if (spend > 0) {
				// The space is added only when an earlier part was written, so no text starts with
				// a separator.
				if (builder.length() > 0) {
					builder.append(" ");
				}
				builder.append(cxt.getString(2131821885));
				builder.append( MoneyFormatter.formatNumber(spend));
			}

			if (baoXiao > 0) {
				if (builder.length() > 0) {
					builder.append(" ");
				}
				builder.append(cxt.getString(2131820771));
				builder.append( MoneyFormatter.formatNumber(baoXiao));
			}
			totalStr = builder.toString();
		}
		return totalStr;
	}

	/**
	 * Clears only the cached totals, so later statSet changes appear on the next getTotalStr call;
	 * title and groupKey stay cached.
	 */
	public void reset() {
		totalStr = null;
	}
}
