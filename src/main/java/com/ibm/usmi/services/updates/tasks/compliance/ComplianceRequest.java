/*
 * Holds one compliance request: its targets as references, the job properties as given, and
 * whether it checks systems or updates. The kind is decided once in the constructor from the first
 * target alone. The callable later reads it to decide whether to filter out systems that already
 * have an activation.
 */
package com.ibm.usmi.services.updates.tasks.compliance;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.List;

@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class ComplianceRequest
{
    // Flag indicating if you're trying to update compliance for a list of systems
    private           boolean                    m_targetingSystems;
    
    private List<ManageableElementReference>    m_targets = null;
    
    private List<Property>                      m_properties = null;
    
    public ComplianceRequest(List<? extends IManageableElement> targets, List<Property> properties)
    {
        // Targets are kept as references, while the properties list is stored as the same object
        // the caller passed.
        this.m_targets = UpdateServicesUtilities.convertToReferences(targets);
        this.m_properties = properties;

        // An empty list leaves m_targetingSystems at its default false, so an empty request is
        // treated as an update check.
        if (!targets.isEmpty()) {
            // Only the first target is examined, so a mixed list is classified by whatever element
            // comes first.
            IManageableElement target = targets.get(0);
            // A group counts as updates only when the metadata service reports its member type as
            // the SoftwarePatch resource type; any other group is treated as systems.
            if (target instanceof IManageableUpdate) {
                // if the first item in our target list is an update, then we
                // are checking compliance for a list of updates:
                m_targetingSystems = false;
            } else if (target instanceof IGroup &&
                        MgrUpdatesServerBundleActivator.getDefault().getMetadataService().isResourceType(
                        ((IGroup)target).getMemberType(), "SoftwarePatch")) {
                // pure update groups also fall into the update category
                m_targetingSystems = false;
            } else {
                // compliance check IS targeting systems
                m_targetingSystems = true;
            }
        }
    }
    
    /**
     * @return the targets
     */
    public List<ManageableElementReference> getTargets()
    {
        return m_targets;
    }
    
    public List<Property> getProperties() {
        return m_properties;
    }
    
    public boolean isTargetingSystems() {
        return m_targetingSystems;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ComplianceRequest:").append(UpdateServicesConstants.SERVER_NEWLINE)
          .append("\tTargets:").append(UpdateServicesConstants.SERVER_NEWLINE);
        
        if (m_targets != null) {
            // Each target is written as type|id|name on its own indented line; properties are left
            // out of this text.
            for (ManageableElementReference target : getTargets()) {
                sb.append("\t\t").append(target.getResourceType()).append("|");
                sb.append(target.getObjectID()).append("|")
                  .append(target.getName()).append(UpdateServicesConstants.SERVER_NEWLINE);
            }
        }
        
        return sb.toString();
    }
}
