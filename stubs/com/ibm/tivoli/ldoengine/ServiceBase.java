// Stand-in for the logical device operation engine (com.ibm.tivoli.ldoengine): the base of the services that
// implement logical device operations; the engine sets impl to the implementation that applies to the call.
package com.ibm.tivoli.ldoengine;

public abstract class ServiceBase {
    protected Object impl;
}
