// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.openvms;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_OpenVms extends IDML_OperatingSystem {
    public IDML_OpenVms(String guid) {
        super(guid);
    }
}
