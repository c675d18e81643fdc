/*
 * A Property named PERFORMANCE_SUMMARY_INITIAL_SHOWN, set to Boolean.TRUE at creation and given 15
 * as the third constructor argument of Property.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PerformanceSummaryShownProperty extends Property
{
  private static final String CLASSNAME = PerformanceSummaryShownProperty.class.getName();
  private static Logger logger = Logger.getLogger(CLASSNAME);

  private static final long serialVersionUID = 6472218154028284225L;

  /**
   * Constructor
   * @throws ResourceCollectionException
   */
  public PerformanceSummaryShownProperty() throws ResourceCollectionException
  {
    // Every instance gets the same name, value and third argument; any ResourceCollectionException
    // from Property is passed on to the caller.
    super ("PERFORMANCE_SUMMARY_INITIAL_SHOWN", Boolean.TRUE, 15);
  }

}
