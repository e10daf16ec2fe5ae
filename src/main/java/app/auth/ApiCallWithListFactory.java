package app.auth;

import java.util.List;

/**
 * Like ApiCallFactory, but the call also receives a list of items.
 */
public interface ApiCallWithListFactory {
   Q0.i_2 create(k0.e_2 client, List items);
}
