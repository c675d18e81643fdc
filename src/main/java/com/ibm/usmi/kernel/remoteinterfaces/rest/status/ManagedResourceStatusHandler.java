package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * URIHandler for StatusEntries on agent&#39;s ManagedResources, to be the sub-collection of &#39;status&#39;.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ManagedResourceStatusHandler extends AbstractURIHandler
  implements IExtendedResourceServiceURIHandler
{
  private static final String CLASSNAME = ManagedResourceStatusHandler.class.getName();

  private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.status");

  /**
   * Set by setRootResourceInfo and read by getEntriesForResource, so it must be set before a GET
   * is served; a null list would fail in the loop.
   */
  private List<Long> oids;

  ///////////// Resource Methods //////////////////////////////////////////////

  /**
   * Gets the status entries of the <b>managed resources</b>, filtered by the <b>ignored</b> flag,
   * <b>severity</b> and <b>status sets</b>.
   * 
   * @param showIgnored If <b>ignored</b> status entries should be returned instead of <b>unignored</b> ones.<p>
   *                If not specified, <b>unignored</b> entries are returned.</p>
   * @param severity Filter on the severity of the <b>status sets</b>; empty for no severity filter.
   * @param statusSets Filter on <b>status sets</b> (IDs) associated with this list of <b>status entries</b>, 
   *                delimited by comma (","), e.g. com.foo.StatusSet1,com.foo.StatusSet2.
   * @return An {@link IStatusEntry} list of <b>status entries</b> under the <b>managed resources</b>
   *         for which this operation was invoked on.
   */
  @GET
  public Response getEntriesForResource(
      @QueryParam("Ignored") @DefaultValue("false") boolean showIgnored,
      @QueryParam("Severity") @DefaultValue("") String severity, 
      @QueryParam("StatusSets") @DefaultValue("") String statusSets)
  {
    logger.entering(CLASSNAME, "getEntriesForResource", new String[]{Boolean.toString(showIgnored), 
        severity, statusSets});

    IStatusService service = RESTUtilities.getService(IStatusService.class);
    List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
    // Results are appended in the order of oids, with no de-duplication across IDs.
    for (long oid : oids)
    {
      entries.addAll(filterEntries(service.getStatusEntriesForID(oid), showIgnored, severity, statusSets));
    }
    
    // The anonymous GenericEntity subclass keeps the List<IStatusEntry> type argument at run time,
    // so a writer that matches on the generic type, such as StatusEntryListWriter, can be chosen
    // for it.
    Response response = createResponseWithETag(new GenericEntity<List<IStatusEntry>>(entries) {}).build();

    logger.exiting(CLASSNAME, "getEntriesForResource", response);
    return response;
  }

  /**
   * Filter entries by <b>ignored</b> flag, <b>severity</b>,
   * and <b>status sets</b> that they are associated with.
   * 
   * @param allEntries List of <b>status entries</b> to filter.
   * @param showIgnored Whether to show the <b>ignored</b> status entries.
   * @param severity The severity to filter on.
   * @param statusSets list of <b>status sets</b> (IDs) in String form, delimited by comma(","),
   *              e.g. com.test.StatusSet1,com.test.StatusSet2 to filter on.
   * @return The list of filtered <b>status entries</b>.
   */
  private List<IStatusEntry> filterEntries(List<IStatusEntry> allEntries, boolean showIgnored, 
      String severity, String statusSets)
  {
    List<IStatusEntry> entries = new ArrayList<IStatusEntry>(allEntries.size());
    // An intSev of -1 turns off the severity test; any other value keeps only entries whose status
    // set severity is at or below it.
    int intSev = StatusURIHandler.severityToInt(severity);
    // The empty check matters because "".split(",") yields one empty string, which would match no
    // real ID. "a,b" gives [a, b]; spaces are not trimmed, so "a, b" gives "a" and " b".
    List<String> setList = statusSets.equals("") ? new ArrayList<String>(0) : Arrays.asList(statusSets.split(","));
    for (IStatusEntry entry : allEntries)
    {
      // All three tests must pass. The ignored flag must match exactly, so the default false
      // returns only unignored entries.
      if (showIgnored == entry.isIgnored() && 
          (intSev == -1 || (intSev >= entry.getStatusSet().getSeverity())) && 
          (setList.isEmpty() || setList.contains(entry.getStatusSet().getStatusID())))
      {
        entries.add(entry);
      }
    }
    return entries;
  }

  @Override
  protected IPermission getBasePermission()
  {
    IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
    return authorizationService.getPermission("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask");
  }

  @Override
  public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler previousHandler)
  {
    // The caller's list is stored as given, not copied.
    this.oids = oids;
    copyFrom(previousHandler);
  }

}
