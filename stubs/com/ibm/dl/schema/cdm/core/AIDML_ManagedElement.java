// Stand-in for the CDM model library (com.ibm.dl): a level of the CDM class tree (AIDML_ManagedElement).
package com.ibm.dl.schema.cdm.core;

import com.ibm.dl.schema.cdm.AIDML_ModelObject;

public abstract class AIDML_ManagedElement extends AIDML_ModelObject {
    protected AIDML_ManagedElement(String guid) {
        super(guid);
    }
}
