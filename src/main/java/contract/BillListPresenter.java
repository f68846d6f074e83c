package contract;

/**
 * The bill list's presenter: the same contract as presenter.LoadPresenter.
 */
public interface BillListPresenter extends presenter.LoadPresenter {
}
