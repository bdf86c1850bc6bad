// Stand-in for the app's backends: the BFF JSON paths (search, payment methods, delivery info, menu rules, hygiene rating, config, tokens, clicks), the JetSmartGateway lowest price and the assistant's contact reasons.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.Data.d;
import static stubs.backend.Data.dbl;
import static stubs.backend.Data.i;
import static stubs.backend.Data.list;
import static stubs.backend.Data.s;
import static stubs.backend.Data.strings;

final class Bff {

    private final Server server;
    private final Data data;
    /** refresh token -> customer id of the issued pair. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final List<JsonObject> clicks = new java.util.concurrent.CopyOnWriteArrayList<>();

    Bff(Server server) {
        this.server = server;
        this.data = server.data;
    }

    Server.Resp handle(Server.Req req, String path) {
        ZonedDateTime now = Server.now();
        String[] seg = path.split("/");
        if (path.equals("search")) {
            return json(search(req, now));
        }
        if (path.equals("payment/payment_methods")) {
            return json(paymentMethods(req));
        }
        if (path.equals("restaurant/click")) {
            if (!req.body.isBlank()) {
                clicks.add(JsonParser.parseString(req.body).getAsJsonObject());
            }
            return new Server.Resp(204, "application/json", (String) null);
        }
        if (path.equals("restaurant/delivery_info")) {
            return deliveryInfo(req);
        }
        if (path.equals("restaurant/products_restrictions")) {
            return menuRules(req.q("restaurantId"));
        }
        if (path.equals("restaurant/product_info/contact")) {
            JsonObject o = new JsonObject();
            o.addProperty("url", "http://" + req.hostHeader() + "/legal/7");
            return json(o);
        }
        if (seg.length == 3 && seg[0].equals("restaurants") && seg[2].equals("dk-smiley-ratings")) {
            return smiley(seg[1], req);
        }
        if (seg.length == 6 && seg[0].equals("restaurants") && path.endsWith("products/discounted/lowest-price")) {
            return lowestPrice(seg[2]);
        }
        if (path.equals("config")) {
            JsonObject o = new JsonObject();
            String iso = req.header("X-Country-Code") == null ? s(data.country, "isoCode") : req.header("X-Country-Code");
            o.addProperty("country", iso);
            // The app deprecation actions of the country's app (its app id on each).
            JsonArray actions = new JsonArray();
            data.countries.stream().filter(c -> iso.equalsIgnoreCase(s(c, "isoCode"))).findFirst().ifPresent(c -> list(c, "deprecationActions").forEach(a -> {
                JsonObject action = a.deepCopy();
                action.addProperty("appId", s(c, "applicationId"));
                actions.add(action);
            }));
            o.add("actions", actions);
            return json(o);
        }
        if (path.equals("user/jwt_encode")) {
            return tokens(req);
        }
        if (path.equals("user/jwt_refresh")) {
            return refresh(req);
        }
        if (path.equals("health")) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "UP");
            return json(o);
        }
        if (path.startsWith("legal/")) {
            return Server.Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Legal</title></head><body><h1>Legal information "
                + Xml.esc(path.substring(6)) + "</h1><p>" + Xml.esc(s(data.country, "customerServiceEmail")) + "</p></body></html>");
        }
        if (path.startsWith("contact/")) {
            // The contact form the assistant opens in its web view: the reason and where the message goes.
            return Server.Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Contact</title></head><body><h1>"
                + Xml.esc(path.substring(8)) + "</h1><form method=\"post\" action=\"mailto:" + Xml.esc(s(data.country, "customerServiceEmail"))
                + "\"><textarea name=\"message\"></textarea><button>Send</button></form></body></html>");
        }
        return Server.Resp.json(404, "{\"error\":\"unknown path " + path.replace("\"", "") + "\"}");
    }

    private static Server.Resp json(JsonObject o) {
        return Server.Resp.json(200, o.toString());
    }

    private static String language(Server.Req req) {
        String l = req.header("Accept-Language");
        return l != null && l.toLowerCase(Locale.ROOT).startsWith("da") ? "da" : "en";
    }

    // ---- payment methods

    private JsonObject paymentMethods(Server.Req req) {
        JsonArray methods = new JsonArray();
        for (JsonObject pm : list(data.country, "paymentMethods")) {
            JsonObject m = new JsonObject();
            m.addProperty("id", s(pm, "id"));
            m.addProperty("slug", s(pm, "slug"));
            m.addProperty("name", s(pm, "name"));
            m.addProperty("isRecurring", strings(data.country, "recurringPaymentMethods").contains(s(pm, "id")));
            m.addProperty("type", s(pm, "type"));
            JsonObject status = new JsonObject();
            status.addProperty("isAvailable", true);
            status.addProperty("estimatedProcessingTime", 30000);
            m.add("status", status);
            m.add("orderModes", pm.get("orderModes"));
            JsonObject features = new JsonObject();
            features.addProperty("isAmountSelectionEnabled", "cash".equals(s(pm, "slug")));
            features.add("items", new JsonArray());
            m.add("featureSet", features);
            JsonObject icon = new JsonObject();
            icon.addProperty("mimeType", "image/png");
            icon.addProperty("url", Server.url("/img/payment/" + s(pm, "slug") + ".png"));
            m.add("icon", icon);
            if (pm.has("statusEndpoint")) {
                m.addProperty("statusEndpoint", s(pm, "statusEndpoint"));
            }
            methods.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("selected", 0);
        o.add("methods", methods);
        return o;
    }

    // ---- search

    private JsonObject search(Server.Req req, ZonedDateTime now) {
        String text = req.q("searchString") == null ? "" : req.q("searchString").toLowerCase(Locale.ROOT).trim();
        Double lat = Ws.number(req.q("lat"));
        Double lng = Ws.number(req.q("lng"));
        String areaId = req.q("postalCode");
        String shipping = req.q("filterShippingType") == null ? "delivery" : req.q("filterShippingType");
        String select = req.q("select") == null ? "restaurants,dishes" : req.q("select");
        int page = parse(req.q("page"), 1);
        int limit = Math.max(1, parse(req.q("limit"), 20));
        String lang = language(req);
        List<JsonObject> restaurants = new ArrayList<>();
        List<JsonObject> dishes = new ArrayList<>();
        for (JsonObject r : data.restaurants) {
            boolean pickup = shipping.equals("pickup");
            JsonObject area = Data.area(r, lat, lng, lat == null ? areaId : null);
            JsonObject ra = r.getAsJsonObject("address");
            Double km = lat == null || lng == null ? null : Data.km(lat, lng, dbl(ra, "lat"), dbl(ra, "lng"));
            boolean reachable = pickup ? Data.offers(r, "pickup") && (km == null || km <= 5.0) : Data.offers(r, "delivery") && area != null;
            if (!reachable) {
                continue;
            }
            String mode = pickup ? "pickup" : "delivery";
            JsonObject shippingInfo = shipping(r, area, mode, km, now);
            boolean nameHit = text.isEmpty() || s(r, "name").toLowerCase(Locale.ROOT).contains(text) || cuisineHit(r, text);
            if (nameHit) {
                restaurants.add(restaurantJson(r, shippingInfo, lang));
            }
            for (JsonObject category : list(r, "menu")) {
                boolean categoryHit = s(category, "name").toLowerCase(Locale.ROOT).contains(text);
                for (JsonObject p : list(category, "products")) {
                    String name = s(p, "name").toLowerCase(Locale.ROOT);
                    String desc = s(p, "description") == null ? "" : s(p, "description").toLowerCase(Locale.ROOT);
                    if (!text.isEmpty() && (categoryHit || name.contains(text) || desc.contains(text))) {
                        dishes.add(dishJson(r, p, shippingInfo, pickup));
                    }
                }
            }
        }
        boolean wantRestaurants = select.contains("restaurants");
        boolean wantDishes = select.contains("dishes");
        JsonObject o = new JsonObject();
        JsonObject counts = new JsonObject();
        counts.addProperty("totalDishes", dishes.size());
        counts.addProperty("totalRestaurants", restaurants.size());
        o.add("counts", counts);
        JsonObject currency = new JsonObject();
        currency.addProperty("code", "DKK");
        currency.addProperty("denominator", 1);
        o.add("currency", currency);
        o.add("restaurants", page(wantRestaurants ? restaurants : new ArrayList<>(), page, limit));
        o.add("dishes", page(wantDishes ? dishes : new ArrayList<>(), page, limit));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("page", page);
        pagination.addProperty("totalPagesDishes", (dishes.size() + limit - 1) / limit);
        pagination.addProperty("totalPagesRestaurants", (restaurants.size() + limit - 1) / limit);
        o.add("pagination", pagination);
        return o;
    }

    private boolean cuisineHit(JsonObject r, String text) {
        for (String id : strings(r, "cuisines")) {
            for (JsonObject c : list(data.country, "cuisines")) {
                if (String.valueOf(i(c, "id")).equals(id)
                    && (s(c, "en").toLowerCase(Locale.ROOT).contains(text) || s(c, "da").toLowerCase(Locale.ROOT).contains(text))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray page(List<JsonObject> all, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * limit; k < Math.min(all.size(), page * limit); k++) {
            out.add(all.get(k));
        }
        return out;
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static JsonObject shipping(JsonObject r, JsonObject area, String mode, Double km, ZonedDateTime now) {
        int state = Data.openState(r, mode, now);
        List<String> eta = strings(r, "deliveryMinutes");
        JsonObject o = new JsonObject();
        o.addProperty("isOpenForOrder", state == 1);
        o.addProperty("isOpenForPreorder", state == 2);
        String next = Data.nextOpening(r, mode, now);
        if (!next.isEmpty()) {
            o.addProperty("nextOpeningHour", now.toLocalDate() + "T" + next + ":00");
        }
        o.addProperty("duration", Integer.parseInt(eta.get(1)));
        List<JsonObject> ranges = list(area, "ranges");
        o.addProperty("deliveryFeeDefault", ranges.isEmpty() ? BigDecimal.ZERO : d(ranges.get(0), "cost"));
        BigDecimal free = null;
        for (JsonObject range : ranges) {
            if (d(range, "cost").signum() == 0) {
                free = d(range, "from");
            }
        }
        if (free != null) {
            o.addProperty("freeDeliveryMinOrderValue", free);
        }
        o.addProperty("minOrderValue", area == null ? BigDecimal.ZERO : d(area, "minOrder"));
        if (km != null) {
            o.addProperty("distanceMetres", Math.round(km * 1000));
        }
        JsonObject range = new JsonObject();
        range.addProperty("min", Integer.parseInt(eta.get(0)));
        range.addProperty("max", Integer.parseInt(eta.get(1)));
        o.add("durationRange", range);
        return o;
    }

    private static String addressLine(JsonObject r) {
        JsonObject a = r.getAsJsonObject("address");
        return s(a, "street") + ", " + s(a, "postcode") + " " + s(a, "city");
    }

    private static JsonObject rating(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("score", dbl(r, "rating"));
        o.addProperty("votes", i(r, "ratingCount"));
        return o;
    }

    private JsonObject restaurantJson(JsonObject r, JsonObject shippingInfo, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(r, "id"));
        o.addProperty("primarySlug", s(r, "slug"));
        o.addProperty("name", s(r, "name"));
        o.addProperty("branchName", s(r, "branch"));
        o.addProperty("logoUrl", Server.url("/img/restaurant/" + s(r, "id") + ".png"));
        JsonArray cuisines = new JsonArray();
        for (String id : strings(r, "cuisines")) {
            for (JsonObject c : list(data.country, "cuisines")) {
                if (String.valueOf(i(c, "id")).equals(id)) {
                    JsonObject cj = new JsonObject();
                    cj.addProperty("id", Integer.parseInt(id));
                    cj.addProperty("name", s(c, lang));
                    cuisines.add(cj);
                }
            }
        }
        o.add("cuisineTypes", cuisines);
        o.add("rating", rating(r));
        o.addProperty("address", addressLine(r));
        o.addProperty("isNew", i(r, "new") == 1);
        JsonObject supports = new JsonObject();
        supports.addProperty("discounts", !list(r, "discounts").isEmpty());
        supports.addProperty("stampCards", false);
        o.add("supports", supports);
        o.add("shippingInfoDetails", shippingInfo);
        return o;
    }

    private static JsonObject dishJson(JsonObject r, JsonObject p, JsonObject shippingInfo, boolean pickup) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(p, "id"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("price", Data.price(p, pickup));
        o.addProperty("imageUrl", "");
        o.addProperty("isAvailable", shippingInfo.get("isOpenForOrder").getAsBoolean());
        o.addProperty("isAvailableForPreOrder", shippingInfo.get("isOpenForPreorder").getAsBoolean());
        o.addProperty("nextAvailableHour", shippingInfo.has("nextOpeningHour") ? shippingInfo.get("nextOpeningHour").getAsString() : "");
        JsonObject rj = new JsonObject();
        rj.addProperty("id", s(r, "id"));
        rj.addProperty("primarySlug", s(r, "slug"));
        rj.addProperty("name", s(r, "name"));
        rj.addProperty("branchName", s(r, "branch"));
        rj.addProperty("address", addressLine(r));
        rj.addProperty("isNew", i(r, "new") == 1);
        rj.add("rating", rating(r));
        rj.add("shippingInfoDetails", shippingInfo);
        o.add("restaurant", rj);
        return o;
    }

    // ---- delivery info, menu rules, hygiene rating, lowest price

    private Server.Resp deliveryInfo(Server.Req req) {
        JsonObject r = data.restaurant(req.q("restaurantId") == null ? "" : req.q("restaurantId"));
        if (r == null) {
            return Server.Resp.json(404, "{\"error\":\"restaurant not found\"}");
        }
        Double lat = Ws.number(req.q("lat"));
        Double lng = Ws.number(req.q("lng"));
        JsonObject area = Data.area(r, lat, lng, lat == null ? req.q("postcode") : null);
        JsonObject o = new JsonObject();
        o.addProperty("restaurantId", s(r, "id"));
        if (area != null && Data.offers(r, "delivery")) {
            JsonObject dj = new JsonObject();
            dj.addProperty("deliveryAreaId", s(area, "id"));
            dj.addProperty("minOrderValue", d(area, "minOrder"));
            dj.addProperty("duration", Integer.parseInt(strings(r, "deliveryMinutes").get(1)));
            JsonArray ranges = new JsonArray();
            for (JsonObject range : list(area, "ranges")) {
                JsonObject rj = new JsonObject();
                rj.addProperty("from", d(range, "from"));
                rj.addProperty("until", d(range, "to"));
                rj.addProperty("amount", d(range, "cost"));
                ranges.add(rj);
            }
            dj.add("deliveryCostRanges", ranges);
            o.add("delivery", dj);
        }
        return json(o);
    }

    private Server.Resp menuRules(String restaurantId) {
        JsonObject r = data.restaurant(restaurantId == null ? "" : restaurantId);
        if (r == null) {
            return Server.Resp.json(404, "{\"error\":\"restaurant not found\"}");
        }
        JsonArray products = new JsonArray();
        for (Map.Entry<String, JsonObject> e : Data.products(r).entrySet()) {
            int age = i(e.getValue(), "minAge");
            if (age > 0) {
                JsonObject rule = new JsonObject();
                rule.addProperty("id", "age-" + e.getKey());
                rule.addProperty("category", "age_consent");
                rule.addProperty("age", age);
                JsonObject amount = new JsonObject();
                amount.addProperty("value", age);
                amount.addProperty("scale", 0);
                amount.addProperty("unit", "years");
                rule.add("amount", amount);
                JsonArray rules = new JsonArray();
                rules.add(rule);
                JsonObject pr = new JsonObject();
                pr.addProperty("id", e.getKey());
                pr.add("rules", rules);
                products.add(pr);
            }
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        o.add("addons", new JsonArray());
        o.add("dependencies", new JsonArray());
        return json(o);
    }

    private Server.Resp smiley(String smileyId, Server.Req req) {
        for (JsonObject r : data.restaurants) {
            if (smileyId.equals(s(r, "smileyId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("restaurantSmileyId", smileyId);
                o.addProperty("url", "http://" + req.hostHeader() + "/legal/smiley/" + smileyId);
                o.addProperty("isElite", dbl(r, "rating") >= 4.5);
                JsonObject inspections = new JsonObject();
                // Four inspections, three months apart, graded from the restaurant's rating (1 best .. 4).
                int rate = dbl(r, "rating") >= 4.5 ? 1 : dbl(r, "rating") >= 4.0 ? 2 : 3;
                for (int k = 0; k < 4; k++) {
                    JsonObject in = new JsonObject();
                    in.addProperty("rate", k == 3 ? Math.min(4, rate + 1) : rate);
                    in.addProperty("inspectionDate", Server.now().toLocalDate().minusMonths(3L * k + 1).toString());
                    inspections.add(String.valueOf(k + 1), in);
                }
                o.add("inspections", inspections);
                return json(o);
            }
        }
        return Server.Resp.json(404, "{\"error\":\"no rating\"}");
    }

    private Server.Resp lowestPrice(String restaurantId) {
        JsonObject r = data.restaurant(restaurantId);
        if (r == null || list(r, "discounts").isEmpty()) {
            return Server.Resp.json(404, "{\"error\":\"no discounted products\"}");
        }
        String best = null;
        BigDecimal bestPrice = null;
        Map<String, JsonObject> products = Data.products(r);
        for (JsonObject k : list(r, "discounts")) {
            for (String id : strings(k, "products")) {
                JsonObject p = products.get(id);
                if (p != null && (bestPrice == null || Data.price(p, false).compareTo(bestPrice) < 0)) {
                    best = id;
                    bestPrice = Data.price(p, false);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("productId", best);
        return json(o);
    }

    // ---- tokens

    private Server.Resp tokens(Server.Req req) {
        JsonObject body = req.body.isBlank() ? new JsonObject() : JsonParser.parseString(req.body).getAsJsonObject();
        String customerId = s(body, "customerId");
        String token = s(body, "token");
        JsonObject acc = data.accountByToken(token);
        if (acc == null || customerId == null || !customerId.equals(s(acc, "id"))) {
            return Server.Resp.json(401, "{\"error\":\"invalid credentials\"}");
        }
        return json(pair(customerId));
    }

    private JsonObject pair(String customerId) {
        String auth = "jwt." + UUID.randomUUID().toString().replace("-", "");
        String refresh = "rt." + UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(refresh, customerId);
        JsonObject o = new JsonObject();
        o.addProperty("authToken", auth);
        o.addProperty("refreshToken", refresh);
        o.addProperty("accessToken", auth);
        return o;
    }

    private Server.Resp refresh(Server.Req req) {
        String refresh = req.form.get("refreshToken");
        if (refresh == null && !req.body.isBlank() && req.body.trim().startsWith("{")) {
            refresh = s(JsonParser.parseString(req.body).getAsJsonObject(), "refreshToken");
        }
        String customerId = refresh == null ? null : refreshTokens.remove(refresh);
        if (customerId == null) {
            return Server.Resp.json(401, "{\"error\":\"invalid refresh token\"}");
        }
        return json(pair(customerId));
    }

    // ---- assistant

    Server.Resp assistant(Server.Req req, String path) {
        if (!path.equals("contact-reasons")) {
            return Server.Resp.json(404, "{\"error\":\"unknown path\"}");
        }
        boolean da = language(req).equals("da");
        Orders.Order order = req.q("orderId") == null ? null : server.orders.find(req.q("orderId"));
        JsonObject o = new JsonObject();
        JsonArray reasons = new JsonArray();
        reasons.add(reason("WHERE-IS-MY-ORDER", da ? "Hvor er min ordre?" : "Where is my order?", order));
        reasons.add(reason("CHANGE-MY-ORDER", da ? "Ændre min ordre" : "Change my order", order));
        reasons.add(reason("PAYMENT", da ? "Betaling" : "Payment", order));
        o.add("contactReasons", reasons);
        JsonObject welcome = new JsonObject();
        welcome.addProperty("title", da ? "Hvordan kan vi hjælpe?" : "How can we help?");
        welcome.addProperty("description", order == null ? "" : (da ? "Ordre " : "Order ") + order.number);
        o.add("welcomeContent", welcome);
        o.addProperty("orderType", order == null ? "" : order.pickup ? "PICKUP" : "DELIVERY");
        String status = "";
        boolean late = false;
        if (order != null) {
            ZonedDateTime now = Server.now();
            status = now.isBefore(order.deliveryTime) ? "IN_PROGRESS" : "DELIVERED";
            late = now.isAfter(order.deliveryTime.plusMinutes(15));
        }
        o.addProperty("orderStatus", status);
        o.addProperty("etaExceeded", late);
        o.addProperty("statusImage", "");
        return json(o);
    }

    private JsonObject reason(String name, String title, Orders.Order order) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("defaultTitle", title);
        r.addProperty("defaultDescription", "");
        r.addProperty("defaultFooterDescription", "");
        JsonArray actions = new JsonArray();
        actions.add(action("CONTACT-US", "Contact us", "Primary", null));
        if (order != null) {
            actions.add(action("CALL-THE-RESTAURANT", "Call the restaurant", "Secondary", s(data.restaurant(order.restaurantId), "phone")));
        }
        r.add("actions", actions);
        r.addProperty("zendeskCategory", name.toLowerCase(Locale.ROOT));
        r.addProperty("contactUsUrl", Server.url("/contact/" + name.toLowerCase(Locale.ROOT)));
        return r;
    }

    private static JsonObject action(String name, String title, String type, String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.addProperty("name", name);
        a.addProperty("type", type);
        if (phone != null) {
            a.addProperty("restaurantPhoneNumber", phone);
        }
        return a;
    }
}
