// Stand-in for the name-test site that XmCsActivity posts its form to, which can't be reached
// here: a small HTTP server on this machine (point the system property nametest.url at url()).
package nametest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Answers a posted form xingming=&lt;name&gt; with a page whose div.box-result holds paragraphs
 * worked out from the name: the name, its number of characters and a score from its characters.
 * An empty name gets a page without div.box-result.
 */
public final class NameTestSite {
    private final HttpServer server;

    /**
     * Starts serving on the port, or on a free one for 0.
     */
    public NameTestSite(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && pair[0].equals("xingming")) {
                name = URLDecoder.decode(pair[1], "UTF-8");
            }
        }
        String body = "<p>请输入姓名</p>";
        if (!name.isEmpty()) {
            int score = 60 + name.codePoints().sum() % 40;
            body = "<div class=\"box-result\"><p>姓名：" + name + "</p><p>字数：" + name.codePointCount(0, name.length())
                    + "</p><p>分数：" + score + "</p></div>";
        }
        byte[] page = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }
}
