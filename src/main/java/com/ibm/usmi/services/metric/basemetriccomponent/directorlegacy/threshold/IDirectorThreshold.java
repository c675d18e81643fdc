package com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold;

import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;

/**
 * The interface IDirectorThreshold is implemented by threshold objects that are 
 * supported by Director Platform.
 * 
 * @see IEnumerationDirectorThreshold
 * @see INumericDirectorThreshold
 */
public interface IDirectorThreshold extends IBaseMetricThreshold {

    /**
     * Enum type for defining metric threshold states.
     */   
    public enum ThresholdStateEnumerations
    {
        /**
         * States are declared in this order; inserting one shifts ordinal() of every later
         * constant.
         */
        UNKNOWN_STATE_THRESHOLD,
        INVALID_STATE_THRESHOLD,
        /**
         * The HIGH and LOW states pair with the upper and lower critical and warning levels of
         * INumericDirectorThreshold.
         */
        HIGH_CRITICAL_THRESHOLD,
        LOW_CRITICAL_THRESHOLD,
        HIGH_WARNING_THRESHOLD,
        LOW_WARNING_THRESHOLD,
        NORMAL_THRESHOLD,
        CHANGED_THRESHOLD,
        /**
         * CRITICAL_THRESHOLD and WARNING_THRESHOLD name no high or low side, so a switch over the
         * states must handle these alongside the directional ones.
         */
        CRITICAL_THRESHOLD,
        WARNING_THRESHOLD
    };
	 
	/**
	 * Get the name of the program that connected to the metric provider at the
	 * time that the threshold state changed.
	 * 
	 * @return the program name, null if the name of the program that connected 
	 * to the metric provider was not identified
	 */    
	public String getProgramPath();
	
	/**
	 * Set the name of the program that connected to the metric provider at the
	 * time that the threshold state changed. 
	 * 
	 * @param programName the program name, null if the name of the program that 
	 * connected to the metric provider was not identified.
	 */    	
	public void setProgramPath(String programName);

	/**
	 * Get the identifier of the metric provider that detected the threshold 
	 * state change. 
	 * 
	 * @return the provider identifier, null if the identifier of the metric provider
	 * that detected the threshold state change was not identified
	 */    
    public String getProviderID();
    
    /**
	 * Set the identifier of the metric provider that detected the threshold 
	 * state change. 
	 * 
	 * @param providerID the provider identifier, null if the identifier of the 
	 * metric provider that detected the threshold state change was not identified.
	 */    
    public void setProviderID(String providerID);

	/**
	 * Get the current state of this threshold.
	 *
	 * @return the current state of this threshold.
	 */    	
	public ThresholdStateEnumerations getCurrentThresholdState();

	/**
	 * Set the current state of this threshold.
	 *
	 * @param aThresholdState the current state of this threshold.
	 */    	
    public void setCurrentThresholdState(ThresholdStateEnumerations aThresholdState);

}
