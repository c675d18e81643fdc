// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a parameter added to the launched URL.
package com.ibm.tivoli.contextmenuservice;

public interface ILaunchedApplicationParameter {
}
