// Stands in for com.ibm.pvcws.wsdlgleaner.CustomClassDescriber (Expeditor web services): says which XML type and
// parts describe a Java class.
package com.ibm.pvcws.wsdlgleaner;

import javax.xml.namespace.QName;

public interface CustomClassDescriber {

    boolean canDescribe(Class c);

    ClassDescriptor getQType(Class c);

    PartsDescriptor getParts(Class c);

    class ClassDescriptor {
        public final QName qname;
        public final int minOccurs, maxOccurs;
        public final boolean nillable;

        public ClassDescriptor(QName qname, int minOccurs, int maxOccurs, boolean nillable) {
            this.qname = qname;
            this.minOccurs = minOccurs;
            this.maxOccurs = maxOccurs;
            this.nillable = nillable;
        }
    }

    class PartsDescriptor {
    }
}
