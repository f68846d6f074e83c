/*
 * A numeric keypad that builds an amount as text in moneyStr. Each key is bound to a KeyItem
 * holding either a digit or one of two actions, delete or dot. A click edits the text within
 * length limits and, only when the text changed, gives feedback and redraws. Confirm parses the
 * text, requires 0 < value <= MAX_VALUE and passes the value to the host, which onAttach casts to
 * OnMoneyListener.
 */
package com.mivelia.qianji.watchand.ui.main.billsubmit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivelia.qianji.watchand.R;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import helper.FeedbackHelper;
import app.util.ToastHelper;

public final class AmountKeypadFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * This upper bound matters because eight integer digits allow up to 99999999, which is above
     * it.
     */
    public static final double MAX_VALUE = 5.0E7d;
    public OnMoneyListener listener;
    public StringBuilder moneyStr;
    public TextView moneyText;
    public final String actionDelete;
    public final String actionDot;
    /**
     * The limits allow at most 2 digits after the dot, 10 characters in total once a dot is
     * present, and 8 characters without one.
     */
    public final int maxDecimals;
    public final int maxLengthWithDot;
    public final int maxIntegerLength;

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * A digit key sets value and leaves action null. An action key leaves value at -1, so isValue
     * is false for it.
     */
    public static final class KeyItem {
        public String action;
        public int value = -1;

        public KeyItem(int value) {
            this.value = value;
        }

        public final String getAction() {
            return this.action;
        }

        public final int getValue() {
            return this.value;
        }

        public final boolean isAction() {
            return this.action != null;
        }

        public final boolean isValue() {
            return this.value >= 0;
        }

        public final void setAction(String str) {
            this.action = str;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        public KeyItem(String action) {
            this.action = action;
        }
    }

    public interface OnMoneyListener {
        void onMoney(double money);
    }

    public AmountKeypadFragment() {
        this.actionDelete = "DEL";
        this.actionDot = ".";
        this.maxDecimals = 2;
        this.maxLengthWithDot = 10;
        this.maxIntegerLength = 8;
        this.moneyStr = new StringBuilder();
    }

    public final StringBuilder getMoneyStr() {
        return this.moneyStr;
    }

    public final void setMoneyStr(StringBuilder moneyStr) {
        Intrinsics.checkNotNullParameter(moneyStr, "<set-?>");
        this.moneyStr = moneyStr;
    }

    public final void bindKey(int viewId, KeyItem key) {
        bindClick(viewId, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AmountKeypadFragment.onKeyClick(key, AmountKeypadFragment.this, view);
            }
        });
    }

    /**
     * Action keys are checked first. A rejected edit returns early, with no feedback and no
     * redraw.
     */
    public static final void onKeyClick(KeyItem key, AmountKeypadFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (key.isAction()) {
            String action = key.getAction();
            if (fragment.applyAction(action)) {
                Intrinsics.checkNotNull(view);
                FeedbackHelper.INSTANCE.start(view);
            } else {
                return;
            }
        } else if (key.isValue() && fragment.appendDigit(key.getValue())) {
            Intrinsics.checkNotNull(view);
            FeedbackHelper.INSTANCE.start(view);
        } else {
            return;
        }
        fragment.refreshDisplay();
    }

    /**
     * dotIndex is never 0, because applyAction writes "0" before a leading dot. For example,
     * "12.3" has one decimal, so a digit gives "12.34", and the next digit is refused because
     * 5-1-2 = 2. Without a dot, "12345678" refuses a ninth digit.
     */
    public final boolean appendDigit(int digit) {
        int dotIndex = this.moneyStr.indexOf(this.actionDot);
        if (dotIndex > 0) {
            if (this.moneyStr.length() >= this.maxLengthWithDot) {
                return false;
            }
            if (this.moneyStr.length() - 1 - dotIndex >= this.maxDecimals) {
                return false;
            }
        } else if (this.moneyStr.length() >= this.maxIntegerLength) {
            return false;
        }
        this.moneyStr.append(digit);
        return true;
    }

    public static final void onConfirmClick(AmountKeypadFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.confirmAmount();
    }

    public final void refreshDisplay() {
        if (this.moneyText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moneyText");
        }
        // Empty text is shown as "0.0", but moneyStr itself stays empty.
        if (this.moneyStr.length() == 0) {
            this.moneyText.setText("0.0");
            return;
        }
        this.moneyText.setText(this.moneyStr.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.frag_amount_keypad_wear;
    }

    @Override
    public void initViews() {
        this.moneyText = (TextView) fview(R.id.moneyText);
        bindClick(R.id.btnConfirm, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AmountKeypadFragment.onConfirmClick(AmountKeypadFragment.this, view);
            }
        });
        bindKey(R.id.k1, new KeyItem(1));
        bindKey(R.id.k2, new KeyItem(2));
        bindKey(R.id.k3, new KeyItem(3));
        bindKey(R.id.kClear, new KeyItem(this.actionDelete));
        bindKey(R.id.k4, new KeyItem(4));
        bindKey(R.id.k5, new KeyItem(5));
        bindKey(R.id.k6, new KeyItem(6));
        bindKey(R.id.kDot, new KeyItem(this.actionDot));
        bindKey(R.id.k7, new KeyItem(7));
        bindKey(R.id.k8, new KeyItem(8));
        bindKey(R.id.k9, new KeyItem(9));
        bindKey(R.id.k0, new KeyItem(0));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            this.listener = (OnMoneyListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any action already in the text is refused, which blocks a second dot. The text holds only
     * digits and dots, so "DEL" is never found and only the empty check limits deleting. For
     * example, a dot on empty text gives "0.", and delete on "12." gives "12".
     */
    public final boolean applyAction(String action) {
        if (this.moneyStr.indexOf(action) >= 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.actionDot, action)) {
            if (this.moneyStr.length() == 0) {
                this.moneyStr.append("0");
            }
            this.moneyStr.append(action);
        } else if (Intrinsics.areEqual(this.actionDelete, action)) {
            if (this.moneyStr.length() == 0) {
                return false;
            }
            this.moneyStr.deleteCharAt(this.moneyStr.length() - 1);
        }
        return true;
    }

    /**
     * Text that fails to parse, such as empty text, leaves value at 0, so the positive-value toast
     * is shown. "0." parses to 0 and is refused, while "5." parses to 5.0 and passes.
     */
    public final void confirmAmount() {
        double value = 0.0d;
        try {
            value = Double.parseDouble(StringsKt.trim(this.moneyStr).toString());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (value <= 0.0d) {
            ToastHelper.create().showShortRes(requireContext(), R.string.txt_value_should_positive);
            if (this.moneyText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moneyText");
            }
            FeedbackHelper.INSTANCE.start(this.moneyText);
            return;
        }
        if (value > MAX_VALUE) {
            ToastHelper.create().showShortRes(requireContext(), R.string.txt_value_too_large);
            if (this.moneyText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("moneyText");
            }
            FeedbackHelper.INSTANCE.start(this.moneyText);
            return;
        }
        if (this.listener != null) {
            this.listener.onMoney(value);
        }
    }
}
