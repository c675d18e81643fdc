// Stand-in for the CDM model library (com.ibm.dl): a computer system.
package com.ibm.dl.schema.cdm.sys;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.EIDML_LifecycleStateEnum;

public class IDML_ComputerSystem extends AIDML_CIMSystem {
    public IDML_ComputerSystem(String guid) {
        super(guid);
    }

    public void setAttributeLifecycleState(EIDML_LifecycleStateEnum state) {
        addAttribute(new IDMLAttribute("cdm:LifecycleState", state));
    }
}
