/*
 * Wraps one extended discovery profile as a navigation node, so a profile can appear in the
 * navigator and its table. Its name and description are read on each call, with six built-in
 * profile ids switched to localized strings. Its resource-type text is built once, in the
 * constructor. The nested ProfileNodeId gives the node an identity from the profile id with a
 * numeric prefix. Both compareTo and the static orderProfiles sort on that prefixed id, so the
 * built-in profiles come ahead of all others.
 */
package com.ibm.usmi.console.inventory.profile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.view.InventoryTreeBuilder;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * A node in a navigation tree that stores an extended discovery profile.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class ProfileNode extends NavNodeAdapter
{
  // the label of the resource type
  private String rscTypeLabel;
  
  // the profile stored with this node
  private ExtendedDiscoveryProfile profile;
  
  // The icon used for every node state
  private static String ICON = 
     "com/ibm/usmi/console/widgets/navigator/resources/blank.gif";
    
  /**
   * The profile must be non-null, because its id is read at once to build the node id.
   */
  public ProfileNode(ExtendedDiscoveryProfile profile) {
    super(new ProfileNodeId(profile.getID()));
    
    this.profile = profile;
    // Resource-type text is worked out once here by building an inventory tree. It stays fixed for
    // this node, so a changed profile needs a new ProfileNode to refresh it.
    this.rscTypeLabel = formatResourceTypes(profile);
  }
  
  /**
   * @return the profile used to initialize this node
   */
  public ExtendedDiscoveryProfile getProfile() {
    return profile;
  }

  public String getLabel()   {
    // The label is recomputed from the profile on each call, not cached.
    return formatTranslatedNames(profile);
  }

  public String getDescription() {
    return formatTranslatedDescriptions(profile);
  }

  /**
   * The same blank icon path fills every slot of the icon array, so every node state shows the
   * same image.
   */
  public INavNodeStyle getNodeStyle()
  {
    // always refer to the blank .gif image (in the JAR)
    return new NavNodeStyle(getNodeType(), 
      new String[] {ICON, ICON, ICON}, "", 
      getClass().getClassLoader(), 
      "com.ibm.usmi.console.inventory.InventoryResources");
  }

  public List<INavTask> getTasks(INavNode targetContext)
  {
    // Profile nodes offer no tasks of their own and return null rather than an empty list. Actions
    // on profiles come from the collection's global tasks.
    return null;
  }

  public List<INavProperty> getProperties() throws NavException
  {
    // The property order PROFILENAME, COL_TYPE, PROFILEDESC matches the order of the collection's
    // default table columns.
    List<INavProperty> props = new ArrayList<INavProperty>();
    props.add(getProperty("PROFILENAME"));
    props.add(getProperty("COL_TYPE"));
    props.add(getProperty("PROFILEDESC"));
    return props;
  }

  public INavProperty getProperty(String propId) throws NavException
  {
    // propId must be non-null, since equals is called on it. Any id other than the three handled
    // below falls through to a null result.
    if(propId.equals("PROFILENAME")) {
      return new NavProperty(propId, getLabel(), 31, 
          getClass().getClassLoader(), 
          "com.ibm.usmi.console.inventory.InventoryResources");
    } else if(propId.equals("COL_TYPE")) {
      // Uses the resource-type text cached at construction instead of rebuilding the inventory
      // tree on each call.
      return new NavProperty(propId, rscTypeLabel, 32, 
          getClass().getClassLoader(), 
          "com.ibm.usmi.console.inventory.InventoryResources");
    } else if(propId.equals("PROFILEDESC")) {
      return new NavProperty(propId, getDescription(), 0, 
          getClass().getClassLoader(), 
          "com.ibm.usmi.console.inventory.InventoryResources");
    } 
    return null;
  }
  
  /**
   * Node ids carry numeric prefixes ('01'-'05' for default profiles,
   * '10' for all others) so that default profiles always sort first.
   */
  public int compareTo(INavNode node) {
    // Comparing two ProfileNodes uses their prefixed unique ids. For example, "01default.All"
    // sorts before "02default.AllHW", and both sort before "10abc". Any other kind of node is left
    // to the superclass ordering.
    if (node instanceof ProfileNode) {
      ProfileNode profNode = (ProfileNode) node;
      ProfileNodeId thisNodeId = (ProfileNodeId) getNodeId();
      ProfileNodeId thatNodeId = (ProfileNodeId) profNode.getNodeId();
      
      // This is plain case-sensitive String order, so "10Zeta" sorts before "10alpha".
      return thisNodeId.getUniqueId().compareTo(thatNodeId.getUniqueId());
    }
    return super.compareTo(node);
  }
  
  /**
   * Orders profiles for display.
   * @param profiles Profiles to be ordered.
   * @return Ordered profiles.
   */
  public static ExtendedDiscoveryProfile[] orderProfiles(ExtendedDiscoveryProfile[] profiles) {
    // The result array has the same length as the input. Each profile is wrapped in a temporary
    // ProfileNode only to get its prefixed unique id, which is then used as a sort key.
    ExtendedDiscoveryProfile[] newProfList = new ExtendedDiscoveryProfile[profiles.length];
    // Keys are ordered without case first. Ids that differ only in case are then ordered with case,
    // so each keeps its own entry.
    TreeMap<String, ExtendedDiscoveryProfile> profMap = 
      new TreeMap<String, ExtendedDiscoveryProfile>(new Comparator<String>() {
        public int compare(String a, String b) {
          int c = String.CASE_INSENSITIVE_ORDER.compare(a, b);
          // Example: "10Beta" and "10alpha" compare without case first, so alpha comes first.
          // "10ABC" and "10abc" tie without case and are then ordered with case, so "10ABC" comes
          // first.
          return c != 0 ? c : a.compareTo(b);
        }
      });
    
    for (int i = 0; i < profiles.length; i++) {
      ProfileNode profNode = new ProfileNode(profiles[i]);
      profMap.put(((ProfileNodeId)profNode.getNodeId()).getUniqueId(), profiles[i]);
    }
    
    int index = 0;
    // The TreeMap iterates its keys in comparator order, so the array is filled in sorted order,
    // starting at index 0.
    for (Iterator<String> profIds = profMap.keySet().iterator(); profIds.hasNext(); ) {
      newProfList[index++] = profMap.get(profIds.next());
    }
    
    return newProfList;
  }

  private String formatTranslatedNames(ExtendedDiscoveryProfile profile)
  {
    // Only these six fixed ids get a localized label. Any other profile shows its own stored name.
    if (profile.getID().equals("default.All"))
    {
      return InventoryStringFetcher.getString("defaultAllLABEL");
    }
    else if (profile.getID().equals("default.AllHW"))
    {
      return InventoryStringFetcher.getString("defaultAllHWLABEL");
    }
    else if (profile.getID().equals("default.AllSW"))
    {
      return InventoryStringFetcher.getString("defaultAllSWLABEL");
    }
    else if (profile.getID().equals("default.BasicSI"))
    {
      return InventoryStringFetcher.getString("defaultBasicSILABEL");
    }
    else if (profile.getID().equals("default.SoftwareImagesDiscoveryProfile"))
    {
      return InventoryStringFetcher.getString("defaultSoftwareImagesDiscoveryProfileLABEL");
    }
    else if (profile.getID().equals("default.AllSWFirmware"))
    {
      return InventoryStringFetcher.getString("defaultAllSWFirmwareLABEL");
    }
    else
      return profile.getName();
  }
  
  private String formatTranslatedDescriptions(ExtendedDiscoveryProfile profile)
  {
    // This uses the same six ids as formatTranslatedNames, each mapped to a description key
    // instead of a label key. Other profiles return their stored description.
    if (profile.getID().equals("default.All"))
    {
      return InventoryStringFetcher.getString("defaultAllDESC");
    }
    else if (profile.getID().equals("default.AllHW"))
    {
      return InventoryStringFetcher.getString("defaultAllHWDESC");
    }
    else if (profile.getID().equals("default.AllSW"))
    {
      return InventoryStringFetcher.getString("defaultAllSWDESC");
    }
    else if (profile.getID().equals("default.BasicSI"))
    {
      return InventoryStringFetcher.getString("defaultBasicSIDESC");
    }
    else if (profile.getID().equals("default.SoftwareImagesDiscoveryProfile"))
    {
      return InventoryStringFetcher.getString("defaultSoftwareImagesDiscoveryProfileDESC");
    }
    else if (profile.getID().equals("default.AllSWFirmware"))
    {
      return InventoryStringFetcher.getString("defaultAllSWFirmwareDESC");
    }
    else
      return profile.getDescription();
  }
  
  private String formatResourceTypes(ExtendedDiscoveryProfile profile)
  {
    // The text starts empty, so it comes back as "" when the tree yields no resource items.
    String rscLabel = "";
    String[] rscTypes = profile.getResourceTypes();
    // If there are no resource types, or the first one is null, empty or "ManagedElement" in any
    // case, the profile is shown with the localized all-resources label. The remaining entries are
    // not checked in that case.
    if (rscTypes == null || 
    	rscTypes.length == 0 || 
    	rscTypes[0] == null || 
    	rscTypes[0].length() == 0 || 
    	rscTypes[0].equalsIgnoreCase("ManagedElement")) 
    {
      return InventoryStringFetcher.getString("defaultAllLABEL");
    }

    InventoryTreeNode treeNode = InventoryTreeBuilder.buildTree(profile, false);
    ViewInventoryMetaData.ResourceItem[] rscItems = treeNode.getResourceItems();
    // The null check on rscItems sits in the loop condition, so a null array just skips the loop.
    // Names are joined with ", " and no separator before the first. For example, items named A and
    // B give "A, B".
    for (int i = 0; rscItems != null && i < rscItems.length; i++) {
      rscLabel += (i == 0 ? "" : ", ") + rscItems[i].mriName;
    }

    return rscLabel;
  }
  
  /**
   * {@link INavNodeId} for uniquely identifying a {@link ProfileNode}
   */
  public static class ProfileNodeId implements INavNodeId {
    /**
     * This is the raw profile id. Equality uses it directly, while hashing uses the prefixed form.
     */
    private String profileId;
    
    public ProfileNodeId(String profileId) {
      this.profileId = profileId;
    }
    
    public String getNodeType() {
      // Every ProfileNodeId reports the ProfileNode class name as its node type. The collection's
      // getNodes relies on this name.
      return ProfileNode.class.getName();
    }
    
    public String getUniqueId() {
      // Five built-in ids get prefixes 01 through 05 in this order: All, AllHW, AllSW,
      // AllSWFirmware, BasicSI. Every other id, including default.SoftwareImagesDiscoveryProfile,
      // gets "10". For example, "default.AllHW" becomes "02default.AllHW", and "myProfile" becomes
      // "10myProfile".
      if (profileId.equals("default.All"))
      {
        return "01" + profileId;
      }
      else if (profileId.equals("default.AllHW"))
      {
        return "02" + profileId;
      }
      else if (profileId.equals("default.AllSW"))
      {
        return "03" + profileId;
      }  
      else if (profileId.equals("default.AllSWFirmware"))
      {
        return "04" + profileId;
      }  
      else if (profileId.equals("default.BasicSI"))
      {
        return "05" + profileId;
      }
      else
        {
        return "10" + profileId;
      }
    }

    public int hashCode() {
      // The prefixed id depends only on profileId, so two ids that are equal by profileId also
      // hash the same.
      return getUniqueId().hashCode();
    }
    
    public boolean equals(Object obj) {
      if (obj instanceof ProfileNodeId) {
        // Two ids are equal when their raw profile ids match exactly, with case. This is what lets
        // a lookup by a freshly built ProfileNodeId find an existing node.
        return profileId.equals(((ProfileNodeId)obj).profileId);
      } else {
        return false;
      }
    }
  }
}
