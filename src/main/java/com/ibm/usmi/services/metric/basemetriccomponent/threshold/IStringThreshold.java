package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import java.util.HashMap;
import java.util.Set;

/**
 * Group identifiers and the strings inside each group share the type T, so each map entry pairs an
 * identifier with a Set of the same type.
 */
public interface IStringThreshold<T> extends IBaseMetricThreshold {

	/**
	 * Gets the map of all thresholds that apply to a metric.
	 * 
	 * @return	Map that is keyed on the threshold identifier.
	 */
	public HashMap<T, Set<T>> getThresholdGroups();
	
	/**
	 * Gets the set of all the strings in a threshold based on a threshold identifier.
	 * 
	 * @param	t identifies the threshold.
	 * @return	Set of strings of the identified threshold.
	 */
	public Set<T> getThresholdGroup(T t);
	public void addThresholdGroup (T t, Set<T> s);
	public void removeThresholdGroup (T t);
}
