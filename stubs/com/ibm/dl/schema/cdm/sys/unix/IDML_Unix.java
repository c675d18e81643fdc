// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.unix;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Unix extends IDML_OperatingSystem {
    public IDML_Unix(String guid) {
        super(guid);
    }
}
