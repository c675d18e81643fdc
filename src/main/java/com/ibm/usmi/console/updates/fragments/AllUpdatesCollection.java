/*
 * Builds a navigator collection labelled with the localized summary string, whose query criteria
 * return SoftwarePatch resources whose Description is not 'placeholder' and that also pass the
 * relationship clause supplied by UpdateResourceFilterUtility. Any Throwable during setup is
 * logged at SEVERE and swallowed, so construction itself does not fail.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.logging.Level;

/**
 * Collection of all updates known to the system
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public final class AllUpdatesCollection extends UsmiCriteriaCollection {
  private static final long serialVersionUID = -5717316326708600391L;

  static final String       copyright        = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * Constructor
   */
  public AllUpdatesCollection() {
    // The label lookup must happen inside the super call, because the super call has to be the
    // first statement of the constructor.
    super(UpdateStringFetcher.getString("UPDATESCHOOSERPAGE_SUMMARY_LABEL", UpdateBaseBean.getLocale()));
    final String methodName = "AllUpdatesCollection";

    try {
      ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("updates", "UPDATES");

      ResourceListCriteria resource = new ResourceListCriteria();
      ResourceFilter filter;
      filter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder'");

      // The relationship clause is attached to the same filter, so a resource must satisfy both
      // the Description test and this clause to be listed.
      filter.addRelationshipFilterClause(UpdateResourceFilterUtility.getExcludeMemberUpdateRelationshipFilterClause());

      resource.addResourceFilter(filter);
      resCriteria.addResourceListCriteria(resource);

      // Criteria are installed only after the filter and list criteria are fully assembled; if an
      // earlier step throws, setCriteria is never reached and the collection keeps no criteria.
      setCriteria(resCriteria);
      // Saved column layout is keyed by the fully qualified class name, so renaming or moving the
      // class orphans layouts already saved under the old key.
      setColumnPersistenceKey(getClass().getName());
    } catch (final Throwable t) {
      if (UpdateConsolePlugin.getLogger().isLoggable(Level.SEVERE)) {
        UpdateConsolePlugin.getLogger().logp(Level.SEVERE, getClass().getName(), methodName, "********** unexpected exception:", t);
      }
    }
  }

}
