/*
 * Downloads a URL's body as text with a blocking OkHttp call, so fetch must run off the main
 * thread.
 */
package com.quavifen.jiaotonganquanketang.util.update;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpFetcher {
    private final OkHttpClient client = new OkHttpClient();


    public String fetch(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        try(Response response = client.newCall(request).execute()) {
            if(response.isSuccessful()){
                return response.body().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed call or a status outside 200-299 returns a single space, not null.
        return " ";
    }
}
