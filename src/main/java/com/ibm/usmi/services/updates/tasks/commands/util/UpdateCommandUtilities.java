/*
 * Helpers shared by the update commands: they print an update's requirement tree, turn
 * command-line input into lists of updates or groups, report collected problems, and wait for
 * compliance jobs. The target resolvers first check that only one targeting option was given, then
 * pick one source: update IDs or hex OIDs, update groups, a patch filter, a file's contents,
 * positional arguments, or every update. Filter and "all" lookups build a dynamic SoftwarePatch
 * group through queryUpdates and read its members. Problems that don't stop the command are added
 * to the caller's errors list, and displayErrors later prints them and reduces them to one return
 * code. The three static utility instances are shared by every caller.
 */
package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateAlternativeRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateRequisiteRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.commands.query.CommandQueryParser;
import com.ibm.usmi.services.updates.tasks.commands.query.UpdatePropertyConverter;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The following class contains common static variables and utilities for the
 * USMi Update command classes.
 * 
*/
public final class UpdateCommandUtilities 
{
    /**
     * Used as the source class name in every log record written here.
     */
    private static final String CLASS = UpdateCommandUtilities.class.getName();
    /**
     * The logger is named after the package, not the class, so its level follows the package's
     * logging configuration.
     */
    private static final Logger m_logger = Logger.getLogger(UpdateCommandUtilities.class.getPackage().getName());
    
    /**
     * Static fields initialise in textual order, so m_rcsUtils and m_groupUtils must stay declared
     * above m_updateUtils, which is built from these same two instances.
     */
    private static final IRcsUtilities m_rcsUtils = new RcsUtils();
    private static final IGroupUtilities m_groupUtils = new GroupUtils();
    private static final IUpdateUtils m_updateUtils = new UpdateUtils(m_rcsUtils, m_groupUtils);
    
    
    /**
     * Prints the requirements of the given update.  When the update has more than one root
     * requirement set, each set is printed under its own label and walked one level deeper.
     * @throws ResourceCachingException 
     */
    public static void lsupdatereqs(IManageableUpdate update, CLIContext cliContext, int level)
    throws ResourceCachingException
    {
        // Output falls back to the context's stderr writer when there is no stdout writer.
        Writer writer = cliContext.getStdout();
        if(writer == null)
            writer = cliContext.getStderr();
        PrintWriter pw = new PrintWriter(writer, true);
        
        // get the desired locale
        Locale locale = cliContext.getLocale();
        if(locale == null)
            locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        
        // for each requirement set (which is each type of requirement), display the requirements
        Map<ResourceInstance, AbstractUpdateRequirement> reqs = m_rcsUtils.getRequirements(update, (String[]) null);
        if(reqs.isEmpty())
        {
            // With no requirements, a single "none" line is printed at the caller's indent and
            // nothing is walked.
            out(getSpaces(level) + getString("REQUIREMENTS_NONE", locale, update.getUpdateId()), 0, pw);
        }
        else
        {
            out(getSpaces(level) + getString("REQUIREMENTS_BEGIN", locale, update.getUpdateId()), 0, pw);
            
            // with only one entry in the map, the resource instance label is not needed
            if(reqs.size() == 1)
            {
                // get the value of the only map entry and process
                List<AbstractUpdateRequirement> reqList = new ArrayList<AbstractUpdateRequirement>(1);
                // The map's only value becomes the one root handed to walkTree.
                reqList.add(reqs.values().iterator().next());
                walkTree(reqList, level, pw, locale);
            }
            else
            {
                // get the labels and then process each root requirement set
                Iterator<Map.Entry<ResourceInstance,AbstractUpdateRequirement>> siToReqIt = reqs.entrySet().iterator();
                // One single-element list is reused for every entry: the first pass adds the root
                // and later passes replace index 0, so each walkTree call sees exactly one root.
                // With three entries this is add, set, set.
                List<AbstractUpdateRequirement> reqList = new ArrayList<AbstractUpdateRequirement>(1);
                while(siToReqIt.hasNext())
                {
                    Map.Entry<ResourceInstance,AbstractUpdateRequirement> entry = siToReqIt.next();
                    // The label prefers the instance's Description property and falls back to its
                    // resource name when that property is absent.
                    Property description = entry.getKey().getProperty("Description");
                    String label = (description != null) ? description.getValue() : entry.getKey().getResourceName();
                    out(getSpaces(level) + getString("REQUIREMENTS_INSTALLABLE", locale, label), 0, pw);
                    
                    if(reqList.isEmpty())
                        reqList.add(entry.getValue());
                    else
                        reqList.set(0, entry.getValue());
                    // The root is indented one level below its label line.
                    walkTree(reqList, 1+level, pw, locale);
                }
            }
        }
    }
    
    
    /**
     * Prints requirements depth first. Each node gets a separator, name, description and set type
     * at the given level. A set also prints its SDD category and requisite updates, then its
     * children one level deeper. A simple requirement prints its resource type, constraint,
     * values, operator and unit. out turns each level into two spaces, so level 2 lines start with
     * four spaces.
     */
    private static void walkTree(List<AbstractUpdateRequirement> reqs, int level, PrintWriter pw, Locale locale)
    {
        Iterator<AbstractUpdateRequirement> it = reqs.iterator();
        while(it.hasNext())
        {
            AbstractUpdateRequirement req = it.next();
            out("*******************************", level, pw);
            out(getString("REQUIREMENTS_NAME", locale, req.getName()), level, pw);
            out(getString("REQUIREMENTS_DESCRIPTION", locale, req.getDescription()), level, pw);
            out(getString("REQUIREMENTS_TYPE", locale, getRequirementSetLabel(req, locale)), level, pw);

            // A set takes the first branch; every other node is cast to UpdateRequirement, so a
            // different subclass would raise ClassCastException there.
            if(req.isRequirementSet())
            {
                UpdateRequirementSet reqSet = (UpdateRequirementSet) req;
                // The category line is printed only when a category is set.
                if(reqSet.getSddCategory() != null)
                {
                    out(getString("REQUIREMENTS_SDDCATEGORY", locale, reqSet.getSddCategory().toString()), level, pw);
                }
                
                // Find out if requisites are set and add them as a new element to print
                if (reqSet instanceof UpdateRequisiteRequirementSet) {
                    UpdateRequisiteRequirementSet requisiteSet = (UpdateRequisiteRequirementSet) reqSet;
                    // The IDs and provider types are parallel arrays read with the same index. The
                    // loop runs over the IDs' length, so the provider array must be at least that
                    // long. Each pair prints as "id/provider".
                    String[] updateIDs = requisiteSet.getUpdateIDs();
                    String[] providerTypes = requisiteSet.getProviderTypes();
                    for (int i=0; i < updateIDs.length; i++) {
                        out(getString("REQUIREMENTS_REQUISITE_UPDATE", locale, updateIDs[i] + "/" + providerTypes[i]), level, pw);
                    }
                }
                // The recursion raises the level by one, so nesting depth shows as indentation and
                // each set's children print directly under it.
                walkTree(reqSet.getRequirements(), level+1, pw, locale);
            }
            else
            {
                // must be simple requirements
                UpdateRequirement updateReq = (UpdateRequirement) req;
                out(getString("REQUIREMENTS_RESOURCE_TYPE", locale, updateReq.getRequirementType()), level, pw);
                out(getString("REQUIREMENTS_PROPERTY_NAME", locale, updateReq.getConstraint()), level, pw);
                // The values are joined by printValues, for example "a,b".
                out(getString("REQUIREMENTS_VALUES", locale, printValues(updateReq.getValues())), level, pw);
                // The numeric operator is turned into a localised word before it is printed.
                out(getString("REQUIREMENTS_OPERATOR", locale, getStringForReqOperator(updateReq.getOperatorType(), locale)), level, pw);
                out(getString("REQUIREMENTS_UNIT", locale, updateReq.getValueUnit()), level, pw);
            }
        }
    }
    
    
    /**
     * Picks the label for the type line. A non-set gives "individual". A set whose operator type
     * is 0 gives AND, or "AND, preferred" when it is a preferred alternative set. Any other
     * operator type gives OR.
     */
    private static String getRequirementSetLabel(AbstractUpdateRequirement requirement, Locale locale)
    {
        if(!requirement.isRequirementSet())
        {
            return getString("REQUIREMENTS_TYPE_INDIVIDUAL", locale);
        }
        else
        {
            UpdateRequirementSet set = (UpdateRequirementSet) requirement;
            if(set.getOperatorType() == 0)
            {
                // isAlternative is tested first, and && short-circuits, so the cast to
                // UpdateAlternativeRequirementSet only happens for alternative sets.
                if(set.isAlternative() && ((UpdateAlternativeRequirementSet)set).isPreferred())
                    return getString("REQUIREMENTS_TYPE_SET_AND_PREFERRED", locale);
                else
                    return getString("REQUIREMENTS_TYPE_SET_AND", locale);
            }
            else
                return getString("REQUIREMENTS_TYPE_SET_OR", locale);
        }
    }
    
    
    /**
     * Maps a simple requirement's operator code to a localised word. For example 0 gives ANY, 1
     * ALL, 2 NOT ANY and 3 NOT ALL. Any other value, such as -1 or 4, gives "not applicable".
     */
    public static String getStringForReqOperator(int operator, Locale locale)
    {
        switch(operator)
        {
            case(0):
            {
                return getString("REQUIREMENTS_ANY", locale);
            }
            case(1):
            {
                return getString("REQUIREMENTS_ALL", locale);
            }
            case(2):
            {
                return getString("REQUIREMENTS_NOT_ANY", locale);
            }
            case(3):
            {
                return getString("REQUIREMENTS_NOT_ALL", locale);
            }
            default:
            {
                return getString("REQUIREMENTS_NOT_APPLICABLE", locale);
            }
        }
    }
    
    
    /**
     * Returns two spaces per level, so a count of 3 gives six spaces and 0 gives an empty string.
     * A negative count makes the StringBuffer capacity negative, and the constructor then throws.
     */
    public static String getSpaces(int count)
    {
        StringBuffer tabs = new StringBuffer(2*count);
        for(int i=0;i<count;++i)
            tabs.append("  ");
        return tabs.toString();
    }
    
    
    /**
     * Writes one line indented by spaces*2 characters and ended with a bare "\n". Callers that
     * pass 0 here prefix getSpaces(level) themselves, as lsupdatereqs does.
     */
    public static void out(String msg, int spaces, PrintWriter pw)
    {
        pw.write(getSpaces(spaces) + msg + "\n");
    }
    
    
    /**
     * Joins the values with commas and no spaces. For example a, b and c give "a,b,c", a single
     * value gives just that value, and an empty list gives "".
     */
    public static String printValues(List<String> values)
    {
        StringBuffer result = new StringBuffer();
        
        Iterator<String> iter = values.iterator();
        while(iter.hasNext())
        {
            String element = iter.next();
            result.append(element);
            if(iter.hasNext())
                result.append(',');
        }
        return result.toString();
    }
    
    
    /**
     * Retrieve the list of updates to operate on from the command line parameters, group names, or an update file
     * @param options The object giving access to the command line options
     * @param args Command line arguments
     * @param errors Used to collect any errors in processing the command.
     * @return The list of updates
     * @throws CLIOptionNotSpecifiedInArgvException 
     * @throws CLIOptionNotInUsageException 
     * @throws UpdateServiceRCException 
     */
    public static List<IManageableUpdate> getTargetUpdates(CLIGetOpts options, String[] args, String[] fileBuffers, List<UpdateServiceRCException> errors, Locale locale, boolean allowGroups, boolean allowAll, boolean allowFile, boolean allowPatchFilter) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, UpdateServiceRCException
    {
        // Resolves the command's target updates. Option conflicts throw, while lookup problems are
        // added to errors. The result is null when no branch applies, that is when there is no
        // targeting option, no positional argument, and allowAll is false.
        final String METHOD = "getTargetUpdates";
        m_logger.entering(CLASS, "getTargetUpdates");
        
        List<IManageableUpdate> results = null;
        
        // Check to make sure no more than one of these options is selected.
        int optionCount = 0;
        // The updates option is always counted. Patch filter, update groups and file are counted
        // only when their allow flag is set. For example, -u together with -f under allowFile
        // false counts 1 and raises no conflict, and -u then wins by branch order.
        if(options.argumentGiven("u|updates="))
            ++optionCount;
        if (allowPatchFilter) {
            if(options.argumentGiven("P|patchfilter="))
                ++optionCount;
        }
        if (allowGroups) {
            if(options.argumentGiven("U|updategroups="))
                ++optionCount;
        }
        if (allowFile){
            if(options.argumentGiven("f|file="))
                ++optionCount;
        }
        
        // A conflict is thrown with return code 1 rather than added to errors, so no lookup runs.
        if(optionCount > 1)
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_TARGET_OPTIONS", 1, new String[0]);
        
        // Branches are tried in a fixed order: updates, update groups (only when allowed), patch
        // filter, file, positional arguments, then all updates. The first match alone supplies the
        // result.
        if(options.argumentGiven("u|updates="))
        {
            String inputValues = options.argumentValue("u|updates=");
            String[] updateIds = CommonUtilities.parseDelimitedList(inputValues);
            results = getUpdatesByID(options, updateIds, errors);
        }
        else if(allowGroups && options.argumentGiven("U|updategroups="))
        {
            String inputValues = options.argumentValue("U|updategroups=");
            String[] groupIDs = CommonUtilities.parseDelimitedList(inputValues);
            results = getUpdatesFromGroups(groupIDs, errors, locale);
        }
        else if(options.argumentGiven("P|patchfilter="))
        {
            // Get patch filter string and process
            String attributeList = options.argumentValue("P|patchfilter=");
            
            results=getUpdatesByAttribute(attributeList, locale, errors);
            
        }
        else if(options.argumentGiven("f|file="))
        {
            // The option value names the file, and more than one name throws with return code 1.
            // fileBuffers must hold exactly one entry, the file's text, or a not-found error with
            // code 10 is thrown naming the first listed file. That text is then parsed as a
            // delimited list of update IDs.
            String list = options.argumentValue("f|file=");
            String[] splitList = CommonUtilities.parseDelimitedList(list);
            if(splitList.length > 1)
                throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_FILES", 1, new String[0]);
            if(fileBuffers.length != 1)
                throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_CMD_FNF", 10, new String[]{splitList[0]});
            String mepList = fileBuffers[0];
            String[] updateIds = CommonUtilities.parseDelimitedList(mepList);
            results = getUpdatesByID(options, updateIds, errors);
        }
        else if(args != null && args.length != 0)
        {
            // All positional arguments are split together into one ID list.
            String[] updateIds = CommonUtilities.parseDelimitedLists(args);
            results = getUpdatesByID(options, updateIds, errors);
        }
        else if(allowAll)
        {
            // Only reached when nothing else targets updates and the caller allows acting on
            // everything.
            results = getAllUpdates(errors);
        }
        
        return results;
    }
    
    
    /**
     * Counts update groups, patch filter and (when allowed) file for the conflict check, which
     * throws with return code 1. Only the update-groups option is then resolved, through
     * getUpdateGroups. Otherwise null is returned.
     */
    public static List<IGroup> getTargetUpdateGroups(CLIGetOpts options, String[] args, String[] fileBuffers, List<UpdateServiceRCException> errors, Locale locale, boolean allowFile) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, UpdateServiceRCException
    {
        final String METHOD = "getTargetUpdates";
        m_logger.entering(CLASS, "getTargetUpdates");
        
        List<IGroup> results = null;
        
        // Check to make sure no more than one of these options is selected.
        int optionCount = 0;
        if(options.argumentGiven("U|updategroups="))
            ++optionCount;
        if(options.argumentGiven("P|patchfilter="))
            ++optionCount;
        if (allowFile){
            if(options.argumentGiven("f|file="))
                ++optionCount;
        }
        
        if(optionCount > 1)
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_TARGET_OPTIONS", 1, new String[0]);
        
        if(options.argumentGiven("U|updategroups="))
        {
            String inputValues = options.argumentValue("U|updategroups=");
            String[] groupIDs = CommonUtilities.parseDelimitedList(inputValues);
            results = getUpdateGroups(groupIDs, errors, locale);
        }
        return results;
    }
    
    
    /**
     * A narrower resolver: only -u and -U count toward the conflict check, then positional
     * arguments are tried. There is no file, filter or "all" path, and the result is null when
     * none of these applies.
     */
    public static List<IManageableUpdate> getTargetUpdatesSmallSet(CLIGetOpts options, String[] args, String[] fileBuffers, List<UpdateServiceRCException> errors, Locale locale) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException, UpdateServiceRCException
    {
        final String METHOD = "getTargetUpdatesSmallSet";
        m_logger.entering(CLASS, "getTargetUpdatesSmallSet");
        
        List<IManageableUpdate> results = null;
        
        // Check to make sure no more than one of these options is selected.
        int optionCount = 0;
        if(options.argumentGiven("u|updates="))
            ++optionCount;
        if(options.argumentGiven("U|updategroups="))
            ++optionCount;
            
        if(optionCount > 1)
            throw new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_TARGET_OPTIONS", 1, new String[0]);
        
        if(options.argumentGiven("u|updates="))
        {
            String inputValues = options.argumentValue("u|updates=");
            String[] updateIds = CommonUtilities.parseDelimitedList(inputValues);
            results = getUpdatesByID(options, updateIds, errors);
        }
        else if(options.argumentGiven("U|updategroups="))
        {
            String inputValues = options.argumentValue("U|updategroups=");
            String[] groupIDs = CommonUtilities.parseDelimitedList(inputValues);
            results = getUpdatesFromGroups(groupIDs, errors, locale);
        }
        else if(args != null && args.length != 0)
        {
            String[] updateIds = CommonUtilities.parseDelimitedLists(args);
            results = getUpdatesByID(options, updateIds, errors);
        }
        
        return results;
    }
    
    
    private static List<IManageableUpdate> getAllUpdates(List<UpdateServiceRCException> errors)
    {
        // Matches every SoftwarePatch whose Description is not 'placeholder', the same exclusion
        // getUpdatesByAttribute adds to filters.
        String queryString = "Description != 'placeholder'";
        return queryUpdates(queryString, errors);
    }
    
    
    /**
     * Resolves each entry as a hex OID when it starts with 0x in either case, otherwise as an
     * update ID. A HashSet removes duplicates, so an update named twice, or by both OID and ID,
     * appears once. That relies on the updates' equals and hashCode. The returned order follows
     * the set, not the input.
     */
    private static List<IManageableUpdate> getUpdatesByID(CLIGetOpts options, String[] updateIds, List<UpdateServiceRCException> errors) throws CLIOptionNotInUsageException
    {
        final String METHOD = "getUpdatesByID";
        // Use a set for removal of duplicates.
        Set<IManageableUpdate> updateSet = new HashSet<IManageableUpdate>();
        
        // Here we account for the cli specifying updateIDs OR OIDs
        for(String updateId: updateIds)
        {
            List<IManageableUpdate> updates = null;
            if(isHexOID(updateId))
            {
                try
                {
                    // An unparseable OID such as "0xZZ", or a bare "0x", throws
                    // NumberFormatException. It is recorded with code 26, and continue skips the
                    // not-found report for that entry.
                    long oid = parseHexOID(updateId);
                    // Get the Update
                    updates = m_updateUtils.getUpdatesByOID(oid);
                }
                catch(NumberFormatException e)
                {
                    if(m_logger.isLoggable(Level.WARNING))
                        m_logger.logp(Level.WARNING, CLASS, "getUpdatesByID", "The OID ''{0}'' is not parseable, ignoring.", new String[]{updateId});
                    errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            UpdateCommandResources.class.getClassLoader(), "CLI_NOT_A_VALID_OID_ERROR", 26, new String[]{updateId}));
                    continue;
                }
            }
            else
            {
                updates = m_updateUtils.getManageableUpdates(updateId);
            }
            
            if(updates != null)
            {
                // An ID matching several updates keeps all of them. The warning entry is added
                // only with -v and carries code 0, so displayErrors prints it without changing the
                // return code.
                if(updates.size() > 1)
                {
                    m_logger.logp(Level.WARNING, 
                            CLASS, 
                            METHOD, 
                            "The update ID ''{0}'' matches multiple updates, all matching updates will be used.", 
                            new String[]{updateId});
                    
                    if (options.argumentGiven("v"))
                        errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                UpdateCommandResources.class.getClassLoader(), "CLI_MULTIPLE_UPDATE_MATCHES_WARNING", 0, new String[]{updateId}));
                }
                updateSet.addAll(updates);
            }
            // A null or empty result adds a not-found error with code 50, and resolution carries
            // on with the next ID.
            if((updates == null) || (updates.isEmpty()))
            {
                m_logger.logp(Level.SEVERE, CLASS, "getUpdatesByID", "The update ID ''{0}'' was not found, skipping.", new String[]{updateId});
                errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_CMD_UPDATEID_NF", 50, new String[]{updateId}));
            }
        }
        
        // The set is copied into a list for the caller.
        return new ArrayList<IManageableUpdate>(updateSet);
    }
    
    
    /**
     * Turns the patch-filter text into a resource query through the property converter, then runs
     * it with placeholders excluded. Any exception from parsing escapes to the caller instead of
     * going into errors.
     */
    private static List<IManageableUpdate> getUpdatesByAttribute(String queryString, Locale locale, List<UpdateServiceRCException> errors) throws UpdateServiceRCException
    {
        final String METHOD = "getUpdatesByAttribute";
        if(m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, "getUpdatesByAttribute", "Searching for updates using query string ''{0}''", new String[]{queryString});
        
        // Parse and validate patch filter property names and types
        String rcsQueryString = CommandQueryParser.parseExpression(UpdatePropertyConverter.getInstance(), queryString, locale);

        // Add the updates placeholder exclusion to the rcs query string
        String queryWithoutPlaceholders = new StringBuilder()
            .append("(").append(rcsQueryString).append(") && (")
            .append("Description")
            .append(" != '")
            .append("placeholder")
            .append("')")
            .toString();
        
        List<IManageableUpdate> updates = queryUpdates(queryWithoutPlaceholders, errors);
        
        return updates;
    }
    
    /**
     * Runs the query by creating a dynamic group over SoftwarePatch resources that match
     * queryString, then reading its members as updates. Every call creates its own group from
     * these criteria.
     */
    @SuppressWarnings("unchecked")
    public static List<IManageableUpdate> queryUpdates(String queryString, List<UpdateServiceRCException> errors)
    {
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();

        // Create the Resource Collection Criteria
        ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
        
        // Create the Resource List Criteria
        ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatch", null, queryString);
        // Add the ResourceListCriteria to the Resource collection criteria
        collectionCriteria.addResourceListCriteria(criteria);

        // create the temporary IGroup of this query
        IGroup group = groupService.createDynamicGroup("group1", "", false, true, true, false, collectionCriteria, null);
        
        List<IManageableUpdate> results = new LinkedList<IManageableUpdate>();
        
        // A group without members returns an empty list and records no error.
        if(!group.hasMembers())
            return results;
        
        // Above 500000 members, a warning with code 26 is recorded but processing goes on. The
        // same 500000 is passed as the member iterator's count argument.
        if (group.getMemberCount() > 500000)
        {
            errors.add(
                new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING", 
                    26,
                    new String[]{String.valueOf(500000)}
               )
           );
        }
            
        ResourceCollectionCriteria rcc = null;
        IGroupMemberIterator iterator = group.getGroupMemberIterator(rcc, Integer.valueOf(500000), false);
        while(iterator.hasNext())
        {
            // Members are cast to IManageableUpdate. Null members are logged and left out instead
            // of failing the query.
            IManageableUpdate update = (IManageableUpdate)iterator.next();
            if (update != null)
            {
                results.add(update);
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, "queryUpdates", 
                        "Update in temporary IGroup matching query string '" + queryString + "' is null. Skipping.");
            }
        }
        
        return results;
    }
    
    
    /**
     * Find the updates in the collected groups.  It is possible that a group does not exist, so in that case ignore the group and go to the next.
     * @param groupIDs
     * @param errors 
     * @return  
     */
    private static List<IManageableUpdate> getUpdatesFromGroups(String[] groupIDs, List<UpdateServiceRCException> errors, Locale locale)
    {
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        final String METHOD = "getUpdatesFromGroups";
        List<IManageableElement> groups = new LinkedList<IManageableElement>();
        for(String groupID: groupIDs)
        {
            IGroup tempGroup = null;
            if (UpdateCommandUtilities.isHexOID(groupID))
            {
                try{
                    // Get the OID from the String
                    long oid = UpdateCommandUtilities.parseHexOID(groupID);
                    // Get the group
                    tempGroup = groupService.getByOID(oid);
                } catch(NumberFormatException e){
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, "getUpdatesFromGroups", "The OID ''{0}'' is not parseable, ignoring.", new String[]{groupID});
                    }
                    errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            UpdateCommandResources.class.getClassLoader(), "CLI_NOT_A_VALID_OID_ERROR", 26, new String[]{groupID}));
                    continue;
                }
            
            }else{
                
                // Entries without the 0x prefix are looked up by group name in the caller's
                // locale.
                tempGroup = CommonUtilities.getGroupByName(groupID, locale);
                
            }
            
            if (tempGroup == null){
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, "getUpdatesFromGroups", "The group ''{0}'' was not found, ignoring.", new String[]{groupID});
                }
                errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_UPDATE_GROUP_NOT_FOUND_ERROR", 21, new String[]{groupID}));
            }else{
                groups.add(tempGroup);
            }
        }
        
        List<IManageableUpdate> results = new ArrayList<IManageableUpdate>();
        
        // Expansion happens once, after every ID has been resolved, even when some IDs failed.
        results = m_groupUtils.expandUpdateGroups(groups);
        
        return results;
    }
    
    
    /**
     * Resolves entries like getUpdatesFromGroups but returns the groups themselves, keeping only
     * those whose member type the metadata service reports as SoftwarePatch. Others are recorded
     * with code 26 under their display name. The result keeps input order, and the same group
     * named twice is added twice.
     */
    private static List<IGroup> getUpdateGroups(String[] groupIDs, List<UpdateServiceRCException> errors, Locale locale)
    {
    	ResourceMetaDataService metaService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
        IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
        
        final String METHOD = "getUpdateGroups";
        List<IGroup> results = new ArrayList<IGroup>();
        for(String groupID: groupIDs)
        {
            IGroup tempGroup = null;
            if (UpdateCommandUtilities.isHexOID(groupID))
            {
                try{
                    // Get the OID from the String
                    long oid = UpdateCommandUtilities.parseHexOID(groupID);
                    // Get the group
                    tempGroup = groupService.getByOID(oid);
                } catch(NumberFormatException e){
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, "getUpdateGroups", "The OID ''{0}'' is not parseable, ignoring.", new String[]{groupID});
                    }
                    errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            UpdateCommandResources.class.getClassLoader(), "CLI_NOT_A_VALID_OID_ERROR", 26, new String[]{groupID}));
                    continue;
                }
            }else{                
                tempGroup = CommonUtilities.getGroupByName(groupID, locale);                
            }

            if (tempGroup == null){
                if (m_logger.isLoggable(Level.WARNING))
                {
                    m_logger.logp(Level.WARNING, CLASS, "getUpdateGroups", "The group ''{0}'' was not found, ignoring.", new String[]{groupID});
                }
                errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), "CLI_UPDATE_GROUP_NOT_FOUND_ERROR", 21, new String[]{groupID}));
            }else{
		    	// The member type is checked against SoftwarePatch through the resource type
		    	// hierarchy of the metadata service.
		    	if (metaService.isResourceType(tempGroup.getMemberType(), "SoftwarePatch"))
		    	{
		    		results.add(tempGroup);
		    	}
		    	else
		    	{
	                String groupName = UpdateServicesUtilities.getDisplayName(tempGroup);
	                m_logger.logp(Level.WARNING, CLASS, METHOD, "Group ''{0}'' is not an update group.", groupName);
	                errors.add(new UpdateServiceRCException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
	                        UpdateCommandResources.class.getClassLoader(), "CLI_NOT_UPDATE_GROUP", 26, new String[]{groupName}));
		    	}
            }
        }
        
        return results;
    }    
    /**
     * Convert a hex string representation of an OID its long value.
     * @param oid The string to convert which begins with the 
     * characters "0x".
     * @return 
     * @throws NumberFormatException
     */
    public static long parseHexOID(String oid) throws NumberFormatException
    {
        // Drops the first two characters without checking them, so callers test isHexOID first.
        // The rest is read as base 16: "0x1F" gives 31 and "0x-1" gives -1, while more than
        // 7fffffffffffffff throws NumberFormatException.
        return Long.parseLong(oid.substring(2), 16);
    }
    
    
    /**
     * Convert a long update OID to the representative hex string.
     * @param update Manageable update
     * @return A hex represented as a String, with the prefix 0x.
     */
    public static String getHexOID(IManageableUpdate update)
    {
        // Lowercase, unpadded hex: an OID of 31 gives "0x1f". Long.toHexString treats negatives as
        // unsigned, so -1 gives sixteen f's, which parseHexOID rejects. The two round-trip only
        // for non-negative OIDs.
        return "0x" + Long.toHexString(update.getObjectID());
    }
    
    public static String getHexOID(IManageableElement me)
    {
        // Same format as the update overload, for any manageable element.
        return "0x" + Long.toHexString(me.getObjectID());
    }
    
    
    /**
     * True when the given string is a hexadecimal representation
     * of an OID.
     *
     */
    public static boolean isHexOID(String id)
    {
        // A case-insensitive prefix check, so "0X1F" counts as an OID while the digits themselves
        // are not checked. Any ID that happens to start with 0x is treated as an OID, and a null
        // id throws.
        return id.toLowerCase(Locale.ENGLISH).startsWith("0x");
    }
    
    
    /**
     * Output the passed in exceptions.
     * @param errors
     * @param data
     * @return The last non-zero return code of the exceptions, or zero.
     */
    public static int displayErrors(List<UpdateServiceRCException> errors, UpdateCommandHelper data)
    {
        // Prints every collected exception in list order. The return code is the last non-zero
        // one, so codes 50, 0, 21 give 21, and an empty list gives 0.
        int returnCode = 0;
        for (UpdateServiceRCException error: errors)
        {
            data.printException(error);
            if (error.getReturnCode() != 0)
                returnCode = error.getReturnCode();
        }//for --
        return returnCode;
    }
    
    private static String getString(String key, Locale locale, String... params)
    {
        // Every message in this class is fetched from the UpdateCommandResources bundle with that
        // class's loader and the given locale.
        return UpdateStringFetcher.getString(UpdateCommandResources.class.getClassLoader(), key,
                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", locale, params, key);
    }
    
    
    public static String getHexID(Long id)
    {
        // Same "0x" plus lowercase hex format as getHexOID. The Long argument is unboxed, so null
        // throws.
        String oid = Long.toHexString(id);
        oid = new StringBuffer("0x").append(oid).toString();
        return oid;
    }
    
    
    public static String getFixedWidthString(String command, int bufferLength)
    {
        // Pads on the right with spaces up to bufferLength: "abc" with 6 gives "abc   ". A string
        // already that long or longer comes back unchanged, not truncated.
        if (command.length() < bufferLength)
        {
            char[] blanks = new char[bufferLength - command.length()];
            Arrays.fill(blanks, ' ');
            return command + new String(blanks);
        }
        
        return command;
    }    
    
    
    /**
     * Retrieve the system type groups from CLI parameters
     * @param options The object giving access to the command line options
     * @param errorOutputs Used to collect any errors in processing the command.
     * @param locale The requested locale
     * @return The list of groups
     * @throws CLIOptionNotSpecifiedInArgvException 
     * @throws CLIOptionNotInUsageException 
     */
    public static List<IGroup> getSystemGroups(CLIGetOpts options, CLIUtilitiesPkg errorOutputs, Locale locale) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException
    {
        final String METHOD = "getSystemGroups";
        List<IGroup> groups;
        
        // Without the groups option an empty list is returned, not null, and a warning is logged.
        if(options.argumentGiven("N|groups="))
        {
            String inputValue = options.argumentValue("N|groups=");
            String[] groupValues = CommonUtilities.parseDelimitedList(inputValue);
            // Name and OID problems are reported into errorOutputs by CommonUtilities, and only
            // the groups found come back.
            List<IGroup> tempGroups = CommonUtilities.getGroups(groupValues, locale, errorOutputs);
            ResourceMetaDataService metaService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
            
            groups = new ArrayList<IGroup>(tempGroups.size()); 
            for (IGroup group: tempGroups)
            {
                // Only groups whose member type resolves to System are kept. Others are reported
                // as not found under their display name.
                if (metaService.isResourceType(group.getMemberType(), "System")){
                    groups.add(group);
                
                } else {
                    String groupName = UpdateServicesUtilities.getDisplayName(group);
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Group ''{0}'' is not a system group.", groupName);
                    errorOutputs.addError(CLIUtilitiesPkg.ERR_GRP_NOT_FOUND, groupName);
                }
            }
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "System groups option not specified on command line.");
            groups = new ArrayList<IGroup>(0);
        }
        
        return groups;
    }    
    
    
    /**
     * Wait for a compliance job to complete.
     * @param helper The command helper needed to perform translatable
     * output.
     * @param future The object representing the future status of the
     * running job.
     * @param locale The user's message locale.
     * @param waitInSeconds The number of seconds to wait for the job to
     * complete before giving up.  A value of zero means do not wait and a
     * negative value means wait indefinitely.
     * @return int Zero when the wait ended without an error.
     */
    public static int waitForComplianceJobCompletion
    (
        UpdateCommandHelper helper,
        Future<IJobActivation> future,
        Locale locale,
        long waitInSeconds
    )
    throws Exception
    {
        // Zero only prints the background message and returns at once. A negative value waits for
        // the activation, then polls its status every 30 seconds until it turns negative. A
        // positive value bounds only the wait for the future itself, with no status polling
        // afterwards. rc is 0 on every normal return.
        final String METHOD = "waitForJobCompletion";
        int rc = 0;
        
        if(waitInSeconds == 0)
        {
            // Get the task name
            String taskName = UpdateStringFetcher.getString(
                TaskServiceResources.class.getClassLoader(), 
                "LABEL_UPDATECOMPLIANCE_TASKNAME", 
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
                locale);
            
            // Print the task name
            helper.printMessage("CMD_RUNCOMP_BACKGROUND", taskName);
        }
        else
        {
            try
            {
                if(waitInSeconds < 0)
                {
                    // Wait for job without timeout
                    IJobActivation activation = future.get();
                    // The ID and status are read from the activation once the future yields it,
                    // and the ID is only used in the log record.
                    long id = activation.getActivationID();
                    int status = activation.getStatus();
                    while(status >= 0)
                    {
                        if(m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(
                                Level.FINE, 
                                CLASS, 
                                METHOD, 
                                "Waiting for compliance activation with ID ''{0}'' to complete. Current status: {1}", 
                                new Object[]{
                                    id, status
                                });
                        }
                        // The 30000 ms sleep sets the polling interval. An interrupt during it
                        // propagates, since the method declares Exception.
                        Thread.sleep(30000);
                        status = activation.getStatus();
                    }
                }
                else
                {
                    // Wait for job with timeout
                    try
                    {
                        // The returned activation is not examined. Only completion within the
                        // limit matters here.
                        future.get(waitInSeconds, TimeUnit.SECONDS);                    
                    }
                    catch(TimeoutException ex)
                    {
                        // Timed out waiting for job to complete
                        throw new UpdateServiceRCException(
                            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            UpdateCommandResources.class.getClassLoader(),
                            "WAIT_TIME_EXPIRED",
                            ex,
                            126,
                            new String[0]);
                    }
                }
            }
            catch(ExecutionException ex)
            {
                // The job's own Exception is rethrown unchanged. Any other cause, such as an
                // Error, is wrapped as an internal error with code 125.
                Throwable cause = ex.getCause();
                if(cause instanceof Exception)
                    throw (Exception) cause;
                throw new UpdateServiceRCException(
                    "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_INTERNAL_ERROR",
                    cause, 
                    125,
                    new String[0]);
                    
            }
        }
        
        return rc;
    }
    
    
    /**
     * Flags the presence of target system options for certain commands
     * that do not allow them.
     * @param helper The command helper needed to perform translatable
     * output.
     * @param options The object giving access to the command line options.
     * @return boolean Is the usage valid?
     * @throws CLIOptionNotInUsageException 
     */
    public static boolean validateSystemTargetOptionUsage(UpdateCommandHelper helper, CLIGetOpts options) throws CLIOptionNotInUsageException
    {
        // Only matters when the groups option is present. Each of file, IP address, names and
        // where that appears with it prints its own conflict message, so every conflict is
        // reported, not just the first. Without the groups option the result is always true.
        boolean valid = true;
        
        if(options.argumentGiven("N|groups="))
        {
            if(options.argumentGiven("f|file="))
            {
                helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "N|groups=", "f|file=");
                valid = false;
            }
            if(options.argumentGiven("i|ipaddress="))
            {
                helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "N|groups=", "i|ipaddress=");
                valid = false;
            }
            if(options.argumentGiven("n|names="))
            {
                helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "N|groups=", "n|names=");
                valid = false;
            }
            if(options.argumentGiven("w|where="))
            {
                helper.printMessage("CLI_EXCLUSIVE_OPTIONS_ERROR", "N|groups=", "w|where=");
                valid = false;
            }
        }
        
        return valid;
    }
}
