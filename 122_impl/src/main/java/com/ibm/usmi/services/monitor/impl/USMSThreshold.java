/*
 * Adapts a TWGMonThreshold to the IThreshold interface. Every instance method forwards to the one
 * wrapped object held in iThreshold, and paths are converted through USMSMonPath on the way in and
 * out. Instances come either from the public constructor, which builds a fresh threshold, or from
 * toList, which wraps thresholds received as an array. The static toApiThreshold goes the other
 * way, copying any IThreshold's values field by field into a new TWGMonThreshold.
 */
package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IDoubleThresholdData;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.IStringThresholdData;
import com.ibm.usmi.services.monitor.IThreshold;
import com.ibm.usmi.services.monitor.IThresholdId;
import com.syrerio.twg.monitor.TWGMonThresholdId;
import com.syrerio.twg.monitor.api.TWGMonDoubleThresholdData;
import com.syrerio.twg.monitor.api.TWGMonStringThresholdData;
import com.syrerio.twg.monitor.api.TWGMonThreshold;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class USMSThreshold implements IThreshold
{
	/**
	 * The single wrapped threshold; every getter and setter reads or writes it directly, so this
	 * class keeps no state of its own.
	 */
	private TWGMonThreshold iThreshold;
	
	/**
	 * Only one of the two data holders is created, chosen by isNumeric; for example, true installs
	 * an empty double data object and this constructor never sets string data.
	 */
	public USMSThreshold(boolean isNumeric)
	{
		iThreshold = new TWGMonThreshold();
		if (isNumeric)
		{
			iThreshold.setDoubleData(new TWGMonDoubleThresholdData());
		}
		else
		{
			iThreshold.setStringData(new TWGMonStringThresholdData());
		}
	}

	/**
	 * Stores the given threshold by reference rather than copying it, so later setters on this
	 * wrapper change the caller's object too.
	 */
	USMSThreshold(TWGMonThreshold threshold)
	{
		iThreshold = threshold;
	}

	/**
	 * The argument must be a TWGMonDoubleThresholdData or null; any other implementation makes the
	 * cast throw ClassCastException.
	 */
	public void setDoubleData(IDoubleThresholdData data)
	{
		iThreshold.setDoubleData((TWGMonDoubleThresholdData)data);
	}

	/**
	 * Same cast rule as setDoubleData, here requiring a TWGMonStringThresholdData or null.
	 */
	public void setStringData(IStringThresholdData data)
	{
		iThreshold.setStringData((TWGMonStringThresholdData)data);
	}

	public void setEnabled(boolean enable)
	{
		iThreshold.setEnabled(enable);
	}

	public void setEnumerated(boolean enumerated)
	{
		iThreshold.setEnumerated(enumerated);
	}

	public void setChangeBased(boolean changeType)
	{
		iThreshold.setChangeBased(changeType);
	}

	/**
	 * Unlike the one-argument form, this also passes a severity along with the change-based flag.
	 */
	public void setChangeBased(boolean changeType, byte monSeverity)
	{
		iThreshold.setChangeBased(changeType, monSeverity);
	}

	public void setTargetGroupID(int groupId)
	{
		iThreshold.setTargetGroupID(groupId);
	}

	public void setTargetSystemID(long moid)
	{
		iThreshold.setTargetSystemID(moid);
	}

	public void setResendDelay(int interval)
	{
		iThreshold.setResendDelay(interval);
	}

	public void setSendDelay(int duration)
	{
		iThreshold.setSendDelay(duration);
	}

	public void setQueueDepth(int depth)
	{
		iThreshold.setQueueDepth(depth);
	}

	public void setLocale(Locale locale)
	{
		iThreshold.setLocale(locale);
	}

	public void setName(String name)
	{
		iThreshold.setName(name);
	}

	public void setDescription(String description)
	{
		iThreshold.setDescription(description);
	}

	/**
	 * The path is converted to the API form before it is stored; getProgPath converts it back.
	 */
	public void setProgramaticPath(IMonPath path)
	{
		iThreshold.setProgramaticPath(USMSMonPath.toApiPath(path));
	}

	public void setDisplayablePath(IMonPath path, Locale locale)
	{
		iThreshold.setDisplayablePath(USMSMonPath.toApiPath(path), locale);
	}

	public boolean isEnabled()
	{
		return iThreshold.isEnabled();
	}

	public boolean isEnumerated()
	{
		return iThreshold.isEnumerated();
	}

	public boolean isChangeBased()
	{
		return iThreshold.isChangeBased();
	}

	public byte getChangeBasedSeverity()
	{
		return iThreshold.getChangeBasedSeverity();
	}

	public IThresholdId getID()
	{
		return iThreshold.getID();
	}

	public byte getDataType()
	{
		return iThreshold.getDataType();
	}

	public int getTargetGroupID()
	{
		return iThreshold.getTargetGroupID();
	}

	public long getTargetSystemID()
	{
		return iThreshold.getTargetSystemID();
	}

	public int getResendDelay()
	{
		return iThreshold.getResendDelay();
	}

	public int getSendDelay()
	{
		return iThreshold.getSendDelay();
	}

	public int getQueueDepth()
	{
		return iThreshold.getQueueDepth();		
	}

	public Locale getDispPathLocale()
	{
		return iThreshold.getDispPathLocale();
	}

	public String getName()
	{
		return iThreshold.getName();
	}

	public String getDescription()
	{
		return iThreshold.getDescription();
	}

	public IDoubleThresholdData getDoubleData()
	{
		return iThreshold.getDoubleData();
	}

	public IStringThresholdData getStringData()
	{
		return iThreshold.getStringData();
	}

	/**
	 * Wraps the stored path in a new USMSMonPath on each call, so two calls return distinct
	 * objects.
	 */
	public IMonPath getProgPath()
	{
		return new USMSMonPath(iThreshold.getProgPath());
	}

	public IMonPath getDispPath()
	{
		return new USMSMonPath(iThreshold.getDispPath());
	}

	public boolean isValid()
	{
		return iThreshold.isValid();
	}

	public boolean isAcceptable()
	{
		return iThreshold.isAcceptable();
	}

	public String toString()
	{
		return iThreshold.toString();
	}

	/**
	 * Builds a new TWGMonThreshold from the interface getters rather than unwrapping, so it
	 * accepts any IThreshold; the ID and both data objects are cast, so they must be the TWGMon
	 * types or null, or a ClassCastException follows.
	 */
	static TWGMonThreshold toApiThreshold(IThreshold threshold)
	{
		TWGMonThreshold result = new TWGMonThreshold(
			(TWGMonThresholdId)threshold.getID());
		result.setDoubleData((TWGMonDoubleThresholdData)
			threshold.getDoubleData());
		result.setStringData((TWGMonStringThresholdData)
			threshold.getStringData());
		result.setEnabled(threshold.isEnabled());
		result.setEnumerated(threshold.isEnumerated());
		// Uses the two-argument form so the severity is copied together with the change-based
		// flag.
		result.setChangeBased(threshold.isChangeBased(), 
			threshold.getChangeBasedSeverity());
		result.setTargetGroupID(threshold.getTargetGroupID());
		result.setTargetSystemID(threshold.getTargetSystemID());
		result.setResendDelay(threshold.getResendDelay());
		result.setSendDelay(threshold.getSendDelay());
		result.setQueueDepth(threshold.getQueueDepth());
		// The display-path locale serves both as the threshold's locale here and again when the
		// displayable path is set below.
		result.setLocale(threshold.getDispPathLocale());
		result.setName(threshold.getName());
		result.setDescription(threshold.getDescription());
		result.setProgramaticPath(
			USMSMonPath.toApiPath(threshold.getProgPath()));
		result.setDisplayablePath(
			USMSMonPath.toApiPath(threshold.getDispPath()), 
			threshold.getDispPathLocale());
		return result;
	}
	
	/**
	 * Wraps each array element in order; an empty array yields an empty list, and the elements are
	 * wrapped by reference, not copied.
	 */
	static List<IThreshold> toList(TWGMonThreshold[] thresholds)
	{
		ArrayList<IThreshold> result = new ArrayList<IThreshold>(thresholds.length);
		
		for (int i = 0; i < thresholds.length; i++)
		{
			result.add(new USMSThreshold(thresholds[i]));
		}
		
		return result;
	}
}
