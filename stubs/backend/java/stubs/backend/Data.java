// Stand-in for the app's backends: the shipped data set (stubs/backend/data) and what is computed from it (opening state, delivery areas, prices).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Data {

    static final ZoneId ZONE = ZoneId.of("Europe/Copenhagen");
    static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;
    /** Polygon corners used for each circular delivery area (the app and this server test the same polygon). */
    private static final int CORNERS = 24;

    final Path root;
    final JsonObject country;
    /** The countries getcountriesdata lists: the country, then each of its otherCountries over the country's own values. */
    final List<JsonObject> countries = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> restaurants = new ArrayList<>();
    final List<JsonObject> accounts = new CopyOnWriteArrayList<>();
    final List<JsonObject> vouchers = new ArrayList<>();
    /** When the data set was loaded: the Last-Modified of the CDN answers. */
    final ZonedDateTime loadedAt = ZonedDateTime.now(java.time.ZoneOffset.UTC).withNano(0);

    private Data(Path root, Path dir) throws IOException {
        this.root = root;
        this.country = read(dir.resolve("country.json"));
        countries.add(country);
        if (country.has("otherCountries")) {
            country.getAsJsonArray("otherCountries").forEach(e -> {
                JsonObject other = country.deepCopy();
                other.remove("otherCountries");
                e.getAsJsonObject().entrySet().forEach(f -> other.add(f.getKey(), f.getValue()));
                countries.add(other);
            });
        }
        read(dir.resolve("addresses.json")).getAsJsonArray("addresses").forEach(e -> addresses.add(e.getAsJsonObject()));
        read(dir.resolve("restaurants.json")).getAsJsonArray("restaurants").forEach(e -> restaurants.add(e.getAsJsonObject()));
        JsonObject acc = read(dir.resolve("accounts.json"));
        acc.getAsJsonArray("accounts").forEach(e -> accounts.add(e.getAsJsonObject()));
        acc.getAsJsonArray("vouchers").forEach(e -> vouchers.add(e.getAsJsonObject()));
    }

    /** The data folder is -Dbackend.data, else stubs/backend/data found from the working directory upwards. */
    static Data load() throws IOException {
        String prop = System.getProperty("backend.data");
        if (prop != null) {
            Path dir = Paths.get(prop).toAbsolutePath();
            return new Data(dir.getParent().getParent().getParent(), dir);
        }
        Path p = Paths.get("").toAbsolutePath();
        while (p != null) {
            Path dir = p.resolve("stubs/backend/data");
            if (Files.isDirectory(dir)) {
                return new Data(p, dir);
            }
            p = p.getParent();
        }
        throw new IOException("stubs/backend/data not found above " + Paths.get("").toAbsolutePath());
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    // ---- small JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- restaurants and menus

    JsonObject restaurant(String id) {
        for (JsonObject r : restaurants) {
            if (s(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Every product and size of a restaurant by id. */
    static Map<String, JsonObject> products(JsonObject restaurant) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonObject category : list(restaurant, "menu")) {
            for (JsonObject product : list(category, "products")) {
                map.put(s(product, "id"), product);
                for (JsonObject size : list(product, "sizes")) {
                    JsonObject copy = size.deepCopy();
                    if (!copy.has("sides") && product.has("sides")) {
                        copy.add("sides", product.get("sides"));
                    }
                    if (!copy.has("minAge") && product.has("minAge")) {
                        copy.add("minAge", product.get("minAge"));
                    }
                    map.put(s(size, "id"), copy);
                }
            }
        }
        return map;
    }

    /** The category a product (or size) id is listed in. */
    static JsonObject categoryOf(JsonObject restaurant, String productId) {
        for (JsonObject category : list(restaurant, "menu")) {
            for (JsonObject product : list(category, "products")) {
                if (productId.equals(s(product, "id"))) {
                    return category;
                }
                for (JsonObject size : list(product, "sizes")) {
                    if (productId.equals(s(size, "id"))) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    /** The side dish offered with a product, by id (null when the product doesn't offer it). */
    static JsonObject side(JsonObject product, String sideId) {
        for (JsonObject group : list(product, "sides")) {
            for (JsonObject item : list(group, "items")) {
                if (sideId.equals(s(item, "id"))) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Every side dish of a restaurant by id. */
    static Map<String, JsonObject> sides(JsonObject restaurant) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        products(restaurant).values().forEach(p -> list(p, "sides").forEach(g -> list(g, "items").forEach(it -> map.put(s(it, "id"), it))));
        return map;
    }

    static BigDecimal price(JsonObject productOrSide, boolean pickup) {
        return pickup && productOrSide.has("pickupPrice") ? d(productOrSide, "pickupPrice") : d(productOrSide, "price");
    }

    // ---- opening times

    /** Windows of a weekday (1 = Monday) for "delivery" or "pickup". */
    static List<LocalTime[]> windows(JsonObject restaurant, String mode, int isoWeekday) {
        List<LocalTime[]> out = new ArrayList<>();
        JsonObject days = restaurant.getAsJsonObject(mode);
        JsonArray day = days == null ? null : days.getAsJsonArray(String.valueOf(isoWeekday));
        if (day != null) {
            for (JsonElement w : day) {
                JsonArray pair = w.getAsJsonArray();
                out.add(new LocalTime[]{LocalTime.parse(pair.get(0).getAsString()), LocalTime.parse(pair.get(1).getAsString())});
            }
        }
        return out;
    }

    /** 1 open now, 2 closed now but opens later today (pre-order), 0 closed for the rest of the day. */
    static int openState(JsonObject restaurant, String mode, ZonedDateTime now) {
        LocalTime t = now.toLocalTime();
        int state = 0;
        for (LocalTime[] w : windows(restaurant, mode, now.getDayOfWeek().getValue())) {
            if (!t.isBefore(w[0]) && t.isBefore(w[1])) {
                return 1;
            }
            if (t.isBefore(w[0])) {
                state = 2;
            }
        }
        return state;
    }

    /** "HH:mm" of the next opening today, or "" when none is left. */
    static String nextOpening(JsonObject restaurant, String mode, ZonedDateTime now) {
        LocalTime t = now.toLocalTime();
        for (LocalTime[] w : windows(restaurant, mode, now.getDayOfWeek().getValue())) {
            if (t.isBefore(w[0])) {
                return w[0].toString();
            }
        }
        return "";
    }

    /** Whether an order for the given time (null: now) falls in an opening window. */
    static boolean openAt(JsonObject restaurant, String mode, ZonedDateTime at) {
        LocalTime t = at.toLocalTime();
        for (LocalTime[] w : windows(restaurant, mode, at.getDayOfWeek().getValue())) {
            if (!t.isBefore(w[0]) && t.isBefore(w[1])) {
                return true;
            }
        }
        return false;
    }

    static boolean offers(JsonObject restaurant, String mode) {
        int method = i(restaurant, "orderMethod");
        return "delivery".equals(mode) ? method != 3 : method != 1;
    }

    // ---- delivery areas

    /** Corners (lat, lng) of the polygon standing for a circular area. */
    static List<double[]> polygon(JsonObject area) {
        List<double[]> corners = new ArrayList<>();
        double lat = dbl(area, "lat");
        double lng = dbl(area, "lng");
        double km = dbl(area, "radiusKm");
        for (int k = 0; k < CORNERS; k++) {
            double a = 2 * Math.PI * k / CORNERS;
            double dLat = km / 111.32 * Math.cos(a);
            double dLng = km / (111.32 * Math.cos(Math.toRadians(lat))) * Math.sin(a);
            corners.add(new double[]{round6(lat + dLat), round6(lng + dLng)});
        }
        return corners;
    }

    private static double round6(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    /** WKT, x = longitude, closed ring. */
    static String wkt(JsonObject area) {
        List<double[]> corners = polygon(area);
        StringBuilder sb = new StringBuilder("POLYGON((");
        for (int k = 0; k <= corners.size(); k++) {
            double[] c = corners.get(k % corners.size());
            if (k > 0) {
                sb.append(", ");
            }
            sb.append(c[1]).append(' ').append(c[0]);
        }
        return sb.append("))").toString();
    }

    static boolean contains(JsonObject area, double lat, double lng) {
        List<double[]> c = polygon(area);
        boolean inside = false;
        for (int a = 0, b = c.size() - 1; a < c.size(); b = a++) {
            double ya = c.get(a)[0], xa = c.get(a)[1], yb = c.get(b)[0], xb = c.get(b)[1];
            if ((ya > lat) != (yb > lat) && lng < (xb - xa) * (lat - ya) / (yb - ya) + xa) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** The area of the restaurant serving a point, or when no point is known, the area with that id. */
    static JsonObject area(JsonObject restaurant, Double lat, Double lng, String areaId) {
        for (JsonObject area : list(restaurant, "areas")) {
            if (lat != null && lng != null) {
                if (contains(area, lat, lng)) {
                    return area;
                }
            } else if (areaId != null && areaId.equals(s(area, "id"))) {
                return area;
            }
        }
        return null;
    }

    /** Delivery cost for a subtotal: the range it falls in ("to" 0 = no upper bound). */
    static BigDecimal deliveryCost(JsonObject area, BigDecimal subtotal) {
        for (JsonObject range : list(area, "ranges")) {
            BigDecimal from = d(range, "from");
            BigDecimal to = d(range, "to");
            if (subtotal.compareTo(from) >= 0 && (to.signum() == 0 || subtotal.compareTo(to) < 0)) {
                return d(range, "cost");
            }
        }
        return BigDecimal.ZERO;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- addresses

    JsonObject nearestAddress(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject a : addresses) {
            double k = km(lat, lng, dbl(a, "lat"), dbl(a, "lng"));
            if (k < bestKm) {
                bestKm = k;
                best = a;
            }
        }
        return best;
    }

    /**
     * Builds a readable id from postcode, street and number, lower-cased, with characters other
     * than a-z, 0-9 and '-' turned into '_' and a dk- prefix, where Google place ids are opaque
     * tokens; addressByPlaceId finds an address by building this id again for each one.
     */
    static String placeId(JsonObject address) {
        return ("dk-" + s(address, "postcode") + "-" + s(address, "street") + "-" + s(address, "number"))
            .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9-]", "_");
    }

    JsonObject addressByPlaceId(String placeId) {
        for (JsonObject a : addresses) {
            if (placeId(a).equals(placeId)) {
                return a;
            }
        }
        return null;
    }

    // ---- accounts and vouchers

    JsonObject account(String email) {
        for (JsonObject a : accounts) {
            if (email != null && s(a, "email").equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountByToken(String token) {
        for (JsonObject a : accounts) {
            if (token != null && token.equals(s(a, "token"))) {
                return a;
            }
        }
        return null;
    }

    JsonObject voucher(String code) {
        for (JsonObject v : vouchers) {
            if (code != null && s(v, "code").equalsIgnoreCase(code.trim())) {
                return v;
            }
        }
        return null;
    }

    static final DateTimeFormatter VOUCHER_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

    static boolean voucherValid(JsonObject voucher, ZonedDateTime now) {
        java.time.LocalDateTime t = now.toLocalDateTime();
        return !t.isBefore(java.time.LocalDateTime.parse(s(voucher, "start"), VOUCHER_TIME))
            && t.isBefore(java.time.LocalDateTime.parse(s(voucher, "end"), VOUCHER_TIME));
    }

    static String isoDate(LocalDate date) {
        return date.toString();
    }
}
