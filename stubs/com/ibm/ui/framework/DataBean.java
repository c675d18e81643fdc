// Stand-in for DataBean of the outside user-interface framework for console portlets: a bean that gives a panel its values.
package com.ibm.ui.framework;

public interface DataBean {
    Capabilities getCapabilities();

    void verifyChanges() throws IllegalUserDataException;

    void load();

    void save();
}
