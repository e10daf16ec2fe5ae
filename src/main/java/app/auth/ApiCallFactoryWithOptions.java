/*
 * Same shape as ApiCallFactory; AuthService.execute accepts this type, and AuthClient converts to
 * it.
 */
package app.auth;

import api.ApiClient;
import tasks.ResultTask;

public interface ApiCallFactoryWithOptions {
   ResultTask create(ApiClient client);
}
