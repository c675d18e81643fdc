package com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold;

/**
 * The interface IEnumerationDirectorThreshold is implemented by threshold objects that are 
 * associated with Enumeration metric definitions.
 * 
 * @see IDirectorThreshold
 */
public interface IEnumerationDirectorThreshold extends IDirectorThreshold {
	 
}
