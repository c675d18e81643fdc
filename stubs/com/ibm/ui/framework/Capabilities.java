// Stand-in for Capabilities of the outside user-interface framework for console portlets: what a data bean can do.
package com.ibm.ui.framework;

public class Capabilities {
}
