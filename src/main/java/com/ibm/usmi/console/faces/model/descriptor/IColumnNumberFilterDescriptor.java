/*
 * Describes a numeric column filter as two double values, a NumberFilterCondition and an inclusive
 * flag, on top of the column id from IColumnDescriptor.
 */
package com.ibm.usmi.console.faces.model.descriptor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n")
public interface IColumnNumberFilterDescriptor extends
        IColumnDescriptor
{
    /**
     * Both values are primitive doubles, so a number filter has no null state, and an unused value
     * still returns some number.
     */
    public double getFirstNumber();

    public void setFirstNumber(double firstNumber);

    public double getSecondNumber();

    public void setSecondNumber(double secondNumber);

    public NumberFilterCondition getFilterCondition();

    public void setFilterCondition(NumberFilterCondition filterCondition);

    public boolean isInclusive();

    public void setInclusive(boolean inclusive);
}
