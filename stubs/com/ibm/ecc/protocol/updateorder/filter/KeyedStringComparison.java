// Stand-in for KeyedStringComparison of the outside update client (its update server is a host): compares a field chosen by a key.
package com.ibm.ecc.protocol.updateorder.filter;

public class KeyedStringComparison extends StringComparison {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
