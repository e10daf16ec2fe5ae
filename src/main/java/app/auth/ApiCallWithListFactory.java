/*
 * Builds a ResultTask from an ApiClient and a caller-supplied list, for
 * AuthService.executeWithList.
 */
package app.auth;

import api.ApiClient;
import tasks.ResultTask;
import java.util.List;

public interface ApiCallWithListFactory {
   ResultTask create(ApiClient client, List items);
}
