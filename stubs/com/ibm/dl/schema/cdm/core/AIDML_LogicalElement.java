// Stand-in for the CDM model library (com.ibm.dl): a level of the CDM class tree (AIDML_LogicalElement).
package com.ibm.dl.schema.cdm.core;

import com.ibm.dl.schema.cdm.core.AIDML_ManagedSystemElement;

public abstract class AIDML_LogicalElement extends AIDML_ManagedSystemElement {
    protected AIDML_LogicalElement(String guid) {
        super(guid);
    }
}
