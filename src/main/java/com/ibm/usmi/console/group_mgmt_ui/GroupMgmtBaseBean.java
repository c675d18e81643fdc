package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.GroupWizardRegistry;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Common helpers for the group management beans.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2008, 2011 All Rights"
        + " Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class GroupMgmtBaseBean {

    private static final String CLASS = GroupMgmtBaseBean.class.getName();
    private static final String PKG = GroupMgmtBaseBean.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public GroupWizardRegistry getRegistry() {
        return GroupWizardRegistry.getInstance();
    }

    /**
     * Display the message on the portlet.
     * @param key message key
     */
    public static void displayMessage(String key) {
        // Needs a current console thread context that carries a portlet request.
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        ErrorMessageHelper.displayMessage(request, getString(key));
    }

    /**
     * Display the message on the portlet.
     * @param key message key
     * @param arg message parameters
     */
    public static void displayMessage(String key, Object... arg) {
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        ErrorMessageHelper.displayMessage(request, getString(key, arg));
    }

    /**
     * @return the portlet session of the current request
     */
    public static PortletSession getPortletSession() {
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        return request.getPortletSession();
    }

    /**
     * close the page
     */
    public void closePage() {
        // Does nothing when there is no thread context or no navigation GUI service under that
        // class name.
        IThreadContext threadCtxt = ThreadContextService.getCurrent();
        if (threadCtxt != null) {
            INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
            if (gui != null)
                gui.closePage(); // close the page
        }
    }

    public void doCancel() {
        closePage();
    }

    /**
     * Remove the bean from FacesContext so the next invocation will re-init the bean
     * 
     * @param beanName
     */
    public void unloadBean(String beanName) {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Needs a current FacesContext. Removing a name that is not in the session map has no
        // effect.
        fc.getExternalContext().getSessionMap().remove(beanName);
    }

    /**
     * Recursively loop through the component tree looking for the component with the given
     * component id.
     * 
     * @param base
     * @param id
     * @return
     */
    public static UIComponent findComponent(UIComponent base, String id) {

        // Is the "base" component the one we're looking for?
        if (id.equals(base.getId())) {
            return base;
        }

        // Now recursively check each child of this "base" component
        UIComponent kid = null;
        UIComponent result = null;
        // Facets are searched along with children, depth first. The first match in iteration order
        // wins, so a repeated id under different parents resolves to the one reached first.
        Iterator<UIComponent> kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result == null)) {
            kid = kids.next();
            // return the kid of base who's id equals
            if (id.equals(kid.getId())) {
                result = kid;
                break;
            }
            // pass into recursive call and return up the chain
            result = (findComponent(kid, id));
            if (result != null) {
                break;
            }
        }
        // Null when nothing in this subtree has the id; id itself must not be null.
        return (result);
    }

    /**
     * Get the found component by ID. 
     * 
     * @param ID
     * @return
     */
    public static UIComponent findComponentInRoot(String ID) {
        UIComponent ret = null;

        // Get the FacesContext
        FacesContext context = FacesContext.getCurrentInstance();
        // Without a FacesContext the result is null.
        if (context != null) {
            // Now get the view's main component
            UIComponent root = context.getViewRoot();
            ret = findComponent(root, ID);

        }
        return ret;

    }

    public static String getClientId(String id) {

        final String METHOD = "getClientId";

        UIComponent component = findComponentInRoot(id);
        if (component == null) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "unable to find id in root: " + id);
            }
            // Falls back to the plain id so callers always receive a string, even when it is not a
            // client id.
            return id;
        }

        return component.getClientId(FacesContext.getCurrentInstance());
    }

    /**
     * Helper method that uses the ResourceBundle for group mgmt and a given key
     * to retrieve a translated message
     * 
     * @param key
     * @return
     */
    public static String getString(String key) {
        // The cast hands the varargs overload a null array rather than an array holding one null
        // element.
        return getString(key, (Object[]) null);
    }

    public static String getString(String key, Object... params) {
        // The locale always comes from NavLocale.current(), not from the caller.
        return GroupMgmtStringFetcher.getString(key, NavLocale.current(), params);
    }

    public static List<SelectItem> getSelectItemList(List<String> values, List<String> labels) {

        List<SelectItem> list = new ArrayList<SelectItem>();
        // values and labels are parallel lists. labels must be at least as long as values, and
        // extra labels are ignored.
        for (int i = 0; i < values.size(); i++) {
            SelectItem item = new SelectItem();
            item.setLabel(labels.get(i));
            item.setValue(values.get(i));
            list.add(item);

        }

        return list;

    }

    /** Get the OIDs of the passed MEs
     * @param targets
     * @return
     */
    public static List<Long> getTargetOids(List<IManageableElement> targets) {
        List<Long> retList = new ArrayList<Long>();
        // A null list gives an empty result. Order and duplicates are kept.
        if (targets != null) {
            for (IManageableElement me : targets) {
                Long oid = me.getObjectID();
                // save the current oid
                retList.add(oid);
            }
        }
        return retList;
    }

    /**
     * Get the resource type for the passed MEs.
     * If all the ME resource types are the same or share a common ancestor type,
     * return that. If not, return "all".
     * 
     * @param mes
     * @return
     */
    public static String getImpliedMemberType(List<IManageableElement> mes) {
        // An empty input keeps this default of "all".
        String impliedMemberType = GroupMgmtConstants.ALL_MEMBER_TYPES;
        List<String> meResTypes = new ArrayList<String>();

        for (IManageableElement me : mes) {
            String resourceType = null;
            // For a group, the MemberType property is used in place of the resource type. A group
            // without that property contributes null.
            if ((me) instanceof IGroup) {
                IGroup group = (IGroup) me;
                Property mtProp = group.getProperty("MemberType", NavLocale.current());
                if (mtProp != null) {

                    String memberType = mtProp.getValue();
                    if ("null".equals(memberType)) {
                        memberType = GroupMgmtConstants.ALL_MEMBER_TYPES;
                    }
                    resourceType = memberType;

                }

            } else {

                resourceType = me.getResourceType();
            }
            // only need to put in each element type once
            if (meResTypes.contains(resourceType)) {
                // no-op
            } else {
                meResTypes.add(resourceType);
            }

        }
        if (meResTypes.size() == 1) {
            impliedMemberType = meResTypes.get(0);
        } else if (meResTypes.size() > 1) {
            String commonMemberType = meResTypes.get(0);
            for (int i = 1; commonMemberType != null && i < meResTypes.size(); i++) {
                String resourceTypeToCheck = meResTypes.get(i);
                // if we already have a match, continue on to the next
                if (commonMemberType.equals(resourceTypeToCheck)) {
                    // no-op
                } else {
                    // create new common types
                    String matchingType = findCommonResourceType(resourceTypeToCheck, commonMemberType);
                    if (matchingType == null) {
                        matchingType = findCommonResourceType(commonMemberType, resourceTypeToCheck);
                    }
                    commonMemberType = matchingType;
                    // Leaving the loop with null keeps the result at "all".
                    if (commonMemberType == null) {
                        // no common type, fall back to all member types
                        break;
                    } else {
                        // no-op
                    }
                }
            }
            if (commonMemberType != null) {
                impliedMemberType = commonMemberType;
            }
        }
        return impliedMemberType;

    }

    /**
     * Given a list of original oids and the modified oids,
     * return the groups that are no longer in the modified list
     * and have exactly one parent group.
     * 
     * @param originalOIDs - list of oids related to the group being edited
     * @param newOIDs - list of newly selected oids
     * @return the orphaned groups, or null if there are none
     */
    public static List<IGroup> getOrphans(List<Long> originalOIDs, List<Long> newOIDs) {
        // create a list for the related groups
        List<IGroup> orphans = new ArrayList<IGroup>();

        // A null new list makes the method return null. Otherwise originalOIDs must not be null.
        if (newOIDs != null) {
            // Get the group service via UsmiService
            IGroupService groupSvc = UsmiService.Group;
            if (groupSvc != null) {
                for (Long originalOid : originalOIDs) {
                    if (originalOid != null) {
                        IGroup group = groupSvc.getByOID(originalOid);
                        // if the new oids contains the old one, then it's still in the group
                        if ((newOIDs.contains(originalOid) == false) && group != null && (group.getParentCount() == 1)) {
                            orphans.add(group);
                        }
                    }
                }
            }
        }
        // now return the orphans or null
        if (orphans.isEmpty() == false) {
            return orphans;
        }
        return null;
    }

    /* Returns the displayable name of the passed resource type, taken from the
     * ObjectType property of its manageable component factory, or an empty string
     * if none is found.
     */
    public static String getDisplayableResourceType(String resourceType) {
        // Stays empty when no factory exists or none has an ObjectType property. With several
        // factories, the last one carrying the property wins.
        String displayType = "";
        List<IManageableComponentFactory> mcfs = UsmiService.ManageableComponent
                .getManageableComponentFactories(Collections.singletonList(resourceType));
        for (IManageableComponentFactory mcf : mcfs) {
            Property rtProp = mcf.getProperty("ObjectType", NavLocale.current());
            if (rtProp != null) {
                displayType = rtProp.getDisplayValue();
            }
        }

        return displayType;
    }

    /**
     * Checks whether items with the given member type can be added to a container group
     * with the given member type.
     * 
     * @param itemGroupMemberType
     * @param containerGroupMemberType
     * @param areItemsGroups
     * @return
     */
    public static boolean isGroupAdditionValid(String itemGroupMemberType, String containerGroupMemberType,
            boolean areItemsGroups) {
        boolean valid = false;
        // A null container member type accepts any items.
        if (containerGroupMemberType != null) {
            // A "Group" container accepts only groups, whatever their member type.
            if ("Group".equals(containerGroupMemberType)) {
                // if we have a group or groups dropped on group
                if (areItemsGroups) {
                    valid = true;
                }
            } else {
                // If no Member Type is defined we can't do type checking
                if (itemGroupMemberType == null) {
                    valid = false;
                } else if (containerGroupMemberType.equals(itemGroupMemberType)) {
                    // if member types match we are valid
                    valid = true;
                } else {
                    // valid if the container member type is an ancestor of the item member type
                    String commonMemberType = findCommonResourceType(containerGroupMemberType, itemGroupMemberType);
                    if (commonMemberType != null) {
                        valid = true;
                    }
                }
            }
        } else {
            // no container member type, all member types can be added
            valid = true;
        }
        return valid;
    }

    /**
     * Returns resourceType when it appears among the ancestors of resourceTypeForAncestry,
     * otherwise null. Swapping the arguments can change the result.
     */
    private static String findCommonResourceType(String resourceType, String resourceTypeForAncestry) {
        String commonResourceType = null;
        List<IManageableComponentFactory> memberTypeAncestors = UsmiMetaData.getInstance()
                .getMcFactoryAncestory(resourceTypeForAncestry);
        for (IManageableComponentFactory memberTypeAncestor : memberTypeAncestors) {
            if (memberTypeAncestor.getResourceType().equals(resourceType)) {
                commonResourceType = memberTypeAncestor.getResourceType();
                break;
            }
        }
        return commonResourceType;
    }

    /**
     * Given a resource type returns its MCF. If several exist, the first non-abstract,
     * displayable endpoint factory is preferred, otherwise the first one found is returned.
     * 
     * @param resourceType
     * @return the mcFac or null
     */
    public static IManageableComponentFactory getManageableComponentFactory(String resourceType) {
        IManageableComponentFactory mcFac = null;
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add(resourceType);
        List<IManageableComponentFactory> mcFacs = UsmiService.ManageableComponent
                .getManageableComponentFactories(resourceTypes);
        // A null or empty factory list gives null.
        if (mcFacs != null && !mcFacs.isEmpty()) {

            mcFac = mcFacs.get(0);
            // With a single factory, it is returned without checking its element type or flags.
            if (mcFacs.size() > 1) {
                for (IManageableComponentFactory fac : mcFacs) {
                    // prefer a non-abstract, displayable endpoint factory
                    if ((fac.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory"))
                            && (!isAbstract(fac)) && (isDisplayable(fac))) {
                        mcFac = fac;
                        break;
                    }
                }
            }
        }
        return mcFac;
    }

    private static boolean isAbstract(IManageableComponentFactory mcFac) {
        Property isAbstractProp = mcFac.getProperty("isAbstract", Locale.getDefault());
        // A missing isAbstract property counts as false. A present one must hold a Boolean value.
        return isAbstractProp != null ? ((Boolean) isAbstractProp.getValueObject()).booleanValue() : false;
    }

    private static boolean isDisplayable(IManageableComponentFactory mcFac) {
        Property isDisplayableProp = mcFac.getProperty("isDisplayable", Locale.getDefault());
        // A missing isDisplayable property counts as true. A present one must hold a Boolean
        // value.
        return isDisplayableProp != null ? ((Boolean) isDisplayableProp.getValueObject()).booleanValue() : true;
    }

    /**
     * @param prop
     * @return true if the property is marked as requiring formating
     */
    public static boolean hasFormatting(Property prop) {
        // Only the exact lowercase text "true" counts, and prop must not be null.
        String needsFormatting = prop.getQualifier("ALWAYSRENDERINTERNALLY");
        if ((needsFormatting != null) && (needsFormatting.equals(Boolean.toString(true)))) {
            return true;
        }
        return false;
    }
}
