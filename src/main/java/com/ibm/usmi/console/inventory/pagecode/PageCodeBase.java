package com.ibm.usmi.console.inventory.pagecode;

/** The page code base that the pages of this package name: the console's {@link com.ibm.usmi.console.faces.utils.PageCodeBase}. */
public abstract class PageCodeBase extends com.ibm.usmi.console.faces.utils.PageCodeBase {
}
