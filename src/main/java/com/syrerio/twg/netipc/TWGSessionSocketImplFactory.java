package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;

/**
 * A protocol's session socket driver, named by class in the transport's
 * protocol settings: it opens sessions to an address and accepts incoming ones.
 */
public interface TWGSessionSocketImplFactory
{
    /** Initialize the driver with the protocol's session init string. */
    void initialize(String initString) throws TWGInitParmException, IOException;

    /** Open a session to the named address. */
    TWGSessionSocketImpl connect(String addressName, String initString) throws TWGInitParmException, IOException;

    /** Wait for an incoming session; null once the driver stops listening. */
    TWGSessionSocketImpl accept(String addressName) throws IOException;

    /** Stop the driver. */
    void terminate() throws IOException;

    /** The driver name. */
    String getDriverName();
}
