// Stand-in for the app's backends: the legacy XML web service (form POST var0..varN, var1 the function name) on /android/android.php and /androidtablet/at.php.
package stubs.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.backend.Data.d;
import static stubs.backend.Data.dbl;
import static stubs.backend.Data.i;
import static stubs.backend.Data.list;
import static stubs.backend.Data.money;
import static stubs.backend.Data.s;

final class Ws {

    /** Argument names of each function, in the order var2.. carries them (var1 is the function). */
    private static final Map<String, String[]> ARGS = new HashMap<>();

    static {
        ARGS.put("getrestaurants", new String[]{"areaId", "lat", "lng", "countryCode", "language", "accurate", "testRestaurants"});
        ARGS.put("getorderhistory", new String[]{"email", "token", "countryCode", "page", "sitecode", "useCustomerId"});
        ARGS.put("getorderdetails", new String[]{"orderId", "email", "token", "countryCode", "sitecode", "useCustomerId"});
        ARGS.put("checkvoucher", new String[]{"code", "sitecode", "restaurantId", "email", "customerId"});
        ARGS.put("getuserinfo", new String[]{"email", "token", "countryCode", "sitecode"});
        ARGS.put("getloyaltypoints", new String[]{"email", "token", "countryCode", "sitecode", "language"});
        ARGS.put("reversegeocode", new String[]{"lat", "lng", "countryCode"});
        ARGS.put("updatepersonalinformation", new String[]{"email", "loggedIn", "settingsJson", "countryCode", "sitecode", "language"});
        ARGS.put("getlegalurls", new String[]{"countryCode", "language"});
        ARGS.put("getallowanceoverview", new String[]{"email", "token", "countryCode", "sitecode"});
        ARGS.put("resendverificationemail", new String[]{"email", "countryCode", "sitecode", "language"});
        ARGS.put("createaccount", new String[]{"email", "password", "name", "countryCode", "sitecode", "language"});
        ARGS.put("login", new String[]{"email", "password", "countryCode", "clientId", "sitecode", "twoFactorCode"});
        ARGS.put("sociallogin", new String[]{"socialType", "socialToken", "countryCode", "clientId", "sitecode", "twoFactorCode"});
        ARGS.put("getrecurringpayments", new String[]{"username", "tokenOrClientId", "notLoggedIn", "countryCode", "sitecode"});
        ARGS.put("deleterecurringpayment", new String[]{"paymentMethodId", "username", "tokenOrClientId", "notLoggedIn", "countryCode", "sitecode"});
        ARGS.put("tippingpaymentstatus", new String[]{"invoiceKey", "query"});
        ARGS.put("tippingplacepayment", new String[]{"email", "tokenOrClientId", "useCustomerId", "countryCode", "sitecode",
            "orderIdOrInformation", "orderIdType", "paymentMethodId", "bankId", "returnUrl", "tipCents", "googlePayToken"});
        ARGS.put("reserveorder", new String[]{"customerName", "companyName", "streetAndHouseNumber", "zipCode", "city", "phone", "email",
            "date", "payment", "deliveryNote", "marketingOptin", "restaurantId", "cart", "sitecode", "language", "countryCode", "clientId",
            "paymentMethodId", "subPaymentMethodId", "firebaseToken", "deliveryAreaId", "applicationId", "extraInfoJson", "usernameEmail",
            "recurringPaymentToken", "userAddressId", "orderMode", "useRecurringPayment", "voucherCodes", "lat", "lng", "productNotesJson",
            "googlePlaces", "googlePlaceId", "takeawayPayInfo", "takeawayPayRef", "forceCreate", "costsJson", "deliveryCostToken"});
        ARGS.put("importoldorders", new String[]{"email", "credentials", "countryCode", "clientId", "sitecode"});
        ARGS.put("resetpassword", new String[]{"email", "countryCode", "language", "sitecode"});
        // var1 of the payment status call is the payment method's statusEndpoint (see the BFF payment methods).
        ARGS.put("onlinepaymentstatus", new String[]{"invoiceKey", "saveReference", "username", "credentials"});
    }

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    private final Server server;
    private final Data data;

    Ws(Server server) {
        this.server = server;
        this.data = server.data;
    }

    Server.Resp handle(Server.Req req) {
        // A form POST (Retrofit's FormBody, or HttpURLConnection's default form body), else the query.
        Map<String, String> values = !req.form.isEmpty() ? req.form
            : req.body.contains("var1=") ? Server.Req.parse(req.body) : req.query;
        String function = values.getOrDefault("var1", "");
        // The app names the payment status call after the method's status endpoint from its own list.
        if (function.equals("creditcardmobiel") || function.equals("mobilepaystatus")) {
            function = "onlinepaymentstatus";
        }
        String[] names = ARGS.get(function);
        if (names == null) {
            return Server.Resp.xml(Xml.error(404, "Unknown function " + function));
        }
        Map<String, String> a = new HashMap<>();
        for (int k = 0; k < names.length; k++) {
            a.put(names[k], values.getOrDefault("var" + (k + 2), ""));
        }
        a.put("appLanguage", values.getOrDefault("language", "en"));
        ZonedDateTime now = Server.now();
        String xml;
        switch (function) {
            case "getrestaurants": xml = restaurants(a, now); break;
            case "reversegeocode": xml = reverseGeocode(a); break;
            case "login": xml = login(a); break;
            case "sociallogin": xml = Xml.error(1, "Social login is not available here"); break;
            case "createaccount": xml = createAccount(a); break;
            case "resendverificationemail": xml = resendVerification(a); break;
            case "getuserinfo": xml = userInfo(a); break;
            case "updatepersonalinformation": xml = personalInformation(a); break;
            case "getloyaltypoints": xml = loyalty(a); break;
            case "getlegalurls": xml = legalUrls(a, req); break;
            case "getallowanceoverview": xml = allowanceOverview(a); break;
            case "getrecurringpayments": xml = recurring(a, null); break;
            case "deleterecurringpayment": xml = recurring(a, a.get("paymentMethodId")); break;
            case "checkvoucher": xml = server.orders.checkVoucher(a, now); break;
            case "reserveorder": xml = server.orders.reserve(a, now, req); break;
            case "getorderdetails": xml = server.orders.details(a, now); break;
            case "getorderhistory": xml = server.orders.history(a); break;
            case "onlinepaymentstatus": xml = server.orders.paymentStatus(a); break;
            case "tippingplacepayment": xml = server.orders.placeTip(a, req); break;
            case "tippingpaymentstatus": xml = server.orders.tipStatus(a); break;
            case "importoldorders": xml = Xml.root("ok").toString(); break;
            case "resetpassword": xml = resetPassword(a); break;
            default: xml = Xml.error(404, "Unknown function " + function);
        }
        return Server.Resp.xml(xml);
    }

    static Double number(String s) {
        try {
            double v = Double.parseDouble(s);
            return v == 0 ? null : v;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- getrestaurants

    private String restaurants(Map<String, String> a, ZonedDateTime now) {
        Double lat = number(a.get("lat"));
        Double lng = number(a.get("lng"));
        String areaId = a.get("areaId");
        if (lat == null || lng == null) {
            // Without coordinates the area id must be one the data set knows (a postcode with an address).
            for (JsonObject address : data.addresses) {
                if (s(address, "postcode").equals(areaId)) {
                    lat = dbl(address, "lat");
                    lng = dbl(address, "lng");
                    break;
                }
            }
        }
        if (lat == null || lng == null) {
            return Xml.error(3, "Location unknown");
        }
        JsonObject nearest = data.nearestAddress(lat, lng);
        String resolvedArea = areaId != null && !areaId.isBlank() ? areaId : s(nearest, "postcode");
        Xml x = Xml.root("rs").open("cp")
            .el("pt", s(nearest, "city"))
            .el("ptd", resolvedArea)
            .el("ps", s(nearest, "street"))
            .close();
        for (JsonObject r : data.restaurants) {
            JsonObject address = r.getAsJsonObject("address");
            JsonObject area = Data.area(r, lat, lng, null);
            double km = Data.km(lat, lng, dbl(address, "lat"), dbl(address, "lng"));
            boolean delivers = area != null && Data.offers(r, "delivery") && !list(r, "areas").isEmpty();
            boolean pickup = Data.offers(r, "pickup") && km <= 5.0;
            if (delivers || pickup) {
                item(x, r, area, km, now, delivers);
            }
        }
        return x.toString();
    }

    private static void item(Xml x, JsonObject r, JsonObject area, double km, ZonedDateTime now, boolean delivers) {
        List<String> eta = Data.strings(r, "deliveryMinutes");
        BigDecimal minOrder = area == null ? BigDecimal.ZERO : d(area, "minOrder");
        BigDecimal firstCost = area == null || list(area, "ranges").isEmpty() ? BigDecimal.ZERO : d(list(area, "ranges").get(0), "cost");
        int open = Data.openState(r, "delivery", now);
        int pickupOpen = Data.openState(r, "pickup", now);
        x.open("rt")
            .el("id", s(r, "id"))
            .el("nm", s(r, "name"))
            .el("bn", s(r, "branch"))
            .el("murl", s(r, "slug"))
            .el("rvd", dbl(r, "rating"))
            .el("bd", i(r, "ratingCount"))
            .el("ds", Math.round(km * 1000))
            .el("ht", 1)
            .el("lo", Server.url("/img/restaurant/" + s(r, "id") + ".png"))
            .el("mh", Server.url("/img/header/" + s(r, "id") + ".png"));
        if (eta.size() == 2) {
            x.open("eta").el("min", eta.get(0)).el("max", eta.get(1)).close();
            x.el("est", eta.get(1));
        }
        x.el("pro", i(r, "promoted"))
            .el("new", i(r, "new"))
            .el("tip", 1)
            .el("pty", "restaurant")
            .el("ft", i(r, "foodTracker"))
            .el("hd", list(r, "discounts").isEmpty() ? 0 : 1)
            .el("scf", 0);
        double avgPrice = Data.products(r).values().stream().mapToDouble(p -> Data.price(p, false).doubleValue()).average().orElse(0);
        int bestOpen = Math.max(open == 1 ? 2 : open == 2 ? 1 : 0, 0);
        // Best match (s1, s11 for pickup) is a rank: the app lists it ascending, so the best restaurant has the lowest value.
        x.open("sr")
            .el("s1", -(bestOpen * 1000 + i(r, "promoted") * 100 + dbl(r, "rating")))
            .el("s2", i(r, "new"))
            .el("s4", Math.round(km * 1000))
            .el("s5", i(r, "ratingCount"))
            .el("s6", Math.round(avgPrice))
            .el("s7", firstCost)
            .el("s8", minOrder)
            .el("s9", eta.size() == 2 ? eta.get(1) : "0")
            .el("s11", -((pickupOpen == 1 ? 2000 : pickupOpen == 2 ? 1000 : 0) - Math.round(km * 100)))
            .el("s12", dbl(r, "rating"))
            .close();
        x.el("op", 1);
        x.open("cs");
        // Cuisine ids are the country's sub-cuisines (the top category is 0).
        x.el("ct", 0);
        x.close().open("sc");
        Data.strings(r, "cuisines").forEach(c -> x.el("si", c));
        x.close();
        // The list's order method: delivery only where the point is in an area.
        int method = i(r, "orderMethod");
        if (!delivers && method != 3) {
            method = 3;
        }
        x.open("dm").el("ah", method)
            .open("dl").el("op", delivers ? open : 0);
        if (eta.size() == 2) {
            x.open("eta").el("min", eta.get(0)).el("max", eta.get(1)).close();
        }
        x.el("oh", Data.nextOpening(r, "delivery", now)).close()
            .open("pu").el("op", Data.offers(r, "pickup") ? pickupOpen : 0).el("oh", Data.nextOpening(r, "pickup", now)).close()
            .close();
        if (area != null) {
            x.open("dc").el("ma", money(minOrder));
            for (JsonObject range : list(area, "ranges")) {
                x.open("co").el("fr", money(d(range, "from"))).el("to", money(d(range, "to"))).el("ct", money(d(range, "cost"))).close();
            }
            x.open("pp").el("pc", s(area, "id")).close().close();
        }
        Cdn.location(x, r.getAsJsonObject("address"));
        Cdn.payments(x, r);
        x.close();
    }

    // ---- reversegeocode

    private String reverseGeocode(Map<String, String> a) {
        Double lat = number(a.get("lat"));
        Double lng = number(a.get("lng"));
        JsonObject nearest = lat == null || lng == null ? null : data.nearestAddress(lat, lng);
        if (nearest == null || Data.km(lat, lng, dbl(nearest, "lat"), dbl(nearest, "lng")) > 2.0) {
            return Xml.error(3, "No address found at this location");
        }
        return Xml.root("ld").el("pc", s(nearest, "postcode")).el("tn", s(nearest, "city")).el("cy", "DK").el("pr", "").toString();
    }

    // ---- accounts

    private static void accountXml(Xml x, JsonObject acc) {
        x.el("id", s(acc, "id"))
            .el("tk", s(acc, "token"))
            .el("fn", s(acc, "firstName"))
            .el("ln", s(acc, "lastName"))
            .el("em", s(acc, "email"))
            .el("ph", s(acc, "phone"));
        x.open("ad");
        JsonObject ad = acc.getAsJsonObject("address");
        if (ad != null) {
            x.open("a").el("id", s(acc, "id") + "-1").el("st", s(ad, "street")).el("hn", s(ad, "number")).el("pc", s(ad, "postcode"))
                .el("da", s(ad, "postcode")).el("dn", s(ad, "city")).el("ci", s(ad, "city")).el("ph", s(acc, "phone")).close();
        }
        x.close();
    }

    private String login(Map<String, String> a) {
        JsonObject acc = data.account(a.get("email"));
        String secret = a.get("password");
        boolean byPassword = acc != null && secret.equals(s(acc, "password"));
        boolean byToken = acc != null && !secret.isEmpty() && secret.equals(s(acc, "token"));
        if (!byPassword && !byToken) {
            return Xml.error(5101, "Wrong e-mail address or password");
        }
        if (!acc.has("verified") || !acc.get("verified").getAsBoolean()) {
            return Xml.error(5, "Please verify your e-mail address first");
        }
        if (acc.has("twoFactor") && acc.get("twoFactor").getAsBoolean()) {
            // Accounts with verification get a code "mailed" (kept on the account, see Server.twoFactorCode) first.
            String code = a.get("twoFactorCode");
            if (code == null || code.isBlank() || !code.equals(s(acc, "twoFactorCode"))) {
                if (code != null && !code.isBlank()) {
                    return Xml.error(6102, "Wrong verification code");
                }
                acc.addProperty("twoFactorCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
                return Xml.root("ok").open("tf").el("se", 1).el("mi", 10).close().toString();
            }
            acc.remove("twoFactorCode");
        }
        if (!acc.has("token")) {
            acc.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
        Xml x = Xml.root("ok");
        accountXml(x, acc);
        return x.toString();
    }

    private String createAccount(Map<String, String> a) {
        String email = a.get("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Xml.error(5202, "Invalid e-mail address");
        }
        if (a.get("password").length() < 6) {
            return Xml.error(5203, "Password too short");
        }
        if (a.get("name").isBlank()) {
            return Xml.error(5204, "Please enter your name");
        }
        synchronized (data.accounts) {
            if (data.account(email) != null) {
                return Xml.error(5201, "An account with this e-mail address exists");
            }
            JsonObject acc = new JsonObject();
            acc.addProperty("id", String.valueOf(5001 + data.accounts.size()));
            acc.addProperty("email", email);
            acc.addProperty("password", a.get("password"));
            String name = a.get("name").trim();
            int space = name.indexOf(' ');
            acc.addProperty("firstName", space < 0 ? name : name.substring(0, space));
            acc.addProperty("lastName", space < 0 ? "" : name.substring(space + 1));
            acc.addProperty("phone", "");
            acc.addProperty("verified", false);
            acc.addProperty("loyaltyPoints", 0);
            data.accounts.add(acc);
            return Xml.root("ok").el("id", s(acc, "id")).el("fn", s(acc, "firstName")).el("ln", s(acc, "lastName"))
                .el("em", email).el("av", 0).toString();
        }
    }

    private String resendVerification(Map<String, String> a) {
        JsonObject acc = data.account(a.get("email"));
        return Xml.root("ua").open("ve").el("re", acc == null ? "0" : "1").toString();
    }

    private JsonObject loggedIn(Map<String, String> a) {
        JsonObject acc = data.account(a.get("email"));
        String token = a.get("token");
        return acc != null && token != null && token.equals(s(acc, "token")) ? acc : null;
    }

    private String userInfo(Map<String, String> a) {
        JsonObject acc = loggedIn(a);
        if (acc == null) {
            return Xml.error(5103, "Session expired");
        }
        Xml x = Xml.root("ui");
        accountXml(x, acc);
        // The company allowance the user can spend now: the smallest balance of its limits.
        JsonObject allowance = acc.getAsJsonObject("allowance");
        if (allowance != null) {
            BigDecimal now = null;
            for (String period : new String[]{"daily", "monthly"}) {
                if (allowance.has(period)) {
                    BigDecimal balance = d(allowance.getAsJsonObject(period), "balance");
                    now = now == null || balance.compareTo(now) < 0 ? balance : now;
                }
            }
            x.open("tp").open("t").el("id", s(allowance, "cardId")).el("am", money(now == null ? BigDecimal.ZERO : now))
                .el("av", now != null && now.signum() > 0).close().close();
        }
        return x.toString();
    }

    /** The company allowance card of a logged-in account with its daily and monthly limits. */
    private String allowanceOverview(Map<String, String> a) {
        JsonObject acc = loggedIn(a);
        if (acc == null) {
            return Xml.error(5103, "Session expired");
        }
        Xml x = Xml.root("overview");
        JsonObject allowance = acc.getAsJsonObject("allowance");
        if (allowance != null) {
            x.open("item").el("cardId", s(allowance, "cardId")).el("notification", "").open("allowances");
            for (String period : new String[]{"daily", "monthly"}) {
                if (allowance.has(period)) {
                    JsonObject limit = allowance.getAsJsonObject(period);
                    // In minor units (øre), as the app reads them.
                    x.open(period).el("limit", d(limit, "limit").movePointRight(2).intValue())
                        .el("balance", d(limit, "balance").movePointRight(2).intValue())
                        .el("isAvailable", d(limit, "balance").signum() > 0 ? 1 : 0).close();
                }
            }
            x.close().close();
        }
        return x.toString();
    }

    private String personalInformation(Map<String, String> a) {
        JsonObject acc = data.account(a.get("email"));
        String settings = a.get("settingsJson");
        int newsletter = acc != null && acc.has("newsletter") ? i(acc, "newsletter") : 0;
        if (settings != null && !settings.isBlank()) {
            try {
                JsonObject json = com.google.gson.JsonParser.parseString(settings).getAsJsonObject();
                for (String key : json.keySet()) {
                    if ((key.equals("nl") || key.toLowerCase().contains("newsletter")) && json.get(key).isJsonPrimitive()) {
                        String v = json.get(key).getAsString();
                        newsletter = v.equals("1") || v.equalsIgnoreCase("true") ? 1 : 0;
                    }
                }
            } catch (RuntimeException ignored) {
                // settings not JSON: keep the stored value
            }
            if (acc != null) {
                acc.addProperty("newsletter", newsletter);
            }
        }
        // nl: 0/1 unsubscribed/subscribed for a logged-in user, 2/3 for an address without login.
        int nl = "1".equals(a.get("loggedIn")) ? newsletter : newsletter + 2;
        return Xml.root("prf").el("co", acc == null ? "" : s(acc, "id")).el("nl", nl).toString();
    }

    private String loyalty(Map<String, String> a) {
        JsonObject acc = loggedIn(a);
        if (acc == null) {
            return Xml.root("ok").el("unavailable", 1).toString();
        }
        return Xml.root("ok").el("url", Server.url("/loyalty/" + s(acc, "id") + "?lang=" + a.get("language")))
            .el("pts", i(acc, "loyaltyPoints")).el("ext", 0).el("unavailable", 0).toString();
    }

    private String legalUrls(Map<String, String> a, Server.Req req) {
        String base = "http://" + req.hostHeader() + "/legal/";
        Xml x = Xml.root("gu").el("ln", a.get("language")).el("cc", a.get("countryCode")).open("urls");
        for (int type = 1; type <= 6; type++) {
            x.open("it").el("typ", type).el("url", base + type + "?lang=" + a.get("language")).close();
        }
        return x.toString();
    }

    /** Saved (recurring) payment methods of a logged-in account; a method id given is deleted first. */
    private String recurring(Map<String, String> a, String delete) {
        JsonObject acc = data.account(a.get("username"));
        boolean loggedIn = "0".equals(a.get("notLoggedIn")) && acc != null && a.get("tokenOrClientId").equals(s(acc, "token"));
        if (!loggedIn) {
            return delete == null ? Xml.root("rc").toString() : Xml.error(5103, "Session expired");
        }
        com.google.gson.JsonArray saved = acc.has("recurring") ? acc.getAsJsonArray("recurring") : new com.google.gson.JsonArray();
        if (delete != null) {
            saved.remove(new com.google.gson.JsonPrimitive(delete));
            acc.add("recurring", saved);
            return Xml.root("ok").toString();
        }
        Xml x = Xml.root("rc");
        saved.forEach(e -> x.el("pm", e.getAsString()));
        return x.toString();
    }

    private String resetPassword(Map<String, String> a) {
        // A reset mail is never sent: an unknown address and an unverified account are refused as the service does.
        JsonObject acc = data.account(a.get("email"));
        if (acc == null) {
            return Xml.error(2, "This e-mail address is not known");
        }
        if (!acc.has("verified") || !acc.get("verified").getAsBoolean()) {
            return Xml.error(5, "Please verify your e-mail address first");
        }
        return Xml.root("ok").el("status", 1).toString();
    }
}
