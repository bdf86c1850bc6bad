// Stand-in for the app's backends: the CDN XML paths (/ws/6.16/..., /ws/6.0/tippingpaymentmethods), with if-modified-since answered by 304.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static stubs.backend.Data.d;
import static stubs.backend.Data.dbl;
import static stubs.backend.Data.i;
import static stubs.backend.Data.list;
import static stubs.backend.Data.money;
import static stubs.backend.Data.s;
import static stubs.backend.Data.strings;

final class Cdn {

    private static final int REVIEWS_PER_PAGE = 10;
    private final Server server;
    private final Data data;

    Cdn(Server server) {
        this.server = server;
        this.data = server.data;
    }

    Server.Resp handle(Server.Req req) {
        String[] seg = req.path.substring(1).split("/");
        // seg: ws, version, function, args...
        if (seg.length < 3) {
            return Server.Resp.text(404, "unknown CDN path");
        }
        String function = seg[2];
        ZonedDateTime now = Server.now();
        switch (function) {
            case "getcountriesdata":
                return cached(req, data.loadedAt, countries(seg.length > 3 ? seg[3] : "en"));
            case "getrestaurantdata":
            case "getrestaurantdatacheckout": {
                JsonObject r = seg.length > 3 ? data.restaurant(seg[3]) : null;
                if (r == null) {
                    return Server.Resp.xml(Xml.error(404, "Restaurant not found"));
                }
                // The open state changes with time: the answer counts as modified every minute.
                ZonedDateTime modified = now.truncatedTo(ChronoUnit.MINUTES);
                return cached(req, modified, restaurantData(r, function.equals("getrestaurantdata"), now));
            }
            case "restaurantreviews": {
                JsonObject r = seg.length > 3 ? data.restaurant(seg[3]) : null;
                if (r == null) {
                    return Server.Resp.xml(Xml.error(404, "Restaurant not found"));
                }
                int page = seg.length > 4 ? Math.max(1, parseInt(seg[4], 1)) : 1;
                return cached(req, data.loadedAt, reviews(r, page));
            }
            case "getimpressumdata": {
                JsonObject r = seg.length > 3 ? data.restaurant(seg[3]) : null;
                if (r == null) {
                    return Server.Resp.xml(Xml.error(404, "Restaurant not found"));
                }
                return cached(req, data.loadedAt, Xml.root("lgl").el("col", s(r, "colophon")).toString());
            }
            case "getproductinfo":
            case "getaddoninfo": {
                JsonObject r = seg.length > 3 ? data.restaurant(seg[3]) : null;
                String id = seg.length > 4 ? seg[4] : "";
                JsonObject item = r == null ? null
                    : function.equals("getproductinfo") ? Data.products(r).get(id) : Data.sides(r).get(id);
                if (item == null) {
                    return Server.Resp.xml(Xml.error(404, "Product not found"));
                }
                Xml x = Xml.root("pi");
                for (String code : strings(item, "additives")) {
                    x.open("additives").el("code", code).close();
                }
                for (String code : strings(item, "allergens")) {
                    x.open("allergens").el("code", allergenCode(code)).close();
                }
                x.el("allergens_verified_by", strings(item, "allergens").isEmpty() ? null : s(r, "name"));
                return Server.Resp.xml(x.toString());
            }
            case "tippingpaymentmethods": {
                Xml x = Xml.root("tpm");
                for (JsonObject pm : list(data.country, "paymentMethods")) {
                    if ("ONLINE".equals(s(pm, "type"))) {
                        x.open("paymentMethods").el("text", s(pm, "name")).el("value", s(pm, "id")).close();
                    }
                }
                return cached(req, data.loadedAt, x.toString());
            }
            default:
                return Server.Resp.text(404, "unknown CDN function " + function);
        }
    }

    /** 304 when the client's if-modified-since is not older than the answer. */
    private Server.Resp cached(Server.Req req, ZonedDateTime modified, String xml) {
        String since = req.header("if-modified-since");
        if (since != null && !since.isBlank()) {
            try {
                ZonedDateTime t = ZonedDateTime.parse(since.trim(), Data.HTTP_DATE);
                if (!t.toInstant().isBefore(modified.toInstant().truncatedTo(ChronoUnit.SECONDS))) {
                    return new Server.Resp(304, "text/xml", (String) null);
                }
            } catch (RuntimeException ignored) {
                // an unreadable date gets the full answer
            }
        }
        return Server.Resp.xml(xml).header("Last-Modified", Data.HTTP_DATE.format(modified.withZoneSameInstant(java.time.ZoneOffset.UTC)));
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- getcountriesdata

    String countries(String language) {
        Xml x = Xml.root("av");
        data.countries.forEach(c -> country(x, c));
        JsonObject c = data.country;
        x.open("cs").open("ct").el("ci", 0).open("tr").el("en", "All").el("da", "Alle").close().open("sc");
        for (JsonObject cuisine : list(c, "cuisines")) {
            x.open("st").el("ci", i(cuisine, "id")).open("tr").el("en", s(cuisine, "en")).el("da", s(cuisine, "da")).close().close();
        }
        return x.toString();
    }

    private static void country(Xml x, JsonObject c) {
        x.open("cd")
            .el("cy", s(c, "isoCode"))
            .el("ic", s(c, "internalCode"));
        x.open("ls");
        strings(c, "languages").forEach(l -> x.el("la", l));
        x.close().open("erp");
        strings(c, "recurringPaymentMethods").forEach(p -> x.el("pm", p));
        x.close()
            .el("p1", s(c, "lenientPostcodeRegex"))
            .el("p2", s(c, "strictPostcodeRegex"))
            .open("psw").close()
            .open("taa").close();
        StringBuilder order = new StringBuilder();
        c.getAsJsonArray("cuisineOrder").forEach(e -> order.append(order.length() == 0 ? "" : ",").append(e.getAsInt()));
        x.el("ss", order)
            .el("pie", i(c, "pickupEnabled"))
            .el("tip", i(c, "driverTippingEnabled"))
            .el("pse", i(c, "postcodeSearchEnabled"))
            .el("cre", 0)
            .el("gse", 0)
            .open("apps").open("app")
            .open("pks").el("and", s(c, "applicationId")).close()
            .el("lo", Server.url(s(c, "logoUrl")))
            .el("se", s(c, "customerServiceEmail"))
            .el("nm", s(c, "brandName"))
            .open("sc").el("aph", i(c, "sitecodePhone")).el("atb", i(c, "sitecodeTablet")).close()
            .close().close()
            // Google is the autocomplete provider; its key is a placeholder (the stand-in takes any key).
            .open("aca").open("gp").el("key", "stand-in-key").el("url", "").el("pb", 0).close().el("as", 1).close()
            .el("lyv", c.has("loyaltyShopVersion") ? i(c, "loyaltyShopVersion") : 0)
            .el("dcr", s(c, "deliveryCostFilterValues"))
            .el("mor", s(c, "minimumOrderValues"))
            .close();
    }

    // ---- getrestaurantdata / getrestaurantdatacheckout

    /** Weekday as the web service numbers it: 1 = Monday .. 7 = Sunday. */
    static int wsWeekday(ZonedDateTime t) {
        return t.getDayOfWeek().getValue();
    }

    static void location(Xml x, JsonObject address) {
        x.open("ad")
            .el("st", s(address, "street"))
            .el("pc", s(address, "postcode"))
            .el("ci", s(address, "city"))
            .el("tn", s(address, "city"))
            .el("lt", dbl(address, "lat"))
            .el("ln", dbl(address, "lng"))
            .close();
    }

    static void deliveryMethod(Xml x, JsonObject r, ZonedDateTime now) {
        List<String> eta = strings(r, "deliveryMinutes");
        x.open("dm").el("ah", i(r, "orderMethod"));
        for (String mode : new String[]{"delivery", "pickup"}) {
            x.open(mode.equals("delivery") ? "dl" : "pu")
                .el("op", Data.offers(r, mode) ? Data.openState(r, mode, now) : 0);
            if (mode.equals("delivery") && eta.size() == 2) {
                x.open("eta").el("min", eta.get(0)).el("max", eta.get(1)).close();
            }
            x.el("oh", Data.offers(r, mode) ? Data.nextOpening(r, mode, now) : "");
            x.close();
        }
        x.close();
    }

    static void payments(Xml x, JsonObject r) {
        x.open("pm");
        for (JsonObject pm : list(r, "payments")) {
            x.open("me").el("mi", s(pm, "id")).el("mt", money(d(pm, "fixed"))).el("mf", money(d(pm, "percent"))).close();
        }
        x.close();
    }

    private static void times(Xml x, String tag, JsonObject r, String mode) {
        x.open(tag);
        for (int day = 1; day <= 7; day++) {
            List<LocalTime[]> windows = Data.windows(r, mode, day);
            if (windows.isEmpty()) {
                continue;
            }
            x.open("dr").el("od", day);
            for (LocalTime[] w : windows) {
                x.open("ru").el("st", w[0] + ":00").el("en", w[1] + ":00").close();
            }
            x.close();
        }
        x.close();
    }

    String restaurantData(JsonObject r, boolean withMenu, ZonedDateTime now) {
        JsonObject address = r.getAsJsonObject("address");
        Xml x = Xml.root("rd")
            .el("wd", wsWeekday(now))
            .el("nm", s(r, "name"))
            .el("bn", s(r, "branch"))
            .el("ri", s(r, "id"))
            .open("tel").el("no1", s(r, "phone")).close()
            .el("ds", 0);
        if (d(r, "serviceFee").signum() > 0) {
            x.open("fl").open("fi")
                .open("vi").el("tp", "flat").el("va", money(d(r, "serviceFee"))).close()
                .el("dm", "delivery").el("tp", "service_fee")
                .close().close();
        }
        x.open("oo")
            .el("lu", Server.url("/img/restaurant/" + s(r, "id") + ".png"))
            .el("nt", s(r, "info"))
            .el("sl", s(r, "slogan"))
            .el("rv", Math.round(dbl(r, "rating")))
            .el("bd", i(r, "ratingCount"))
            .el("ft", i(r, "foodTracker"))
            .el("scf", 0)
            .close()
            .el("smid", s(r, "smileyId"));
        deliveryMethod(x, r, now);
        x.el("sco", i(r, "scoober"))
            .el("rte", 1)
            .el("mh", Server.url("/img/header/" + s(r, "id") + ".png"))
            .el("pty", "restaurant")
            .el("pne", 1);
        payments(x, r);
        x.open("lgl").el("eml", s(r, "email")).el("col", s(r, "colophon")).close();
        location(x, address);
        times(x, "dt", r, "delivery");
        times(x, "pt", r, "pickup");
        x.el("op", 1);
        x.open("dd");
        for (JsonObject area : list(r, "areas")) {
            x.open("da").open("pc").open("ppg").el("pi", s(area, "id")).el("pg", Data.wkt(area)).close().close();
            for (JsonObject range : list(area, "ranges")) {
                x.open("co").el("fr", money(d(range, "from"))).el("to", money(d(range, "to"))).el("ct", money(d(range, "cost"))).close();
            }
            x.el("ma", money(d(area, "minOrder"))).close();
        }
        x.close();
        if (withMenu) {
            menu(x, r, now);
        }
        return x.toString();
    }

    private void menu(Xml x, JsonObject r, ZonedDateTime now) {
        x.open("mc").open("cs");
        for (JsonObject category : list(r, "menu")) {
            x.open("ct").el("nm", s(category, "name")).el("ds", s(category, "description")).el("id", s(category, "id")).open("ps");
            for (JsonObject product : list(category, "products")) {
                product(x, product, i(r, "orderMethod"));
            }
            x.close().close();
        }
        discounts(x, "ks", r, wsWeekday(now));
        discounts(x, "ak", r, 0);
        x.close().close();
        // The popular dishes (none in the data set): the app's menu needs the list, empty or not.
        x.open("pd").close();
    }

    private static void product(Xml x, JsonObject p, int orderMethod) {
        x.open("pr")
            .el("id", s(p, "id"))
            .el("nm", s(p, "name"))
            .el("ds", s(p, "description"))
            .el("av", 1)
            .el("pc", money(Data.price(p, false)))
            .el("tc", money(Data.price(p, true)))
            .el("ah", orderMethod)
            .el("xfm", 0);
        List<JsonObject> sizes = list(p, "sizes");
        if (!sizes.isEmpty()) {
            x.open("sz");
            for (JsonObject size : sizes) {
                x.open("pr").el("id", s(size, "id")).el("nm", s(size, "name")).el("av", 1)
                    .el("pc", money(Data.price(size, false))).el("tc", money(Data.price(size, true))).el("ah", orderMethod).close();
            }
            x.close();
        }
        List<JsonObject> groups = list(p, "sides");
        if (!groups.isEmpty()) {
            x.open("ss");
            for (JsonObject g : groups) {
                x.open("sz").el("nm", s(g, "name")).el("tp", i(g, "type")).open("cc");
                for (JsonObject item : list(g, "items")) {
                    x.open("ch").el("id", s(item, "id")).el("nm", s(item, "name"))
                        .el("pc", money(Data.price(item, false))).el("tc", money(Data.price(item, true))).el("xfm", 0).close();
                }
                x.close().close();
            }
            x.close();
        }
        List<String> allergens = strings(p, "allergens");
        if (!allergens.isEmpty()) {
            x.open("fai").open("all");
            allergens.forEach(a -> x.el("id", allergenCode(a)));
            x.close().close();
        }
        x.close();
    }

    /** weekday 0: every discount; otherwise those of that weekday (or of every day). */
    private static void discounts(Xml x, String tag, JsonObject r, int weekday) {
        x.open(tag);
        for (JsonObject k : list(r, "discounts")) {
            int wd = i(k, "weekday");
            if (weekday != 0 && wd != -1 && wd != weekday) {
                continue;
            }
            x.open("kk").el("nm", s(k, "name")).el("tp", 1).el("wd", wd).el("ds", s(k, "name"))
                .el("dp", money(d(k, "percentage"))).el("ddm", i(k, "orderMode")).el("en", 1);
            x.open("kg");
            strings(k, "products").forEach(id -> x.el("ki", id));
            x.close().close();
        }
        x.close();
    }

    // ---- restaurantreviews

    private String reviews(JsonObject r, int page) {
        List<JsonObject> all = list(r, "reviews");
        Xml x = Xml.root("rr");
        int from = (page - 1) * REVIEWS_PER_PAGE;
        for (int k = from; k < Math.min(all.size(), from + REVIEWS_PER_PAGE); k++) {
            JsonObject rv = all.get(k);
            x.open("rv").el("ti", reviewTime(s(rv, "date"))).el("nm", s(rv, "name")).el("be", s(rv, "delivery"))
                .el("kw", s(rv, "quality")).el("rm", s(rv, "text")).el("zo", 0).el("dm", 1).close();
        }
        return x.toString();
    }

    /** The data set names allergens; the app reads the web service's allergen codes. */
    private static final java.util.Map<String, String> ALLERGEN_CODES = java.util.Map.ofEntries(
        java.util.Map.entry("gluten", "a"), java.util.Map.entry("crustaceans", "b"), java.util.Map.entry("egg", "c"),
        java.util.Map.entry("fish", "d"), java.util.Map.entry("peanuts", "e"), java.util.Map.entry("soy", "f"),
        java.util.Map.entry("milk", "g"), java.util.Map.entry("nuts", "h"), java.util.Map.entry("celery", "l"),
        java.util.Map.entry("mustard", "m"), java.util.Map.entry("sesame", "n"), java.util.Map.entry("sulphites", "o"),
        java.util.Map.entry("lupin", "p"), java.util.Map.entry("molluscs", "r"));

    private static String allergenCode(String name) {
        return ALLERGEN_CODES.getOrDefault(name, name);
    }

    /** The app reads a review's time as dd-MM-yyyy HH:mm; the data set keeps yyyy-MM-dd HH:mm. */
    private static String reviewTime(String date) {
        return java.time.LocalDateTime.parse(date, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"));
    }
}
