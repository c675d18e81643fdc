// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a parameter added to the launched URL as key=value.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.ILaunchedApplicationParameter;

public class LaunchedApplicationParameterImpl implements ILaunchedApplicationParameter {
    final String key, value;

    public LaunchedApplicationParameterImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
