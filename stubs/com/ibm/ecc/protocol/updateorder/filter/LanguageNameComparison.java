// Stand-in for LanguageNameComparison of the outside update client (its update server is a host): compares the languageName of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class LanguageNameComparison extends StringComparison {
    private String languageName;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }
}
