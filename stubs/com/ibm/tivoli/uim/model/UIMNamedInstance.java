// Stand-in for the unified information model (com.ibm.tivoli.uim.model): an instance of a class with its key
// bindings and property values, no longer changed.
package com.ibm.tivoli.uim.model;

import java.util.Collections;
import java.util.Map;

public class UIMNamedInstance {
    private final UIMClass uimClass;
    private final Map<String, Object> keys, values;

    UIMNamedInstance(UIMClass uimClass, Map<String, Object> keys, Map<String, Object> values) {
        this.uimClass = uimClass;
        this.keys = Collections.unmodifiableMap(keys);
        this.values = Collections.unmodifiableMap(values);
    }
}
