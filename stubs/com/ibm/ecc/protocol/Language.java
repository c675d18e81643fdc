// Stand-in for Language of the outside update client (its update server is a host): a language, by its code.
package com.ibm.ecc.protocol;

public class Language {
    private String _value;

    public String get_value() {
        return _value;
    }
}
