// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.netware;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Netware extends IDML_OperatingSystem {
    public IDML_Netware(String guid) {
        super(guid);
    }
}
