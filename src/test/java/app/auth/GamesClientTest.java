/*
 * Robolectric tests of the games client. Requests made through a RequestBuilder over AuthClient
 * come back as task results holding the service answer, and a failing service fails those tasks.
 * The tests also check sign-in: a signed-out client signs in automatically once, a refused sign-in
 * fails requests until an explicit sign-in, and starting activities triggers only one sign-in. The
 * static singletons and the SignInClient and RemoteService stubs are reset before each test so
 * that no state carries over between tests. A last test checks that BinderStub dispatches only
 * calls that carry its own interface token.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.TaskApiCall;

import data.Descriptor;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import service.RemoteService;
import service.SignInClient;
import tasks.ResultSource;
import tasks.ResultTask;

@RunWith(RobolectricTestRunner.class)
public class GamesClientTest {
    private Application app;

    /**
     * Reads a static AtomicReference field by reflection and sets it to null, so the next
     * getInstance builds a fresh object. get(null) throws NullPointerException if the field is not
     * static, and the cast fails if the field holds another type.
     */
    private static void clearShared(Class<?> owner, String field) throws Exception {
        java.lang.reflect.Field reference = owner.getDeclaredField(field);
        reference.setAccessible(true);
        ((AtomicReference<?>) reference.get(null)).set(null);
    }

    /**
     * Singletons are cleared before the stubs are reset, and failCalls(null) removes any failure a
     * previous test set.
     */
    @Before
    public void setUp() throws Exception {
        clearShared(AuthServiceProvider.class, "instance");
        clearShared(AutomaticGamesAuthenticator.class, "INSTANCE");
        SignInClient.reset();
        RemoteService.failCalls(null);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Each expected answer echoes the call and its arguments. The strings show that fetchTimed
     * reaches the service as sendTimed, and that fetchLatest("p1", 5) reaches it as
     * fetchBounded("p1", 5, -1), the same answer as calling fetchBounded directly.
     */
    @Test
    public void requestsCompleteWithServiceAnswer() {
        RequestBuilder requests = new RequestBuilder(AuthClient.create(app));

        assertEquals("fetchNone()", requests.fetchNone().getResult());
        assertEquals("fetchEnabled(true)", requests.fetchEnabled(true).getResult());
        assertEquals("fetchRequest(p1, 1, 2, 3, true)", requests.fetchRequest("p1", 1, 2, 3, true).getResult());
        assertEquals("fetchRecent(p1, 10, 0)", requests.fetchRecent("p1", 10, 0).getResult());
        assertEquals("sendTimed(t, 5, m)", requests.fetchTimed("t", 5L, "m").getResult());
        assertEquals("fetchBounded(p1, 5, -1)", requests.fetchLatest("p1", 5).getResult());
        assertEquals(requests.fetchBounded("p1", 5, -1).getResult(), requests.fetchLatest("p1", 5).getResult());
        assertEquals("fetchConfig(p1, 1, 2, 3, false)", requests.fetchConfig("p1", 1, 2, 3, false).getResult());
        assertEquals("fetchFromDevice(device, 1, 2)", requests.fetchFromDevice(new Descriptor("device"), 1, 2).getResult());

        // executeWithList hands the lambda a client and the list; the TaskApiCall sets that list
        // as its result, so the task yields ["a", "b"] unchanged.
        ResultTask listed = AuthServiceProvider.getInstance(app).executeWithList((client, items) -> client.read(
                TaskApiCall.builder().run((stub, source) -> ((ResultSource) source).setResult(items)).setMethodKey(1).build()), List.of("a", "b"));
        assertEquals(List.of("a", "b"), listed.getResult());
    }

    @Test
    public void failingServiceCallFailsTask() {
        RequestBuilder requests = new RequestBuilder(AuthClient.create(app));
        IllegalStateException down = new IllegalStateException("service down");
        RemoteService.failCalls(down);

        // Both tasks are made after failCalls, and assertSame checks that the task's exception is
        // the very object that was thrown, not a wrapper.
        for (ResultTask task : List.of(requests.fetchRecent("p1", 10, 0), requests.fetchNone())) {
            assertFalse(task.isSuccessful());
            assertSame(down, task.getException());
        }
    }

    /**
     * The first request made while signed out signs in automatically; a count of 1 after two
     * requests shows the second request reused that sign-in.
     */
    @Test
    public void requestBeforeSignInRunsAfterAutomaticAuthentication() {
        RequestBuilder requests = new RequestBuilder(AuthClient.create(app));
        assertFalse(SignInClient.isSignedIn());

        assertEquals("fetchNone()", requests.fetchNone().getResult());
        assertEquals("fetchEnabled(false)", requests.fetchEnabled(false).getResult());
        assertEquals(1, SignInClient.signInCount());
        assertEquals(true, AuthServiceProvider.getInstance(app).requestAuthState().getResult());
    }

    /**
     * While sign-in is refused, a request fails with IllegalStateException and
     * requestAuthentication reports false. After refusal is lifted, the explicit requestSignIn
     * succeeds and later requests succeed too.
     */
    @Test
    public void refusedSignInFailsRequestsUntilExplicitSignIn() {
        AuthService auth = AuthServiceProvider.getInstance(app);
        RequestBuilder requests = new RequestBuilder(AuthClient.create(app));
        SignInClient.refuseSignIn(true);

        ResultTask refused = requests.fetchNone();
        assertFalse(refused.isSuccessful());
        assertEquals(IllegalStateException.class, refused.getException().getClass());
        assertEquals(false, auth.requestAuthentication().getResult());
        assertEquals(false, auth.requestAuthState().getResult());

        SignInClient.refuseSignIn(false);
        assertEquals(true, auth.requestSignIn().getResult());
        assertEquals(true, auth.requestAuthState().getResult());
        assertEquals("fetchNone()", requests.fetchNone().getResult());
    }

    /**
     * Creating the client alone signs nothing in (count 0); setting up the first activity signs
     * in, and a second activity does not raise the count above 1.
     */
    @Test
    public void startingActivitySignsInOnce() {
        AuthClient.create(app);
        assertEquals(0, SignInClient.signInCount());

        Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildActivity(Activity.class).setup();

        assertEquals(1, SignInClient.signInCount());
        assertTrue(SignInClient.isSignedIn());
    }

    /**
     * Stub service whose dispatch reads one int and replies with twice its value; the constructor
     * passes the interface token that incoming calls must carry.
     */
    static final class DoublingService extends BinderStub {
        DoublingService() {
            super("test.Doubling");
        }

        @Override
        protected boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
            reply.writeInt(data.readInt() * 2);
            return true;
        }
    }

    /**
     * Writes the token, then the value, and rewinds to position 0; without the rewind, transact
     * would read from the end of the written data.
     */
    private static Parcel call(String token, int value) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(value);
        data.setDataPosition(0);
        return data;
    }

    /**
     * With the matching token, 21 comes back as 42, and queryLocalInterface returns the stub
     * itself. With another token the test expects the reply to carry a SecurityException, which
     * readException throws.
     */
    @Test
    public void binderStubDispatchesOnlyWithItsToken() throws Exception {
        DoublingService service = new DoublingService();
        Parcel reply = Parcel.obtain();

        assertTrue(service.transact(1, call("test.Doubling", 21), reply, 0));
        reply.setDataPosition(0);
        assertEquals(42, reply.readInt());
        assertSame(service, service.queryLocalInterface("test.Doubling"));
        Parcel refused = Parcel.obtain();
        service.transact(1, call("test.Other", 21), refused, 0);
        assertThrows(SecurityException.class, refused::readException);
    }
}
