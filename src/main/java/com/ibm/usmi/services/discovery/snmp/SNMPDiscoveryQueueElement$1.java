/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.ibm.usmi.services.discovery.snmp;

class SNMPDiscoveryQueueElement$1 {}
