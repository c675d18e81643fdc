package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.fragments.NameDescriptionPageBean;
import com.ibm.usmi.console.updates.fragments.SystemChooserPageBean;
import com.ibm.usmi.console.updates.wizards.WizardUpdateSelectionBean;
import com.ibm.usmi.properties.DynamicProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.ManageableUpdateFactory;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.GroupUtils;
import com.ibm.usmi.services.updates.util.IGroupUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class to manage update profiles.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class UpdateGroupUtility {

    // a manager for dealing with groups of systems <computer system or system group>
    private static final IGroupUtilities m_groupUtils = new GroupUtils();

    /**
     * Create an update group (profile) from the bean values and type.
     * 
     * @param nameBean
     * @param systemBean
     * @param updateSelectionBean
     * @param groupType
     * @param isAutoCriteria
     */
    public static boolean createUpdateGroup(final NameDescriptionPageBean nameBean,
            final SystemChooserPageBean systemBean, final WizardUpdateSelectionBean updateSelectionBean,
            final String groupType, final boolean isAutoCriteria) {

        final Logger logger = UpdateConsolePlugin.getLogger();
        final String methodName = "createUpdateGroup"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)){
            logger.entering(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
        }

        // see if the group name already exists
        if (profileExists(nameBean.getName())) {
            // A name collision is reported to the user and returns false before any group or
            // criteria values are created, so nothing needs cleaning up.
            UpdateBaseBean.displayMessage("ID_MESSAGE_011",
                    new Object[] { nameBean.getName() });

            // log the collision
            logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "createUpdateGroup", //$NON-NLS-1$
                    "The profile name ''{0}'' already exists.", nameBean.getName()); //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER)){
                logger.exiting(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
            }
            return false;
        }

        final IGroupService groupService = MgrUpdatesConsoleBundleActivator.getDefault().getGroupService();

        IGroup group = null;

        // the parent group
        final IGroup groupParent = groupService.getByGroupID("UPDATE_GROUPS"); //$NON-NLS-1$
        // Without the parent group nothing is created and false is returned; this check runs
        // before the try block, so the rollback there never sees this case.
        if (groupParent == null) {
            // this should not happen
            logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "createUpdateGroup", //$NON-NLS-1$
                    "Unable to locate parent group: UPDATE_GROUPS"); //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER)){
                logger.exiting(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
            }
            return false;
        }

        // create the group
        try {
            // For manual criteria this stays null and is passed as null both to the collection
            // criteria builder and to storeCriteria.
            List<CriteriaValue> updateCriteria = null;
            if (isAutoCriteria) {
                // get the default criteria values from the selected systems
                updateCriteria = getSystemBasedCriteria(systemBean.getSelectedElements(), true);
            }

            final ResourceCollectionCriteria criteria =
                    UpdateCriteriaUtility.buildUpdateCollectionCriteria(updateCriteria, true);

            group =
                    groupService.createDynamicGroup(nameBean.getName(), nameBean.getDescription(), false, false, false,
                            false, criteria, groupParent);

            // If storing fails, storeCriteria has already logged and shown the error, so the group
            // is deleted here to avoid leaving a profile with no stored criteria.
            if (!storeCriteria(group, updateCriteria, isAutoCriteria)) {
                group.delete();
                if (logger.isLoggable(Level.FINER)){
                    logger.exiting(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
                }
                return false;
            }

            // These properties are set only after the criteria are stored, so any failure from
            // here on reaches the catch block, which deletes both the group and its criteria
            // values.
            Property memberType = new Property("MemberType", "SoftwarePatch", 1); //$NON-NLS-1$ //$NON-NLS-2$
            group.setProperty(memberType);

            Property readonly = new Property("IsDeleteable", Boolean.TRUE); //$NON-NLS-1$
            group.setProperty(readonly);

            Property renameable = new Property("IsRenameable", Boolean.TRUE); //$NON-NLS-1$
            group.setProperty(renameable);

            addDefaultColumns(group);

        } catch (Throwable t) {
            logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "createUpdateGroup", //$NON-NLS-1$
                    "Error occurred creating the new profile.", t); //$NON-NLS-1$
            UpdateBaseBean.displayMessage("ID_MESSAGE_012"); // error creating profile
            // The group is still null if createDynamicGroup threw, and then there is nothing to
            // remove. A failure during cleanup is only logged, and the method still returns false.
            try {
                if (group != null) {
                    try {
                        CriteriaPersistenceUtility.deleteCriteriaValues(group.getGUID());
                    } finally {
                        group.delete();
                    }
                }
            } catch (Throwable t2) {
                logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "createUpdateGroup", //$NON-NLS-1$
                        "Error occurred cleaning up after failed profile create.", t2); //$NON-NLS-1$
            }
            if (logger.isLoggable(Level.FINER)){
                logger.exiting(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
            }
            return false;
        }

        if (logger.isLoggable(Level.FINER)){
            logger.exiting(UpdateGroupUtility.class.getName(), "createUpdateGroup"); //$NON-NLS-1$
        }
        return true;
    }

    /**
     * Stores the automatic flag first, then the values, both keyed by the group GUID. An
     * UpdateServiceException is logged and shown, and false is returned; any other Throwable
     * reaches the caller's catch block.
     */
    private static boolean storeCriteria(final IGroup group, final List<CriteriaValue> criteria,
            final boolean isAutoCriteria) {
        final Logger logger = UpdateConsolePlugin.getLogger();
        final String METHOD = "storeCriteria"; //$NON-NLS-1$

        // save the criteria values for this group
        try {
            // add the automatic criteria indicator
            CriteriaPersistenceUtility.storeCriteriaType(group.getGUID(), isAutoCriteria);
            CriteriaPersistenceUtility.storeGroupCriteriaValues(group.getGUID(), criteria);
        } catch (UpdateServiceException e) {
            logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "storeCriteria", //$NON-NLS-1$
                    "Error storing criteria values for new profile.", e); //$NON-NLS-1$
            UpdateBaseBean.displayMessage(e);
            return false;
        }

        return true;
    }

    /**
     * Generate default criteria values for the provided list of systems.
     * 
     * @param selectedElements
     * @param resolveGroups
     * @throws UpdateServiceException
     */
    public static List<CriteriaValue> getSystemBasedCriteria( //
            final List<IManageableElement> selectedElements, //
            final boolean resolveGroups//
    ) throws UpdateServiceException {
        // get the list of criteria providers from the acquisition service
        final IAcquisitionService acquisition =
                MgrUpdatesConsoleBundleActivator.getDefault().getAcquisitionService();

        // the endpoints selected to make a list of criteria for filters
        final List<IManageableComponent> endpoints = new LinkedList<IManageableComponent>();
        // Groups are expanded into their members first, then each member is mapped to its computer
        // system; members with no computer system are dropped.
        if (resolveGroups) {
            final List<IManageableComponent> components = m_groupUtils.expandSystemGroups(selectedElements);
            for (final IManageableElement component : components) {
                // only add target computer systems <not system groups>
                final IManageableElement endpoint =
                        EndpointUtilities.getComputerSystemForTarget(component);
                if (endpoint != null) {
                    endpoints.add((IManageableComponent) endpoint);
                }
            }
        } else {
            // add all systems
            for (final IManageableElement system : selectedElements) {
                // Without group resolution, elements that are not IManageableComponent are
                // skipped, and so are components with no computer system.
                if (system instanceof IManageableComponent) {
                    final IManageableElement endpoint =
                            EndpointUtilities.getComputerSystemForTarget(system);
                    if (endpoint != null) {
                        endpoints.add((IManageableComponent) endpoint);
                    }
                }
            }
        }

        // get list of providers which support default selection
        final List<IAcquisitionProviderConfig> providers =
                acquisition.getAcquisitionConfigsForEndpoints(endpoints);

        // Values are merged across providers in order of first appearance, with duplicates dropped
        // by CriteriaValue.equals; for example, [x, y] and [y, z] give [x, y, z]. With no
        // providers the list is empty.
        final List<CriteriaValue> result = new LinkedList<CriteriaValue>();

        for (final IAcquisitionProviderConfig provider : providers) {
            // get default values from each provider
            final List<CriteriaValue> criteria =
                    provider.getCriteriaValuesForDefaultSelection(endpoints, UpdateBaseBean.getLocale());
            for (final CriteriaValue value : criteria) {
                if (!result.contains(value)) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    private static void addDefaultColumns(final IGroup profile) {
        // add default columns
        final ManageableUpdateFactory factory =
                (ManageableUpdateFactory) RcsUtilities.getFactory("SoftwarePatch"); //$NON-NLS-1$

        final List<Property> properties = factory.getDefaultColumns(UpdateBaseBean.getLocale());

        // These are parallel arrays of equal length, and every type entry is "SoftwarePatch"; for
        // example, 3 default columns give three "SoftwarePatch" entries beside the three property
        // names. No default columns give empty arrays.
        final String[] mcTypes = new String[properties.size()];
        final String[] propertyIDs = new String[properties.size()];
        for (int i = 0; i < properties.size(); i++) {
            mcTypes[i] = "SoftwarePatch"; //$NON-NLS-1$
            propertyIDs[i] = properties.get(i).getName();
        }
        profile.setDefaultColumns(mcTypes, propertyIDs);
    }

    /**
     * Returns true if the profile name is found.
     * 
     * @param profileName
     * @return true if the profile name is found
     */
    public static boolean profileExists(final String profileName) {
        // This looks the name up among all groups, not only update profiles.
        if (getProfile(profileName) != null) {
            return true;
        }
        return false;
    }

    /**
     * Delete the specified profile from the group service.
     * 
     * @param profileName
     * @return boolean success/failure flag
     */
    public static boolean deleteProfile(final String profileName) {

        final IGroupService groupService = MgrUpdatesConsoleBundleActivator.getDefault().getGroupService();

        // Unlike getProfile, which scans all groups, this only deletes a group of type
        // "UpdateProfile". Only the first name match is deleted, and false means none matched.
        final List<IGroup> groups = groupService.getByGroupType("UpdateProfile"); //$NON-NLS-1$

        for (final Iterator<IGroup> iter = groups.iterator(); iter.hasNext();) {
            final IGroup group = iter.next();
            if (group.getName().equals(profileName)) {

                // the group is deleted even if clearing its criteria values fails
                try {
                    // Criteria values are cleared while the group and its GUID still exist.
                    CriteriaPersistenceUtility.deleteCriteriaValues(group.getGUID());
                } catch (UpdateServiceException e) {
                    final Logger logger = UpdateConsolePlugin.getLogger();
                    logger.logp(Level.SEVERE, UpdateGroupUtility.class.getName(), "deleteProfile", //$NON-NLS-1$
                            "Error clearing criteria values."); //$NON-NLS-1$
                }

                group.delete();
                return true;
            }
        }
        return false;
    }

    /**
     * Get the profile with the specified name.
     * 
     * @param name
     * @return IGroup of the profile, null meaning not found
     */
    public static IGroup getProfile(final String name) {
        final IGroupService groupService = MgrUpdatesConsoleBundleActivator.getDefault().getGroupService();
        final List<IGroup> groups = groupService.getAll();

        for (final Iterator<IGroup> iter = groups.iterator(); iter.hasNext();) {
            final IGroup group = iter.next();
            // name must not be null. The first group whose name matches is returned, and a group
            // with a null name never matches.
            if (name.equals(group.getName())) {
                return group;
            }
        }
        return null;
    }

    /**
     * Get the profile type: "manual" or "automatic".
     * 
     * @param profile
     * @return String
     */
    public static String getProfileType(final IGroup profile) {
        // The Dynamic property must exist and hold a Boolean; true means "automatic". It is read
        // with a fixed English locale, so the result does not depend on the user's locale.
        DynamicProperty dynamic =
                (DynamicProperty) profile.getProperty("Dynamic", Locale.ENGLISH); //$NON-NLS-1$
        if ((Boolean) dynamic.getValueObject()) {
            return "automatic"; //$NON-NLS-1$
        } else {
            return "manual"; //$NON-NLS-1$
        }
    }
}
