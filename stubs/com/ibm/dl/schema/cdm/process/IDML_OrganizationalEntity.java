// Stand-in for the CDM model library (com.ibm.dl): a person or organization, such as the owner of a system.
package com.ibm.dl.schema.cdm.process;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.AIDML_ModelObject;

public class IDML_OrganizationalEntity extends AIDML_ModelObject {
    public IDML_OrganizationalEntity(String name) {
        super(null);
        addAttribute(new IDMLAttribute("cdm:Name", name));
    }

    public void setAttributeNote(String note) {
        addAttribute(new IDMLAttribute("cdm:Note", note));
    }

    public String toString() {
        return String.valueOf(get("cdm:Name"));
    }
}
