// Stands in for com.ibm.pvcws.proxy.wsj2me.Marshal (Expeditor web services): turns values of one XML type to and
// from text.
package com.ibm.pvcws.proxy.wsj2me;

public interface Marshal {
}
