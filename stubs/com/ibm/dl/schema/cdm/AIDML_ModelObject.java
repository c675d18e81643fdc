// Stand-in for the CDM model library (com.ibm.dl): a model object: its CDM type and the attributes set on it, in order.
package com.ibm.dl.schema.cdm;

import com.ibm.dl.production.IDMLAttribute;
import java.util.ArrayList;
import java.util.List;

public abstract class AIDML_ModelObject {
    private final List<IDMLAttribute> attributes = new ArrayList<IDMLAttribute>();

    protected AIDML_ModelObject(String guid) {
        if (guid != null) {
            addAttribute(new IDMLAttribute("cdm:Guid", guid));
        }
    }

    public void addAttribute(IDMLAttribute attribute) {
        attributes.add(attribute);
    }

    public List<IDMLAttribute> getAttributes() {
        return attributes;
    }

    /** The CDM type, from the class: com.ibm.dl.schema.cdm.sys.linux.IDML_Linux is cdm:sys.linux.Linux. */
    public String getType() {
        String pkg = getModelClass().getPackage().getName().substring("com.ibm.dl.schema.cdm".length());
        String name = getModelClass().getSimpleName().replaceFirst("^A?IDML_", "");
        return "cdm:" + (pkg.isEmpty() ? "" : pkg.substring(1) + ".") + name;
    }

    /** The model class of this object: the first one of the model's own among its classes. */
    private Class<?> getModelClass() {
        Class<?> c = getClass();
        while (!c.getName().startsWith("com.ibm.dl.schema.cdm.")) {
            c = c.getSuperclass();
        }
        return c;
    }

    /** What names this object in messages: its label, else its guid. */
    public String getAttributeLabel() {
        Object label = get("cdm:Label");
        return String.valueOf(label != null ? label : get("cdm:Guid"));
    }

    /** The value of the last attribute of that name, or null. */
    protected Object get(String name) {
        Object value = null;
        for (IDMLAttribute a : attributes) {
            if (a.getName().equals(name)) {
                value = a.getValue();
            }
        }
        return value;
    }
}
