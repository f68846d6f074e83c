/*
 * Base for parcelable filters that print themselves as key:value, for example books:1,2.
 */
package com.mivelia.qianji.watchand.data.filter;

import android.os.Parcelable;

public abstract class BaseFilter<T> implements Parcelable {
    public abstract String getKey();

    public abstract T getValue();

    @Override
    public String toString() {
        return this.getKey() + ":" + this.getValue();
    }
}
