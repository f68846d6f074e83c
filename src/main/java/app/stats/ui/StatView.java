package app.stats.ui;

import android.content.Context;

import mvp.ViewContract;

import statmodel.StatSummary;

/**
 * Common interface for all statistical Views.
 */
public interface StatView extends ViewContract {

    /**
     * Callback for loaded data.
     * @param data Statistical result data.
     */
    void onGetData(StatSummary data, boolean isEndPage);

    /**
     * The view's context, for callers that need resources or services.
     */
    Context getContext();

}
