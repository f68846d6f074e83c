/*
 * Shows the amount held by the hosting BillSubmitAct in the success layout when the fragment's
 * views are set up.
 */
package submit;

import android.widget.TextView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.ui.main.billsubmit.BillSubmitAct;

import app.base.BaseFragment;
import app.bill.ViewHelper;

/**
 * Last step of adding a bill: shows the saved amount.
 */
public class SubmitSuccessFragment extends BaseFragment {
    public SubmitSuccessFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.frag_submit_success;
    }

    @Override
    public void initViews() {
        // The cast fails if the fragment is hosted by any other activity.
        ViewHelper.showMoney((TextView) fview(R.id.submit_success_amount), ((BillSubmitAct) requireActivity()).amount);
    }
}
