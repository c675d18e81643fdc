package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

/**
 * This enumeration defines the discrete states that a metric threshold gate
 * evaluation engine must move through when it is determining if a threshold
 * event should be allowed to be for subsequent processing.
 */
public enum ThresholdGateEvaluationStateEnumerations {

    /**
     * Un-Initialized (no resources allocated).
     */
    INACTIVE,

    /**
     * Start gate evaluation
     */
    STARTED,

    /**
     * Evaluation completed
     */
    POPPED
    ;

    /**
     * Enum constructors are always private in Java. This one takes no arguments, so the states
     * carry no data.
     */
    private ThresholdGateEvaluationStateEnumerations () { }

    public static final String COPYRIGHT =
            "\n\n" +
            "Licensed Materials - Property of Contoso\n\n" +
            "(C) Copyright Contoso Ltd. 2006, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Contoso Ltd.\n\n\n";
}
