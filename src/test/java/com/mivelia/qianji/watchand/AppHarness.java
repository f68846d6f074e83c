package com.mivelia.qianji.watchand;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.User;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import account.AccountManager;
import app.config.ApiConfig;
import app.sync.SyncManager;
import stubserver.StubServer;

/**
 * Shared test set-up: the stand-in server on the app's api_host, a fresh account per test, and
 * waiting for background work and the main looper.
 */
public final class AppHarness {
    private static StubServer server;
    /**
     * The base differs per run. E.g. millis ending in 12345 gives 13812345000, and each newPhone
     * adds 1, so numbers never repeat within a run.
     */
    private static final AtomicLong PHONE = new AtomicLong(13800000000L + System.currentTimeMillis() % 100000 * 1000);

    /**
     * The stand-in server, started once for the test run on the host the app's setting names.
     */
    public static synchronized StubServer server() throws Exception {
        // synchronized together with the null check starts the server at most once, even with
        // concurrent callers.
        if (server == null) {
            server = new StubServer(Paths.get("stubs/java/stubserver/seed.json"));
            server.start(ApiConfig.getAPIHost());
        }
        return server;
    }

    /**
     * Drops the account and sync managers of an earlier test, so this test starts logged out and
     * with no sync running.
     */
    public static void reset() {
        AccountManager.instance = null;
        SyncManager.instance = null;
    }

    public static String newPhone() {
        return String.valueOf(PHONE.incrementAndGet());
    }

    /**
     * Logs a new account in through the server, as LoginAct does, and returns its user id.
     */
    public static String login() throws Exception {
        String phone = newPhone();
        post("account/getverifycode", "v=" + phone + "&t=1");
        JsonObject data = post("account/loginbycode", "v=" + phone + "&code=" + server().codeFor(phone)).getAsJsonObject("data");
        User user = new Gson().fromJson(data.get("user"), User.class);
        AccountManager.getInstance().onLogin(user, data.get("token").getAsString());
        return user.getId();
    }

    /**
     * Puts a bill on the server for the logged-in user, as another device of the user would.
     */
    public static void serverHolds(Bill bill) throws Exception {
        JsonArray changes = new JsonArray();
        changes.add(bill.toSyncJson());
        JsonObject bills = new JsonObject();
        bills.add("changelist", changes);
        JsonObject v = new JsonObject();
        v.add("bills", bills);
        // The JSON travels inside a form field, so it must be URL-encoded.
        post("bill/syncall", "uid=" + bill.getUserid() + "&v=" + URLEncoder.encode(v.toString(), StandardCharsets.UTF_8));
    }

    private static JsonObject post(String api, String form) throws Exception {
        // Starts the server if needed, since login can be called before any test has called
        // server().
        server();
        HttpURLConnection conn = (HttpURLConnection) new URL(ApiConfig.getAPIHost() + api).openConnection();
        conn.setDoOutput(true);
        // Calls made before login go out without a utoken header.
        String token = AccountManager.getInstance().getUserToken();
        if (token != null) {
            conn.setRequestProperty("utoken", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request. An error status makes getInputStream throw,
        // which fails the test.
        return JsonParser.parseString(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the deadline, so it gets one last try after 10 seconds
        // have passed.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs posted main-thread work; the sleep below gives background threads time
            // between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lays the list out on a 454-pixel-wide screen tall enough for every row, so rows can be read.
     */
    public static RecyclerView laidOut(RecyclerView rv) {
        // 227dp at xhdpi (2x) is 454 px wide. The 2000 px height lets every row get a view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(454, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 454, 2000);
        return rv;
    }

    /**
     * Noon of the 15th of this month, in seconds: bills around it stay in this month.
     */
    public static long midMonth() {
        Calendar cal = Calendar.getInstance();
        // Minutes and seconds keep their current values. Times a few hours either side of noon on
        // the 15th stay in this month.
        cal.set(Calendar.DAY_OF_MONTH, 15);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * A bill of uid at timeInSec in the given book and status, as the app would store it.
     */
    public static Bill bill(String uid, long timeInSec, long bookId, int status, int type, double money) {
        Bill bill = Bill.newInstance(type, null, money, timeInSec, null);
        bill.setCategoryId(-1);
        bill.setUserid(uid);
        bill.setBookId(bookId);
        bill.setStatus(status);
        return bill;
    }
}
