// Stand-in for LevelComparison of the outside update client (its update server is a host): compares the level of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class LevelComparison extends StringComparison {
    private String level;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
