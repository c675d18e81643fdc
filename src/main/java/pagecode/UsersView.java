/*
 * Gives page code lazy, cached access to one script collector, found once by the id
 * scriptCollector1 through findComponentInRoot.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class UsersView extends PageCodeBase {

    protected HtmlScriptCollector scriptCollector1;

    protected HtmlScriptCollector getScriptCollector1() {
        if (scriptCollector1 == null) {
        	   scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
        }
        // A null lookup leaves the field unset, so the next call searches again.
        return this.scriptCollector1;
    }
    
}
