package com.syrerio.twg.tec;

import java.net.Socket;

/**
 * The TecEventConnectionListener interface has the abstract method that is invoked on
 * this connection, allowing interested classes to be notified of TEC adapter connections.
 *
 * @ibm-api
 *
 * @see TecEventConnection
 */
public interface TecEventConnectionListener {
	/** Copyright notice associated with this class */
	public static final String COPYRIGHT = "\n\n" +
					       "Licensed Materials - Property of IBM\n\n" +
					       "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
					       "US Government Users Restricted Rights - Use, duplication or\n" +
					       "disclosure restricted by GSA ADP Schedule Contract with\n" +
					       "IBM Corp.\n\n\n";
	/**
	 * This abstract method must be implemented to process connections from this connection, it is
	 * invoked on connection establishment.
	 *
	 * @param socket The connection to the SDSD agent which originates from TEC.
	 */
	public abstract void processConnection(Socket socket);
} // end TecEventConnectionListener
