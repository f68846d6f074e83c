package mvp;

/**
 * Marker for the views that presenters drive.
 */
public interface ViewContract {
}
