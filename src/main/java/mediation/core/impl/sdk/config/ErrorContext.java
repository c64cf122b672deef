package mediation.core.impl.sdk.config;

/**
 * Where a load failure came from, beside its AdError; null when there is nothing to add.
 */
public class ErrorContext {
}
