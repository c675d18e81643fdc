// Stand-in for the CDM model library (com.ibm.dl): a level of the CDM class tree (AIDML_ManagedSystemElement).
package com.ibm.dl.schema.cdm.core;

import com.ibm.dl.schema.cdm.core.AIDML_ManagedElement;

public abstract class AIDML_ManagedSystemElement extends AIDML_ManagedElement {
    protected AIDML_ManagedSystemElement(String guid) {
        super(guid);
    }
}
