package fr.pelvitor.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.fragment.AccountFragment;
import fr.pelvitor.android.fragment.LoginFragment;
import fr.pelvitor.android.tools.ServerUrl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

/**
 * Runs the app in Robolectric against the stand-in shop server, the way a user starts it, and does what a user does on
 * its screens: drawer rows, buttons, fields, searches and dialogs.
 */
public final class AppRunner {

    /** The customer of stubs/standin/shop.json (password "secret"). */
    public static final String EMAIL = "paul.martin@example.com";

    private AppRunner() {
    }

    /** Starts the stand-in server on a free port, points the app's servers at it, and clears what the app keeps in memory from an earlier run (session, relay, the basket's customer). */
    public static ShopServer startServer() throws Exception {
        // The session, relay and basket customer are cleared before the server starts, so no
        // request carries a login from an earlier test.
        DataManager.getInstance().setUserSession(null);
        DataManager.getInstance().setRelais(null);
        Panier.getInstance().setNumeroClient(null);
        Panier.getInstance().setMotDePasse(null);
        Panier.getInstance().setMergePanier(null);
        // Port 0 lets the system choose a free port. server.url() then gives the real address.
        System.setProperty("standin.port", "0");
        ShopServer server = ShopServer.start();
        System.setProperty(ServerUrl.PROPERTY, server.url());
        return server;
    }

    /**
     * Starts a server in front of the stand-in and points the app's servers at it: it answers with status and reply
     * the requests whose address or body contains match, and passes the others on to the stand-in.
     */
    public static HttpServer front(ShopServer server, String match, int status, String reply) throws IOException {
        // The server binds on loopback with a system-chosen port. Backlog 0 means the system
        // default.
        HttpServer front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front.createContext("/", exchange -> {
            // The body is read once and used both for matching and for forwarding, since the
            // request stream cannot be read twice.
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] answer = reply.getBytes(StandardCharsets.UTF_8);
            int code = status;
            // The match runs on the path with its query followed by the body. A value therefore
            // matches whether it is sent in the address or in a POST body.
            if (!(exchange.getRequestURI() + new String(body, StandardCharsets.UTF_8)).contains(match)) {
                HttpURLConnection to = (HttpURLConnection) new URL(server.url() + exchange.getRequestURI()).openConnection();
                to.setRequestMethod(exchange.getRequestMethod());
                // An output stream is opened only when there is a body, so bodiless requests are
                // forwarded without one.
                if (body.length > 0) {
                    to.setDoOutput(true);
                    to.getOutputStream().write(body);
                }
                code = to.getResponseCode();
                // getInputStream throws for codes of 400 and above, so the error stream is read
                // for those.
                answer = (code < 400 ? to.getInputStream() : to.getErrorStream()).readAllBytes();
                // Only forwarded replies copy the content type. Matched replies are sent without
                // one.
                exchange.getResponseHeaders().set("Content-Type", to.getContentType());
            }
            exchange.sendResponseHeaders(code, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        front.start();
        // The app now talks to the front. The front still forwards to server.url(), which is read
        // on every request.
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:" + front.getAddress().getPort());
        return front;
    }

    /** Builds and shows the MAIN/LAUNCHER activity of the manifest. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN/LAUNCHER in this package is used. The get fails if the
        // manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Builds and shows the activity of an intent. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        // The class is loaded from the component name, so the intent must name its activity
        // explicitly.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits (up to 20 s) for the next activity the given one starts, and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so the one polled is kept in the
        // array for the caller.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** From the launcher to the main screen, through the second-load screen (its delay runs on the looper's clock). */
    public static Activity launchToMain() throws Exception {
        Activity secondLoad = start(nextStarted(launch()));
        return start(nextStarted(secondLoad));
    }

    /** Runs the main looper (its clock too) until the condition holds, while background work runs; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall time, while idleFor also moves the looper's clock. Each round idles
        // 20 ms and then sleeps 20 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition met on the last round
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for a text of the activity's window (closed drawer included) and taps it: a row of a list
     * or the nearest view that listens to clicks.
     */
    public static void click(Activity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        // This walks up from the text to the first ancestor that is a list row or has a click
        // listener. A list row gets performItemClick, so the list's item listener runs.
        for (View view = found[0]; view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        fail("nothing to tap at " + text);
    }

    private static View find(View view, String text) {
        // The first exact match in view order wins. Gone views are skipped, but invisible ones are
        // not.
        for (TextView shown : views(view, TextView.class)) {
            if (shown.getText().toString().equals(text)) {
                return shown;
            }
        }
        return null;
    }

    /** The texts of the activity's window (action bar and closed drawer included), in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of a view and its children that are not gone, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : views(view, TextView.class)) {
            // Empty texts are left out of the list.
            if (shown.getText().length() > 0) {
                texts.add(shown.getText().toString());
            }
        }
        return texts;
    }

    /** The views of a type among a view and its children that are not gone, in view order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(view, type, views);
        return views;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> views) {
        // A gone view drops its whole subtree, children included.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        // The ViewGroup test is repeated on each round, so a leaf view stops at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, views);
        }
    }

    /** The fragment the main screen's container shows. */
    public static Fragment current(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The fragment the container shows, once it is of the given type. */
    public static <T extends Fragment> T shown(Activity main, Class<T> type) {
        // This waits for the fragment's view as well, not just for the fragment to be in the
        // container.
        waitFor(() -> type.isInstance(current(main)) && current(main).getView() != null);
        return type.cast(current(main));
    }

    /** Taps the drawer row of a position (1..7). */
    public static void drawer(Activity main, int position) {
        // the support library wraps the drawer's list in a frame
        ListView rows = (ListView) ((ViewGroup) main.findViewById(R.id.navigation_drawer)).getChildAt(0);
        // Positions 1..7 map to child index 0..6, and the index is also passed as the row id.
        // getChildAt only reaches rows the list has laid out.
        rows.performItemClick(rows.getChildAt(position - 1), position - 1, position - 1);
        // One round of waitFor runs the looper for 20 ms, so the screen change started by the tap
        // goes through.
        waitFor(() -> true);
    }

    public static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    public static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Same looper round as in drawer, so the click's work runs before the caller reads the
        // screen.
        waitFor(() -> true);
    }

    /** Logs in with the customer's e-mail and password on a login screen. */
    public static void logIn(LoginFragment login) {
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, "secret");
        click(login, R.id.buttonConnexion);
    }

    /** Logs in from the drawer's account row and returns the account screen. */
    public static AccountFragment login(Activity main) {
        drawer(main, 2);
        logIn(shown(main, LoginFragment.class));
        return shown(main, AccountFragment.class);
    }

    /** Opens the action bar's search view and submits a search. */
    public static void search(Activity main, String text) {
        View decor = main.getWindow().getDecorView();
        // The search item exists once the action bar menu is built. The SearchView appears only
        // after the item is clicked, and setQuery with true submits the search.
        waitFor(() -> decor.findViewById(R.id.search) != null);
        decor.findViewById(R.id.search).performClick();
        waitFor(() -> !views(decor, SearchView.class).isEmpty());
        views(decor, SearchView.class).get(0).setQuery(text, true);
    }

    /** The message of the next alert dialog shown after the given one. */
    public static String nextMessage(AlertDialog before) {
        // The dialogs are compared by identity. Pass the dialog that was latest before the action,
        // or an older message can come back.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A catalogue article of shop.json as the product page puts it in the basket. */
    public static Article article(String nom, String reference, String libelle, String prix, int quantite) {
        Article article = new Article();
        article.setNom(nom);
        article.setReference(reference);
        article.setLibelle(libelle);
        // Category, availability and the empty colour are fixed values, the same for every article
        // this returns.
        article.setCategorie("Taille");
        article.setPrix(prix);
        article.setDisponibilite("Disponible");
        article.setColor("");
        article.setQuantite(quantite);
        return article;
    }
}
