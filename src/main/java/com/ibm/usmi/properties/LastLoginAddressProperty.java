package com.ibm.usmi.properties;

import java.net.InetAddress;
import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LastLoginAddress" of a user: the address, as text, from which the user last signed in. */
public class LastLoginAddressProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public LastLoginAddressProperty(InetAddress address, Locale loc) throws ResourceCollectionException {
        super("LastLoginAddress", address == null ? null : address.getHostAddress(), 1, loc, null);
    }
}
