// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

import java.util.Vector;

public class CIMInstance {
    private String className;
    private Vector properties = new Vector();

    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public Vector getProperties() { return properties; }

    public void setProperties(Vector properties) {
        this.properties = properties == null ? new Vector() : properties;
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

    /** The path of this instance: its class and all its properties as keys. */
    public CIMObjectPath getObjectPath() {
        CIMObjectPath path = new CIMObjectPath(className);
        path.setKeys(new Vector(properties));
        return path;
    }

    public Vector getKeys() {
        return getObjectPath().getKeys();
    }
}
