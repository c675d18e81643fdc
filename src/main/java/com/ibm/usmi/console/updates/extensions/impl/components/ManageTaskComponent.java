/*
 * Registers a task component in the manage category. It passes that category's ID and the value
 * 200 to AbstractTaskComponent, and supplies a label for the caller's locale and a constant
 * component ID.
 */
package com.ibm.usmi.console.updates.extensions.impl.components;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.AbstractTaskComponent;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageTaskComponent extends AbstractTaskComponent {
   /**
    * Initialize the component
    */
   public ManageTaskComponent() {
      super("com.ibm.usmi.console.updates.extensions.impl.ManageCategory", 200);
   }

   public String getLabel(Locale locale) {
      // The label is fetched on every call for the given locale under key SUMMARY_CHECK_TASKS;
      // nothing is cached here.
      return UpdateStringFetcher.getString("SUMMARY_CHECK_TASKS",locale);
   }

   public String getComponentID() {
      return COMPONENT_ID;
   }

   public static final String copyright =
         "(C) Copyright IBM Corp. 2006, 2010.";

   /**
    * This is a hand-written literal equal to the class's fully qualified name, so moving or
    * renaming the class leaves it unchanged.
    */
   public static final String COMPONENT_ID =
         "com.ibm.usmi.console.updates.extensions.impl.components." +
               "ManageTaskComponent";
}
