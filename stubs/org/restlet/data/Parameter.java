// Stand-in for Restlet 1.x org.restlet.data.Parameter: a name and value, such as an HTTP header.
package org.restlet.data;

public class Parameter {
    private final String name;
    private String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
