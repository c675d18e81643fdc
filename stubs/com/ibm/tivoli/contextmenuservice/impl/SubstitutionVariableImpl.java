// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a variable whose value replaces {NAME} in a launched URL.
package com.ibm.tivoli.contextmenuservice.impl;

public class SubstitutionVariableImpl {
    final String name, value;

    public SubstitutionVariableImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
