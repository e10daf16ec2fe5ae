package app.config;

import tasks.ResultTask;

public interface RequestHandler {
    /**
     * Returns a ResultTask rather than a value, so the outcome can arrive later.
     */
    ResultTask process(ItemList itemList);
}
