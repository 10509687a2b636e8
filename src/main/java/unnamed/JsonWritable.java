/*
 * Contract for objects that write themselves to an Android JsonWriter and let any IOException
 * propagate.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter p0) throws IOException;
}
