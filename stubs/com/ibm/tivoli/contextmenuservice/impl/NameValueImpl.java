// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a name and value.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.INameValue;

public class NameValueImpl implements INameValue {
    final String name, value;

    public NameValueImpl(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
