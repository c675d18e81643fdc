// Stand-in for the CDM model library (com.ibm.dl): an operating system; its kinds are the subclasses.
package com.ibm.dl.schema.cdm.sys;

public class IDML_OperatingSystem extends AIDML_CIMSystem {
    public IDML_OperatingSystem(String guid) {
        super(guid);
    }
}
