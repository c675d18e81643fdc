/*
 * Declares a page code class with no members of its own, so all behavior comes from PageCodeBase.
 */
package com.ibm.usmi.console.inventory.pagecode;

public class DefaultConfigure extends PageCodeBase {

}
