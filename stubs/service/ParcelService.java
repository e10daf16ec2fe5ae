/*
 * Stand-in for the remote service that the request handler talks to: it receives each request as
 * a parcel, reads it back with the request's creator, and answers with what it read.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import api.ServiceApi;
import tasks.ResultSource;

public class ParcelService implements ServiceApi.Client {

    public void send(ResultSource source, Parcelable request, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            source.setResult(creator.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }
}
