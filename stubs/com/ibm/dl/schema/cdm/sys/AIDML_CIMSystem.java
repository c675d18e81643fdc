// Stand-in for the CDM model library (com.ibm.dl): a level of the CDM class tree (AIDML_CIMSystem).
package com.ibm.dl.schema.cdm.sys;

import com.ibm.dl.schema.cdm.core.AIDML_LogicalElement;

public abstract class AIDML_CIMSystem extends AIDML_LogicalElement {
    protected AIDML_CIMSystem(String guid) {
        super(guid);
    }
}
