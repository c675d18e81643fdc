// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.freebsd;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_FreeBSD extends IDML_OperatingSystem {
    public IDML_FreeBSD(String guid) {
        super(guid);
    }
}
