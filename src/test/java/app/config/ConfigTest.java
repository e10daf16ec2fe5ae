/*
 * Robolectric tests of the config client and its parcel format. Handlers from both factory methods
 * send an ItemList to the service and get the same list back. ItemList and StatusInfo are
 * round-tripped through their CREATORs, and hand-written parcels check that unknown fields are
 * skipped and cut-short data is rejected. The tests also cover LatestResultHolder's version rule
 * and ResourceStringLookup.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Rewinds after writing so that the creator reads from the start.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void processCompletesWithServiceAnswer() {
        ItemList list = new ItemList(7, List.of(new Item(1), new Item(2)));

        // The default client and one built from empty options must give the same answer; the
        // DEFAULT options turn into an empty Bundle.
        for (RequestHandler handler : List.of(ClientFactory.createDefault(context),
                ClientFactory.create(context, ClientOptions.builder().build()))) {
            ItemList answer = (ItemList) handler.process(list).getResult();
            assertEquals(7, answer.getId());
            assertEquals(List.of(new Item(1), new Item(2)), answer.getItems());
        }
        assertTrue(ClientOptions.DEFAULT.toBundle().isEmpty());
    }

    @Test
    public void parcelsReadBackThroughCreators() {
        ItemList list = ItemList.CREATOR.createFromParcel(written(new ItemList(7, List.of(new Item(1), new Item(2)))));
        assertEquals(7, list.getId());
        assertEquals(List.of(new Item(1), new Item(2)), list.getItems());
        // A null item list comes back as null, not as an empty list.
        assertNull(ItemList.CREATOR.createFromParcel(written(new ItemList(7, null))).getItems());

        StatusInfo status = StatusInfo.CREATOR.createFromParcel(written(new StatusInfo(3, true, false, 9, 1)));
        assertEquals(List.of(3, true, false, 9, 1), List.of(status.getVersion(), status.isTrusted(), status.isLocked(),
                status.getMaxLevel(), status.getMinLevel()));
    }

    @Test
    public void parcelFormatSkipsUnknownFieldsAndRejectsCutShortOnes() {
        // Writes an unknown field 9 before field 1 inside one header; the creator skips field 9
        // and still reads id 7.
        Parcel withUnknown = Parcel.obtain();
        int start = ParcelWriter.beginHeader(withUnknown);
        ParcelWriter.writeInt(withUnknown, 9, 99);
        ParcelWriter.writeInt(withUnknown, 1, 7);
        ParcelWriter.finishHeader(withUnknown, start);
        withUnknown.setDataPosition(0);
        assertEquals(7, ItemList.CREATOR.createFromParcel(withUnknown).getId());

        Parcel whole = written(new StatusInfo(3, true, false, 9, 1));
        Parcel cutShort = Parcel.obtain();
        // Copies all but the last four bytes, so the data ends early; the creator must throw
        // BadParcelableException rather than return a partly filled object.
        cutShort.appendFrom(whole, 0, whole.dataSize() - 4);
        cutShort.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> StatusInfo.CREATOR.createFromParcel(cutShort));
    }

    @Test
    public void latestResultHolderKeepsNewestVersion() throws Exception {
        // The singleton is cleared by reflection so the holder starts out empty.
        Field instance = LatestResultHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LatestResultHolder holder = LatestResultHolder.getInstance();
        assertNull(holder.getResult());

        // A second result with the same version 2 and a lower version 1 are both ignored, so the
        // first version 2 object stays; version 3 replaces it.
        StatusInfo second = new StatusInfo(2, true, false, 0, 0);
        holder.updateResult(second);
        holder.updateResult(new StatusInfo(2, false, true, 0, 0));
        holder.updateResult(new StatusInfo(1, false, false, 0, 0));
        assertSame(second, holder.getResult());
        StatusInfo third = new StatusInfo(3, false, false, 0, 0);
        holder.updateResult(third);
        assertSame(third, holder.getResult());

        // Passing null does not leave null behind; it leaves a StatusInfo whose fields all read
        // zero or false.
        holder.updateResult(null);
        assertEquals(List.of(0, false, false, 0, 0), List.of(holder.getResult().getVersion(), holder.getResult().isTrusted(),
                holder.getResult().isLocked(), holder.getResult().getMaxLevel(), holder.getResult().getMinLevel()));
    }

    @Test
    public void resourceStringLookupFindsShippedStrings() {
        // Looks strings up by resource name; an unknown name gives null rather than an exception.
        ResourceStringLookup lookup = new ResourceStringLookup(context);

        assertEquals("000000000000", lookup.getStringByName("game_services_project_id"));
        assertNull(lookup.getStringByName("no_such_string"));
    }
}
