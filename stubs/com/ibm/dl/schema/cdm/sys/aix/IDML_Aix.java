// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.aix;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Aix extends IDML_OperatingSystem {
    public IDML_Aix(String guid) {
        super(guid);
    }
}
