// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; the name of a class or instance: namespace, class and keys.
package org.sblim.wbem.cim;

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

    public String getObjectName() {
        return objectName;
    }

    public Vector getKeys() {
        return keys;
    }

    /** The key of that name (case ignored), or null. */
    public CIMProperty getKey(String name) {
        for (Object k : keys) {
            if (((CIMProperty) k).getName().equalsIgnoreCase(name)) {
                return (CIMProperty) k;
            }
        }
        return null;
    }

    public String toString() {
        return toJsr48(null).toString();
    }

    public boolean equals(Object o) {
        return o instanceof CIMObjectPath && toJsr48(null).equals(((CIMObjectPath) o).toJsr48(null));
    }

    public int hashCode() {
        return toJsr48(null).hashCode();
    }

    /** The path as the JSR 48 client takes it; an unset namespace becomes the given one. */
    public javax.cim.CIMObjectPath toJsr48(String defaultNameSpace) {
        javax.cim.CIMProperty<?>[] k = new javax.cim.CIMProperty<?>[keys.size()];
        for (int i = 0; i < k.length; i++) {
            k[i] = ((CIMProperty) keys.get(i)).toJsr48(true);
        }
        return new javax.cim.CIMObjectPath(null, null, null, nameSpace != null ? nameSpace : defaultNameSpace, objectName, k);
    }

    public static CIMObjectPath of(javax.cim.CIMObjectPath p) {
        CIMObjectPath o = new CIMObjectPath(p.getObjectName());
        o.nameSpace = p.getNamespace();
        for (javax.cim.CIMProperty<?> k : p.getKeys()) {
            o.keys.add(CIMProperty.of(k));
        }
        return o;
    }
}
