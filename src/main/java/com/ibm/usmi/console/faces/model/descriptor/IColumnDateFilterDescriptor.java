/*
 * Describes a date filter on one column, building on the column id from IColumnDescriptor: two
 * Date values, a DateFilterCondition that callers can read and change, and a DateFilterType.
 */
package com.ibm.usmi.console.faces.model.descriptor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n")
public interface IColumnDateFilterDescriptor extends
        IColumnDescriptor
{
    public Date getFirstDate();

    public void setFirstDate(Date firstDate);

    public Date getSecondDate();

    public void setSecondDate(Date secondDate);

    public DateFilterCondition getFilterCondition();

    public void setFilterCondition(DateFilterCondition filterCondition);

    /**
     * Read-only, unlike the other properties here, so the implementing class fixes the type.
     */
    public DateFilterType getType();
}
