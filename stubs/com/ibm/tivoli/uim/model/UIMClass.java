// Stand-in for the unified information model (com.ibm.tivoli.uim.model): a class of the model.
package com.ibm.tivoli.uim.model;

public class UIMClass {
    private final String className;

    public UIMClass(String className) {
        this.className = className;
    }

    public String getClassName() { return className; }
}
