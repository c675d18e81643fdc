package com.ibm.sysmgmt.resource.metadata;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the definitions share: qualifiers, by name. */
abstract class Qualified implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map<String, Qualifier> qualifiers = new LinkedHashMap<String, Qualifier>();

    public Qualifier getQualifier(String name) {
        return qualifiers.get(name);
    }

    public Qualifier[] getQualifiers() {
        return qualifiers.values().toArray(new Qualifier[0]);
    }

    /** Sets the qualifier, in place of one of the same name. */
    public void setQualifier(Qualifier qualifier) {
        qualifiers.put(qualifier.getName(), qualifier);
    }

    public void setQualifiers(Qualifier[] qs) {
        qualifiers.clear();
        if (qs != null) for (Qualifier q : qs) setQualifier(q);
    }

}
