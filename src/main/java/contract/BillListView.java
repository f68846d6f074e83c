package contract;

/**
 * The bill list's view: the same contract as presenter.BillView.
 */
public interface BillListView extends presenter.BillView {
}
