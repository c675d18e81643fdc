package com.ibm.usmi.properties;

import java.util.Locale;
import java.util.Map;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * The "CommunicationState" of an endpoint: 0 unknown, 1 offline, 2 online, 3 offline with an
 * error, 5 not trusted. The value shows as the components bundle's text for its code.
 */
public class CommunicationStateProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    /** The server can talk to the endpoint. */
    public static final int COMMUNICATION_OK = 2;

    public CommunicationStateProperty(Integer state, Locale loc) throws ResourceCollectionException {
        this(state, loc, null);
    }

    public CommunicationStateProperty(Integer state, Locale loc, Map qualifiers) throws ResourceCollectionException {
        super("CommunicationState", state, 10, loc, qualifiers);
        if (state != null) {
            showAs("Prop.CommunicationState." + state + ".Key", loc);
        }
    }
}
