package api;

/**
 * Base of the app's API classes.
 */
public abstract class BaseApi {
}
