package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * TWGEventServerConstants is a container for constants 
 * reflecting state of AlertMgr plugin.
 */
@Copyright("\n" + 
        "\n" + 
        "Licensed Materials - Property of IBM\n" + 
        "\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n" +
        "")
public class TWGEventServerConstants {

	/**
	 * Indicates server state as unknown.
	 */
	public static final int SERVER_STATE_UNKNOWN = 0;
	/**
	 * Indicates AlertMgr server state as initializing.
	 */
	public static final int SERVER_STATE_INITIALIZING = 1;
	/**
	 * Indicates AlertMgr server state as ready.
	 */
	public static final int SERVER_STATE_READY = 2;
	/**
	 * Indicates AlertMgr server state as running.
	 */
	public static final int SERVER_STATE_RUNNING = 3;
	/**
	 * Indicates AlertMgr server state as terminating.
	 */
	public static final int SERVER_STATE_TERMINATING = 4;

}
