package com.ibm.usmi.console.credential.task;

/**
 * Holds the copyright strings of this package.
 */
class Copyright {

	/**
	 * Padded with two newlines at each end, so the notice stands apart from surrounding text when
	 * concatenated.
	 */
	static final String IBM_COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n" +
		"Program License Number: L-CEWT-6SXL9K\n" +
		"(C) Copyright IBM Corp. 2009. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	static final String IBM_COPYRIGHT_SHORT =
		"\n\n" +
		"(C) Copyright IBM Corp. 2009.\n\n";

}
