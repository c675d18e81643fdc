// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a menu element that an application registers.
package com.ibm.tivoli.contextmenuservice;

public interface ICmsMenuElement {
}
