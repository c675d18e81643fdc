package com.ibm.usmi.services.updates.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateRequirement;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.internal.IExpandedTargetContext;
import com.ibm.usmi.services.updates.internal.IProxyTargetActivationContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static helpers. The private constructor keeps it from being instantiated.
 */
public final class UpdateServicesUtilities {

    private static final String CLASS =
        UpdateServicesUtilities.class.getName();

    /**
     * The logger is named after the package, not the class, so its level is shared with every
     * other class logging under that package name. CLASS still tags each record with this class.
     */
    private static final Logger m_logger = Logger
        .getLogger( UpdateServicesUtilities.class.getPackage().getName() );

    private UpdateServicesUtilities() {
        // do nothing
    }

    /**
     * Returns the "Name" property value in the DEFAULT_SERVER_LOCALE of the
     * specified {@link IManageableElement}.
     * 
     * @param element the element to get the "Name" property value from
     * 
     * @return The "Name" property value in the DEFAULT_SERVER_LOCALE or
     *         <code>null</code> if the property is not present on the
     *         specified element
     */
    public static String getElementName(IManageableElement element) {
        String result = null;

        // A null element gives null rather than an exception.
        if( element == null ) {
            // nothing to do... just return null
        }
        else if( element instanceof IGroup ) {
            // Groups answer through getName() instead of the "Name" property, so a group's name
            // does not depend on the default server locale.
            result = ((IGroup)element).getName();
        }
        else {
            // Other elements are looked up only in the default server locale. A name held only
            // under another locale is not found, and null is returned.
            Property p = element.getProperty(
                "Name",
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE );

            if (p != null) {
                result = p.getValue();
            }
        }
        return result;
    }

    /**
     * Returns the "Name" property value in the DEFAULT_SERVER_LOCALE of the
     * specified {@link IManageableElement} safely formatted for
     * logging.
     * 
     * @param element the element to get the "Name" property value from
     * 
     * @return The "Name" property value in the DEFAULT_SERVER_LOCALE or
     *         {@literal "null"} if the property is not present on the
     *         specified element
     */
    public static String getElementNameString(IManageableElement element) {
        String name = null;
        // Any exception from the lookup is logged and swallowed, so fetching a name for a log
        // message can never make the caller fail.
        try {
            name = getElementName(element);
        }
        catch (Exception e) {
            // should never occur but just in case, catch Exception and log it
            m_logger.logp(Level.SEVERE, CLASS, "getElementName",
                          "An error occurred while getting Name property value for element: " + element, e);
        }
        // Null becomes the text "null", so this method never returns null.
        if (name == null) {
            name = "null";
        }
        return name;
    }

    /**
     * Returns the string representation of the specified list's elements.
     * 
     * @param elements the list of elements whose names should be returned
     * 
     * @return an empty string if <code>elements</code> is <code>null</code>,
     *         otherwise a comma-separated string containing the names of
     *         elements in the list
     */
    public static String getElementNamesString
    (List<? extends IManageableElement> elements)
    {
        // A null list gives an empty string. An empty list also gives "" because the loop never
        // runs.
        String names = "";
        if (elements == null) {
            return names;
        }
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            IManageableElement element = elements.get(i);
            // The separator is left off the last entry, so names a, b and c give "a, b, c".
            String suffix = (i == (size - 1)) ? "" : ", ";
            // A null entry, or one with no name, still takes its slot and is written as "null".
            names += getElementNameString(element) + suffix;
        }
        return names;
    }

    /**
     * Returns the "DisplayName" property value in the DEFAULT_SERVER_LOCALE of
     * the specified {@link IManageableElement}.
     * 
     * @param element the element to get the "DisplayName" property value from
     * 
     * @return The "DisplayName" property value in the DEFAULT_SERVER_LOCALE or
     *         <code>null</code> if the property is not present on the
     *         specified element
     */
    public static String getDisplayName(IManageableElement element)
    {
        // Uses the same default server locale as the other property lookups in this class.
        return getDisplayName(element, UpdateServicesConstants.DEFAULT_SERVER_LOCALE );
    }

    /**
     * Returns the "DisplayName" property value in the specified locale for the
     * specified {@link IManageableElement}.
     * 
     * @param element the element to get the "DisplayName" property value from
     * 
     * @param locale the locale whose "DisplayName" value should be returned
     * 
     * @return The "DisplayName" property value in the specified locale or
     *         <code>null</code> if the property is not present on the
     *         specified element
     */
    public static String getDisplayName(IManageableElement element, Locale locale)
    {
        // A null element gives null rather than an exception.
        if (element == null)
            return null;

        String dispName = null;
        Property dispNameProp = element.getProperty(
                                "DisplayName", locale );

        if (dispNameProp != null)
            dispName = dispNameProp.getValue();

        return dispName;
    }

    /**
     * Returns the string representation of the specified list's elements, using
     * the "DisplayName" property value on the specified {@link IManageableElement}.
     * 
     * @param elements the list of elements whose display names should be returned
     * 
     * @return an empty string if <code>elements</code> is <code>null</code>,
     *         otherwise a comma-separated string containing the display names
     *         of elements in the list
     */
    public static String getElementDisplayNamesString
    (List<? extends IManageableElement> elements)
    {
        String names = "";
        if (elements == null) {
            return names;
        }
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            IManageableElement element = elements.get(i);
            String suffix = (i == (size - 1)) ? "" : ", ";
            // getDisplayName may return null, and string concatenation then writes "null". If the
            // second of three elements has no display name, the result is "a, null, c".
            names += getDisplayName(element) + suffix;
        }
        return names;
    }

    /**
     * Returns the "Version" property value in the DEFAULT_SERVER_LOCALE of the
     * specified {@link IManageableElement}.
     * 
     * @param me the element to get the "Version" property value from
     * 
     * @return The "Version" property value in the DEFAULT_SERVER_LOCALE or
     *         <code>null</code> if the property is not present on the
     *         specified element
     */
    public static String getVersion(IManageableElement me)
    {
        String result = null;
        // me must not be null, since there is no null check here, unlike getElementName.
        Property p = me.getProperty( "Version",
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE );
        if (p != null)
            result = p.getValue();
        return result;
    }

    /**<pre>
     * Returns the highest version update of the list which is less than or equal to
     * the maxVersion version. The version evaluation is done using UpdateVersion.
     *</pre>
     *&#64;param updateList
     *
     *&#64;param maxVersion (may be null)
     *
     */
    public static IManageableElement getHighestVersionModule
        (List<? extends IManageableElement> updateList,
         com.ibm.sysmgmt.utils.UpdateVersion maxVersion)
    {
        // Passing true also accepts a module whose version equals maxVersion.
        return getHighestVersionModule(updateList, maxVersion, true);
    }

    /**<pre>
     * Returns the highest version update of the list which is less than or equal to
     * the maxVersion version or less than the maxVersion. The version evaluation is done using UpdateVersion.
     *</pre>
     *&#64;param updateList
     *
     *&#64;param maxVersion (may be null)
     *
     *&#64;param greaterThanEqualTo true if we are looking for highest version update less
     *than or equal to maxVersion. false if we are looking for highest version update less than
     *maxVersion.
     */
    public static IManageableElement getHighestVersionModule
        (List<? extends IManageableElement> updateList,
         com.ibm.sysmgmt.utils.UpdateVersion maxVersion, boolean greaterThanEqualTo)
    {
        IManageableElement highestModule = null;
        com.ibm.sysmgmt.utils.UpdateVersion highestVersion = null;
        // updateList must not be null. An empty list gives null.
        for (IManageableElement m : updateList) {
            com.ibm.sysmgmt.utils.UpdateVersion uv =
                new com.ibm.sysmgmt.utils.UpdateVersion (getVersion(m));
            // A module is taken only when it beats the best so far and stays within maxVersion.
            // The best is therefore always within the limit, and list order does not change which
            // version wins. Among equal versions the first one listed is kept. With versions 1.0,
            // 2.0 and 3.0 and maxVersion 2.0, the result is the 2.0 module, or the 1.0 module when
            // greaterThanEqualTo is false. With a null maxVersion the highest version in the list
            // wins.
            if ((highestVersion == null || uv.isGreaterThan(highestVersion)) &&
                (maxVersion == null || (greaterThanEqualTo ?
                                        maxVersion.isAtLeast(uv) : maxVersion.isGreaterThan(uv)))) {
                highestModule = m;
                highestVersion = uv;
            }
        }
        return highestModule;
    }

    /**
     * Returns the module from the given list of updates which has the lowest
     * "Version" property value that is at least the given version.
     * 
     * @param updateList
     * 
     * @param minVersion (may be null)
     * 
     * @return the module whose version is at least <code>minVersion</code>
     *         and lower than all other such modules in the list
     */
    public static IManageableElement getLowestVersionModule
    (List<? extends IManageableElement> updateList,
     com.ibm.sysmgmt.utils.UpdateVersion minVersion)
    {
        IManageableElement lowestModule = null;
        com.ibm.sysmgmt.utils.UpdateVersion lowestVersion = null;
        // updateList must not be null. An empty list, or one with nothing at or above minVersion,
        // gives null.
        for (IManageableElement m : updateList) {
            com.ibm.sysmgmt.utils.UpdateVersion uv = new com.ibm.sysmgmt.utils.UpdateVersion(getVersion(m));
            // This mirrors getHighestVersionModule: only a strictly lower version replaces the
            // current pick, so ties keep the first listed. Versions 1.0, 2.0 and 3.0 with
            // minVersion 2.0 give the 2.0 module. A null minVersion gives the lowest version in
            // the list.
            if ((lowestVersion == null || uv.isLessThan(lowestVersion)) &&
                (minVersion == null || minVersion.isAtMost(uv))
            ) {
                lowestModule = m;
                lowestVersion = uv;
            }        
        }
        return lowestModule;
    }



    /** Checks for an element in a list based on GUID */
    public static boolean doesMeListContainMe
	( Collection<? extends IManageableElement> col, IManageableElement me )
    {
	// quick checks
	if (col == null || col.isEmpty() || me == null) {
	    // me is dereferenced only after this check, so a null me gives false.
	    return false;
	}
	// now do the list traversal
	boolean result = false;
	// Matching is by GUID alone, so a different instance of the same element counts as contained.
	// me's GUID is the receiver of equals, so a null GUID on a list entry simply fails to match.
	String meGuid = me.getGUID();
	for (IManageableElement colMe : col) {
	    if (meGuid.equals(colMe.getGUID())) {
		result = true;
		break;
	    }
	}

	return result;
    }

    /**
     * Converts the specified list of {@link IManageableElement}s to a list of
     * {@link ManageableElementReference}s.
     * 
     * @param elements the list of elements to convert to references
     * 
     * @return the list of references for the specified list of elements
     */
    public static List<ManageableElementReference> convertToReferences
        (List<? extends IManageableElement> elements)
    {
        // convert to references
        List<ManageableElementReference> references = 
            new ArrayList<ManageableElementReference>(elements.size());
        for (IManageableElement me : elements) {
            // Null entries are skipped, so the result can be shorter than the input. A null list
            // throws before this point.
            if (me != null) {
                references.add(new ManageableElementReference(me.getObjectID(),
                	me.getGUID(), me.getResourceType()));
            }
        }
        return references;
    }

    /**
     * Converts the specified list of {@link ManageableElementReference}s to a
     * list of {@link IManageableElement}s.
     * 
     * @param references the list of references to convert to elements
     * 
     * @return the list of elements for the specified list of references
     */
    public static List<IManageableElement> convertToElements(List<ManageableElementReference> references)
    {
	// Only each reference's object ID is passed on. GUID and resource type play no part in the
	// lookup.
	List<Long> oids = new ArrayList<Long>(references.size());
	for (ManageableElementReference ref : references) {
	    oids.add(ref.getObjectID());
	}
	// get IManageableElement representations of the IDs from the
	// IManageableElementService
	return MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByID(oids);
    }

    public static UpdateReference createReferenceUpdate(ResourceInstance patch) {
	// The "DisplayName" value is read without a locale. The patch has to carry that property, or
	// getValue is called on null.
	return new UpdateReference(new UpdateUid(patch), patch
		.getResourceReference(), patch.getProperty(
		"DisplayName").getValue());
    }

    /**
     * Returns <code>true</code> if the specified {@link IManageableUpdate}
     * represents a "placeholder" update.
     * 
     * @param update
     *            the update to test
     * 
     * @return true if the update represents a "placeholder" update.
     * 
     * @throws NullPointerException if <code>update</code> is null.
     */
    public static boolean isPlaceholderUpdate(IManageableUpdate update) {
	// This checks the update's underlying resource instance, so it always agrees with the
	// ResourceInstance overload.
	return isPlaceholderUpdate(update.getResourceInstance());
    }

    /**
     * Tests whether the "Description" property of the given software patch
     * marks it as a "placeholder" update.
     * 
     * @param softwarePatch
     *            the software patch to test
     * @return <code>true</code> if the "Description" property value is
     *         "placeholder", <code>false</code> otherwise.
     */
    public static boolean isPlaceholderUpdate(ResourceInstance softwarePatch) {
	boolean result = false;
	Property placeholder =
	    softwarePatch.getProperty("Description");
	// The match on the Description value is exact and case-sensitive. Any other text, or a missing
	// property, gives false.
	if ((placeholder != null) && ("placeholder".equals(placeholder.getValue()))) {
	    result = true;
	}
	return result;
    }

    /**
     * Determine whether deploying the given update requires a reboot to occur
     * during the installation of the update.
     * 
     * @param update
     *            the update to evaluate
     * 
     * @return <code>true</code> if the update requires a reboot to complete
     *         installation.
     */
    public static boolean isRestartRequired(IManageableUpdate update)
    {
        final String METHOD = "isRestartRequired";
        // Entry and exit are traced only when FINER is enabled.
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, update);
        Property restartProp = update.getProperty("Restart", 
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        boolean restart = false;
        // Boolean.valueOf yields true only for "true" in any letter case. Any other value, or a
        // missing property, means no restart.
        if (restartProp != null)   restart = Boolean.valueOf(restartProp.getValue());
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(restart));
        return restart;
    }

    /**
     * Returns the string representation of the specified list's elements, using
     * the "UpdateId" property value on the specified {@link IManageableUpdate}s.
     * 
     * @param updates the updates whose update ID's should be returned
     * 
     * @return an empty string if <code>updates</code> is <code>null</code>,
     *         otherwise a comma-separated string containing the update IDs of
     *         updates in the list
     */
    public static String getUpdateIdsString
        (List<? extends IManageableUpdate> updates)
    {
        String ids = "";
        if (updates == null) {
            return ids;
        }
        int size = updates.size();
        int i = 0;
        while (i < size) {
            IManageableUpdate update = updates.get(i);
            String updateId = update.getUpdateId();
            // Null or whitespace-only IDs are written as "null", so every update keeps its slot.
            // IDs "A", " " and "B" give "A, null, B".
            if ((updateId == null) || updateId.trim().equals("")) {
                updateId = "null";
            }
            String suffix = (i == (size - 1)) ? "" : ", ";
            ids += updateId + suffix;
            i++;
        }
        return ids;
    }

    public static String getManagementServerLwiLogsDirPath() {
	// This resolves to the logs directory under the InstallDirectory system property, made
	// absolute. A relative property value resolves against the working directory.
	String installDir =
	    System.getProperty("InstallDirectory");
	if (installDir != null) {
	    installDir = new File(installDir, "logs").getAbsolutePath();
	}
	else { // should never happen but just in case
	    // These fixed per-platform defaults are used only when the property is unset, and they are
	    // not checked for existence.
	    if (FileUtil.isWindows) {
		installDir =
		    "C:\\Program Files\\IBM\\Director\\lwi\\logs";
	    }
	    else { // other platforms
		installDir = "/opt/ibm/director/lwi/logs";
	    }
	}
	return installDir;
    }

    /**
     * Get the original target before any collection processing or proxy
     * processing.
     * 
     * @param target
     *            the target that would be used if there is NO expanded target
     *            processing or proxy processing.
     * @param context
     *            the {@link IActivationContext} that might have the
     *            original target info associated with it.
     * @return the passed in target or the original, non-expanded or non-proxied
     *         target or corresponding expanded or proxied target.
     */
    public static IManageableComponent getOriginalTarget(IManageableComponent target, 
            IActivationContext context)
    {
        final String METHOD = "getOriginalTarget";
        if (m_logger.isLoggable(Level.FINER))      
            m_logger.entering(CLASS, METHOD, new Object[] {target, context});
        IManageableComponent originalTarget;
        if (context != null)
        {
            // The expansion check comes first. A context that is both expanded and proxy-aware
            // returns the target unchanged for an expansion target, and the proxy lookup is
            // skipped.
            if (context instanceof IExpandedTargetContext &&
                    ((IExpandedTargetContext)context).isExpansionTarget(target))
            {
                originalTarget = target;
            }
            else if (context instanceof IProxyTargetActivationContext)
            {
                // Proxy contexts map the target back to the target it stands in for.
                originalTarget = 
                    ((IProxyTargetActivationContext)context).getOriginalTarget(target);
            }
            else
                originalTarget = target;
        }
        else
            originalTarget = target;
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD, originalTarget);
        return originalTarget;
    }

    public static String getUpdateUid(String providerType, String updateId) {
        // A null part becomes "null", so ("X", null) gives "X/null" and the result is never null.
        if (providerType==null) providerType="null";
        if (updateId==null)     updateId="null";
        return new String(providerType+"/"+updateId);
    }
    
    /**
     * Returns <code>true</code> if <code>text</code> is <code>null</code> or
     * empty after trimming white space from either end.
     * 
     * @param text
     *            the String to test
     * 
     * @return <code>true</code> if <code>text</code> is <code>null</code> or
     *         empty after trimming white space from either end
     */
    public static boolean isBlank(String text) {
        // A string of only spaces counts as blank.
        return ((text == null) || (text.trim().length() == 0));
    }
    
    /**
     * Returns <code>true</code> if <code>array</code> is <code>null</code> or
     * zero length.
     * 
     * @param array
     *            the array to test
     * 
     * @return <code>true</code> if <code>array</code> is <code>null</code> or
     *            zero length
     */
    public static boolean isEmpty(Object[] array) {
        return ((array == null) || (array.length == 0));
    }

    /**
     * UpdateRequirement objects contain a List of values. Updates will only
     * have a single value, which is returned as the first of getValues.
     * 
     * @param req : an initialized UpdateRequirement
     * @return the String of value for the update, or null if none
     */
    public static String getValue(UpdateRequirement req) {
	// req must not be null. Only the first value is returned, and any others are ignored.
	List<String> values = req.getValues();
	return (values != null && !values.isEmpty() ? values.get(0) : null);
    }


    /**
     * Provides the domain specific installdir containing the lib directory
     * 
     * @return the installdir File or <code>null</code> if dir not found
     */
    public static File getInstallDirectory() {

	final String METHOD = "getInstallDirectory";
	
	String directorInstallDirPath = System.getProperty("twg.directory.root");
	// An unset property gives null without any log record.
	if (directorInstallDirPath == null) {
	    return null;
	}

        File installDir = new File(directorInstallDirPath);
        // A path that is missing or names a plain file gives null and logs a warning.
        if (!installDir.isDirectory()) {
            // this may be normal on a ManagedSystem
            if (m_logger.isLoggable(Level.WARNING))   m_logger.logp(Level.WARNING, CLASS, METHOD,
                "installDir not found: "+installDir.getPath());
            return null;
        }
        return installDir;
    }


    /**
     * Check for user override indicating that the preview fixes should
     * be included in the order.
     * 
     * @return <code>true</code> if the override was detected.
     */
    static public boolean isOrderPreviewFixesEnabled() {
        final String METHOD = "isOrderPreviewFixesEnabled";

        // Unlike the other methods here, entry and exit are logged without checking the level
        // first.
        m_logger.entering( CLASS, METHOD );
        
        // Assume the fixes will not be included
        boolean orderPreviewFixes = false;
        try {
            IUpdatePropData updatePropData = UpdatePropData.getInstance();
            
            // An UpdateServiceException from the lookup leaves the default of false in place.
            orderPreviewFixes = updatePropData.getBooleanPropertyValue(
                "ORDER_DIRECTOR_PREVIEW_UPDATES",
                false,
                false);
            
            // Log message if override detected.
            if (orderPreviewFixes) {
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "Detected user override 'ORDER_DIRECTOR_PREVIEW_UPDATES'. Will order preview fixes for ibm/Director.");
            }
        } 
        catch (UpdateServiceException e) {
            // Ignore and return the default value.
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "Got UpdateServiceException while checking for override " +
                    "property 'ORDER_DIRECTOR_PREVIEW_UPDATES'.");
        }
        
        m_logger.exiting( CLASS, METHOD, String.valueOf( orderPreviewFixes ) );
        
        return orderPreviewFixes;
    }
    
}
