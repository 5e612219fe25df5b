package com.garlerio.smarthome;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.Navigation;
import app.base.HiltComponents;
import app.smarthome.domain.SmartHome;
import app.store.HomeRepository;
import activatorstandin.ActivatorStandin;
import boxstandin.BoxStandin;
import com.garlerio.core.network.ServiceDiscovery;
import tracking.ConsentGroup;
import com.garlerio.core.repository.database.SmartHomeDatabase;
import com.garlerio.smarthome.ui.dashboard.DashboardFragment;
import com.garlerio.smarthome.ui.dashboard.DashboardViewModel;
import com.garlerio.smarthome.ui.main.MainActivity;
import com.garlerio.smarthome.views.NewMorphSwitch;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import smarthome.di.BackendModule;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A job test's world: the box stand-in on loopback (80/443, as the app reaches the box at home), the
 * App under Robolectric with its HiltComponents, and MainActivity started the way Android starts it.
 * Use it as a JUnit rule; it closes the box and the app's database after each test.
 */
public final class RunningApp extends ExternalResource {
    public BoxStandin box;
    /** The DynDNS activator backend that remote access calls, on the box's loopback address. */
    public ActivatorStandin activator;

    @Override
    protected void before() throws Throwable {
        TestKeyStore.install();
        // The database singleton is made for this test's application at once: work that the last test
        // left on background threads then finds it, and can't make one on the last test's file beside
        // a reopened one (two databases on one file lock each other out).
        SmartHomeDatabase.setInstance(null);
        SmartHomeDatabase.Companion.getDatabase(app());
        box = new BoxStandin(80, 443, 0).start();
        System.setProperty(ServiceDiscovery.RESPONDER_PROPERTY, BoxStandin.HOST + ":" + box.ssdpPort());
        activator = new ActivatorStandin().start();
        System.setProperty(BackendModule.ACTIVATOR_BASE_URL_SETTING, activator.baseUrl());
    }

    @Override
    protected void after() {
        box.close();
        System.clearProperty(ServiceDiscovery.RESPONDER_PROPERTY);
        activator.close();
        System.clearProperty(BackendModule.ACTIVATOR_BASE_URL_SETTING);
        SmartHomeDatabase database = SmartHomeDatabase.getInstance();
        if (database != null) {
            if (database.isOpen()) {
                // A query on an io thread may still be opening it: waiting for that open lets close
                // take Room's close lock only after the opener no longer waits for it.
                database.getOpenHelper().getWritableDatabase();
            }
            database.close();
        }
        // The database is a process-wide singleton; each test's application gets a new one.
        SmartHomeDatabase.setInstance(null);
    }

    public App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** An object of App's singleton component, by the name of its provider field. */
    @SuppressWarnings("unchecked")
    public <T> T singleton(String providerField) {
        try {
            Field field = HiltComponents.SingletonC.class.getDeclaredField(providerField);
            field.setAccessible(true);
            return ((Provider<T>) field.get(app().generatedComponent())).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public SmartHome smartHome() {
        return singleton("smartHomeProvider");
    }

    public HomeRepository repository() {
        return singleton("homeRepositoryProvider");
    }

    /**
     * What initial setup leaves behind: the box found at the stand-in's address, logged in as its
     * admin, the app user registered and the session stored; the database seeded; consent given (all
     * groups, as "accept" on the consent overview sets them).
     */
    public RunningApp registered() throws Exception {
        app().tracker.setEnabledPages(ConsentGroup.ALL.getCategoryNames());
        app().tracker.reset(); // publishes the stored consent, as the overview does when it closes
        SmartHome home = smartHome();
        OffMain.awaitSeeding(SmartHomeDatabase.getInstance());
        OffMain.call(() -> home.fetchSystemVersion(BoxStandin.HOST, box.httpPort(), box.descriptionPath()).blockingGet());
        OffMain.call(() -> {
            home.login(BoxStandin.HOST, BoxStandin.ADMIN_USER, BoxStandin.ADMIN_PASSWORD, "Test phone").blockingAwait();
            return null;
        });
        return this;
    }

    public MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A registered app started and on its dashboard. */
    public MainActivity startOnDashboard() throws Exception {
        registered();
        MainActivity activity = start();
        dashboardLoaded(activity);
        return activity;
    }

    /** The dashboard loads the devices each time it shows: that load ends before the test goes on. */
    public static void dashboardLoaded(MainActivity activity) {
        waitUntil("dashboard", () -> nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment
                && current(activity) instanceof DashboardFragment && current(activity).isResumed());
        waitUntil("dashboard loaded", () -> Boolean.FALSE.equals(((DashboardViewModel) ((DashboardFragment) current(activity)).getViewModel()).getLoading().getValue()));
    }

    /** The screen the main nav host shows. */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first view of the type in the tree, depth first. */
    public static <T> T find(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first view of the tree, depth first, that passes the test, or null. */
    public static View find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger does: scrolled to, as a user scrolls a list or a scrolling screen, it must
     * show inside its window with a size, and a touch down and up at the centre of its visible part go to
     * the window, so whatever lies on top there takes it.
     */
    public static void tap(View view) {
        touch(view, 0.5f, 0.5f);
    }

    /** As tap, at a point of the view's visible part given as fractions of its width and height. */
    public static void touch(View view, float x, float y) {
        Runnable lift = press(view, x, y);
        ShadowLooper.idleMainLooper(); // the screen runs while the finger is down
        lift.run();
    }

    /** Puts a finger down on the view as touch does; the runnable given back lifts it. */
    public static Runnable press(View view, float x, float y) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("not on screen, so no finger can tap it: " + view);
        }
        float atX = shown.left + shown.width() * x;
        float atY = shown.top + shown.height() * y;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, atX, atY, 0);
        window.dispatchTouchEvent(down);
        down.recycle();
        return () -> {
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, atX, atY, 0);
            window.dispatchTouchEvent(up);
            up.recycle();
            ShadowLooper.idleMainLooper();
        };
    }

    /** A finger put down on the window at the first point (x, y), moved in steps through the others while the screen follows, and lifted at the last. */
    public static void slide(View window, float... points) {
        long start = SystemClock.uptimeMillis();
        int steps = 10 * (points.length / 2 - 1);
        for (int step = 0; step <= steps + 1; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == steps + 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int leg = Math.max(0, Math.min(step, steps) - 1) / 10;
            float share = (Math.min(step, steps) - 10 * leg) / 10f;
            MotionEvent event = MotionEvent.obtain(start, start + 50L * step, action, points[2 * leg] + (points[2 * leg + 2] - points[2 * leg]) * share,
                    points[2 * leg + 1] + (points[2 * leg + 3] - points[2 * leg + 1]) * share, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            waitUntil("layout", () -> !window.isLayoutRequested());
        }
    }

    /** Saves what the window of the view shows as a PNG file (the test class needs GraphicsMode NATIVE). */
    public static File screenshot(View view, File file) throws IOException {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour of the view's background image at its middle, behind its text (the test class needs GraphicsMode NATIVE). */
    public static int backgroundColour(View view) {
        return middleColour(view.getBackground());
    }

    /** The colour at the middle of an image (the test class needs GraphicsMode NATIVE). */
    public static int middleColour(android.graphics.drawable.Drawable drawable) {
        Bitmap image = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    /** The colour the view draws at its middle (the test class needs GraphicsMode NATIVE). */
    public static int drawnColour(View view) {
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        return image.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The switch's thumb, drawn where it stands when on, lies inside the switch. */
    public static void assertThumbInside(NewMorphSwitch toggle) throws Exception {
        Bitmap thumb = (Bitmap) field(toggle, "thumbBitmap");
        float onX = (Float) field(toggle, "onPosition");
        float y = (Float) field(toggle, "offsetY");
        assertTrue("the thumb inside the switch", onX + thumb.getWidth() <= toggle.getWidth() && y + thumb.getHeight() <= toggle.getHeight());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_host_fragment);
    }

    /** Runs the main looper while background work (Rx on io threads, Room) finishes, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
