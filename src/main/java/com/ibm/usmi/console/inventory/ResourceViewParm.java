package com.ibm.usmi.console.inventory;

/**
 *
 * This class defines the columns of the Inventory TreeTable.
 */
public class ResourceViewParm
{
	// The resource's unique ID
	private String uniqueId = null;
	
	// The name to be used when displaying this resource.
	private String displayName = null;

	// The resource's type within the inventory system.
	private String factoryResourceType = null;

	// The name of the resource's attribute.
	private String propertyName = null;

	// The type of the resource's attribute.
	private int propertyType = 0;

	/**
	 * All other fields stay null or 0 until their setters are called.
	 */
	public ResourceViewParm (String propertyName) {
		this.propertyName = propertyName;
	}
	
	/**
	 * The argument is stored as the unique ID without any check.
	 */
	public ResourceViewParm (String propertyName, String uniqueID) {
		this.propertyName = propertyName;
		this.uniqueId = uniqueID;
	}
	
	public String getUniqueId () {
		return uniqueId;
	}

	public void setUniqueId (String uniqueID) {
		this.uniqueId = uniqueID;
	}
	
	/**
	 * Falls back to the property name when no display name is set; the result is null if neither
	 * is set.
	 */
	public String getDisplayName() {
		if (displayName == null)
			return propertyName;
		else
			return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getPropertyName() {
		return propertyName;
	}
	
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	
	public String getFactoryResourceType() {
		return factoryResourceType;
	}
	
	public void setFactoryResourceType(String resourceType) {
		this.factoryResourceType = resourceType;
	}
	
	public int getPropertyType() {
		return propertyType;
	}
	
	public void setPropertyType(int propertyType) {
		this.propertyType = propertyType;
	}
	
	public String toString () {
		return "CriteriaParameter displayName = " + displayName +
			   "; factoryResourceType = " + factoryResourceType +
				"; propertyName = " + propertyName +
				"; propertyType = " + propertyType +
				"; uniqueId = " + uniqueId;
	}
	
}
