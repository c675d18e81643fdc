package com.ibm.usmi.console.group_mgmt_ui.utils;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerLogUtils;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for managing personal groups.
 *
 * Each personal group is a hierarchy of child groups. These personal groups and how they interrelate is shown below.
 *
 * 1. Personal Groups - the parent of all user id groups.
 * 2. User Id - an implicit container group for the personal groups (see items 3, 4 and 5 below).
 * 3. Health Summary - contains the groups registered with the HealthSummaryGroupRegistry
 *                   - contains the Favorites group (see item 4 below) as a sub-group
 * 4. Favorites - top level group contains user defined sub-groups.
 * 5. Tasks - contains the Favorite Tasks group.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PersonalGroupsUtils {
	public static final String FAVORITES = "_favorites";
	public static final String FAVORITES_GROUP_TYPE = "favorites";
	public static final String HEALTHSUMMARY = "_healthSummary";
	public static final String HEALTHSUMMARY_GROUP_TYPE = "healthSummary";
	public static final String SYSTEMS_WITH_PROBLEMS = "_personalSystWithProbs";
	public static final String PERSONAL = "PERSONAL_GROUPS";
	public static final String USERID = "_userIdGroup";
	private static final String NLS = "com.ibm.usmi.console.group_mgmt_ui.mri.PersonalGroupsResource";
	public static final String FAV_NAME_KEY = "favoritesName";
	public static final String FAV_DESC_KEY = "favoritesDescription";
	public static final String HS_NAME_KEY = "healthSummaryName";
	public static final String HS_DESC_KEY = "healthSummaryDescription";
	private static final String TASKS = "_tasks";
	private static final String FAVORITE_TASKS = "_favoritetasks";
	
	private static final String FAV_TASKS_GROUP_TYPE = "favoriteTasks";
	private static final String FAV_TASKS_NAME_KEY = "favoriteTasksName";
	private static final String FAV_TASKS_DESC_KEY = "favoriteTasksDescription";
	
	private static final String TASKS_NAME_KEY = "tasksName";
	private static final String TASKS_DESC_KEY = "tasksDescription";

	private static final String CLASS = PersonalGroupsUtils.class.getName();
	private static final String PKG = PersonalGroupsUtils.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	
	/**
	 * Determine if the personal groups favorites group exists.
	 *
	 * The ID of the favorites group is the result of concatenating
	 * the formatted user ID and the favorites ID key.
	 *
	 * Since the favorites ID key is static this means there is only
	 * one favorites group per user.
	 *
	 * @param userId user name
	 * @return true - group exists
	 * @return false - group does not exist
	 */
	public static boolean doesFavoritesGroupExist(String userId){
		return getGroup(formatUserId(userId) + FAVORITES) != null;
	}
	
	/**
	 * Determine if the personal groups favorite tasks group exists.
	 *
	 * @param userId
	 * @return
	 */
	public static boolean doesFavoriteTasksGroupExist(String userId){
		return getGroup(formatUserId(userId) +FAVORITE_TASKS) != null;
	}

	
	/**
	 * Determine if the UserId group exists.
	 *
	 * @param userId
	 * @return
	 */
	public static boolean doesUserIdGroupExist(String userId){
		return getGroup(formatUserId(userId) + USERID) != null;
	}

	/**
	 * All groups are created that do not exist.
	 *
	 * Health summary creation takes care of its parent but not the favorites parent.
	 * So, if the health summary group does not exist then it is created. If health
	 * summary creation is successful then the favorites group is created. If health
	 * summary creation is not successful then nothing is done.
	 *
	 * @param userId
	 * @param locale
	 * @return true - not created or created successfully
	 * @return false - creation attempted but failed
	 */
	public static boolean createFavoritesGroup(String userId, Locale locale){
		final String METHOD = "createFavoritesGroup";
		if( logger.isLoggable(Level.FINER) ){
			logger.entering(CLASS, METHOD);
		}

		// rc starts true, so when the whole hierarchy already exists the method returns true
		// without creating anything.
		boolean rc = true;
		if ( !doesHealthSummaryGroupExist(userId) ){
			if (!doesUserIdGroupExist(userId)) {
				rc = createUserIdGroup(userId, locale);
			}
			
			if (rc) {
			    rc = createHealthSummaryGroup(userId, locale);
			}else{
			    if(logger.isLoggable(Level.SEVERE)){
			        logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to create user group.");
			    }
			}
		}

		if( rc ){
		    // This check is what stops the favorites group from being created twice. When the
		    // health summary group was missing, createHealthSummaryGroup above has already run
		    // createHealthSummaryGroupChildren, and that calls this method again. By then the
		    // health summary group exists, so the inner call creates the favorites group and this
		    // outer call finds it and skips creation.
		    if ( !doesFavoritesGroupExist(userId) ){
		        // The display name is the localized label, a space and the formatted user ID, for
		        // example "<label> usr.dom", while the group ID is "usr.dom_favorites".
		        String name = getString(FAV_NAME_KEY, locale) + " " + formatUserId(userId);
		        String desc = getString(FAV_DESC_KEY, locale);

		        IGroup favoritesGroup =
		            createGroup(formatUserId(userId) + FAVORITES,
		                        name, desc, getHealthSummaryGroup(userId), false, locale);
		        
				if (favoritesGroup != null) {
					try {
						Property groupTypeProp = new Property("GroupType", FAVORITES_GROUP_TYPE, 1);
						favoritesGroup.setProperty(groupTypeProp);
					} catch (ResourceCollectionException rce) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.logp(Level.WARNING, CLASS, METHOD, "Could not create group type property for the favorites group.", rce);
						}
					}

				    IGroupService groupSvc = UsmiService.Group;
				    IGroup allEndpointsGroup = groupSvc.getByGroupID("ALL_ENDPOINTS");
				    // Columns are copied only when an ALL_ENDPOINTS group exists; otherwise no
				    // default columns are set here.
				    if (allEndpointsGroup != null) {
						// Ensure that the default columns in the favorites group are the same as those defined in the All Endpoints group.
				        cloneDefaultColumns(allEndpointsGroup, favoritesGroup, locale);
				    }
		            // Set a group translator for the new group.
				    favoritesGroup.setGroupTranslator(new GroupMgmtGroupTranslator(formatUserId(userId), FAV_NAME_KEY, FAV_DESC_KEY));
				    assignGroupOwner(userId, favoritesGroup);
		        }else{
		            // Only a failed creation changes rc. A failed group type property above is
		            // only logged.
		            rc = false;
		        }
		    }
		}else{
		    if(logger.isLoggable(Level.SEVERE)){
		        logger.logp(Level.SEVERE, CLASS, METHOD, "Group hierarchy creation failed.");
		    }
		    rc = false;
		}

		if( logger.isLoggable(Level.FINER) ){
			logger.exiting(CLASS, METHOD);
		}

		return rc;
	}
	
	
	/**
	 * Create the Favorite Tasks Group.
	 *
	 * Creates the Favorite Tasks group below the Tasks group, creating
	 * the Tasks and UserId groups first if they do not exist.
	 *
	 * @param userId
	 * @param locale
	 * @return 
	 */
	public static boolean createFavoriteTasksGroup(String userId, Locale locale){
		final String METHOD = "createFavoriteTasksGroup";

		boolean rc = true;
		if ( !doesTasksGroupExist (userId) ){
			if (!doesUserIdGroupExist(userId)) {
				rc = createUserIdGroup(userId, locale);
			}

			if (rc) {
			    rc = createTasksGroup(userId, locale);
			}else{
			    if(logger.isLoggable(Level.SEVERE)){
			        logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to create user group.");
			    }
			}
		}

		if( rc ){
			// This step runs only when the favorite tasks group does not already exist. A null result
			// from createGroup sets rc to false.
			if ( !doesFavoriteTasksGroupExist(userId) ){
			String name = getString(FAV_TASKS_NAME_KEY, locale) + " " + formatUserId(userId);
			String desc = getString(FAV_TASKS_DESC_KEY, locale);

			IGroup FavoriteTasksGroup =
					createGroup(formatUserId(userId) + FAVORITE_TASKS, name, desc, 
							getTasksGroup(userId), false, locale);
			if (FavoriteTasksGroup == null) {
				rc = false;
			}
			}
		}else{
		    if(logger.isLoggable(Level.SEVERE)){
		        logger.logp(Level.SEVERE, CLASS, METHOD,
		            "Group hierarchy creation failed.");
		    }
		}
		
		//Finally Set the Group Type Property

		IGroup group = getGroup(formatUserId(userId) + FAVORITE_TASKS);
		// The group type is set on whatever group has this ID after the creation attempt. It is
		// therefore applied even when rc is false, as long as a group with this ID exists.
		if (group != null) {
			try {
				group.setProperty(new GroupTypeProperty(FAV_TASKS_GROUP_TYPE, locale));
			} catch (ResourceCollectionException e) {
				if(logger.isLoggable(Level.SEVERE)){
					logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to set property on group. Exception:", e);
				}
			}
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINER, CLASS, METHOD, "Favorite tasks group created successfully");
		}
		
		return rc;
	}

	/**
	 * Determine if the personal groups health summary group exists.
	 *
	 * Check if the ID of the health summary group is the result of
	 * concatenating the user ID group (i.e. first part of ID)
	 * and the health summary ID key.
	 *
	 * Since the health summary ID key is static this means there is only
	 * one health summary group per user.
	 *
	 * @param userId user name
	 * @return true - group exists
	 * @return false - group does not exist
	 */
	public static boolean doesHealthSummaryGroupExist(String userId){
		return getGroup(formatUserId(userId) + HEALTHSUMMARY) != null;
	}

	/**
	 * Determine if the personal groups Tasks group exists.
	 *
	 * @param userId user name
	 * @return true - group exists
	 * @return false - group does not exist
	 */
	public static boolean doesTasksGroupExist(String userId){
		return getGroup(formatUserId(userId) + TASKS) != null;
	}


	/**
	 * All groups are created that do not exist.
	 *
	 * @param userId
	 * @param locale
	 * @return true - health summary does not exist and created
	 * @return false - creation attempted but failed
	 */
	public static boolean createHealthSummaryGroup(String userId, Locale locale){
		// Only the user ID group is checked for existence, and the health summary group is created
		// unconditionally. createFavoritesGroup calls this only after doesHealthSummaryGroupExist
		// returns false.
		final String METHOD = "createHealthSummaryGroup";
		if( logger.isLoggable(Level.FINER) ){
			logger.entering(CLASS, METHOD, userId);
		}

		boolean rc = true;
        if (!doesUserIdGroupExist(userId)) {
            rc = createUserIdGroup(userId, locale);
        }
		
		if ( rc ) {
			String name = getString(HS_NAME_KEY, locale) + " " + formatUserId(userId);
			String desc = getString(HS_DESC_KEY, locale);

			IGroup healthSummaryGroup =
			    createGroup( formatUserId(userId) + HEALTHSUMMARY, name, desc, getUserIdGroup(userId), false, locale);
			
			if ( healthSummaryGroup != null ) {
				try {
					Property groupTypeProp = new Property("GroupType", HEALTHSUMMARY_GROUP_TYPE, 1);
					healthSummaryGroup.setProperty(groupTypeProp);
				} catch (Exception rce) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASS, METHOD, "Could not create group type property for the health summary group.", rce);
					}
				}
                // The health summary group must already exist here, because the favorites group
                // created inside this call uses getHealthSummaryGroup(userId) as its parent. The
                // translator and owner of the health summary group are set only after its children
                // are created.
                createHealthSummaryGroupChildren(healthSummaryGroup, userId, locale);
				healthSummaryGroup.setGroupTranslator(new GroupMgmtGroupTranslator(formatUserId(userId), HS_NAME_KEY, HS_DESC_KEY));
				assignGroupOwner(userId, healthSummaryGroup);
			}else{
				if(logger.isLoggable(Level.SEVERE)){
					logger.logp(Level.SEVERE, CLASS, METHOD,
					"Could not create Health Summary group.");
				}
				rc = false;
			}

		}else{
		    if(logger.isLoggable(Level.SEVERE)){
		        logger.logp(Level.SEVERE, CLASS, METHOD,
		            "Group hierarchy creation failed.");
		    }
		}

		if( logger.isLoggable(Level.FINER) ){
			logger.exiting(CLASS, METHOD, Boolean.valueOf(rc));
		}
		return rc;
	}

	/**
	 * Populate the newly created Personal "Health Summary" Group with child groups.
	 *
	 * @param healthSummaryGroup
	 * @param userId
	 * @param locale
	 */
	private static void createHealthSummaryGroupChildren(IGroup healthSummaryGroup, String userId, Locale locale) {
		// This runs right after the health summary group is created. The createFavoritesGroup call
		// below depends on that group already existing, and its return value is ignored, so a
		// favorites failure does not change the health summary result.
		final String METHOD = "createHealthSummaryGroupChildren";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS, METHOD);
		}
		
		// Create the Favorites group.
		createFavoritesGroup(userId, locale);
		
		// Next, add the static content. Get all groups registered with HealthSummaryGroupRegistry.
		HealthSummaryGroupRegistry registry = HealthSummaryGroupRegistry.getInstance();
		List<String> groupIds = registry.getGroupIds();
		
		// There are some groups to be added into the health summary group.
		if(!groupIds.isEmpty()){
			List<Long> newHealthSummaryMembers = new ArrayList<Long>();
			Iterator<String> iter = groupIds.iterator();
			while(iter.hasNext()){
				String groupId = iter.next();
				// Get the group for this ID. They should all exist, but just in case get them individually
				//   by searching for them. Then, add them as members of the Health Summary Group.
				IGroup group = getGroup(groupId);
				// Registered IDs are used as full group IDs, without the user prefix, so the same
				// registered groups become members of every user's health summary. IDs with no
				// matching group are skipped with a warning.
				if(group != null){
					if(logger.isLoggable(Level.FINER)){
						logger.logp(Level.FINER, CLASS, METHOD, "Found group groupId = " + groupId + ". So, " + group.getName() + " will be added to the health summary.");
					}
					
					newHealthSummaryMembers.add(Long.valueOf(group.getObjectID()));
				}else{
					if(logger.isLoggable(Level.WARNING)){
						logger.logp(Level.WARNING, CLASS, METHOD, "Could not find group for groupId = " + groupId + ". So, group will NOT be added to health summary.");
					}
				}
			}
			
			// All found groups are added in one call by object ID. If none of the registered
			// groups was found, the list passed is empty.
			healthSummaryGroup.addMembers(newHealthSummaryMembers);
		}
		
		if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASS, METHOD);
        }
	}
	
	/**
	 * Creates the Tasks container group if does not exist.
	 *
	 * @param userId
	 * @param locale
	 * @return 
	 */
	public static boolean createTasksGroup(String userId, Locale locale) {
		// The Tasks group itself is not checked for existence here. createFavoriteTasksGroup calls
		// this only after doesTasksGroupExist returns false.
		final String METHOD = "createTasksGroup";

		if ( logger.isLoggable(Level.FINER) ) {
			logger.entering(CLASS, METHOD, userId);
		}

		boolean rc = true;
		if (!doesUserIdGroupExist(userId)) {
			rc = createUserIdGroup(userId, locale);
		}
		
		if ( rc ) {
			String name = getString(TASKS_NAME_KEY, locale) + " " + formatUserId(userId);
			String desc = getString(TASKS_DESC_KEY, locale);

			IGroup tasks = createGroup(formatUserId(userId) + TASKS, name, desc, 
					getUserIdGroup(userId), false, locale);
			
			if (tasks == null) {
				rc = false;
			}
		}else{
		    if(logger.isLoggable(Level.SEVERE)){
		        logger.logp(Level.SEVERE, CLASS, METHOD,
		            "Group hierarchy creation failed.");
		    }
		}

		if( logger.isLoggable(Level.FINER) ){
			logger.exiting(CLASS, METHOD, rc);
		}
		return rc;
	}

	
	/**
	 * Use to create the User Id Group Container if it does not exist.
	 * @param userId
	 * @param locale
	 * @return
	 */
	public static boolean createPersonalUserIdGroup(String userId, Locale locale){
	    boolean rc = true;
		// Returns true without creating anything when the group already exists.
		if ( !doesUserIdGroupExist(userId) ) {
			rc = createUserIdGroup(userId, locale);
		}
		return rc;
	}

	/**
	 * Delete the personal groups favorites group.
	 *
	 * Delete the personal groups with the ID concatenation of  user ID
	 * and FAVORITES keyword. There is one favorite group per user id.
	 *
	 * @param userId
	 * @return true - group deleted
	 * @return false - group deletion attempted and failed
	 */
	public static boolean deleteFavoritesGroup(String userId){
		return deleteGroup( formatUserId(userId) + FAVORITES);
	}

	/**
	 * Delete the personal groups health summary group.
	 *
	 * The ID is created by concatenating user ID and HEALTHSUMMARY keyword.
	 *
	 * @param userId
	 * @return true - group deleted
	 * @return false - group deletion attempted and failed
	 */
	public static boolean deleteHealthSummaryGroup(String userId){
		return deleteGroup(formatUserId(userId) + HEALTHSUMMARY);
	}

	/**
	 * Delete the UserId group.
     *
	 * Since the UserId is always under the "PERSONAL_GROUPS" group
	 * then we generate the full ID so the PERSONAL_GROUPS parent is NOT used.
	 * Thus, create the ID by concatenating user ID and USERID keyword.
	 *
	 * @param userId
	 * @return true - group deleted
	 * @return false - group deletion attempted and failed
	 */
	public static boolean deleteUserIdGroup(String userId){
		return deleteGroup(formatUserId(userId) + USERID);
	}

	/**
	 * Use this method to return the Favorites Group.
	 *
	 * @param userId
	 * @return IGroup
	 */
	public static IGroup getFavoritesGroup(String userId){
		return getGroup(formatUserId(userId) + FAVORITES);
	}

	/**
	 * Use this method to return the Favorites Tasks Group.
	 *
	 * @param userId
	 * @return IGroup
	 */
	public static IGroup getFavoriteTasksGroup(String userId){
		return getGroup(formatUserId(userId) + FAVORITE_TASKS);
	}

	/**
	 * Use this method to return a valid IGroup reference. Null is returned if
	 * the group is not found or a failure occurred. All failures are reported
	 * to the logger.
	 *
	 * The full ID is generated so the parent can be ignored. Thus, create
	 * the ID by concatenating user ID and HEALTHSUMMARY keyword.
	 *
	 * @param userId
	 * @return IGroup
	 */
	public static IGroup getHealthSummaryGroup(String userId){
		return getGroup(formatUserId(userId) + HEALTHSUMMARY);
	}
	
	/**
	 * Use to get the Tasks Group Container. 
	 *
	 * @param userId
	 * @return IGroup
	 */
	public static IGroup getTasksGroup(String userId) {
	    return getGroup(formatUserId(userId) + TASKS);
	}

	
	/**
	 * Use this method to return the UserId Group.
	 *
	 * Since the UserId group is always under the "Personal Groups" group
	 * then we generate the full ID so the parent can be ignored. Thus, create
	 * the ID by concatenating user ID and USERID keyword.
	 *
	 * @param userId
	 * @return IGroup
	 */
	public static IGroup getUserIdGroup(String userId){
		return getGroup(formatUserId(userId) + USERID);
	}

	/*
	 * Formats the user id if it contains the user name appended to the domain
	 * separated by a \.
	 *
	 */
	protected static String formatUserId(String userId) {
		String formattedUserId = userId;

		if (userId != null) {
			int slash = userId.indexOf('\\');
			if (slash > 0) {
				String domain = userId.substring(0, slash);
				String user = userId.substring(slash + 1);
				// Append username with domain name.
				formattedUserId = user + "." + domain;
			}
		}

		return formattedUserId;
	}

	/**
	 * Return the "Personal Groups" group, the parent of all user id groups.
	 *
	 * @return
	 */
	private static IGroup getPersonalGroupsGroup(){
		return getGroup(PERSONAL);
	}

	/**
	 * Create the UserId group.
	 *
	 * Create a group by concatenating 1) user ID, 2) USERID keyword.
	 *
	 * Since personal groups is always the parent request it rather
	 * than require the caller to get the user id parent.
	 *
	 * @param userId
	 * @param locale
	 * @return
	 */
	private static boolean createUserIdGroup(String userId, Locale locale){
		boolean success = false;

		// The user ID group is the only one created renameable. It is named by the formatted user
		// ID alone, with an empty description, and parented to PERSONAL_GROUPS. If that group is
		// absent, null is passed as the parent.
		IGroup newGroup = createGroup( formatUserId(userId) + USERID, formatUserId(userId), "", getPersonalGroupsGroup(), true, locale);
		if (newGroup != null) {
			success = true;
			assignGroupOwner(userId, newGroup);
		}

		return success;
	}

    /**
     * Create a group with the details passed in. All creation exceptions are
     * captured and logged, if encountered.
     *
     * @param groupIdVal
     * @param name
     * @param desc
     * @param parent
     * @return IGroup
     */
    private static IGroup createGroup(String groupIdVal, String name, String desc, IGroup parent, boolean renameable, Locale locale) {
        final String METHOD = "createGroup";
        UsmcTimer timer = null;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, new Object[] { groupIdVal, name, desc, parent });
            timer = UsmcTimerLogUtils.startLogTimer(logger, Level.FINER);
        }

        IGroupService groupSvc = UsmiService.Group;
        IGroup group = null;
        if (groupSvc != null) {
            try {
                group = groupSvc.createStaticGroup(name, desc, groupIdVal, null, parent);
                if (group == null) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to create static group.");
                    }
                } else {
                    // If a setProperty call throws, the group has already been created and is
                    // still returned non-null. Callers then count creation as successful with the
                    // remaining properties unset.
                    group.setProperty(new Property("IsRenameable", Boolean.valueOf(renameable)));
                    group.setProperty(new Property("IsDeleteable", Boolean.TRUE));
                    // These literals must match the USERID and HEALTHSUMMARY suffixes. Only the
                    // user ID group and the health summary group get the "Group" member type, so a
                    // change to either constant has to be made here as well.
                    if (groupIdVal.endsWith("_userIdGroup") || groupIdVal.endsWith("_healthSummary")) {
                    	group.setProperty(new MemberTypeProperty("Group", locale));
                    }
                }
            } catch (ResourceCollectionException rce) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to set group property.", rce);
                }
                // FFDC_LINE1 and FFDC_LINE2 tell the two catch sites apart in the FFDC record.
                // Here group may already be non-null, since the exception can come from setting
                // properties.
                FfdcLogger.debug(rce, PersonalGroupsUtils.class.getName(), FFDC_LINE1, new Object[] { groupSvc, group, groupIdVal, name, desc});
            } catch (DuplicateGroupIDException dgide) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Duplicate Group ID - creating " + groupIdVal + " group", dgide);
                }
                FfdcLogger.debug(dgide, PersonalGroupsUtils.class.getName(), FFDC_LINE2, new Object[] { groupSvc, group, groupIdVal, name, desc});
            }
        } else {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find group service.");
            }
        }

        if (logger.isLoggable(Level.FINER)) {
			UsmcTimerLogUtils.stopLogTimer(logger, Level.FINER, CLASS, METHOD,
					timer, "Time for creating group = " + name);
			logger.exiting(CLASS, METHOD, group);
		}
        return group;
    }

	/**
	 * Return the group with the groupId.
	 *
	 * @param groupId
	 * @return the group, or null if it is not found or the group service is unavailable
	 */
	private static IGroup getGroup(String groupId) {
		final String METHOD = "getGroup";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}

		IGroup group = null;

		IGroupService groupSvc = UsmiService.Group;
		// When the group service is absent, every lookup returns null. Every does...Exist check
		// then reports false, the create methods go on to attempt creation, and createGroup fails
		// for the same reason.
		if (groupSvc != null) {
			// A null groupId returns null without calling the service.
			if (groupId != null) {
				group = groupSvc.getByGroupID(groupId);
				if (group == null) {
					if ( logger.isLoggable(Level.FINE) ){
						logger.logp(Level.FINE, CLASS, METHOD, "Group with ID " + groupId + " not found");
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, METHOD,
				    "Unable to find group service.");
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, group);
		}
		return group;
	}

	/**
	 * Delete the group with the groupId.
	 *
	 * @param groupId
	 * @return true - group deleted
	 * @return false - group deletion attempted and failed
	 */
	private static boolean deleteGroup(String groupId) {
		final String METHOD = "deleteGroup";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}

		boolean success = true;

		IGroup group = getGroup(groupId);
		// Success means the group existed and a second lookup after delete finds nothing. Deleting
		// a group that is not there returns false, so repeating a delete of the same ID reports
		// failure. On success the exiting log records null.
		if (group != null) {
			group.delete();

			group = getGroup(groupId);
			if (group != null) {
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASS, METHOD, "Group with ID " + groupId + " could not be deleted.");
				}
				success = false;
			}
		} else {
			success = false;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, group);
		}
		return success;
	}

	/**
	 * Assign the user as the owner of the group.
	 *
	 * @param userId
	 * @param group
	 * @return true - if owner set successfully
	 */
	private static boolean assignGroupOwner(String userId, IGroup group) {
		boolean success = false;
		try {
			success = group.setProperty(new Property("Owner", userId));
		} catch (ResourceCollectionException rce) {
			logger.log(Level.WARNING, "Could not assign owner for group " + group.getName(), rce);
			success = false;
		}
		if (!success) {
			logger.warning("Could not assign owner for group " + group.getName());
		}
		return success;
	}

	/**
     * Return the String that corresponds to key contained in
     * the PersonalGroupsResource_X properties file. If the bundle is null
     * then null is returned. The language of the properties file that will
     * be loaded is contained in the locale passed in and if not found then
     * the Resource bundle will load the default
     * PersonalGroupsResource.properties file.
     *
	 * @param key
	 * @param locale
	 * @return string
	 */
	protected static String getString(String key, Locale locale) {
		ResourceBundle bundle = null;

		// ResourceBundle.getBundle throws MissingResourceException instead of returning null when
		// no bundle is found, and getString throws the same for an unknown key. Neither is caught
		// here, so it reaches the create methods and their callers.
		bundle = ResourceBundle.getBundle(NLS, locale);

		if (bundle != null) {
			return bundle.getString(key);
		} else {
			if (logger.isLoggable(Level.WARNING)) {
				final String METHOD = "getString";
				logger.logp(Level.WARNING, CLASS, METHOD,
				    "Unable to find ResourceBundle");
			}
			return null;
		}
	}

	/**
	 * Clone the default columns set up in the specified source group onto the target group.
	 * @param sourceGroup The source group.
	 * @param targetGroup The target group.
	 * @param locale The locale.
	 */
	private static void cloneDefaultColumns(IGroup sourceGroup, IGroup targetGroup, Locale locale) {
		// mcTypes and propertyIds are parallel arrays: entry i of each comes from the same source
		// column, in source order. An empty source list gives two empty arrays.
		List<Property> defaultColumns = sourceGroup.getDefaultColumns(locale);
		String[] mcTypes = new String[defaultColumns.size()];
		String[] propertyIds = new String[defaultColumns.size()];
		int i = 0;
		for (Property defaultColumn : defaultColumns) {
			mcTypes[i] = defaultColumn.getManageableComponentType();
			propertyIds[i] = defaultColumn.getName();
			i++;
		}
		targetGroup.setDefaultColumns(mcTypes, propertyIds);
	}
}
