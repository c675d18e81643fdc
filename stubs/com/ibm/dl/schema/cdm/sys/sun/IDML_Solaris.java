// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.sun;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Solaris extends IDML_OperatingSystem {
    public IDML_Solaris(String guid) {
        super(guid);
    }
}
