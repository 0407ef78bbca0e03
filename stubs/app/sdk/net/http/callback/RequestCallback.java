// Stand-in for the network SDK's request callback (the config server answers through it).
package app.sdk.net.http.callback;

public interface RequestCallback<T> {
    void onCallback(int code, String msg, T data);
}
