/*
 * Supplies a threshold node's label and description from the target element held by its node id.
 * The label is read once, in the locale current at construction. The description is read again on
 * each call.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageableelement.IManageableElement;

public class ThresholdNodeStyle 
	extends NavAbstractNodeStyle
{
	  public static final String COPYRIGHT = "\n\n" +
	  "Licensed Materials - Property of IBM\n" +
	  "\n" +
	  "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" +
	  "\n" +
	  "US Government Users Restricted Rights - Use, duplication or\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with\n" +
	  "IBM Corp.\n\n\n";

	  private ThresholdNodeId m_nodeId;
	  private String m_label;

	  public ThresholdNodeStyle(ThresholdNodeId nodeId)
	  {
	    super(nodeId.getNodeType());
	    m_nodeId = nodeId;
	    IManageableElement me = m_nodeId.getManageableElement();
	    // Captured once, so later changes to the element's name or to the current locale do not
	    // affect the label.
	    m_label = me.getProperty("DisplayName", NavLocale.current()).getDisplayValue();
	  }

	  public String getLabel()
	  {
	    return m_label;
	  }
	  public String getDescriptionLabel(){
		    
		  IManageableElement me = m_nodeId.getManageableElement();
		  // Looked up in the locale current at the time of the call. A missing property gives an
		  // empty string.
		  Property descProp = me.getProperty("Description", NavLocale.current());
		  if (descProp != null)
		      return descProp.getDisplayValue();
		  else
			  return "";
	  }
}
