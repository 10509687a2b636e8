/*
 * Builds an Android Bundle of saved state from source, with kind picking the layout. Kind 0 reads
 * a ResultHost's registry into four fixed keys. Any other kind writes each key of a ListMultiMap
 * as a parcelable list, so an empty map gives an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleStateProvider implements StateSaver {
    
    public final int kind;
    public final Object source;

    public BundleStateProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle saveState() {
        switch (kind) {
            case 0 -> {
                ResultHost host = (ResultHost) this.source;
                Bundle outState = new Bundle();
                // Codes and keys go into two parallel lists read from one map, so entry i of each
                // list belongs together only while values() and keySet() iterate in the same
                // order.
                outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<Integer>(host.registry.keyToCode.values()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<String>(host.registry.keyToCode.keySet()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<String>(host.registry.launchedKeys));
                // The pending Bundle is cloned, so later changes to the registry's pending results
                // do not alter what was saved.
                outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) host.registry.pendingResult.clone());
                return outState;
            }
            default -> {
                Bundle data = new Bundle();
                ListMultiMap multi = (ListMultiMap) this.source;
                for (Map.Entry entry : (Set<Map.Entry>) multi.asMap().entrySet()) {
                    String key = (String) entry.getKey();
                    List<Object> values = (List<Object>) entry.getValue();
                    // ArrayList values are passed on as they are; other list types are copied
                    // because the Bundle call takes an ArrayList.
                    ArrayList<Object> modifiable = values instanceof ArrayList 
                    ? (ArrayList<Object>) values 
                    : new ArrayList<Object>(values);
                    data.putParcelableArrayList(key, (ArrayList) modifiable);
                }
                
                return data;
            }
        }
    }
}
