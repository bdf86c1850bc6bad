// Stand-in for the app's backends: the door the app connects to, which dates each answer by the stand-in's clock (the JDK server always writes the real time as Date).
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Passes each connection on to the HTTP server behind it, the requests as they are and the
 * answers with their Date header set from {@link Server#now()}: the app takes the server's time
 * from that header, so it sees the same time the answers were computed for.
 */
final class DateFront {

    private static final Pattern DATE = Pattern.compile("(?im)^Date: [^\r\n]*");
    private static final Pattern LENGTH = Pattern.compile("(?im)^Content-length: *(\\d+)");
    private static final Pattern CHUNKED = Pattern.compile("(?im)^Transfer-encoding: *chunked");

    private final ServerSocket socket;
    private final InetSocketAddress inner;
    private final ExecutorService executor;

    DateFront(int port, InetSocketAddress inner, ExecutorService executor) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.inner = inner;
        this.executor = executor;
        executor.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                executor.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client; Socket server = new Socket(inner.getAddress(), inner.getPort())) {
            executor.execute(() -> copy(client, server));
            InputStream in = server.getInputStream();
            OutputStream out = client.getOutputStream();
            String head;
            while ((head = head(in)) != null) {
                String date = Data.HTTP_DATE.format(Server.now().withZoneSameInstant(ZoneOffset.UTC));
                out.write(DATE.matcher(head).replaceFirst(Matcher.quoteReplacement("Date: " + date)).getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                int status = Integer.parseInt(head.substring(9, 12));
                Matcher length = LENGTH.matcher(head);
                if (status == 204 || status == 304 || status / 100 == 1) {
                    continue;
                } else if (length.find()) {
                    copy(in, out, Long.parseLong(length.group(1)));
                } else if (CHUNKED.matcher(head).find()) {
                    chunks(in, out);
                } else {
                    in.transferTo(out);
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // either side closed the connection
        }
    }

    /** The status line and headers of the next answer (up to the blank line), null at the end. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0d0a0d0a) {
                return head.toString(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static String line(InputStream in, OutputStream out) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            out.write(b);
            if (b == '\n') {
                break;
            }
            line.append((char) b);
        }
        if (b < 0) {
            throw new IOException("closed");
        }
        return line.toString().trim();
    }

    /** A chunked body as it comes, flushed chunk by chunk (the tracker's event stream is one). */
    private static void chunks(InputStream in, OutputStream out) throws IOException {
        while (true) {
            String size = line(in, out);
            long n = Long.parseLong(size.split(";")[0].trim().toLowerCase(Locale.ROOT), 16);
            if (n == 0) {
                while (!line(in, out).isEmpty()) {
                    // trailers
                }
                out.flush();
                return;
            }
            copy(in, out, n);
            line(in, out);
            out.flush();
        }
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buffer = new byte[8192];
        while (n > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, n));
            if (read < 0) {
                throw new IOException("closed");
            }
            out.write(buffer, 0, read);
            n -= read;
        }
        out.flush();
    }

    /** The requests, as they are. */
    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed the connection
        }
    }
}
