/*
 * Contract for a data source: callers open it with an sra spec, which returns a long, and later
 * close it. Both calls can throw checked errors.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public interface DataSource extends z3b {

    void addTransferListener(x2b listener);

    Uri getUri();

    // No headers unless an implementation provides them.
    default Map getHeaders() {
        return Collections.emptyMap();
    }

    long open(sra dataSpec) throws zoa;

    void close() throws zxa;
}
