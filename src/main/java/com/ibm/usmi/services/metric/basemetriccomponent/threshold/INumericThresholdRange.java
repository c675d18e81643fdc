/*
 * Declares a pair of numeric bounds sharing one Number subtype, a minimum and a maximum, each
 * written and read through its own setter and getter.
 */
package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2010, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface INumericThresholdRange<N extends Number>
{
    /**
     * 
     * @param minimumValue
     */
    public abstract void setMinThresholdValue( N minimumValue );
    /**
     * Whether this minimum is inclusive is set by the comparator on the owning threshold, such as
     * RANGE_INCLUSIVE_MIN.
     */
    public abstract N getMinThresholdValue();

    /**
     * 
     * @param maximumValue
     */
    public abstract void setMaxThresholdValue( N maximumValue );
    /**
     * With the minimum, forms the interval tested by the RANGE comparators; with RANGE_INCLUSIVE,
     * a minimum of 10 and a maximum of 20 accept both 10 and 20.
     */
    public abstract N getMaxThresholdValue();

}
