/*
 * Declares a concrete subclass of PageSet with no members of its own, so its instances behave
 * exactly as PageSet instances do.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AbstractWizardPageSet extends PageSet {
}
