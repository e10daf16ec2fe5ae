package app.config;

import tasks.PendingTask;

public interface RequestHandler {
    /**
     * Returns a PendingTask rather than a value, so the outcome can arrive later.
     */
    PendingTask process(ItemList itemList);
}
