// Stands in for com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory (Expeditor web services, looked up by the
// host runtime as an OSGi service): the marshallers of custom XML types.
package com.ibm.pvcws.proxy.wsj2me;

import com.ibm.pvcws.wsdlgleaner.CustomClassDescriber;
import javax.xml.namespace.QName;

public interface ClassDescriberMarshalFactory extends CustomClassDescriber {

    Marshal getMarshaller(QName qType);

    Class getClassForQName(ClassLoader cl, QName qType);
}
