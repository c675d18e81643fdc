package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.datamodel.network.ProtocolEndpoint;

/**
 * The "OperatingState" of a component: the place of its state in the data model's
 * {@link ProtocolEndpoint.ENUM_OperatingState}, shown as the data model's name for it.
 */
public class OperatingStateProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public static final int MIN_OPERATING_STATE_VALUE = 0;
    public static final int MAX_OPERATING_STATE_VALUE = ProtocolEndpoint.ENUM_OperatingState_Values.length - 1;

    public OperatingStateProperty(Integer state, Locale loc) throws ResourceCollectionException {
        this(state, loc, null);
    }

    public OperatingStateProperty(Integer state, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("OperatingState", state, 10, loc, qualifiers);
        if (state != null && state >= MIN_OPERATING_STATE_VALUE && state <= MAX_OPERATING_STATE_VALUE) {
            setDisplayValue(ProtocolEndpoint.ENUM_OperatingState_Values[state]);
        }
    }
}
