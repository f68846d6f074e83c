package receiver;

/**
 * Older name of broadcast.ActionReceiverRegistry.
 */
public class ReceiverUtils extends broadcast.ActionReceiverRegistry {
}
