package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.List;
import java.util.Locale;

/**
 * Filter Descriptor used to filter metric threshold status
 */
public class FilterMetricThresholdStatusDescriptor extends NavFilterStatusDescriptor
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

   public FilterMetricThresholdStatusDescriptor()
   {
      super ("ThresholdStatus");
      // The default choice list is every filterable MetricThresholdStatus. Only the list-taking
      // constructor lets the caller supply another set.
      setPossibleValues(MetricThresholdStatus.getAllFilterableValues());
   }

   /**
    * Constructor used when the filter values should be retrieved from an existing
    * collection.
    * 
    * @param collection collection backing this filter
    */
   public FilterMetricThresholdStatusDescriptor(INavCollection collection)
   {
      super ("ThresholdStatus", collection);
      setPossibleValues(MetricThresholdStatus.getAllFilterableValues());
   }

   /**
    * Constructor used when the possible values list will be altered dynamically
    * before displaying filters to the user.
    * 
    * @param possibleValues list of all possible status values, never null.
    */
   public FilterMetricThresholdStatusDescriptor(List<INavStatus>possibleValues)
   {
      // Possible values are taken exactly as given. The caller may alter this list before the
      // filters are shown.
      super("ThresholdStatus", possibleValues);
   }

   /* Javadoc comments are inheritted from the base class.
    * 
    * @see com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor#getFilterExpression()
    */
   public String getFilterExpression()
   {
      // An empty string is returned when the filter is inactive or nothing is selected, meaning no
      // restriction.
      StringBuilder buffer = new StringBuilder();
      List<INavStatus> values = getValues();

      // filter expression is based on the current values, which are retrieved from base class
      if (isActive() && (values != null) && (values.size() > 0))
      {
         // MetricThresholdStatuses are OR'ed together
         buffer.append("("); //$NON-NLS-1$

         int index = 0;
         for (INavStatus status : values)
         {
            // Every selected status must be a MetricThresholdStatus, or this cast throws
            // ClassCastException.
            MetricThresholdStatus thresholdStatus = (MetricThresholdStatus)status;
            buffer.append(thresholdStatus.getExpression());

            index++;
            // The separator goes only between entries. For example, three values give "(a || b ||
            // c)", and a single value still gets parentheses.
            if (index < values.size())
            {
               buffer.append(" || "); //$NON-NLS-1$
            }
         }
         buffer.append(")");  //$NON-NLS-1$
      }
      return buffer.toString();
   }

   /* Javadoc comments are inheritted from the base class.
    * 
    * @see com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor#getSearchExpression(java.lang.String)
    */
   public String getSearchExpression(String searchCriteria)
   {
      /* Search expressions are based on the current values in the descriptor, but they must handle
       * the case where the current values are null (meaning active value=all). In that case, the
       * values to be searched on are the possible values.
       */
      List<INavStatus> statuses = getValues();

      // set statues to use in case current values are empty
      if (isActive() == false || statuses == null || statuses.size() == 0)
         statuses = getPossibleValues();

      // perform the search, OR-ing multiple search results
      StringBuilder buffer = new StringBuilder();
      if (statuses != null && statuses.size() > 0)
      {
         // convert search criteria to uppercase to match label
         int noMatches = 0;
         Locale locale = NavLocale.current();
         // The label and the criteria are both uppercased with the same navigator locale, so the
         // match ignores case for that locale. searchCriteria must not be null.
         String searchUpper = searchCriteria.toUpperCase(locale);

         // find all matching statuses
         for (INavStatus status : statuses)
         {
            if (status.getLabel().toUpperCase(locale).contains(searchUpper))
            {
               // search expressions are OR'ed together
               if ((++noMatches) > 1)
               {
                  buffer.append(" || "); //$NON-NLS-1$
               }
               MetricThresholdStatus thresholdStatus = (MetricThresholdStatus)status;
               buffer.append(thresholdStatus.getExpression());
            }
         }

         // if more than one match, need parentheses
         if (noMatches > 1)
         {
            // Parentheses are added only for two or more matches, giving "a" for one match and "(a
            // || b)" for two.
            buffer.insert(0, "("); //$NON-NLS-1$
            buffer.append(")");  //$NON-NLS-1$
         }
      }
      // No match returns null, not an empty string, unlike getFilterExpression.
      return buffer.length() > 0 ? buffer.toString() : null;
   }
}
