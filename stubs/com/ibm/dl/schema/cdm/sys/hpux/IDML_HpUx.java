// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.hpux;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_HpUx extends IDML_OperatingSystem {
    public IDML_HpUx(String guid) {
        super(guid);
    }
}
