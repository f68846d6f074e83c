package app.book.ui;

import mvp.LifecycleCallbacks;
import mvp.ViewContract;

/**
 * Loads the user's books; LifecycleCallbacks binds the lifecycle methods to their events.
 */
public interface BookListPresenter extends LifecycleCallbacks {
    /**
     * Takes the general ViewContract; a book list screen is a BookListView.
     */
    void setView(ViewContract viewContract);

    void startLoad();
}
