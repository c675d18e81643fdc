// Stand-in for the CDM model library (com.ibm.dl): an operating system of this kind.
package com.ibm.dl.schema.cdm.sys.windows;

import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;

public class IDML_WindowsOperatingSystem extends IDML_OperatingSystem {
    public IDML_WindowsOperatingSystem(String guid) {
        super(guid);
    }
}
