// Stand-in for the CDM model library (com.ibm.dl): the management software that reports the data.
package com.ibm.dl.schema.cdm.process;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.AIDML_ModelObject;

public class IDML_ManagementSoftwareSystem extends AIDML_ModelObject {
    private String sourceToken;

    public IDML_ManagementSoftwareSystem(String id) {
        super(null);
        addAttribute(new IDMLAttribute("cdm:MSSName", id));
    }

    public void setAttributeHostname(String v) { addAttribute(new IDMLAttribute("cdm:Hostname", v)); }
    public String getAttributeHostname() { return (String) get("cdm:Hostname"); }
    public void setAttributeManufacturerName(String v) { addAttribute(new IDMLAttribute("cdm:ManufacturerName", v)); }
    public String getAttributeManufacturerName() { return (String) get("cdm:ManufacturerName"); }
    public void setAttributeProductName(String v) { addAttribute(new IDMLAttribute("cdm:ProductName", v)); }
    public String getAttributeProductName() { return (String) get("cdm:ProductName"); }

    /** The reporting system's own id for this object. */
    public void setSourceToken(String token) { sourceToken = token; }
}
