// Stand-in for rxhttp.wrapper.cookie.CookieStore of com.ljx.rxhttp:rxhttp 2.5.x, which no registry
// here serves.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar kept in one file: each line holds the URL a cookie came from and its Set-Cookie
 * form. Expired cookies are dropped when the jar is read.
 */
public class CookieStore implements CookieJar {
    private final File file;

    /**
     * Here the argument names one file that holds every cookie, whereas RxHttp's CookieStore takes
     * a directory for its disk cache.
     */
    public CookieStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> lines = new ArrayList<>();
        for (Cookie old : read()) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain()) && cookie.path().equals(old.path());
            }
            if (!replaced) {
                lines.add(line(old));
            }
        }
        for (Cookie cookie : cookies) {
            lines.add(line(cookie));
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : read()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private static String line(Cookie cookie) {
        String scheme = cookie.secure() ? "https://" : "http://";
        return scheme + cookie.domain() + cookie.path() + "\t" + cookie;
    }

    private List<Cookie> read() {
        List<Cookie> cookies = new ArrayList<>();
        if (!file.exists()) {
            return cookies;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\t", 2);
                HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
                Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cookies;
    }
}
