// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): the base of the services that
// implement logical device operations.
package com.ibm.tivoli.ldoengine;

public abstract class ServiceBase {
}
