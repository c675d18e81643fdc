// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; an instance of a class with its property values.
package org.sblim.wbem.cim;

import java.util.Vector;

public class CIMInstance {
    private String className;
    private CIMObjectPath objectPath;
    private final Vector properties = new Vector();

    CIMInstance(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** The property of that name (case ignored), or null. */
    public CIMProperty getProperty(String name) {
        for (Object p : properties) {
            if (((CIMProperty) p).getName().equalsIgnoreCase(name)) {
                return (CIMProperty) p;
            }
        }
        return null;
    }

    /** Sets the value of a property, adding the property if the instance lacks it. */
    public void setProperty(String name, CIMValue value) {
        CIMProperty p = getProperty(name);
        if (p == null) {
            properties.add(new CIMProperty(name, value));
        } else {
            p.setValue(value);
        }
    }

    public CIMObjectPath getObjectPath() {
        return objectPath;
    }

    public javax.cim.CIMInstance toJsr48(String nameSpace) {
        javax.cim.CIMProperty<?>[] p = new javax.cim.CIMProperty<?>[properties.size()];
        for (int i = 0; i < p.length; i++) {
            p[i] = ((CIMProperty) properties.get(i)).toJsr48(false);
        }
        javax.cim.CIMObjectPath path = objectPath != null ? objectPath.toJsr48(nameSpace)
                : new javax.cim.CIMObjectPath(null, null, null, nameSpace, className, null);
        return new javax.cim.CIMInstance(path, p);
    }

    public static CIMInstance of(javax.cim.CIMInstance i) {
        CIMInstance o = new CIMInstance(i.getClassName());
        o.objectPath = CIMObjectPath.of(i.getObjectPath());
        for (javax.cim.CIMProperty<?> p : i.getProperties()) {
            o.properties.add(CIMProperty.of(p));
        }
        return o;
    }
}
