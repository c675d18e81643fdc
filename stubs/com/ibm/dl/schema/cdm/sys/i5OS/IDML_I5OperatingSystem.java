// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.i5OS;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_I5OperatingSystem extends IDML_OperatingSystem {
    public IDML_I5OperatingSystem(String guid) {
        super(guid);
    }
}
