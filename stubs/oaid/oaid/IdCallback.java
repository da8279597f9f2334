// Stand-in for the OAID helper's oaid.IdCallback (the device-identifier SDK behind it is not
// served here): the answer to an identifier query.
package oaid;

public interface IdCallback {
    void onSuccess(String id);

    void onError(Exception error);
}
