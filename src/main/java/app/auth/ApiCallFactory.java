/*
 * Turns an ApiClient into a pending ResultTask; AuthClient adapts it for AuthService.
 */
package app.auth;

import api.ApiClient;
import tasks.ResultTask;

public interface ApiCallFactory {
   ResultTask create(ApiClient client);
}
