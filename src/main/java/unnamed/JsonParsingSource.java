/*
 * Turns a response input into an immediately completed result, with the step picked by variant.
 * Variants 1 and 2 pair a raw InputStream with the stored RequestContext. Variant 0 takes such a
 * ContextStream and wraps it in a JsonResponseReader. Any other variant reads the whole stream
 * into the context as text.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class JsonParsingSource implements ResponseTransform {
    public final int variant;
    public final RequestContext context;

    public JsonParsingSource(RequestContext context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final PendingResult parse(Object input) throws IOException {
        switch (this.variant) {
            case 0: {
                ContextStream contextStream = (ContextStream) input;
                JsonResponseReader reader = new JsonResponseReader(new JsonReader(new InputStreamReader(contextStream.stream)), contextStream.context);
                RequestContext requestContext = this.context;
                try {
                    // The request parameters are encoded from this.context, not from the stream's
                    // context. If encoding fails, the reader still gets the empty object "{}".
                    reader.requestJson = JsonSupport.shared.encoder.encode(requestContext.params).toString();
                } catch (JSONException ignored) {
                    reader.requestJson = "{}";
                }
                return ResultFutures.immediate(reader);
            }
            case 1: {
                InputStream inputStream = (InputStream) input;
                return ResultFutures.immediate(new ContextStream(inputStream, this.context));
            }
            case 2: {
                InputStream inputStream = (InputStream) input;
                return ResultFutures.immediate(new ContextStream(inputStream, this.context));
            }
            default: {
                InputStream inputStream = (InputStream) input;
                // Reads the stream fully and decodes it as UTF-8. The text is written into the
                // shared context, and that same context is returned.
                String str = new String(StreamBytes.readAll(inputStream), StandardCharsets.UTF_8);
                RequestContext requestContext = this.context;
                requestContext.responseBody = str;
                return ResultFutures.immediate(requestContext);
            }
        }
    }
}
