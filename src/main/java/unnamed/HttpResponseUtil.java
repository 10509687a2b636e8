/*
 * Helpers that decide whether an HTTP response carries a body and that store cookies taken from
 * response headers.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public abstract class HttpResponseUtil {
    static {
        ByteSequence byteSequence = ByteSequence.DEFAULT;
        Marker.of("\"\\");
        Marker.of("\t ,=");
    }

    public static final boolean hasBody(HttpResponse response) {
        // A HEAD response never has a body. Any status outside 100–199 other than 204 and 304
        // counts as having one. The excluded statuses count only with a known length (not -1) or
        // chunked encoding, so a 304 with neither gives false.
        if (!ObjectUtils.equal(response.request.method, "HEAD")) {
            int code = response.code;
            if ((code < 100 || code >= 200) && code != 204 && code != 304 || ResponseUtil.contentLength(response) != -1L
                    || "chunked".equalsIgnoreCase(HttpResponse.header(response, "Transfer-Encoding"))) {
                return true;
            }
        }
        return false;
    }

    public static final void saveCookies(CookieStore cookieStore, RequestUrl url, ResponseHeaders headers) {
        // Each getClass call throws NullPointerException on a null argument before any work is
        // done.
        cookieStore.getClass();
        url.getClass();
        headers.getClass();
        // Nothing is stored for the NONE store, or when parsing finds no cookies.
        if (cookieStore != CookieStore.NONE) {
            Pattern pattern = CookieFormat.PATTERN;
            List cookies = Cookies.parseAll(url, headers);
            if (!cookies.isEmpty()) {
                cookieStore.save(url, cookies);
            }
        }
    }
}
