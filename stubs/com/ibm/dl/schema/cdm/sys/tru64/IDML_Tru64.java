// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.tru64;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Tru64 extends IDML_OperatingSystem {
    public IDML_Tru64(String guid) {
        super(guid);
    }
}
