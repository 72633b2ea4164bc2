/*
 * KitInitializationTask calls exactly one of these after a kit's background start.
 */
package kit.core;

/**
 * Told how a kit's start ended.
 */
public interface KitCallback<Result> {
    void success(Result result);

    void failure(Exception exception);
}
