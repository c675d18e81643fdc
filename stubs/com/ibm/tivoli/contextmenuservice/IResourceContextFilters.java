// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): the properties of the resources a launch is for.
package com.ibm.tivoli.contextmenuservice;

public interface IResourceContextFilters {
}
