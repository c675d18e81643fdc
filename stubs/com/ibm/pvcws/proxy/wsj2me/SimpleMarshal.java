// Stands in for com.ibm.pvcws.proxy.wsj2me.SimpleMarshal (Expeditor web services): a marshaller of a simple-content
// XML type.
package com.ibm.pvcws.proxy.wsj2me;

public interface SimpleMarshal extends Marshal {

    Object deserialize(String value);

    String serialize(Object value);

    Object newArray(int size);
}
