package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * What the typed properties of this package share: the label comes from the components bundle
 * under "Prop.&lt;class name&gt;.DisplayName.Key" (the property id where the bundle has none), a
 * true or false value shows as the bundle's text for it, and the qualifiers given are kept.
 */
abstract class ComponentProperty extends Property {
    private static final long serialVersionUID = 1L;

    ComponentProperty(String id, Object value, int type, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super(id, value, type);
        String key = "Prop." + getClass().getSimpleName() + ".DisplayName.Key";
        String label = PropUtil.getString(key, loc);
        if (!label.equals(key)) {
            setDisplayName(label);
        }
        if (value instanceof Boolean) {
            setDisplayValue(PropUtil.getString(((Boolean) value).booleanValue() ? "Prop.true.Key" : "Prop.false.Key", loc));
        }
        if (qualifiers != null) {
            setQualifiers(qualifiers);
        }
    }

    /** Shows the value as the components bundle's text under the key. */
    void showAs(String key, Locale loc) {
        setDisplayValue(PropUtil.getString(key, loc));
    }
}
