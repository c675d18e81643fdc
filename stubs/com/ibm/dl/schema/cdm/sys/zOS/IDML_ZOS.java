// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.zOS;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_ZOS extends IDML_OperatingSystem {
    public IDML_ZOS(String guid) {
        super(guid);
    }
}
