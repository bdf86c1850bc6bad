// Stand-in for the Google Maps SDK's map engine under Robolectric (no Play services): the map keeps its camera, markers and the calls the app makes on it, and tells its listeners as the engine does.
package stubs.sdk;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

/**
 * Use with {@code @Config(shadows = ShadowMapEngine.class)}. The map is a Web Mercator surface of
 * {@link #WIDTH} x {@link #HEIGHT} px with 256 px tiles; a camera move ends at once and then the
 * map reports itself idle on the main thread, as the engine does when a move ends.
 */
@Implements(SupportMapFragment.class)
public class ShadowMapEngine {

    static final int WIDTH = 1080;
    static final int HEIGHT = 1920;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    /** A marker on the map. */
    public static final class Pin {
        private final String id;
        private final String title;
        private volatile LatLng position;
        private volatile boolean visible;
        private volatile float alpha;
        private volatile float zIndex;
        private volatile Object tag;
        private Object delegate;

        /**
         * Only the title, position, visibility, alpha and z-index are taken from the options; the
         * icon, snippet, anchor and the rest are dropped.
         */
        Pin(String id, MarkerOptions options) {
            this.id = id;
            this.title = options.getTitle();
            this.position = options.getPosition();
            this.visible = options.isVisible();
            this.alpha = options.getAlpha();
            this.zIndex = options.getZIndex();
        }

        public LatLng position() {
            return position;
        }

        public boolean shown() {
            return visible && alpha > 0f;
        }

        @Override
        public String toString() {
            return id + "@" + position + (shown() ? "" : " hidden");
        }
    }

    /** Each call the app made on the map and its camera factory, in order. */
    public static final List<Call> calls = new CopyOnWriteArrayList<>();

    /** One call on the map engine: the SDK's delegate method and its arguments. */
    public static final class Call {
        public final String method;
        public final List<Object> args;

        Call(String method, Object[] args) {
            this.method = method;
            this.args = args == null ? new ArrayList<>() : java.util.Arrays.asList(args);
        }

        @Override
        public String toString() {
            return method + args;
        }
    }

    /**
     * All of this state is static, so every map from every fragment shares one set of markers, one
     * camera and one set of listeners, and nothing here resets it between tests, whereas in the
     * SDK each map keeps its own.
     */
    private static final List<Pin> pins = new CopyOnWriteArrayList<>();
    private static volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private static volatile Object cameraIdleListener;
    private static volatile Object markerClickListener;
    private static int nextId;

    /** The markers the map shows now. */
    public static List<Pin> shownPins() {
        List<Pin> shown = new ArrayList<>();
        for (Pin pin : pins) {
            if (pin.shown()) {
                shown.add(pin);
            }
        }
        return shown;
    }

    /** A tap on [pin] as a user taps a marker: the map's marker click listener gets it (true: consumed). */
    public static boolean tap(Pin pin) {
        Object listener = markerClickListener;
        // With no listener, or a false answer, nothing more happens here, whereas the SDK then
        // centres the camera on the marker and opens its info window.
        return listener != null && (Boolean) call(listener, "zzb", pin.delegate);
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is an empty layout and savedInstanceState is ignored, so no map is drawn and no
        // camera is restored, unlike the SDK's fragment.
        return new FrameLayout(inflater.getContext());
    }

    /** As the SDK does once its engine is loaded: the factories are set up, then the map is handed over on the main thread. */
    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(part(ICameraUpdateFactoryDelegate.class, ShadowMapEngine::cameraUpdate));
        BitmapDescriptorFactory.zza(part(zzi.class, (method, args) -> ObjectWrapper.wrap(method.getName())));
        GoogleMap map = new GoogleMap(part(IGoogleMapDelegate.class, ShadowMapEngine::map));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    // --- the map ---

    private static Object map(Method method, Object[] args) {
        calls.add(new Call(method.getName(), args));
        switch (method.getName()) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                move(args[0], null);
                return null;
            case "animateCameraWithCallback":
                move(args[0], args[1]);
                return null;
            case "animateCameraWithDurationAndCallback":
                move(args[0], args[2]);
                return null;
            case "getProjection":
                return part(IProjectionDelegate.class, ShadowMapEngine::projection);
            case "addMarker":
                return addMarker((MarkerOptions) args[0]);
            case "clear":
                pins.clear();
                return null;
            case "setOnCameraIdleListener":
                cameraIdleListener = args[0];
                return null;
            case "setOnMarkerClickListener":
                markerClickListener = args[0];
                return null;
            case "getMaxZoomLevel":
                // The zoom range is fixed here, while the SDK's maximum zoom depends on the map
                // type and the place shown.
                return MAX_ZOOM;
            case "getMinZoomLevel":
                return MIN_ZOOM;
            default:
                // Any other call, such as a setter for map type or UI settings, does nothing and
                // answers zero, false, null or an equally inert part, so those settings are not
                // kept as they are in the SDK.
                return nothing(method);
        }
    }

    /** Applies a camera update; the move ends at once: the callback hears it finished, then the map is idle. */
    @SuppressWarnings("unchecked")
    private static void move(Object update, Object callback) {
        // The camera jumps to its end at once, and listeners for a move starting or in progress
        // are never told, unlike the SDK, which animates and reports each step.
        camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) update)).apply(camera);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                call(callback, "zzc");
            }
            Object listener = cameraIdleListener;
            if (listener != null) {
                call(listener, "zzb");
            }
        });
    }

    private static Object addMarker(MarkerOptions options) {
        Pin pin;
        synchronized (pins) {
            pin = new Pin("m" + nextId++, options);
        }
        pin.delegate = part(zzx.class, (method, args) -> marker(pin, method, args));
        pins.add(pin);
        return pin.delegate;
    }

    /** The SDK's marker delegate, by the Marker method each of its methods serves. */
    private static Object marker(Pin pin, Method method, Object[] args) {
        switch (method.getName()) {
            case "zzi": // getPosition
                return pin.position;
            case "zzu": // setPosition
                pin.position = (LatLng) args[0];
                return null;
            case "zzn": // remove
                pins.remove(pin);
                return null;
            case "zzz": // setVisible
                pin.visible = (Boolean) args[0];
                return null;
            case "zzG": // isVisible
                return pin.visible;
            case "zzo": // setAlpha
                pin.alpha = (Float) args[0];
                return null;
            case "zzd": // getAlpha
                return pin.alpha;
            case "zzA": // setZIndex
                pin.zIndex = (Float) args[0];
                return null;
            case "zzf": // getZIndex
                return pin.zIndex;
            case "zzx": // setTag
                pin.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return null;
            case "zzh": // getTag
                return ObjectWrapper.wrap(pin.tag);
            case "zzj": // getId
                return pin.id;
            case "zzl": // getTitle
                return pin.title;
            case "zzg": // hashCode
                return System.identityHashCode(pin);
            case "zzC": // equals
                return args[0] == pin.delegate;
            default:
                return nothing(method);
        }
    }

    // --- the camera and the projection (Web Mercator, world size 256 * 2^zoom px) ---

    private static Object cameraUpdate(Method method, Object[] args) {
        calls.add(new Call(method.getName(), args));
        UnaryOperator<CameraPosition> update;
        switch (method.getName()) {
            case "newCameraPosition":
                update = c -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = c -> at((LatLng) args[0], c.zoom);
                break;
            case "newLatLngZoom":
                update = c -> at((LatLng) args[0], (Float) args[1]);
                break;
            case "newLatLngBounds":
                // The fixed surface size is used, so this update works even before the map is laid
                // out, where the SDK throws IllegalStateException.
                update = c -> fit((LatLngBounds) args[0], WIDTH, HEIGHT, (Integer) args[1]);
                break;
            case "newLatLngBoundsWithSize":
                update = c -> fit((LatLngBounds) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case "zoomIn":
                update = c -> at(c.target, c.zoom + 1);
                break;
            case "zoomOut":
                update = c -> at(c.target, c.zoom - 1);
                break;
            case "zoomBy":
            case "zoomByWithFocus":
                // The focus point of zoomByWithFocus is ignored and the target stays put, while
                // the SDK keeps the focus point fixed on screen.
                update = c -> at(c.target, c.zoom + (Float) args[0]);
                break;
            case "zoomTo":
                update = c -> at(c.target, (Float) args[0]);
                break;
            case "scrollBy":
                update = c -> at(fromScreen(c, WIDTH / 2.0 + (Float) args[0], HEIGHT / 2.0 + (Float) args[1]), c.zoom);
                break;
            default:
                update = c -> c;
        }
        return ObjectWrapper.wrap(update);
    }

    /**
     * Tilt and bearing are always reset to 0 here, whereas the SDK's newLatLng and zoom updates
     * keep the current tilt and bearing.
     */
    private static CameraPosition at(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
    }

    /** The camera that shows [bounds] whole on a [width] x [height] px map less [padding] on each side. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double dx = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        if (dx < 0) {
            dx += 1;
        }
        double dy = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double zx = dx == 0 ? MAX_ZOOM : log2(Math.max(1, width - 2 * padding) / (256 * dx));
        double zy = dy == 0 ? MAX_ZOOM : log2(Math.max(1, height - 2 * padding) / (256 * dy));
        return at(bounds.getCenter(), (float) Math.min(zx, zy));
    }

    private static Object projection(Method method, Object[] args) {
        CameraPosition c = camera;
        switch (method.getName()) {
            case "toScreenLocation": {
                LatLng p = (LatLng) args[0];
                double scale = 256 * Math.pow(2, c.zoom);
                return ObjectWrapper.wrap(new Point(
                        (int) Math.round(WIDTH / 2.0 + (x(p.longitude) - x(c.target.longitude)) * scale),
                        (int) Math.round(HEIGHT / 2.0 + (y(p.latitude) - y(c.target.latitude)) * scale)));
            }
            case "fromScreenLocation": {
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return fromScreen(c, p.x, p.y);
            }
            case "getVisibleRegion": {
                LatLng farLeft = fromScreen(c, 0, 0);
                LatLng farRight = fromScreen(c, WIDTH, 0);
                LatLng nearLeft = fromScreen(c, 0, HEIGHT);
                LatLng nearRight = fromScreen(c, WIDTH, HEIGHT);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            }
            default:
                return nothing(method);
        }
    }

    private static LatLng fromScreen(CameraPosition c, double sx, double sy) {
        double scale = 256 * Math.pow(2, c.zoom);
        double wx = x(c.target.longitude) + (sx - WIDTH / 2.0) / scale;
        double wy = y(c.target.latitude) + (sy - HEIGHT / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    // --- parts of the engine ---

    private interface Part {
        Object answer(Method method, Object[] args) throws Exception;
    }

    private static <T> T part(Class<T> type, Part part) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                case "asBinder":
                    return null;
                default:
                    return part.answer(method, args);
            }
        }));
    }

    /** What a part nobody here reads answers: nothing, and further parts that answer nothing. */
    private static Object nothing(Method method) {
        Class<?> result = method.getReturnType();
        if (result.isInterface()) {
            return part(result, (m, a) -> nothing(m));
        }
        if (result == boolean.class) {
            return false;
        }
        if (result == int.class) {
            return 0;
        }
        if (result == float.class) {
            return 0f;
        }
        if (result == double.class) {
            return 0d;
        }
        if (result == long.class) {
            return 0L;
        }
        return null;
    }

    private static Object call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    // The SDK's listener wrappers are package-private classes.
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + name + " on " + target.getClass());
    }
}
