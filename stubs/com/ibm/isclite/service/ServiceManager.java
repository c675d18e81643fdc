// Stand-in for ServiceManager of the outside integrated console runtime: only the members the callers use.
package com.ibm.isclite.service;

public class ServiceManager {
}
