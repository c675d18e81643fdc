// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

import java.util.Vector;

public class CIMObjectPath {
    private String objectName;
    private String nameSpace;
    private Vector keys = new Vector();

    public CIMObjectPath() {
    }

    public CIMObjectPath(String objectName) {
        this.objectName = objectName;
    }

    public CIMObjectPath(String objectName, String nameSpace) {
        this.objectName = objectName;
        this.nameSpace = nameSpace;
    }

    public String getObjectName() { return objectName; }
    public String getNameSpace() { return nameSpace; }
    public void setNameSpace(String nameSpace) { this.nameSpace = nameSpace; }
    public Vector getKeys() { return keys; }

    public void setKeys(Vector keys) {
        this.keys = keys == null ? new Vector() : keys;
    }

    /** The key property of that name (case ignored), or null. */
    public CIMProperty getKey(String name) {
        for (Object k : keys) {
            if (((CIMProperty) k).getName().equalsIgnoreCase(name)) {
                return (CIMProperty) k;
            }
        }
        return null;
    }

    public String toString() {
        StringBuilder b = new StringBuilder(nameSpace == null ? "" : nameSpace + ":").append(objectName);
        for (int i = 0; i < keys.size(); i++) {
            CIMProperty p = (CIMProperty) keys.get(i);
            b.append(i == 0 ? '.' : ',').append(p.getName()).append("=\"").append(p.getValue()).append('"');
        }
        return b.toString();
    }

    public boolean equals(Object o) {
        return o instanceof CIMObjectPath && toString().equalsIgnoreCase(o.toString());
    }

    public int hashCode() {
        return toString().toLowerCase().hashCode();
    }
}
