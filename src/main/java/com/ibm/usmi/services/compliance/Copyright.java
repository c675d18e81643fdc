package com.ibm.usmi.services.compliance;

public class Copyright {
	public static final String IBM_COPYRIGHT_STATEMENT="(C) Copyright IBM Corp. 2006, 2007.";
    public static final String HEADER="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. ";
	public static final String FOOTER=" All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
}
