// Stand-in for LanguageComparison of the outside update client (its update server is a host): compares the language of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class LanguageComparison extends StringComparison {
    private String language;

    public String getLanguage() {
        return language;
    }
}
