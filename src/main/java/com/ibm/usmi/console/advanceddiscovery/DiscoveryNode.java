package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.advanceddiscovery.mri.DiscoveryResourceBundle;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A nav node representing a discovered resource of a particular type. 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DiscoveryNode extends NavNodeAdapter {
	
	// nav node type identifier
    public static final String DISCOVERY_NODE_TYPE = "DISCOVERY_NODE_TYPE";

    // node icon
    private static final String ICON_IDS[] = new String[] {};
    
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    
    // profile name
    private String profileName;
    
    // profile description
	private String description = null;
	
	// node label
	private String resourceType;
	
	// date associate with the job (use to view job properties)
	private Date date;
	
	// id of the disc job associated with this nav node
	private Long jobId;

	// nav tree property
	private String profileID;
	//default profile nav tree property
	private boolean isDefault;
    
    /**
     * Creates a new DiscoveryNode.
     *
     * @param _nodeId the nav node id.
     * @param _profileName the parent logical label.
     * @param _resType the resource type label for this node.
     */
	public DiscoveryNode(INavNodeId _nodeId, String _profileName, String _resType, Date _date, Long _jobId, String _description, String _profileID, boolean _isDefault) {
        // Date and job id may be null. A null date shows as an empty string, and a null job id
        // leaves the date property without a linked task.
        super(_nodeId);
        profileName = _profileName;
    	resourceType = _resType;
    	date = _date;
    	jobId = _jobId;
    	description = _description;
    	profileID = _profileID;
       	isDefault = _isDefault;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
     */
    public String getLabel() {
        return resourceType;
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.NavNodeAdapter#getNodeStyle()
     */
    public INavNodeStyle getNodeStyle() {
        // The icon list is always empty, so the style carries no icon ids.
        return new NavNodeStyle(getNodeType(),
                                ICON_IDS,
                                 DiscoveryResourceBundle.DISCOVERY_TYPE_DESC,
                                 getClass().getClassLoader(),
                                 "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.NavNodeAdapter#getTasks(INavNode targetContext)
     */
    public List getTasks(INavNode targetContext) {
        // This node offers no tasks; callers receive null, not an empty list.
        return null;
    }
    
    /**
     * Gets a list of the properties and their values.
     *
     * @return the list of properties.
     *
     * @throws NavException when there is a problem creating the properties.
     */
    public List<INavProperty> getProperties() throws NavException {
        // The order here (name, type, date, description) is the order in which the properties are
        // returned.
        List<INavProperty> props = new ArrayList<INavProperty>();
        
        props.add(getProperty(DiscoveryResourceBundle.NAME));
        props.add(getProperty(DiscoveryResourceBundle.TYPE));
        props.add(getProperty(DiscoveryResourceBundle.DATE));
        props.add(getProperty(DiscoveryResourceBundle.DESC));

        return props;
    }
    
    /**
     * Gets the property for the specified property id.
     *
     * @param propId the id of the property.
     *
     * @return the property.
     *
     * @throws NavException when there is a problem creating the property.
     */
    public INavProperty getProperty(String propId) throws NavException {
        // An unrecognised id yields null; a null id throws from equals.
        INavProperty prop = null;
        
        if (propId.equals(DiscoveryResourceBundle.NAME)) {
            prop = new NavProperty(propId,
                    getProfileName(),
                    0,
                    getClass().getClassLoader(),
                    "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
        }
        else if (propId.equals(DiscoveryResourceBundle.TYPE)) {
        	prop = new NavProperty(propId,
                    getResourceType(),
                    0,
                    getClass().getClassLoader(),
                    "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
        }
        else if (propId.equals(DiscoveryResourceBundle.DATE)) {
        	// The property value is the formatted date string, not the Date itself.
        	NavProperty navProp = new NavProperty(propId,
                    getDate(),
                    0,
                    getClass().getClassLoader(),
                    "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
        	// With a job id, the date property links to the job properties task, carrying the id
        	// as a data parameter. Any failure is logged and the property is still returned,
        	// without a task.
        	if (jobId != null) {
        		try {
	        		if (logger.isLoggable(Level.FINEST)) {
	        			logger.log(Level.FINEST, "Setting jobId=\"" + jobId + "\", for nav task for profile \"" + getProfileName() + "\"");
	        		}
	        		ITask task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask");
	        		UsmiTask navTask = new UsmiTask(task);
	                List<Property> dataList = new ArrayList<Property>();
	                dataList.add(new Property("jobId", new Long(jobId.longValue()), 8));
	                navTask.setDataParameters(dataList);
	                navProp.setTask(navTask);
        		}
        		catch (Exception e) {
        			if (logger.isLoggable(Level.SEVERE)) {
        				logger.log(Level.SEVERE, "Unexpected exception caught setting the jobId property", e);
        			}
        		}
        	}
        	prop = navProp;
        }
        else if (propId.equals(DiscoveryResourceBundle.DESC)) {
        	prop = new NavProperty(propId,
                    getDescription(),
                    0,
                    getClass().getClassLoader(),
                    "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource");
        }
        return prop;
    }
    
	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	
	public String getProfileID() {
		return profileID;
	}

	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}
	
	public boolean isDefault() {
		return isDefault;
	}

	/**
	 * @param isDefault whether this is the default profile
	 */
	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}
	
	/**
	 * Gets the time when the discovery task was started
	 */
	public String getDate() {
		// A missing date gives an empty string, so the property value is never null.
		if (date==null) {
			return "";
		}
		
		Locale locale = ThreadContextService.getLocale();
		// Long date style with short time style, in the calling thread's locale.
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
        return dateFormat.format(date);
	}
	
	/**
	 * @param date the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}
	
	/**
	 * @return the jobId
	 */
	public Long getJobId() {
		return jobId;
	}

	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

}
