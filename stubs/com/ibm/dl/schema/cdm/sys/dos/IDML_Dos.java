// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.dos;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_Dos extends IDML_OperatingSystem {
    public IDML_Dos(String guid) {
        super(guid);
    }
}
