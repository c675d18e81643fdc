package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

/**
 * Comparator for restart severity status objects
 *
 */
@Copyright()
public class RestartActionSeverityComparator implements Comparator<RestartActionSeverity>
{
   static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

   /**
    * Comparator method for RestartActionSeverity objects
    *
    * @param severity1 first severity object to compare
    * @param severity2 second severity object to compare
    * @return integer value indicating ordering
    */
   @Override
   public int compare(RestartActionSeverity severity1, RestartActionSeverity severity2)
   {
      RestartActionSeverity.RestartSeverity restartSeverity1 = severity1.getRestartSeverity();
      RestartActionSeverity.RestartSeverity restartSeverity2 = severity2.getRestartSeverity();
      // Enum compareTo orders by declaration, so an ascending sort puts the most severe restart
      // (OCCURS) first and NONE last. Neither argument nor its severity may be null.
      return restartSeverity1.compareTo(restartSeverity2);
   }

}
