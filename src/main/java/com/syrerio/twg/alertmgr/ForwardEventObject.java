/*
 * Carries one event, the addresses to forward it to, a life span and an optional completion
 * listener from the action handler to the event forwarder. It is Serializable, so any listener set
 * on it must also be serializable for the object to be written out.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ForwardEventObject implements Serializable {
    private TWGBaseEvent event;
    private String[] destinations;
    private long lifeSpan;
    private TWGActionCompleteListener listener = null;
    
    static final long serialVersionUID = -1036335751876418166L;
    
    /**
     * Single-address form: wraps the one destination in a one-element array, so getDestinations
     * always returns an array.
     */
    ForwardEventObject(TWGBaseEvent event, String destination, long lifeSpan) {
        this.event = event;
        this.destinations = new String[1];
        this.destinations[0] = destination;
        this.lifeSpan = lifeSpan;
    }
    
    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through
     * getDestinations.
     */
    ForwardEventObject(TWGBaseEvent event, String[] destinations, long lifeSpan) {
        this.event = event;
        this.destinations = destinations;
        this.lifeSpan = lifeSpan;
    }

    TWGBaseEvent getEvent() {
        return event;
    }

    String[] getDestinations() {
        return destinations;
    }

    long getLifeSpan() {
        return lifeSpan;
    }
    
    TWGActionCompleteListener getListener() {
        return listener;
    }
    
    void setListener(TWGActionCompleteListener listener) {
        this.listener = listener;
    }
}
