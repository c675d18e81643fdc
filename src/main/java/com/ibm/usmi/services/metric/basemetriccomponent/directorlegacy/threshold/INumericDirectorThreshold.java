package com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold;

/**
 * The interface INumericDirectorThreshold is implemented by threshold objects that are 
 * associated with metric definitions of non-enumeration types.
 * 
 * @see IEnumerationDirectorThreshold
 * @see IDirectorThreshold
 * 
 */
public interface INumericDirectorThreshold extends IDirectorThreshold {	
	 
	/**
	 * Response to whether or not the UpperCriticalLevel of a numeric metric 
	 * has been utilized or not.
	 *
	 * @return true if the UpperCriticalLevel has been utilized, otherwise
	 * return false.
	 */    	
	public boolean isHighCriticalLevelSet();
	
	/**
	 * Set whether or not the UpperCriticalLevel is to be utilized in this 
	 * threshold.
	 * 
	 * @param isSet true if the UpperCriticalLevel is to be utilized in this 
	 * threshold, otherwise false.
	 */    	
	public void setHighCriticalLevelSet(boolean isSet);
	
	/**
	 * Response to whether or not the UpperWarningLevel of a numeric metric 
	 * has been utilized or not.
	 *
	 * @return true if the UpperWarningLevel has been utilized, otherwise
	 * return false.
	 */    
	public boolean isHighWarningLevelSet();
	
	/**
	 * Set whether or not the UpperWarningLevel is to be utilized in this 
	 * threshold.
	 * 
	 * @param isSet true if the UpperWarningLevel is to be utilized in this 
	 * threshold, otherwise false.
	 */    
	public void setHighWarningLevelSet(boolean isSet);
	
	/**
	 * Response to whether or not the LowerCriticalLevel of a numeric metric 
	 * has been utilized or not.
	 *
	 * @return true if the LowerCriticalLevel has been utilized, otherwise
	 * return false.
	 */    
	public boolean isLowCriticalLevelSet();
	
	/**
	 * Set whether or not the LowerCriticalLevel is to be utilized in this 
	 * threshold.
	 * 
	 * @param isSet true if the LowerCriticalLevel is to be utilized in this 
	 * threshold, otherwise false.
	 */    
	public void setLowCriticalLevelSet(boolean isSet);
	
	/**
	 * Response to whether or not the LowerWarningLevel of a numeric metric 
	 * has been utilized or not.
	 *
	 * @return true if the LowerWarningLevel has been utilized, otherwise
	 * return false.
	 */    
	public boolean isLowWarningLevelSet();
	
	/**
	 * Set whether or not the LowerWarningLevel is to be utilized in this 
	 * threshold.
	 * 
	 * @param isSet true if the LowerWarningLevel is to be utilized in this 
	 * threshold, otherwise false.
	 */    
	public void setLowWarningLevelSet(boolean isSet);
	
	/**
	 * Get the value of upper critical level if this threshold defines it.
	 * 
	 * @return the value of upper critical level.
	 */    
	public Double getHighCriticalLevelValue();

	/**
	 * Set the value of upper critical level for this threshold.
	 * 
	 * @param value the value of upper critical level.
	 */    
	public void setHighCriticalLevelValue(Double value);

	/**
	 * Get the value of lower critical level if this threshold defines it.
	 * 
	 * @return the value of lower critical level.
	 */    
	public Double getLowCriticalLevelValue();
	
	/**
	 * Set the value of lower critical level for this threshold.
	 * 
	 * @param value the value of lower critical level.
	 */    
	public void setLowCriticalLevelValue(Double value);

	/**
	 * Get the value of upper warning level if this threshold defines it.
	 * 
	 * @return the value of upper warning level.
	 */    
	public Double getHighWarningLevelValue();
	
	/**
	 * Set the value of upper warning level for this threshold.
	 * 
	 * @param value the value of upper warning level.
	 */    
	public void setHighWarningLevelValue(Double value);

	/**
	 * Get the value of lower warning level if this threshold defines it.
	 * 
	 * @return the value of lower warning level.
	 */    
	public Double getLowWarningLevelValue();
	
	/**
	 * Set the value of lower warning level for this threshold.
	 * 
	 * @param value the value of lower warning level.
	 */    
	public void setLowWarningLevelValue(Double value);
}
