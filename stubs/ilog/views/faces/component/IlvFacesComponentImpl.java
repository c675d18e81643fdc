// Stand-in for IlvFacesComponentImpl of the outside diagram library: keeps the properties that the request set.
package ilog.views.faces.component;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class IlvFacesComponentImpl implements IlvFacesComponent, Serializable {
    private static final long serialVersionUID = 1L;
    private final Set<String> decoded = new HashSet<String>();

    public void clearDecodedPropertyMap() {
        decoded.clear();
    }

    public boolean isDecodedProperty(String property) {
        return decoded.contains(property);
    }

    public void resetDecodedProperties() {
        decoded.clear();
    }

    public void setDecodedProperty(String property) {
        decoded.add(property);
    }
}
