// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.mac;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_MacOS extends IDML_OperatingSystem {
    public IDML_MacOS(String guid) {
        super(guid);
    }
}
