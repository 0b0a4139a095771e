/*
 * createApi builds a client from an interface such as CallUtils.getAboutUs, whose getCall gives
 * the Call that Request enqueues. The answer comes back as one Message on the caller's handler, so
 * parsing happens on the handler's thread. Every failure, whether an HTTP error status, an
 * unreadable body or a lost connection, arrives as NET_RESULT_ERROR_SERVER with empty content.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the client API's calls and hands each answer to the caller's handler as a Message whose
 * data holds "type", "state" (NetConfiguration.NET_RESULT_*) and "content" (the body as text).
 */
public class RetrofitUtils {

    public static <T> T createApi(Context context, Class<T> api) {
        // A new Retrofit for each call, with no converter added, so service methods must return
        // ResponseBody.
        return new Retrofit.Builder().baseUrl(NetConfiguration.server_api_url).build().create(api);
    }

    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status is sent as an error with empty content, and the body is not
                // read.
                if (!response.isSuccessful()) {
                    send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
                    return;
                }
                try {
                    // string() reads the whole body as text at once, so the handler only ever
                    // receives a String.
                    send(handler, type, NetConfiguration.NET_RESULT_OK, response.body().string());
                } catch (IOException e) {
                    send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }
        });
    }

    /**
     * type is passed back unchanged so one handler can tell its requests apart.
     */
    private static void send(Handler handler, int type, int state, String content) {
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("state", state);
        data.putString("content", content);
        Message msg = handler.obtainMessage();
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
