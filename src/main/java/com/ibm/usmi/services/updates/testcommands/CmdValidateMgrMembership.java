/*
 * Implements a check that update features tied to the management server are federated by an update
 * collection that is tied to the server in the same way. doCommand reads -t to choose the
 * relation: needs, with the server as source, or installedOn, with the server as target. It then
 * builds a query for SoftwarePatch resources related to the server that carries a federates filter
 * marked as non-existing from a matching SoftwarePatchCollection, and classifies the feature
 * updates in the result. It returns 0 when nothing is wrong or there is nothing to check, 1 for a
 * bad -t value, 110 when problem updates remain and 125 when no management server is found.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ensures that all updates (but not collections) are properly members of a manager.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class CmdValidateMgrMembership
        implements IUpdateCommand {
    
    /**
     * Defines the type of relationship to check for.
     */
    private enum TYPE {NEEDED,
        INSTALLED
    }

    /**
     * The updates which are known to not be part of a manager and will be ignored.
     */
    private static final List<String> m_knownUpdatesToIgnore =
            Arrays.asList("com.ibm.lwi.eclipse.help.feature_8.1.1.1-LWI",
                    "com.ibm.lwi.activemq.feature_8.1.1.1-LWI");

    /**
     * The trailing = is part of the t|type= key string, and doCommand queries the option with that
     * exact string for both argumentGiven and argumentValue.
     */
    private static final String[] USAGE =
            new String[] { "help" , "h|?" , "v|verbose" , //$NON-NLS-1$
                    "t|type=" }; //$NON-NLS-1$
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(UpdateCommandHelper
     * )
     */
    @Override
    public int doCommand(UpdateCommandHelper helper)
            throws Exception {
        final boolean verbose = helper.getOptions().argumentGiven("v|verbose"); //$NON-NLS-1$

        // Without -t the check uses the installed relationship.
        TYPE type = TYPE.INSTALLED;

        if (helper.getOptions().argumentGiven("t|type=")) {
            final String tValue =
                    helper.getOptions().argumentValue("t|type=");
            // The value is compared case-insensitively with the enum names, so needed, Needed and
            // NEEDED all select NEEDED. Any other value, including a null one, prints the error
            // and returns 1 before the server is looked up.
            if (TYPE.NEEDED.toString().equalsIgnoreCase(tValue))
                type = TYPE.NEEDED;
            else if (TYPE.INSTALLED.toString().equalsIgnoreCase(tValue))
                type = TYPE.INSTALLED;
            else {
                helper.printLine("Error: Invalid value for the -t|--type " +
                                 "option. Valid values are 'needed' and " +
                                 "'installed'. Value given: " + tValue);
                return 1;
            }
        }
        
        final IEndpointUtilities endpointUtils =
                new DefaultEndpointUtilities();
        // Every query below is anchored on this server's GUID and resource type, so a null server
        // must stop the command with 125.
        final IManageableComponent server =
                endpointUtils.getManagementServer();
        if (server == null) {
            helper.printLine("Error: Unable to find the management server. " +
                             " Make sure the local system is discovered " +
                             "correctly and unlocked.");
            return 125;
        }
        
        
        List<IManageableElement> updates;
        
        // NEEDED branch: the relationship is needs, with the server filtered as its source.
        if (type == TYPE.NEEDED) {
            final ResourceListCriteria listCriteria =
                    new ResourceListCriteria();

            // This same filter instance is added both to the update's clause and to the
            // collection's clause, so the collection must relate to the server in the same way the
            // update does.
            final RelationshipFilter relationshipFilter =
                    new RelationshipFilter("needs"); //$NON-NLS-1$
            relationshipFilter.setSourceResourceFilter(
                new ResourceFilter(server.getGUID(), server.getResourceType()));

            // The INTERSECTION clause joins the server relationship and the federates condition
            // added below into one requirement on each update.
            final RelationshipFilterClause relationshipFilterClause =
                    new RelationshipFilterClause(
                            RelationshipFilterClause.INTERSECTION);
            relationshipFilterClause.addRelationshipFilter(relationshipFilter);
            
            
            // Describes the SoftwarePatchCollection resources that may federate an update; the
            // UNION clause holds only the shared server relationship.
            final ResourceFilter collectionFilter =
                    new ResourceFilter("SoftwarePatchCollection"); //$NON-NLS-1$
            final RelationshipFilterClause collectionRelationshipFilterClause =
                    new RelationshipFilterClause(
                            RelationshipFilterClause.UNION);
            collectionRelationshipFilterClause.addRelationshipFilter(
                relationshipFilter);
            collectionFilter.addRelationshipFilterClause(
                collectionRelationshipFilterClause);

            // The federates relationship is sourced from such collections and marked with
            // setExists(false). It is added to the same intersection clause as the server
            // relationship.
            final RelationshipFilter federatesRelationshipFilter =
                    new RelationshipFilter("federates"); //$NON-NLS-1$
            federatesRelationshipFilter.setSourceResourceFilter(collectionFilter);
            federatesRelationshipFilter.setExists(false);
            relationshipFilterClause.addRelationshipFilter(
                federatesRelationshipFilter);
            
            
            final String providerTypesQueryString =
                    "ProviderType='Director'"; //$NON-NLS-1$
            // The attribute filter excludes updates whose Description is placeholder and keeps
            // only those matching the provider-type clause.
            final String filterString =
                    "Description != 'placeholder' AND (" + //$NON-NLS-1$
                    providerTypesQueryString + ")"; //$NON-NLS-1$
            final ResourceFilter updatesFilter =
                    new ResourceFilter("SoftwarePatch", null, filterString); //$NON-NLS-1$
            updatesFilter.addRelationshipFilterClause(relationshipFilterClause);

            listCriteria.addResourceFilter(updatesFilter);
            final ResourceCollectionCriteria criteria =
                    new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(listCriteria);
            
            // The composed criteria are run through the manageable element service; the result is
            // the list checked below.
            updates =
                    MgrUpdatesServerBundleActivator.getDefault().
                            getManageableElementService().
                                getByCriteria(criteria);
        } else {
            // INSTALLED branch: it builds the same structure as the NEEDED branch, but uses
            // installedOn with the server filtered as the relationship's target.
            final ResourceListCriteria listCriteria =
                    new ResourceListCriteria();

            final RelationshipFilter relationshipFilter =
                    new RelationshipFilter("installedOn"); //$NON-NLS-1$
            relationshipFilter.setTargetResourceFilter(
                new ResourceFilter(server.getGUID(), server.getResourceType()));

            final RelationshipFilterClause relationshipFilterClause =
                    new RelationshipFilterClause(
                            RelationshipFilterClause.INTERSECTION);
            relationshipFilterClause.addRelationshipFilter(relationshipFilter);
            
            
            final ResourceFilter collectionFilter =
                    new ResourceFilter("SoftwarePatchCollection"); //$NON-NLS-1$
            final RelationshipFilterClause collectionRelationshipFilterClause =
                    new RelationshipFilterClause(
                            RelationshipFilterClause.UNION);
            collectionRelationshipFilterClause.addRelationshipFilter(
                relationshipFilter);
            collectionFilter.addRelationshipFilterClause(
                collectionRelationshipFilterClause);

            final RelationshipFilter federatesRelationshipFilter =
                    new RelationshipFilter("federates");
            federatesRelationshipFilter.setSourceResourceFilter(collectionFilter);
            federatesRelationshipFilter.setExists(false);
            relationshipFilterClause.addRelationshipFilter(
                federatesRelationshipFilter);
            
            
            final String providerTypesQueryString =
                    "ProviderType='Director'"; //$NON-NLS-1$
            final String filterString =
                    "Description != 'placeholder' AND (" + //$NON-NLS-1$
                    providerTypesQueryString + ")"; //$NON-NLS-1$
            final ResourceFilter updatesFilter =
                    new ResourceFilter("SoftwarePatch", null, filterString); //$NON-NLS-1$
            updatesFilter.addRelationshipFilterClause(relationshipFilterClause);

            listCriteria.addResourceFilter(updatesFilter);
            final ResourceCollectionCriteria criteria =
                    new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(listCriteria);
            
            updates =
                    MgrUpdatesServerBundleActivator.getDefault().
                            getManageableElementService().
                                getByCriteria(criteria);
        }

        // Without any collection among the found updates there is nothing to validate.
        boolean collectionsFound = false;
        for (IManageableElement update : updates) {
            // Each element is cast to IManageableUpdate. The scan stops at the first collection
            // found.
            if (((IManageableUpdate)update).isCollection()) {
                collectionsFound = true;
                break;
            }
        }
        
        // With no collection in the result, the feature updates are not examined and the command
        // returns 0.
        if (collectionsFound) {
            final List<String> problems = new ArrayList<String>();

            // Example: the result holds collection C, fix feature A, feature B on the ignore list
            // and feature X. A prints a warning, B prints an info line, and problems ends up as
            // [X], so the command returns 110.
            for (IManageableElement update : updates) {
                final IManageableUpdate upd = (IManageableUpdate)update;
                boolean problem = false;

                // Only non-collection updates whose provider subtype is exactly Feature are
                // examined; the comparison is case-sensitive, and a null subtype never matches.
                if (!upd.isCollection()) {
                    if ("Feature".equals( //$NON-NLS-1$
                        upd.getProviderSubtype())) {
                        final String updateid = upd.getUpdateId();
    
                        // Fix updates, as judged by CmdValidateSupersedes.isFix, and IDs on the
                        // ignore list are reported but not counted as problems. The fix test runs
                        // first, so a fix that is also on the ignore list gets only the warning.
                        if (CmdValidateSupersedes.isFix(updateid)) {
                            helper.printLine("Warning: Detected " +
                                                   "LAFix/iFix/Fix: " +
                                                   updateid);
                        } else if (m_knownUpdatesToIgnore.contains(updateid)) {
                            helper.printLine("Info: Ignoring known problem " +
                                             "update: " + updateid);
                        } else {
                            problem = true;
                        }
    
                        if (problem) {
                            problems.add(updateid);
                        }
                    }
                }
            }
    
            if (!problems.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
    
                // The report lists each problem update ID on its own line, followed by guidance
                // text.
                sb.append("\nThe following updates were found outside of a ");
                sb.append("manager and need to be fixed:\n\n");
    
                for (String updateid : problems) {
                    sb.append(updateid).append("\n");
                }
                
                sb.append("\nSee step 7 on the update build process page here " +
                          "for help:\n\n");
                sb.append("https://wiki.example/wikis/home?lang=en-us" +
                          "#!/wiki/Hatteras/page/Create%20updates%20for%206.3.2");
                sb.append("\n\nIf you are running BVT and will be " +
                                "opening a defect, " +
                                "set the 'Mgr Feature' field with value " +
                                "\"missing\".");
    
                helper.printLine(sb.toString());
    
                // One problem is enough to return 110, and the verbose success line is then
                // skipped.
                return 110;
            }
    
            // Success is silent unless -v or --verbose is given.
            if (verbose) {
                helper.printLine("No problems were found.");
            }
        } else {
            if (verbose) {
                helper.printLine("There were no Director manager updates " +
                                 "found so there is nothing to validate. " +
                                 "Ensure -t|--type usage is correct.");
            }
        }

        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi
     * .services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        // Short help prints the full long help.
        printLongHelp(helper);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi
     * .services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        final StringBuilder sb = new StringBuilder();

        sb.append("Command: validatemgrmembership\n");

        sb.append("\nDescription: Used to validate that updates are ");
        sb.append("correctly defined as members of their respective manager.\n");

        sb.append("\nUsage:\n");

        sb.append("\n\t-h | -? | --help: Prints this usage statement.\n");
        sb.append("\n\t-t | --type: Optional type of relationship to check:\n");
        sb.append("\n\t\ta) needed - checks for needed updates\n");
        sb.append("\n\t\tb) installed - checks for installed updates (default)\n");

        sb.append("\nReturn Codes:\n");

        sb.append("\n\t0 - Success; there are no issues.\n");
        sb.append("\n\t1 - Usage error.\n");
        sb.append("\n\t110 - There are updates which are not properly part ");
        sb.append("of a manager and must be fixed.\n");
        sb.append("\n\t125 - An error occurred during normal operation.\n");

        helper.printLine(sb.toString());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
     */
    @Override
    public int getRequiredOperandCount() {
        // The command takes no operands; all input comes from the options.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
     */
    @Override
    public String[] getUsage() {
        return USAGE;
    }
    
    /**
     * Prints the help of this command to standard output.
     * 
     * @param args
     *            n/a
     */
    public static final void main(String[] args) {
        // Output goes to standard output and errors to standard error through separate writers.
        final UpdateCommandHelper helper =
                new UpdateCommandHelper(null, new PrintWriter(System.out),
                        new PrintWriter(System.err), null, null);
        final IUpdateCommand cmd = new CmdValidateMgrMembership();
        cmd.printShortHelp(helper);
        // Flushing the output writer pushes the buffered help text out; neither writer is closed.
        helper.getOutputWriter().flush();
    }
}
