package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.TextTable;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The command implementation for the identifymissingrequisites command.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public final class CmdIdentifyMissingRequisites implements IUpdateCommand
{
  /**
   * Source-class name passed to entering, exiting and logp so every log record of this command
   * carries it.
   */
  private static final String CLASS = CmdIdentifyMissingRequisites.class.getName();

  private static final Logger logger = Logger.getLogger(CmdIdentifyMissingRequisites.class.getPackage().getName());

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public int doCommand(UpdateCommandHelper helper) throws Exception
  {
    final String METHOD = "doCommand";
    logger.entering(CLASS, METHOD, helper);

    int rc = 0;

    try
    {
      // Get relationships WHERE the target of the relationship is a SoftwarePatch resource
      // whose description is 'placeholder'
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      // Only the target is filtered: the source of a 'requires' relationship can be any resource,
      // and the description must equal 'placeholder' exactly.
      RelationshipFilter relFilter = new RelationshipFilter("requires");
      relFilter.setTargetResourceFilter(new ResourceFilter("SoftwarePatch", null, "Description='placeholder'"));
      criteria.addRelationshipFilter(relFilter);

      // Retrieve the relationships from the database.
      ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      // A null array and an empty array are handled alike below: both print the all-clear message
      // and leave the exit code at 0.
      RelationshipInstance[] relationships = rcs.getRelationships(criteria);

      // if there are no required SoftwarePatch relationships to placeholders, there's
      // no reason to continue on
      if (relationships != null && relationships.length > 0)
      {
        // One instance serves every recursive supersede lookup for all relationships.
        ISupersedeUtilities supersedeUtils = new SupersedeUtils();

        // The map containing the results. The key in the map is the UpdateID of the requiring update.
        // The values in the key are a list of UpdateIDs that are the missing update requisites.
        Map<String, List<String>> map = new Hashtable<String, List<String>>();

        //
        // At this point, go through each relationship and determine if the placeholder target has any non-placeholder superseding updates.
        // The goal here is to NOT report missing requisites when there is actually a superseding target update (non-placeholder).
        //
        for (RelationshipInstance rel : relationships)
        {
          // Each relationship costs two resource lookups plus a walk of the target's supersede
          // chain.
          ResourceInstance source = rcs.getResource(rel.getSourceReference());
          ResourceInstance target = rcs.getResource(rel.getTargetReference());

          // if the target does NOT have any non-placeholder superseding SoftwarePatch instances, then
          // add an error to the map of missing requisites
          if (!doesNonPlaceholderSupersedeExist(target, supersedeUtils, rcs))
          {
            // get the two UpdateIDs for the source and target updates
            String sourceUpdateID = source.getProperty("UpdateID").getValue();
            String targetUpdateID = target.getProperty("UpdateID").getValue();

            // see if a missing requisite exists already in the map for the update
            List<String> requisites = map.get(sourceUpdateID);

            // Requisite lists keep duplicates, so two relationships with the same source and
            // target produce two identical rows.
            if (requisites == null)
            {
              // if no prereq is yet associated to the update, then create a new entry in the map for the update
              // and create a new list of requisites for the source update id.
              requisites = new ArrayList<String>();
              // The map is a Hashtable, which rejects null keys, so a null source UpdateID value
              // fails here or in the get above with a NullPointerException, giving exit code 125.
              map.put(sourceUpdateID, requisites);
            }

            // here we add the missing requisite to the list of requisites for the given source update ID
            requisites.add(targetUpdateID);
          }
        }

        // if the map of missing requisites is NOT empty, then print out all of the missing requisites
        // to the console
        if (!map.isEmpty())
        {
          helper.printLine("Found missing requisite relationships.\n");

          TextTable table = new TextTable("", TextTable.Justification.LEFT, TextTable.Justification.LEFT);

          // add the header row (column headers) for the table
          table.addRow("Requiring Update", "Missing Required Update");

          // here we add all of the rows for those updates whose requisites are missing
          Iterator<Map.Entry<String, List<String>>> entryIt = map.entrySet().iterator();
          // Row order follows Hashtable iteration order, which is neither sorted nor insertion
          // order. A source with several missing requisites repeats its ID on each row: A missing
          // X and Y gives (A, X) and (A, Y).
          while (entryIt.hasNext())
          {
            Map.Entry<String, List<String>> entry = entryIt.next();

            for (String value : entry.getValue())
              table.addRow(entry.getKey(), value);
          }

          helper.printLine(table.getAsString());
          // 50 matches the exit code documented in printLongHelp.
          rc = 50;
        }
        else
          helper.printLine("Did not find any missing update requisites. Everything is OK.");
      }
      else
        helper.printLine("Did not find any missing update requisites. Everything is OK.");
    }
    catch (Exception ex)
    {
      logger.logp(Level.SEVERE, CLASS, METHOD,
                  "An error occurred while executing the identifymissingrequisites command.", ex);
      helper.printLine(ex.getLocalizedMessage());

      // Any failure, including a lookup partway through the loop, ends with exit code 125, and
      // nothing collected so far is printed.
      rc = 125;
    }

    logger.exiting(CLASS, METHOD, rc);
    return rc;
  }

  /**
   * This method determines recursively if a non-placeholder superseding update exists for the given update.
   * 
   * @param update
   *          The update.
   * @param supersedeUtils
   *          An instance of the {@link ISupersedeUtilities} interface.
   * @param rcs
   *          An {@link ResourceCachingService} instance.
   * @return true if a non-placeholder superseding updates exists for the given update; false, otherwise.
   * @throws ResourceCachingException
   *           Thrown if any problems occur.
   */
  private boolean doesNonPlaceholderSupersedeExist(ResourceInstance update, ISupersedeUtilities supersedeUtils,
                                                   ResourceCachingService rcs) throws ResourceCachingException
  {
    // Stays false when nothing supersedes the update, so a placeholder with no successors counts
    // as missing.
    boolean result = false;

    // get the list of superseding updates
    List<ResourceInstance> supersedingUpdates = supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(update, rcs);

    //
    // Loop through each superseding update and see if one exists that is NOT a placeholder.
    // If not, keep calling this method until we find one that is not or exhaust all superseding updates.
    //
    for (ResourceInstance supersedingUpdate : supersedingUpdates)
    {
      // Depth-first: a placeholder successor is followed through its own successors before the
      // next sibling is tried. No visited set is kept, so termination requires that placeholders
      // never supersede each other in a cycle.
      if (UpdateServicesUtilities.isPlaceholderUpdate(supersedingUpdate))
        // if it is a placeholder update, then we get the superseding updates for the 'supersedingUpdate'
        result = doesNonPlaceholderSupersedeExist(supersedingUpdate, supersedeUtils, rcs);
      else
        result = true;

      // The break is needed because result is reassigned on every pass; without it a later false
      // would overwrite an earlier true. Example: successors P2 (a placeholder with no successors
      // of its own) and U (real) give false then true; in the reverse order U gives true and the
      // loop stops.
      if (result) // found a non-placeholder superseding update, get out of loop
        break;
    }

    return result;
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printShortHelp(UpdateCommandHelper helper)
  {
    // Short and long help print the same text.
    printLongHelp(helper);
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printLongHelp(UpdateCommandHelper helper)
  {
    helper.printLine("\nCommand: identifyMissingRequisites\n");

    helper.printLine("Description: Identifies missing update prerequisites from the currently imported set of updates in the database.\n");

    helper.printLine("Usage: smcli identifyMissingRequisites [-h|-?|--help]\n");

    // print out exit codes
    helper.printLine("Exit codes:\n");

    helper.printLine("\t0 - Success: no missing update requisites were found.\n");
    helper.printLine("\t50 - Failure: there are missing update requisites.\n");
    helper.printLine("\t125 - Failure: an unexpected error occurred.\n");
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
   */
  public int getRequiredOperandCount()
  {
    // Takes no operands; getUsage lists only the help options.
    return 0;
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
   */
  public String[] getUsage()
  {
    return new String[] { "h|?", "help" };
  }

}
