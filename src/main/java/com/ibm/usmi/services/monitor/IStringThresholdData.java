package com.ibm.usmi.services.monitor;

import java.util.Set;

// ***************************************************************
// Properties Interface for Threshold Service
// ***************************************************************
/**
 *    Data encapulator for string threshold.  Instead of a numberic value,
 *    the threshold is based on a set of data.
 *    There are 3 sets possible, error_threshold, warning_threshold, and normal_threshold
 */
public interface IStringThresholdData 
{
    //Const int for the state of the threshold
	public static final byte ERROR_THRESHOLD                 = 1;
	/**
	 * These values 1 to 3 differ from IThreshold's constants of the same names, where
	 * ERROR_THRESHOLD is 3 and WARNING_THRESHOLD is 12, so do not mix the two sets.
	 */
	public static final byte WARNING_THRESHOLD               = 2;
	public static final byte NORMAL_THRESHOLD                = 3;
	
    /**
     * Takes one of the three bytes above; getDefaultStringType returns the value set.
     */
    public void setDefaultType(byte toSet);
    
    public void setErrorStrings(Set<String> errorStrings);
    public void setWarningStrings(Set<String> warningStrings);
    public void setNormalStrings(Set<String> normalStrings);
    
    public byte getDefaultStringType();
    
    public Set<String> getErrorStringSet();
    public Set<String> getWarningStringSet();
    public Set<String> getNormalStringSet();
    
    @Override
    public String toString();
}
