// Stand-in for the app's backends: orders (place, details, history), vouchers, the payment provider stand-in, tipping and the tracker event stream.
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static stubs.backend.Data.d;
import static stubs.backend.Data.dbl;
import static stubs.backend.Data.list;
import static stubs.backend.Data.money;
import static stubs.backend.Data.s;

final class Orders {

    private static final int HISTORY_PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DETAILS_DATE = DateTimeFormatter.ofPattern("MM-dd-yyyy HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm", Locale.ENGLISH);

    /** One stored order; amounts in kroner. */
    static final class Order {
        String id;
        String number;
        String invoiceKey;
        String restaurantId;
        String email;
        String clientId;
        String customerName;
        String phone;
        String street;
        String zip;
        String city;
        String areaId;
        Double lat;
        Double lng;
        String note;
        String paymentMethodId;
        boolean online;
        boolean pickup;
        ZonedDateTime created;
        ZonedDateTime deliveryTime;
        final List<String[]> lines = new ArrayList<>(); // id, name, price, remark, additions "id|name|price;..."
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal deliveryCost = BigDecimal.ZERO;
        BigDecimal serviceFee = BigDecimal.ZERO;
        BigDecimal transactionCost = BigDecimal.ZERO;
        BigDecimal voucher = BigDecimal.ZERO;
        BigDecimal tip = BigDecimal.ZERO;
        /** The reserveorder arguments as received, by name. */
        Map<String, String> request;

        BigDecimal total() {
            return subtotal.subtract(voucher).add(deliveryCost).add(serviceFee).add(transactionCost);
        }
    }

    private final Server server;
    private final Data data;
    final List<Order> orders = new CopyOnWriteArrayList<>();
    private final AtomicInteger numbers = new AtomicInteger(100);

    Orders(Server server) {
        this.server = server;
        this.data = server.data;
    }

    Order find(String idOrNumber) {
        for (Order o : orders) {
            if (o.id.equals(idOrNumber) || o.number.equals(idOrNumber) || o.invoiceKey.equals(idOrNumber)) {
                return o;
            }
        }
        return null;
    }

    private static String code(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < length; k++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private static String base(Server.Req req) {
        return "http://" + req.hostHeader();
    }

    // ---- vouchers

    String checkVoucher(Map<String, String> a, ZonedDateTime now) {
        JsonObject v = data.voucher(a.get("code"));
        if (v == null) {
            return Xml.error(501, "Voucher code unknown");
        }
        if (!Data.voucherValid(v, now)) {
            return Xml.error(502, "Voucher expired");
        }
        BigDecimal amount = d(v, "amount");
        return Xml.root("vo")
            .el("vid", s(v, "code"))
            .el("vtp", Data.i(v, "type"))
            .el("vnm", s(v, "name"))
            .el("vdn", s(v, "description"))
            .el("vsd", s(v, "start"))
            .el("ved", s(v, "end"))
            .el("vda", money(amount))
            .el("vma", money(d(v, "minimumOrder")))
            .el("vcr", money(amount))
            .el("vca", money(amount))
            .el("vdp", 0)
            .toString();
    }

    // ---- reserveorder

    private static ZonedDateTime requestedTime(String date, ZonedDateTime now) {
        if (date == null || date.isBlank() || date.equalsIgnoreCase("asap") || date.equals("0")) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "dd-MM-yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss"}) {
            try {
                return LocalDateTime.parse(date.trim(), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)).atZone(Data.ZONE);
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        try {
            return now.with(LocalTime.parse(date.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    String reserve(Map<String, String> a, ZonedDateTime now, Server.Req req) {
        JsonObject r = data.restaurant(a.get("restaurantId"));
        if (r == null) {
            return Xml.error(404, "Restaurant not found");
        }
        boolean pickup = "1".equals(a.get("orderMode"));
        String mode = pickup ? "pickup" : "delivery";
        if (!Data.offers(r, mode)) {
            return Xml.error(10, pickup ? "This restaurant does not offer pickup" : "This restaurant does not deliver");
        }
        ZonedDateTime at = requestedTime(a.get("date"), now);
        if (at != null && at.isBefore(now.minusMinutes(1))) {
            return Xml.error(11, "The requested time has passed");
        }
        if (!Data.openAt(r, mode, at == null ? now : at)) {
            return Xml.error(12, "The restaurant is closed at that time");
        }
        Map<String, JsonObject> products = Data.products(r);
        Map<String, String> remarks = new java.util.HashMap<>();
        try {
            String notes = a.get("productNotesJson");
            if (notes != null && notes.startsWith("[")) {
                com.google.gson.JsonParser.parseString(notes).getAsJsonArray().forEach(e -> {
                    JsonObject n = e.getAsJsonObject();
                    remarks.put(s(n, "product"), s(n, "remark"));
                });
            }
        } catch (RuntimeException ignored) {
            // notes are optional
        }
        Order o = new Order();
        for (String entry : a.get("cart").split(";")) {
            if (entry.isBlank()) {
                continue;
            }
            String[] ids = entry.split(",");
            JsonObject p = products.get(ids[0].trim());
            if (p == null) {
                return Xml.error(13, "Product " + ids[0] + " is not on the menu");
            }
            BigDecimal base = Data.price(p, pickup);
            BigDecimal price = base;
            StringBuilder additions = new StringBuilder();
            for (int k = 1; k < ids.length; k++) {
                JsonObject side = Data.side(p, ids[k].trim());
                if (side == null) {
                    return Xml.error(14, "Side dish " + ids[k] + " is not offered with " + s(p, "name"));
                }
                BigDecimal sidePrice = Data.price(side, pickup);
                price = price.add(sidePrice);
                additions.append(additions.length() == 0 ? "" : ";").append(s(side, "id")).append('|').append(s(side, "name")).append('|').append(money(sidePrice));
            }
            // The line's price is the product's own: the app adds the side dishes' prices to it.
            o.lines.add(new String[]{s(p, "id"), s(p, "name"), money(base), remarks.get(entry), additions.toString()});
            o.subtotal = o.subtotal.add(price);
        }
        if (o.lines.isEmpty()) {
            return Xml.error(15, "The basket is empty");
        }
        o.lat = Ws.number(a.get("lat"));
        o.lng = Ws.number(a.get("lng"));
        if (!pickup) {
            JsonObject area = Data.area(r, o.lat, o.lng, o.lat == null ? a.get("deliveryAreaId") : null);
            if (area == null) {
                return Xml.error(16, "The restaurant does not deliver to this address");
            }
            BigDecimal min = d(area, "minOrder");
            if (o.subtotal.compareTo(min) < 0) {
                return Xml.error(17, "The minimum order amount is " + money(min));
            }
            o.areaId = s(area, "id");
            o.deliveryCost = Data.deliveryCost(area, o.subtotal);
            // The service fee is charged where the served configuration runs it, as the app then shows it.
            o.serviceFee = server.featureOn("experiment_service_fees") ? d(r, "serviceFee") : BigDecimal.ZERO;
        }
        JsonObject method = null;
        for (JsonObject pm : list(r, "payments")) {
            if (s(pm, "id").equals(a.get("paymentMethodId"))) {
                method = pm;
            }
        }
        if (method == null) {
            return Xml.error(18, "The restaurant does not accept this payment method");
        }
        String voucherCode = a.get("voucherCodes");
        if (voucherCode != null && !voucherCode.isBlank()) {
            JsonObject v = data.voucher(voucherCode);
            if (v == null || !Data.voucherValid(v, now)) {
                return Xml.error(501, "Voucher code unknown or expired");
            }
            if (o.subtotal.compareTo(d(v, "minimumOrder")) < 0) {
                return Xml.error(503, "The voucher needs an order of at least " + money(d(v, "minimumOrder")));
            }
            o.voucher = d(v, "amount").min(o.subtotal);
        }
        BigDecimal beforeFee = o.subtotal.subtract(o.voucher).add(o.deliveryCost).add(o.serviceFee);
        o.transactionCost = d(method, "fixed").add(beforeFee.multiply(d(method, "percent")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        String cash = a.get("payment");
        if ("0".equals(a.get("paymentMethodId")) && cash != null && !cash.isBlank()) {
            try {
                if (new BigDecimal(cash).compareTo(o.total()) < 0) {
                    return Xml.error(19, "The cash amount is lower than the total");
                }
            } catch (NumberFormatException ignored) {
                // not an amount: no change wanted
            }
        }
        o.paymentMethodId = a.get("paymentMethodId");
        for (JsonObject pm : list(data.country, "paymentMethods")) {
            if (s(pm, "id").equals(o.paymentMethodId)) {
                o.online = "ONLINE".equals(s(pm, "type"));
            }
        }
        o.pickup = pickup;
        o.id = code(8);
        o.number = String.valueOf(400000 + numbers.incrementAndGet());
        o.invoiceKey = "INV" + o.id;
        o.restaurantId = s(r, "id");
        o.email = a.get("email").trim();
        o.clientId = a.get("clientId").isBlank() ? code(10) : a.get("clientId");
        o.customerName = a.get("customerName");
        o.phone = a.get("phone");
        o.street = a.get("streetAndHouseNumber");
        o.zip = a.get("zipCode");
        o.city = a.get("city");
        o.note = a.get("deliveryNote");
        o.created = now;
        o.request = a;
        int etaMax = Integer.parseInt(Data.strings(r, "deliveryMinutes").get(1));
        o.deliveryTime = at != null ? at : now.plusMinutes(pickup ? 20 : etaMax);
        orders.add(o);
        JsonObject account = data.account(a.get("usernameEmail"));
        if ("1".equals(a.get("useRecurringPayment")) && o.online && account != null) {
            com.google.gson.JsonArray saved = account.has("recurring") ? account.getAsJsonArray("recurring") : new com.google.gson.JsonArray();
            if (!saved.contains(new com.google.gson.JsonPrimitive(o.paymentMethodId))) {
                saved.add(o.paymentMethodId);
            }
            account.add("recurring", saved);
        }
        String base = base(req);
        return Xml.root("ok")
            .el("on", o.number)
            .el("identifier", o.id)
            .el("co", o.clientId)
            .el("oid", o.id)
            .el("psi", o.online ? o.invoiceKey : null)
            .el("ext", o.online ? 1 : 0)
            .el("pi", o.online ? base + "/pay/" + o.id : null)
            .el("ftr", Server.url("/foodtracker/" + o.id))
            .el("str", Server.url("/foodtracker/" + o.id + "?share=1"))
            .el("crt", countOrders(o.email) > 1 ? 1 : 0)
            .el("cid", o.clientId)
            .toString();
    }

    private int countOrders(String email) {
        int n = 0;
        for (Order o : orders) {
            if (o.email.equalsIgnoreCase(email)) {
                n++;
            }
        }
        return n;
    }

    /** The caller sees an order when the e-mail matches and the token is the account's or the order's client id. */
    private boolean owns(Order o, String email, String token) {
        // A guest (no e-mail) is known by the client id the order was placed with.
        if ((email == null || email.isBlank()) && token != null && !token.isEmpty()) {
            return token.equals(o.clientId);
        }
        if (email == null || !o.email.equalsIgnoreCase(email.trim())) {
            return false;
        }
        JsonObject acc = data.account(email);
        return token != null && (token.equals(o.clientId) || (acc != null && token.equals(s(acc, "token"))) || token.isEmpty());
    }

    // ---- getorderdetails

    String details(Map<String, String> a, ZonedDateTime now) {
        Order o = find(a.get("orderId"));
        if (o == null || !owns(o, a.get("email"), a.get("token"))) {
            return Xml.error(404, "Order not found");
        }
        JsonObject r = data.restaurant(o.restaurantId);
        String[] street = splitStreet(o.street);
        Xml x = Xml.root("od")
            .el("on", o.number)
            // The app adds delivery cost, transaction cost and service fee to "tt".
            .el("tt", money(o.subtotal.subtract(o.voucher)))
            .el("dm", o.pickup ? 1 : 0)
            .el("pm", o.paymentMethodId)
            .el("sf", money(o.serviceFee))
            .el("mf", money(o.transactionCost))
            .el("dc", money(o.deliveryCost))
            .el("ds", money(BigDecimal.ZERO))
            .el("tp", money(BigDecimal.ZERO))
            .el("vc", money(o.voucher))
            .el("rd", o.restaurantId);
        for (String[] line : o.lines) {
            x.open("pr").el("id", line[0]).el("nm", line[1]).el("pc", line[2]).el("rmk", line[3]).el("isAutoAddProduct", 0);
            if (!line[4].isEmpty()) {
                for (String add : line[4].split(";")) {
                    String[] p = add.split("\\|");
                    x.open("sd").el("id", p[0]).el("nm", p[1]).el("pc", p[2]).close();
                }
            }
            x.close();
        }
        x.el("nm", s(r, "name"))
            .el("lu", Server.url("/img/restaurant/" + o.restaurantId + ".png"))
            .open("ud").el("nm", o.customerName).el("em", o.email).el("ph", o.phone)
            .el("st", street[0]).el("hn", street[1]).el("pc", o.zip).el("tn", o.city).el("ci", o.city).close()
            .el("ftr", Server.url("/foodtracker/" + o.id))
            .el("str", Server.url("/foodtracker/" + o.id + "?share=1"))
            .el("sco", Data.i(r, "scoober"))
            .el("identifier", o.id)
            .el("ot", DETAILS_DATE.format(o.created))
            .el("rmk", o.note)
            .open("tip").el("am", money(o.tip)).el("ex", now.isAfter(o.deliveryTime.plusDays(1)) ? 1 : 0).close()
            .el("ply", 1)
            .el("web", 0);
        return x.toString();
    }

    private static String[] splitStreet(String streetAndNumber) {
        String s = streetAndNumber == null ? "" : streetAndNumber.trim();
        int space = s.lastIndexOf(' ');
        if (space > 0 && s.substring(space + 1).matches("\\d+\\w*")) {
            return new String[]{s.substring(0, space), s.substring(space + 1)};
        }
        return new String[]{s, ""};
    }

    // ---- getorderhistory

    String history(Map<String, String> a) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (owns(o, a.get("email"), a.get("token"))) {
                mine.add(0, o);
            }
        }
        // Pages count from 0: the app asks for position / page size.
        int page = 0;
        try {
            page = Math.max(0, Integer.parseInt(a.get("page")));
        } catch (NumberFormatException ignored) {
            // first page
        }
        Xml x = Xml.root("hi").el("ct", mine.size());
        int from = page * HISTORY_PAGE_SIZE;
        for (int k = from; k < Math.min(mine.size(), from + HISTORY_PAGE_SIZE); k++) {
            Order o = mine.get(k);
            JsonObject r = data.restaurant(o.restaurantId);
            JsonObject ra = r.getAsJsonObject("address");
            String[] street = splitStreet(o.street);
            x.open("or")
                .el("ot", HISTORY_DATE.format(o.created))
                .el("id", o.id)
                .el("ad", street[0]).el("hn", street[1]).el("da", o.zip).el("bg", o.areaId).el("bn", o.city).el("tn", o.city == null || o.city.isEmpty() ? s(ra, "city") : o.city)
                .el("on", o.number)
                .el("rd", o.restaurantId)
                .el("nm", s(r, "name"))
                .el("pc", money(o.total()))
                .el("ftr", Server.url("/foodtracker/" + o.id))
                .el("lu", Server.url("/img/restaurant/" + o.restaurantId + ".png"))
                .el("lat", dbl(ra, "lat")).el("lng", dbl(ra, "lng"));
            if (o.lat != null && o.lng != null) {
                x.open("cl").el("lat", o.lat).el("lng", o.lng).close();
            }
            x.el("dm", o.pickup ? 1 : 0).close();
        }
        return x.toString();
    }

    // ---- payment stand-in

    String paymentStatus(Map<String, String> a) {
        Order o = find(a.get("invoiceKey"));
        if (o == null) {
            return Xml.error(404, "Payment not found");
        }
        if (o.online && !Server.isPaid(o.id)) {
            return Xml.error(6, "The payment has not been completed");
        }
        JsonObject r = data.restaurant(o.restaurantId);
        return Xml.root("ok").el("on", o.number).el("co", o.clientId).el("rn", s(r, "name")).el("bn", s(r, "branch"))
            .el("oid", o.id).el("cid", o.clientId).toString();
    }

    Server.Resp paymentPage(Server.Req req, String rest) {
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        Order o = find(id);
        if (o == null) {
            return Server.Resp.text(404, "No such payment");
        }
        boolean paid = Server.isPaid(o.id);
        String back = req.q("return") != null ? req.q("return")
            : "renvalio://payment?orderId=" + o.id + "&reference=" + o.invoiceKey
                // The wallet methods hand their billing agreement back in the fragment, which the app reads.
                + "#payload=" + o.invoiceKey;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
            + "<h1>Payment stand-in</h1>"
            + "<p>Order " + Xml.esc(o.number) + ": " + money(o.total()) + " kr</p>"
            + "<p id=\"status\">" + (paid ? "paid" : "unpaid") + "</p>"
            + "<p><a id=\"return\" href=\"" + Xml.esc(back) + "\">Back to the app</a></p>"
            + "</body></html>";
        return Server.Resp.html(html);
    }

    // ---- tipping

    String placeTip(Map<String, String> a, Server.Req req) {
        Order o = find(a.get("orderIdOrInformation"));
        if (o == null) {
            return Xml.error(404, "Order not found");
        }
        int cents;
        try {
            cents = Integer.parseInt(a.get("tipCents"));
        } catch (NumberFormatException e) {
            return Xml.error(20, "Tip amount missing");
        }
        if (cents <= 0) {
            return Xml.error(20, "Tip amount missing");
        }
        o.tip = BigDecimal.valueOf(cents, 2);
        String back = a.get("returnUrl");
        String url = base(req) + "/pay/" + o.id
            + (back == null || back.isEmpty() ? "" : "?return=" + URLEncoder.encode(back, StandardCharsets.UTF_8));
        return Xml.root("tpp").el("url", url).el("type", "PayByLink").el("invoiceKey", "TIP" + o.id).toString();
    }

    String tipStatus(Map<String, String> a) {
        String key = a.get("invoiceKey");
        Order o = key != null && key.startsWith("TIP") ? find(key.substring(3)) : null;
        if (o == null) {
            return Xml.error(404, "Tip not found");
        }
        return Xml.root("tps").el("status", Server.isPaid(o.id) ? "success" : "pending").toString();
    }

    // ---- tracker

    Server.Resp trackerPage(String rest) {
        String id = rest.contains("?") ? rest.substring(0, rest.indexOf('?')) : rest;
        Order o = find(id);
        if (o == null) {
            return Server.Resp.text(404, "No such order");
        }
        List<String[]> events = events(o);
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tracker</title></head><body><h1>Order ")
            .append(Xml.esc(o.number)).append("</h1><ul>");
        ZonedDateTime now = Server.now();
        for (String[] e : events) {
            if (!ZonedDateTime.parse(e[1]).isAfter(now)) {
                sb.append("<li>").append(e[0]).append("</li>");
            }
        }
        return Server.Resp.html(sb.append("</ul></body></html>").toString());
    }

    /** The order's events: type and the time it happens (ISO). */
    private List<String[]> events(Order o) {
        List<String[]> out = new ArrayList<>();
        JsonObject r = data.restaurant(o.restaurantId);
        int etaMin = Integer.parseInt(Data.strings(r, "deliveryMinutes").get(0));
        ZonedDateTime start = o.deliveryTime.minusMinutes(o.pickup ? 20 : Integer.parseInt(Data.strings(r, "deliveryMinutes").get(1)));
        if (start.isBefore(o.created)) {
            start = o.created;
        }
        out.add(new String[]{"OrderCreatedEvent", o.created.toOffsetDateTime().toString()});
        out.add(new String[]{"OrderConfirmedEvent", start.plusMinutes(1).toOffsetDateTime().toString()});
        if (!o.pickup) {
            out.add(new String[]{"OrderPickedEvent", start.plusMinutes(Math.max(2, etaMin - 10)).toOffsetDateTime().toString()});
            out.add(new String[]{"OrderAlmostDeliveredAccurateEvent", o.deliveryTime.minusMinutes(3).toOffsetDateTime().toString()});
            out.add(new String[]{"OrderDeliveredAccurateEvent", o.deliveryTime.toOffsetDateTime().toString()});
        }
        return out;
    }

    /** Server-sent events for a stored order: past events at once, later ones when their time comes. */
    void stream(HttpExchange exchange, String reference) throws IOException {
        try {
            Order o = find(reference);
            if (o == null) {
                Server.Resp.text(404, "Unknown tracking reference").send(exchange);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            List<String[]> events = events(o);
            int sent = 0;
            long lastWrite = System.currentTimeMillis();
            while (sent < events.size()) {
                ZonedDateTime now = Server.now();
                while (sent < events.size() && !ZonedDateTime.parse(events.get(sent)[1]).isAfter(now)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("scheduledDeliveryTime", java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(o.deliveryTime));
                    body.addProperty("expectedDeliveryTime", java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(o.deliveryTime));
                    String ev = "id: " + (sent + 1) + "\nevent: " + events.get(sent)[0] + "\ndata: " + body + "\n\n";
                    out.write(ev.getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    lastWrite = System.currentTimeMillis();
                    sent++;
                }
                if (sent >= events.size()) {
                    break;
                }
                if (System.currentTimeMillis() - lastWrite > 15000) {
                    out.write(": keep-alive\n\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    lastWrite = System.currentTimeMillis();
                }
                Thread.sleep(500);
            }
            out.close();
        } catch (IOException | InterruptedException e) {
            // the app closed the stream
        } finally {
            exchange.close();
        }
    }
}
