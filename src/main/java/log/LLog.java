package log;

/**
 * Older name of log.Logger.
 */
public class LLog extends Logger {
}
