package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class represents the <Deployment> element of the SDD xml schema.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class DeploymentDescriptor
{
	/**
	 * The collection of resources that are hosted by the representing descriptor.
	 */
	private List<HostedResource> m_hostedResources = new ArrayList<HostedResource>();

	/**
	 * The instance of the InstallableUnit of this deployment descriptor.
	 */
	private InstallableUnit m_installableUnit = null;

	/**
	 * The instance of UpdateDescriptor that owns this deployment descriptor.
	 */
	private UpdateDescriptor m_updateDescriptor = null;

	/**
	 * The id of this descriptor.
	 */
	private String m_descriptorId = null;

	/**
	 * The lastModifiedDate attribute of the descriptor element.
	 */
	private Date m_lastModifiedDate = null;

	/**
	 * The DeploymentDescriptor constructor.
	 * 
	 * @param updateDescriptor the UpdateDescriptor that owns this deploymentDescriptor.
	 */
	public DeploymentDescriptor(UpdateDescriptor updateDescriptor)
	{
		// The owner is fixed here and has no setter, so a descriptor stays tied to the
		// UpdateDescriptor it was built for.
		m_updateDescriptor = updateDescriptor;
	}

	/**
	 * Returns the collection of Host resources refered by this descriptor.
	 * 
	 * @return the list of HostedResource objects.
	 */
	public List<HostedResource> getResources()
	{
		// Returns the live list, not a copy, so callers that add or remove entries change this
		// descriptor's resources.
		return m_hostedResources;
	}

	/**
	 * Returns a HostedResource by looking for the resource by its id.
	 * 
	 * @param refId the ref id of the resource.
	 * @return the HostedResource instance having the specified refId. null if a resource for the id could not be found.
	 */
	public HostedResource getResourceById(String refId)
	{
		// The search is depth-first. Each top-level resource is compared, then its whole subtree
		// is searched, before the next top-level resource is tried. A match under an earlier
		// resource therefore wins over a later top-level resource with the same id.
		HostedResource child = null;
		for(HostedResource resource : m_hostedResources)
		{
			// Every resource must carry a non-null id, since equals is called on it. A null refId
			// never matches.
			if( resource.getResourceId().equals(refId) )
			{
				return resource;
			}
			child = resource.getChildById(refId);
			if(null != child)
			{
				return child;
			}
		}
		return null;
	}

	/**
	 * Sets the collection of HostResources to this descriptor.
	 * 
	 * @param hostedResources the list of resources to set.
	 */
	public void setResources(List<HostedResource> hostedResources)
	{
		// Stores the given list itself, so later addResource calls append to the caller's list.
		m_hostedResources = hostedResources;
	}

	/**
	 * Adds a single resource to the collection of HostedResources of this descriptor.
	 * 
	 * @param resource the HostedResource instance to add.
	 */
	public void addResource(HostedResource resource)
	{
		m_hostedResources.add(resource);
	}

	/**
	 * Sets this instance of InstallableUnit to this DeploymentDescriptor instance.
	 * 
	 * @param unit the InstallableUnit instance to refer to.
	 */
	public void setInstallableUnit(InstallableUnit unit)
	{
		m_installableUnit = unit;
	}

	/**
	 * Returns the InstallableUnit instance of this DeploymentDescriptor.
	 * 
	 * @return the set InstallableUnit instance.
	 */
	public InstallableUnit getInstallableUnit()
	{
		return m_installableUnit;
	}

	/**
	 * Returns the UpdateDescriptor owner of this DeploymentDescriptor instance.
	 * 
	 * @return the set UpdateDescriptor instance.
	 */
	public UpdateDescriptor getUpdateDescriptor()
	{
		return m_updateDescriptor;
	}

	/**
	 * Returns the unique id of this DeploymentDescriptor.
	 * 
	 * @return the UniqueId of this DeploymentDescriptor.
	 */
	public String getDescriptorId()
	{
		return m_descriptorId;
	}

	/**
	 * Sets the value of the id attribute of the Deployment element.
	 * 
	 * @param descriptorId the descriptorId of this DeploymentDescriptor.
	 */
	public void setDescriptorID(String descriptorId)
	{
		m_descriptorId = descriptorId;
	}

	/**
	 * Returns the last modified date of this DeploymentDescriptor.
	 * 
	 * @return the last modified date of this DeploymentDescriptor.
	 */
	public Date getLastModifiedDate()
	{
		return m_lastModifiedDate;
	}

	/**
	 * Sets the lasMOdifiedDate of this DeploymentDescriptor
	 * 
	 * @param lastModifiedDate the lastModifiedDate to set.
	 */
	public void setLastModifiedDate(Date lastModifiedDate)
	{
		// The Date is kept by reference, so changing that object elsewhere also changes this
		// descriptor's value.
		this.m_lastModifiedDate = lastModifiedDate;
	}
}
