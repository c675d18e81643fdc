// Stand-in for the unified information model (com.ibm.tivoli.uim.model): an instance of a class that is being filled in.
package com.ibm.tivoli.uim.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class UIMMutableNamedInstance {
    private final UIMClass uimClass;
    final Map<String, Object> keys = new LinkedHashMap<String, Object>();
    final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public UIMMutableNamedInstance(UIMClass uimClass) {
        this.uimClass = uimClass;
    }

    public void setKeyBinding(String name, Object value) {
        keys.put(name, value);
    }

    public void setPropertyValue(String name, Object value) {
        values.put(name, value);
    }

    public UIMNamedInstance toUIMNamedInstance() {
        return new UIMNamedInstance(uimClass, new LinkedHashMap<String, Object>(keys), new LinkedHashMap<String, Object>(values));
    }
}
