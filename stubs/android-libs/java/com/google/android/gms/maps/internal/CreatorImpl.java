// Stand-in for the maps module of Google Play services (its com.google.android.gms.maps.internal.CreatorImpl),
// which no machine here has: without it the real play-services-maps client (kept as it is) never hands over a
// map, as SupportMapFragment.getMapAsync waits for this module. install() gives the client this creator in
// place of the one it would load from Play services; the client's own SupportMapFragment, GoogleMap, Marker,
// CameraUpdateFactory and BitmapDescriptorFactory then call it through their internal delegate interfaces
// (only the members the app reaches are answered; other lifecycle calls are no-ops).
// The map keeps the markers, camera and info window it is given. Its view draws a plain background, each
// marker's icon at its place (Web Mercator, 256 dp tiles, like the real map) and the shown info window
// above its marker; a tap on a marker fires the marker-click listener or else centres the marker and shows its
// info window, a tap on the window fires the info-window-click listener, a tap elsewhere hides the window.
// Camera moves and animations take effect at once.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class CreatorImpl {
    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    /** Makes this the maps module the client library uses (as if Play services had loaded it). */
    public static void install() {
        try {
            Field creator = zzbz.class.getDeclaredField("zzcl");
            creator.setAccessible(true);
            creator.set(null, proxy(zze.class, (name, args) -> {
                switch (name) {
                    case "zzc": return proxy(IMapFragmentDelegate.class, new FragmentDelegate(new Map()));
                    case "zze": return proxy(ICameraUpdateFactoryDelegate.class, CreatorImpl::cameraUpdate);
                    case "zzf": return proxy(com.google.android.gms.internal.maps.zze.class, CreatorImpl::bitmapDescriptor);
                    default: return null;
                }
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-maps is not the version this stand-in was written for", e);
        }
    }

    /** A camera update: how it turns the camera into the next one on a map of the given size in px. */
    private interface CameraMove {
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    private static Object cameraUpdate(String name, Object[] args) {
        CameraMove move;
        switch (name) {
            case "newLatLngZoom":
                move = (from, w, h, d) -> new CameraPosition((LatLng) args[0], clamp((Float) args[1]), 0, 0);
                break;
            case "newLatLng":
                move = (from, w, h, d) -> new CameraPosition((LatLng) args[0], from.zoom, 0, 0);
                break;
            case "newLatLngBoundsWithSize":
                move = (from, w, h, d) -> fit((LatLngBounds) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], d);
                break;
            case "newLatLngBounds":
                move = (from, w, h, d) -> fit((LatLngBounds) args[0], w, h, (Integer) args[1], d);
                break;
            default:
                throw new UnsupportedOperationException("CameraUpdateFactory." + name);
        }
        return ObjectWrapper.wrap(move);
    }

    /** The camera that shows [bounds] whole inside a width x height map less [padding] on each side. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double dx = Math.abs(x(bounds.northeast) - x(bounds.southwest)) * 256 * density;
        double dy = Math.abs(y(bounds.northeast) - y(bounds.southwest)) * 256 * density;
        double zoom = Math.min(log2((width - 2.0 * padding) / dx), log2((height - 2.0 * padding) / dy));
        return new CameraPosition(bounds.getCenter(), clamp((float) zoom), 0, 0);
    }

    private static Object bitmapDescriptor(String name, Object[] args) {
        // fromResource(id) is the only kind the app makes: the descriptor is the drawable's id.
        if (name.equals("zza") && args[0] instanceof Integer) return ObjectWrapper.wrap(args[0]);
        throw new UnsupportedOperationException("BitmapDescriptorFactory." + name);
    }

    /** The delegate behind one SupportMapFragment: its map, and the view that shows it. */
    private static final class FragmentDelegate implements Call {
        private final Map map;

        FragmentDelegate(Map map) {
            this.map = map;
        }

        @Override
        public Object call(String name, Object[] args) throws Exception {
            switch (name) {
                case "onCreateView":
                    map.view = new MapView(((android.view.LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext(), map);
                    return ObjectWrapper.wrap(map.view);
                case "getMapAsync":
                    // The map is ready at once; like the real one, it is handed over on the main thread.
                    zzap callback = (zzap) args[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zza(map.delegate);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "getMap": return map.delegate;
                case "isReady": return true;
                default: return null;
            }
        }
    }

    /** A map's state: camera, markers, info window adapter and listeners, the shown window. */
    private static final class Map implements Call {
        final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this);
        final List<MarkerState> markers = new ArrayList<>();
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        zzh infoWindowAdapter;
        zzab infoWindowClick;
        zzar markerClick;
        MarkerState shown;
        View window;
        MapView view;
        private int lastId;

        @Override
        public Object call(String name, Object[] args) throws Exception {
            switch (name) {
                case "addMarker": {
                    MarkerState marker = new MarkerState(this, "m" + lastId++, (MarkerOptions) args[0]);
                    markers.add(marker);
                    redraw();
                    return marker.delegate;
                }
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    camera = ((CameraMove) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera, width(), height(), density());
                    redraw();
                    return null;
                case "getCameraPosition": return camera;
                case "getProjection": return proxy(IProjectionDelegate.class, (n, a) -> {
                    if (!n.equals("toScreenLocation")) throw new UnsupportedOperationException("Projection." + n);
                    return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
                });
                case "setInfoWindowAdapter": infoWindowAdapter = (zzh) args[0]; return null;
                case "setOnInfoWindowClickListener": infoWindowClick = (zzab) args[0]; return null;
                case "setOnMarkerClickListener": markerClick = (zzar) args[0]; return null;
                case "clear": markers.clear(); hide(); return null;
                default: return null;
            }
        }

        /** Asks the adapter for the marker's window (getInfoWindow, else getInfoContents) and shows it. */
        void show(MarkerState marker) throws android.os.RemoteException {
            View view = null;
            if (infoWindowAdapter != null) {
                view = (View) ObjectWrapper.unwrap(infoWindowAdapter.zzh(marker.delegate));
                if (view == null) view = (View) ObjectWrapper.unwrap(infoWindowAdapter.zzi(marker.delegate));
            }
            shown = marker;
            window = view;
            if (view != null) {
                // Measured and laid out as the real map does before drawing the window as a picture.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            redraw();
        }

        void hide() {
            shown = null;
            window = null;
            redraw();
        }

        /** Where the shown window is drawn: centred above its marker's info-window anchor. */
        int[] windowFrame() {
            Point at = toScreen(shown.position);
            int[] icon = shown.iconSize(view.getContext());
            int bottom = at.y - Math.round(icon[1] * (shown.anchorV - shown.infoAnchorV));
            int centre = at.x + Math.round(icon[0] * (shown.infoAnchorU - shown.anchorU));
            return new int[] {centre - window.getWidth() / 2, bottom - window.getHeight(), centre + window.getWidth() / 2, bottom};
        }

        Point toScreen(LatLng place) {
            double scale = 256 * density() * Math.pow(2, camera.zoom);
            return new Point((int) Math.round(width() / 2.0 + (x(place) - x(camera.target)) * scale),
                    (int) Math.round(height() / 2.0 + (y(place) - y(camera.target)) * scale));
        }

        private void redraw() {
            if (view != null) view.invalidate();
        }

        // Before the view is laid out, the map is taken to fill the screen.
        private int width() {
            return view != null && view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
        }

        private int height() {
            return view != null && view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
        }

        private float density() {
            return metrics().density;
        }

        private android.util.DisplayMetrics metrics() {
            return (view != null ? view.getResources() : android.content.res.Resources.getSystem()).getDisplayMetrics();
        }
    }

    /** One marker, behind the client's Marker. */
    private static final class MarkerState implements Call {
        final zzt delegate = proxy(zzt.class, this);
        private final Map map;
        private final String id;
        LatLng position;
        final float anchorU, anchorV, infoAnchorU, infoAnchorV;
        private final Integer icon;
        private IObjectWrapper tag;

        MarkerState(Map map, String id, MarkerOptions options) {
            this.map = map;
            this.id = id;
            position = options.getPosition();
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            infoAnchorU = options.getInfoWindowAnchorU();
            infoAnchorV = options.getInfoWindowAnchorV();
            icon = options.getIcon() == null ? null : (Integer) ObjectWrapper.unwrap(options.getIcon().zzb());
        }

        @Override
        public Object call(String name, Object[] args) throws Exception {
            switch (name) {
                case "getId": return id;
                case "getPosition": return position;
                case "setPosition": position = (LatLng) args[0]; map.redraw(); return null;
                case "showInfoWindow": map.show(this); return null;
                case "hideInfoWindow": if (map.shown == this) map.hide(); return null;
                case "isInfoWindowShown": return map.shown == this;
                case "remove": map.markers.remove(this); if (map.shown == this) map.hide(); return null;
                case "zze": tag = (IObjectWrapper) args[0]; return null;              // setTag
                case "zzk": return tag == null ? ObjectWrapper.wrap(null) : tag;      // getTag
                case "zzj": return args == null ? id.hashCode() : args[0] == delegate; // hashCode / equals
                default: return null;
            }
        }

        Drawable drawable(Context context) {
            return icon == null ? null : context.getResources().getDrawable(icon, null);
        }

        int[] iconSize(Context context) {
            Drawable d = drawable(context);
            return d == null ? new int[] {0, 0} : new int[] {d.getIntrinsicWidth(), d.getIntrinsicHeight()};
        }
    }

    /** The map's view: a plain background, the markers' icons and the shown info window. */
    private static final class MapView extends View {
        private final Map map;

        MapView(Context context, Map map) {
            super(context);
            this.map = map;
            setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (MarkerState marker : map.markers) {
                Drawable icon = marker.drawable(getContext());
                if (icon == null) continue;
                int[] r = iconFrame(marker);
                icon.setBounds(r[0], r[1], r[2], r[3]);
                icon.draw(canvas);
            }
            if (map.shown != null && map.window != null) {
                int[] r = map.windowFrame();
                canvas.save();
                canvas.translate(r[0], r[1]);
                map.window.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
            int x = (int) event.getX(), y = (int) event.getY();
            try {
                if (map.shown != null && map.window != null && inside(map.windowFrame(), x, y)) {
                    if (map.infoWindowClick != null) map.infoWindowClick.zze(map.shown.delegate);
                    return true;
                }
                for (int i = map.markers.size() - 1; i >= 0; i--) {
                    MarkerState marker = map.markers.get(i);
                    if (inside(iconFrame(marker), x, y)) {
                        if (map.markerClick == null || !map.markerClick.zza(marker.delegate)) {
                            map.camera = new CameraPosition(marker.position, map.camera.zoom, 0, 0);
                            map.show(marker);
                        }
                        return true;
                    }
                }
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
            map.hide();
            return true;
        }

        private int[] iconFrame(MarkerState marker) {
            Point at = map.toScreen(marker.position);
            int[] size = marker.iconSize(getContext());
            int left = at.x - Math.round(size[0] * marker.anchorU), top = at.y - Math.round(size[1] * marker.anchorV);
            return new int[] {left, top, left + size[0], top + size[1]};
        }

        private static boolean inside(int[] r, int x, int y) {
            return x >= r[0] && x < r[2] && y >= r[1] && y < r[3];
        }
    }

    // Web Mercator, as fractions of the world's width at zoom 0.
    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Float.isNaN(zoom) ? MAX_ZOOM : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Answers the calls of one delegate interface by name. */
    private interface Call {
        Object call(String name, Object[] args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Call call) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object self, Method method, Object[] args) throws Throwable {
                switch (method.getName()) {
                    case "equals": if (method.getDeclaringClass() == Object.class) return self == args[0]; break;
                    case "hashCode": if (method.getDeclaringClass() == Object.class) return System.identityHashCode(self); break;
                    case "toString": if (method.getDeclaringClass() == Object.class) return type.getSimpleName() + " stand-in"; break;
                    case "asBinder": return null;
                    default: break;
                }
                Object result = call.call(method.getName(), args);
                Class<?> returns = method.getReturnType();
                if (result == null && returns.isPrimitive() && returns != void.class) {
                    throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
                }
                return result;
            }
        };
        return (T) Proxy.newProxyInstance(CreatorImpl.class.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
