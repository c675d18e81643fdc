package com.ibm.usmi.services.updates.common;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Defines a restart action.</p> 
 *
 * A restart action is identified by its hosted resource type and operation. 
 *
 * RestartAction objects are sorted in descending order of their order index.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class RestartAction implements Comparable<RestartAction>
{
  //////////////////////////////////////////////////////////////////////////
  // Statics
  //////////////////////////////////////////////////////////////////////////
	@FFDC_OMIT
  private static final String CLASS = RestartAction.class.getName();

  
  //////////////////////////////////////////////////////////////////////////
  // Enums
  ////////////////////////////////////////////////////////////////////////////
  public static enum ResType
  {
    deferred, immediate, none
  };
  
  
  //////////////////////////////////////////////////////////////////////////
  // Class Variables
  ////////////////////////////////////////////////////////////////////////////    
  // provider type
  private String m_type;
  // provider sub type
  private String m_subType;
  /** The function restart type. */
  private ResType m_funcResTypeEnum = null;
  /** The restart type. */
  private RestartType m_ResTypeEnum = null;
  
  // resource type that gets restarted
  private Property m_hostedResourceType;
  // operation name of the restart action
  private String m_operation;
  
  // order index for sorting
  private int m_orderIndex = 0;
  
  // The base object for the restart action.
  private Object m_customObject = null;
  
  // resource name for this restart action
  private String m_resourceName = "";
  
  // list of updates associated with this restart action. May be null
  private List<IManageableUpdate> m_updates = new ArrayList<IManageableUpdate>();
  
  
  //////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////////  
  /**
   * Returns the operation name for the restart action
   * @return operation name or null if no operation is set
   */
  public String getOperation()
  {
    return m_operation;
  }
  
  
  /**
   * Sets the operation name for the restart action
   * @param operation The name operation.
   */
  public void setOperation(String operation)
  {
    m_operation = operation;
  }
  
  
  /**
   * Returns the resource type that is restarted, if any
   * 
   * @return The hosted resource type.
   */
  
  public Property getHostedResouceType()
  {
    return m_hostedResourceType;
  }
  
  
  /**
   * Returns the resource type that is restarted, if any
   * @return The hosted resource type value or an empty string if none is set
   */
  public String getHostedResourceTypeValue()
  {
    String resourceType = "";
    
    if (m_hostedResourceType != null) {
      resourceType = m_hostedResourceType.getValue();
    }
    
    return resourceType;
  }
  
  
  /**
   * Sets the resource type that gets restarted
   * @param type The hosted resource type.
   */
  public void setHostedResourceType(Property type)
  {
    m_hostedResourceType = type;
  }
  
  /**
   * Returns the restart type.
   * @return The restart type, or null if it is not set.
   */
  public String getRestartType()
  {
    String restartType;
    
    // Null here means setRestartType has never been called on this object.
    if (m_funcResTypeEnum == null) {
      Logger.getLogger(RestartAction.class.getPackage().getName())
      .logp(Level.SEVERE, CLASS, "getRestartType", "Restart type not set.");
      return null;
    }
    
    // This maps the stored enum back to its canonical spelling. For example, input
    // "RESTARTREQUIREDBEFOREUSE" is stored as deferred and returned here as
    // "restartRequiredBeforeUse".
    switch(m_funcResTypeEnum){
      case deferred:
        restartType = "restartRequiredBeforeUse";
        break;
      case immediate:
        restartType = "restartRequiredImmediately";
        break;
      case none:
      	restartType = "restartNotRequired";
        break;
      // This case cannot be reached with the three current constants. It would apply only if a
      // constant were added without a matching case above.
      default:
        Logger.getLogger(RestartAction.class.getPackage().getName())
        .logp(Level.SEVERE, CLASS, "getRestartType", "Restart type not set.");
        restartType = null;
        break;
    }
    
    return restartType;
  }
  
  
  /**
   * Sets the restart type.
   * @param restartType The restart type
   */
  public void setRestartType(String restartType)
  {
    // restartType must not be null. Matching here ignores case, and any value other than the two
    // named ones becomes none.
    if (restartType.equalsIgnoreCase("restartRequiredImmediately")){
      m_funcResTypeEnum = ResType.immediate;
    }else if(restartType.equalsIgnoreCase("restartRequiredBeforeUse")){
      m_funcResTypeEnum = ResType.deferred;
    }else{
      m_funcResTypeEnum = ResType.none;
    }
    
    // This second match is case-sensitive, unlike the one above. If nothing matches, m_ResTypeEnum
    // keeps its previous value, which is null on a new object.
    for (RestartType restartTypeEnum : RestartType.values()) {
    	if(restartType.equals(restartTypeEnum.getValue())) {
    		m_ResTypeEnum = restartTypeEnum;
    		break;
    	}
    }
    
  }
  
  
  /**
   * Sets the order index.
   * @param orderIndex The order index for this restart action.
   */
  public void setOrderIndex(int orderIndex)
  {
    m_orderIndex = orderIndex;
  }
  
  
  /**
   * Gets the order index.
   * @return The order index for this restart action. 
   */
  public int getOrderIndex()
  { 
    return m_orderIndex;
  }
  
  
  /**
   * Compares the order of the given restart action with this one
   * 
   * @param o The RestartAction to compare to.
   * @return negative integer, zero, or a positive integer as the order index of 
   * this RestartAction is greater than, equal to, or less than that of the 
   * specified RestartAction. 
   */
  @Override
  public int compareTo(RestartAction o)
  {
    Integer compActionOrderIndex = o.getOrderIndex();
    // The comparison is reversed so that larger indexes sort first. For this=1 and o=3, Integer 3
    // compared with 1 is positive, which places this after o.
    return compActionOrderIndex.compareTo(this.getOrderIndex());
  }
  
  
  /**
   * Equality uses only the hosted resource type and the operation. Restart type, order index and
   * updates are ignored, so compareTo can be nonzero for objects that are equal here.
   */
  @Override
  public boolean equals(Object o)
  {
    // The argument is expected to be a non-null RestartAction. Any other argument throws, either
    // at the cast or at the first getter call on it.
    RestartAction that = (RestartAction) o;
  
    // hostedResourceType can be null; check for null conditions
    Property thisResourceType = this.getHostedResouceType();
    Property thatResourceType = that.getHostedResouceType();
    if (thisResourceType == null && thatResourceType == null) {
      // still ok  
    }
    else if (thisResourceType != null && thisResourceType.equals(thatResourceType)) {
      // still ok
    }
    else {
      return false;
    }
  
    // operation can be null; check for null conditions
    String o1 = this.getOperation();
    String o2 = that.getOperation();
    if (o1 == null && o2 == null) {
      // still ok
    }
    else if (o1 != null && o1.equals(o2)) {
      // still ok
    }
    else {
      return false;
    }
    
    return true;
  }
  
  
  @Override
  public int hashCode()
  {
    Property hostResType = getHostedResouceType();
    String operation = getOperation();
    
    // String.valueOf turns a null field into the text "null", so null fields hash without
    // throwing. The hash is built from the same two fields that equals compares.
    return String.valueOf(hostResType).concat(String.valueOf(operation)).hashCode();
  }


  	/**
  	 * @return true if restart type is deferred (restart required before use).
	 */
	public boolean isDeferred(){
		// The none and unset states both return false here, as they do in isRequired.
		return (m_funcResTypeEnum == ResType.deferred);
	}
	
	/**
	 * @return true if restart type is immediate.
	 */
	public boolean isRequired() {
		return (m_funcResTypeEnum == ResType.immediate);
	}

	/**
	 * Set the provider Type.
	 * @param providerType provider Type
	 */
	public void setProviderType(String providerType) {
		m_type = providerType;
	}

	/**
	 * Return the provider type.
	 * @return provider type
	 */
	public String getProviderType(){
		return m_type;
	}

	/**
	 * Set the provider subType. 
	 * @param providerSubType provider subtype.
	 */
	public void setProviderSubType(String providerSubType) {
		m_subType = providerSubType;
	}

	/**
	 * Return the provider subType.
	 * @return provider subtype
	 */
	public String getProviderSubType(){
		return m_subType;
	}

	/**
	 * @return the resource object that defines the restart action.
	 *         Will be null if it is not set.
	 */
	public Object getCustomObject(){
		return m_customObject;
	}

	/**
	 * Set the resource object that defines the restart action.
	 * 
	 * @param object the defining object
	 */
	public void setCustomObject(Object object){
		this.m_customObject = object;
	}

	/**
	 * Sets the updates associated with this restart action. The list of updates
	 * may be null.
	 * 
	 * @param updates List of updates that are related to this restart action. May
	 *        be null. 
	 * 
	 */
	public void setUpdates(List<IManageableUpdate> updates) {
		// The list is stored by reference and null is accepted, so getUpdates may return null
		// after this call.
		this.m_updates = updates;
	}

	/**
	 * @return A List of updates related to this restart action. May be null.
	 */
	public List<IManageableUpdate> getUpdates() {
		return m_updates;
	}
	
	public RestartType getRestartTypeEnum() {
		return m_ResTypeEnum;
	}

	public void setResourceName(String name) {
		this.m_resourceName = name;
	}

	public String getResourceName() {
		return m_resourceName;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RestartAction [m_ResTypeEnum=").append(m_ResTypeEnum)
				.append(", m_customObject=").append(m_customObject)
				.append(", m_funcResTypeEnum=").append(m_funcResTypeEnum)
				.append(", m_hostedResourceType=").append(
						m_hostedResourceType)
				.append(", m_operation=").append(m_operation).append(
						", m_orderIndex=").append(m_orderIndex).append(
						", m_resourceName=").append(m_resourceName).append(
						", m_subType=").append(m_subType).append(", m_type=")
				.append(m_type).append(", m_updates=").append(
						UpdateServicesUtilities.getUpdateIdsString(m_updates))				
				.append("]");
		return builder.toString();
	}

	
	
}
