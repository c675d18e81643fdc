/*
 * Page view bean that reuses the inherited discovery behavior and adds one message lookup.
 */
package pagecode;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AdvanceddiscoveryView extends DiscoveryBaseBean {
  
  /**
   * Fetches the text stored under key explainProfiles2, handing the inherited product name to the
   * lookup as its argument.
   */
  public String getExplainProfilesMessage() {
    return getStringForKey("explainProfiles2", getProductName());
  }
}
