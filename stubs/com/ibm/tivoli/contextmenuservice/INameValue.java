// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a name and value.
package com.ibm.tivoli.contextmenuservice;

public interface INameValue {
}
