/*
 * Declares no members; its behaviour is entirely what PageCodeBase provides.
 */
package com.ibm.usmi.console.inventory.pagecode;

public class DiscoverySelectPage extends PageCodeBase {

}
