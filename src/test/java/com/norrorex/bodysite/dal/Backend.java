/*
 * Builds the app's real network stack from NetworkModule and ApiModule and points it at a
 * StubServer, so that tests can drive repositories and use-case handlers over HTTP. The
 * constructor starts the server first, then builds one OkHttpClient that carries the session
 * storage and a TokenExpiredInterceptor. The api, auth and Wistia Retrofit instances all share
 * that client. The fields are public so tests can reach the server's state, the session and the
 * module providers. login and message are shortcuts for setting up a test.
 */
package com.norrorex.bodysite.dal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrorex.bodysite.R;
import com.norrorex.bodysite.core.auth.SessionStorage;
import com.norrorex.bodysite.core.auth.TokenExpiredInterceptor;
import com.norrorex.bodysite.core.cache.Cache;
import com.norrorex.bodysite.core.di.ApiModule;
import com.norrorex.bodysite.core.di.NetworkModule;
import com.norrorex.bodysite.dal.useCases.ClearNotificationsHandler;
import com.norrorex.bodysite.dal.useCases.Login;
import com.norrorex.bodysite.dal.useCases.LoginHandler;

import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubs.server.StubServer;

/** The app's network setup, as its modules build it, against the stub server on the port of the settings. */
public class Backend {
    /**
     * Robolectric's application context, so a Backend can only be built inside a Robolectric-run
     * test.
     */
    public final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server is created here but does not listen until the constructor starts it.
     */
    public final StubServer server = new StubServer();
    /**
     * The OkHttpClient, the interceptor and login all use this one instance.
     */
    public final SessionStorage sessionStorage = new SessionStorage(context);
    public final ApiModule api = new ApiModule();
    public final Retrofit apiRetrofit;
    public final Retrofit authRetrofit;
    public final Retrofit wistiaRetrofit;

    public Backend() throws Exception {
        // Only the port of api_base_url is taken, and the server starts before any client exists.
        server.start(HttpUrl.get(context.getString(R.string.api_base_url)).port());
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        OkHttpClient client = network.provideOkHttpClient(sessionStorage,
                new TokenExpiredInterceptor(new LinkedHashSet<>(), sessionStorage, new Cache(), gson, new ClearNotificationsHandler(context)));
        // All three Retrofit instances share client and gson, so session handling applies to every
        // request.
        apiRetrofit = network.provideApiRetrofit(context, client, gson);
        authRetrofit = network.provideAuthRetrofit(context, client, gson);
        wistiaRetrofit = network.provideWistiaRetrofit(context, client, gson);
    }

    /** An unread message from one account to another, as the server keeps it once sent. */
    public void message(String from, String to, String text) {
        // The message goes straight into the server's state, with no HTTP request; read is false
        // so it counts as unread.
        JsonObject message = new JsonObject();
        message.addProperty("from", from);
        message.addProperty("to", to);
        message.addProperty("text", text);
        message.addProperty("timestamp", "2024-03-26 08:00:00");
        message.addProperty("read", false);
        server.state.getAsJsonArray("messages").add(message);
    }

    public void login(String email, String password) {
        // blockingFirst rethrows a failed login on the caller's thread, so tests see an
        // HttpException or a wrapped cause directly.
        new LoginHandler(api.provideAuthRepository(authRetrofit), sessionStorage).execute(new Login(email, password)).blockingFirst();
    }
}
