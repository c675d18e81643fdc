package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.monitor.TWGMonCurrentData;

/**
 *  This class is a skin that wraps the TWGMonCurrentData class that contains all 
 *  the data for a data point. 
 *  
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n")
public class TWGMonData implements TWGMonConstants
{
	private TWGMonCurrentData sourceData = null;
	
	/**
	 * Wraps the given current data; every getter reads through to it.
	 */
	TWGMonData(TWGMonCurrentData sourceData)
	{
		this.sourceData = sourceData;
	}
	
    /**
     *  construct a placebo data object.
     */
	 public TWGMonData()
	 {
	 	sourceData = new TWGMonCurrentData(17);
	 }

	/**
	 *  what's the status of this data point? <P>
	 *  @return RC_OK or RC_INVALID_DATA.
	 */
	public int getRC()
	{
		int result = RC_INVALID_DATA;
		// Any nonzero source status maps to RC_INVALID_DATA, so callers only ever see two values.
		switch (sourceData.getRC())
		{
			case 0:
				result = RC_OK;
				break;
				
			default:
				result = RC_INVALID_DATA;
				break;
		}
		return result;
	}

	/**
	 *  what's the data point value being represented in this object? <P>
	 *  @return DataValue
	 */
	public DataValue getDataValue()
	{
		// Stays null when the status is nonzero or the data type is neither DOUBLE_NODEDATA nor
		// STRING_NODEDATA (for example INVALID_NODEDATA).
		DataValue result = null;
		
		if (sourceData.getRC() == 0)
		{
			if (sourceData.getDataType() == DOUBLE_NODEDATA)
			{
				result = new TWGDouble(sourceData.getNumberData());
			}
			else if (sourceData.getDataType() == STRING_NODEDATA)
			{
				result =  new TWGString(sourceData.getStringData());
			}
		}

		return result;
	}

	/**
	 *  when was the data point represented in this object taken? <P>
	 *  @return long timeStamp.
	 */
	public long getTimeStamp()
	{
		return sourceData.getTimeStamp();
	}
}
