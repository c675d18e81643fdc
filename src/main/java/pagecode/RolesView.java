/*
 * Page-code class for a view that declares no fields or methods of its own beyond those of
 * PageCodeBase.
 */
package pagecode;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class RolesView extends PageCodeBase {
}
