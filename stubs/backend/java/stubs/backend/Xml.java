// Stand-in for the app's backends: a tiny XML writer for the web service and CDN answers.
package stubs.backend;

import java.util.ArrayDeque;
import java.util.Deque;

final class Xml {

    private final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    private final Deque<String> open = new ArrayDeque<>();

    static Xml root(String tag) {
        return new Xml().open(tag);
    }

    Xml open(String tag) {
        sb.append('<').append(tag).append('>');
        open.push(tag);
        return this;
    }

    Xml close() {
        sb.append("</").append(open.pop()).append('>');
        return this;
    }

    /** A leaf element; null values are left out. */
    Xml el(String tag, Object value) {
        if (value != null) {
            sb.append('<').append(tag).append('>').append(esc(String.valueOf(value))).append("</").append(tag).append('>');
        }
        return this;
    }

    @Override
    public String toString() {
        while (!open.isEmpty()) {
            close();
        }
        return sb.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The web service's error answer: nok/error/errorid + errortext. */
    static String error(int id, String text) {
        return root("nok").open("error").el("errorid", id).el("errortext", text).toString();
    }
}
