package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

/**
 * IThresholdEvaluator must subscribe to the base metric framework events and perform
 * filtering and specialized processing in order to ascertain if metric threshold events
 * must be generated.
 */

@Copyright( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface IThresholdEvaluator extends
        IBaseMetricFrameworkEventListener,
        IBaseMetricFrameworkEventProducer
{
    /**
     * Links this evaluator, which both listens to and produces metric framework events, to an
     * entity by numeric ID. As a primitive long, the ID can never be null.
     */
    public abstract void setEntityId( long entityID );
    public abstract long getEntityId();
}
