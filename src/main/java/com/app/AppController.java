package com.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application. It owns the one request queue that every screen sends its requests through.
 */
public class AppController extends Application {
    private static AppController instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * The tag lets requests be told apart in the queue; the queue is made on first use.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        addToRequestQueue(request);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
