/*
 * Declares an empty package-private class that has no members.
 */
package com.syrerio.twg.snmp;

class TWGSNMPDeviceDiscoveryProvider$1 {
}
