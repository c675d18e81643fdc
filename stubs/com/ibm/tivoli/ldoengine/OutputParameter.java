// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): one named result of an operation.
package com.ibm.tivoli.ldoengine;

public class OutputParameter {
    private final String name, value;

    /** encrypted says whether the value is kept encrypted by the engine; this stand-in keeps it as given. */
    public OutputParameter(String name, String value, boolean encrypted) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
