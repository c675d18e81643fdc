// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.linux;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Linux extends IDML_OperatingSystem {
    public IDML_Linux(String guid) {
        super(guid);
    }
}
