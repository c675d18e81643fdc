package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.monitor.TWGMonCurrentData;

/**
 * TWGMonData is the structure used to provide one data point result.
 */

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })

public class TWGMonData
    implements TWGMonConstants
{
    /**
     * Object level data
     */
    
    private TWGMonCurrentData sourceData = null;

    /**
     * ctor
     */

    TWGMonData(TWGMonCurrentData sourceData)
    {
        this.sourceData = sourceData;
    }

    /**
     * Default Constructor - provide an "empty" object
     */

    public TWGMonData()
    {
        this.sourceData = new TWGMonCurrentData(17);
    }

    /**
     * getRC - get the return code from the request
     *
     * @return the status of the get call
     * 
     * @see RC_OK
     * @see RC_INVALID_DATA
     *
     */
 
    public int getRC()
    {
        // Any code other than RC_OK from the source is reported as RC_INVALID_DATA, so callers can
        // tell only success from failure.
        int result = RC_INVALID_DATA;
        switch (this.sourceData.getRC()) {
            case TWGMonData.RC_OK:
                result = RC_OK;
                break;
            default:
                result = RC_INVALID_DATA;
        }
        return result;
    }
 
   /**
     * getDataValue - returns the DataValue object with the data that
     *                             corresponds to this object's path.
     *                             Beware:  ensure the getRC call returns an RC_OK
     *                             before using the returned object.
     *
     * @return the data value, or null if none is available
     *      
     * @see DataValue
     * @see RC_OK
     *
     */
        
    public DataValue getDataValue()
    {
        Object o = null;
        // Returns null when the RC is not OK, or when the type is neither 1 (number, wrapped in
        // TWGDouble) nor 2 (string, wrapped in TWGString). These match DOUBLE_NODEDATA and
        // STRING_NODEDATA.
        if (this.sourceData.getRC() == TWGMonData.RC_OK) {
            if (this.sourceData.getDataType() == 1) {
                o = new TWGDouble(sourceData.getNumberData());
            }
            else if (this.sourceData.getDataType() == 2) {
                o = new TWGString(sourceData.getStringData());
            }
        }
        return (DataValue) o;
    }
     
    /**
     * getTimeStamp - returns the timestamp of the currently collected data (CTAD)
     *
     * @return timestamp of when that data was received
     */

    public long getTimeStamp()
    {
        // Unlike getDataValue, the timestamp is returned whatever the RC is.
        return this.sourceData.getTimeStamp();
    }
}
