/*
 * Keeps the navigator collection of all visible extended discovery profiles in step with the
 * discovery profile service. On construction it loads the visible profiles, registers itself as a
 * change listener and adds one ProfileNode per profile in prefixed-id order. Create, delete and
 * update notifications then add or remove nodes. Each call to getGlobalTasks stores the current
 * selection in shared state, which getSelectedProfiles later reads, and enables the create, copy,
 * edit and delete tasks based on it. Table columns come from a persisted list when one exists, or
 * else from the three defaults. destroy must be called to remove the listener registration.
 */
package com.ibm.usmi.console.inventory.profile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryResources;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Collection of all extended discovery profiles.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n\n")
public class ProfilesNavCollection extends NavCollectionAdapter
   implements INavTableColumnConstructor, 
      IExtendedDiscoveryProfileChangeListener
{
  
  // Tasks that act on this collection.
  private UsmiTask createTask;
  private UsmiTask copyTask;
  private UsmiTask editTask;
  private DeleteProfileTask deleteTask;
  
  // Tasks to return for this collection
  private List<INavTask> globalTasks;
  
  // selected nodes
  private List<INavNode> selectedNodes;
  
  // Stored descriptors for this collection.
  private List<INavTableColumnDescriptor> columnDescs;
  
  /**
   * Creates a collection of extended discovery profiles
   */
  public ProfilesNavCollection() {
    // Constructing the collection registers it with the profile service as a side effect, so a
    // matching destroy call is needed.
    initializeCollection();
  }
  
  /**
   * @return An instance of this collection.
   */
  public static ProfilesNavCollection getInstance() {
    // This needs an active JSF request, since FacesContext.getCurrentInstance() is used without a
    // null check. The instance returned is whatever the "#{profilesNavCollection}" expression
    // resolves to.
    FacesContext fc = FacesContext.getCurrentInstance();
    ValueBinding binding = fc.getApplication().createValueBinding(
       "#{profilesNavCollection}"); 
       
    return (ProfilesNavCollection)binding.getValue(fc);
  }


  /**
   * Get the selected profile. If more than one is selected, return the first one found.
   * @return The profile currently selected.
   */
  public ExtendedDiscoveryProfile getSelectedProfile() {
    List<ExtendedDiscoveryProfile> profiles = getSelectedProfiles();
    // Returns null when nothing is selected. Otherwise it returns the profile of the first node in
    // selection order.
    return profiles.isEmpty() ? null : profiles.get(0);
  }
  
  public List<ExtendedDiscoveryProfile> getSelectedProfiles() {
    List<ExtendedDiscoveryProfile> profiles = new ArrayList<ExtendedDiscoveryProfile>();
    // selectedNodes stays null until getGlobalTasks first runs, and the loop guard then yields an
    // empty list. Every selected node must be a ProfileNode, or the cast below throws.
    for (int i = 0; selectedNodes != null && i < selectedNodes.size(); i++) {
      ProfileNode node = (ProfileNode) selectedNodes.get(i);
      profiles.add(node.getProfile());
    }

    return profiles;
  }
  
  public String getLabel() {
    return InventoryStringFetcher.getString("VIEWINVPROFILES");
  }

  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
  {
    List<INavTableColumnDescriptor> cols = 
      new ArrayList<INavTableColumnDescriptor>(3);
    // These are the same three property ids ProfileNode.getProperty answers, in the same order, so
    // each column finds a value.
    cols.add(new NavTableColumnDescriptor("PROFILENAME", 
        31, 
        InventoryResources.class.getClassLoader(), 
        InventoryResources.class.getName()));
    cols.add(new NavTableColumnDescriptor("COL_TYPE", 
        0,
        InventoryResources.class.getClassLoader(), 
        InventoryResources.class.getName()));
    cols.add(new NavTableColumnDescriptor("PROFILEDESC", 
        0,
        InventoryResources.class.getClassLoader(), 
        InventoryResources.class.getName()));
    return cols;
  }
  
  /**
   * @see INavTableColumnConstructor
   */
  public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
    // persistent descriptors
    if (columnDescs == null || columnDescs.isEmpty()) {
      // Persisted columns are loaded only while the cache is null or empty. After that, the cached
      // list is returned without going back to persistence.
      columnDescs = UsmiTableColumnPersistence.getInstance().
         getTableColumnDescriptors("DISCOVERY", this);
    
    }

    // default descriptors
    if (columnDescs == null || columnDescs.isEmpty()) {
      // If nothing is persisted under "DISCOVERY", this falls back to the full default column set.
      columnDescs = getAvailableTableColumnDescriptors();
    }
    return columnDescs;
  }

  /**
   * @see INavTableColumnConstructor
   */
  public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
    // The columns are saved under the same "DISCOVERY" key that getTableColumnDescriptors reads,
    // and then cached so the next read skips persistence.
    UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
       "DISCOVERY", columns);
    columnDescs = columns;
  }

  /**
   * @see INavTableColumnDescriptor
   */
  public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
    // This rebuilds a column descriptor from its serialized bytes, using the same resource class
    // loader and bundle as the defaults.
    return new NavTableColumnDescriptor(byteArray, InventoryResources.class.getClassLoader(), 
      InventoryResources.class.getName());
  }

  public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
      throws NavException
  {
    // The selection is saved as collection state for getSelectedProfiles. It must be non-null,
    // because its size is read below.
    selectedNodes = selection.getNodeContext();
    
    // The four tasks are created once, on the first call. Later calls only reset their enabled
    // flags from the new selection.
    if (globalTasks == null) {
      globalTasks = new ArrayList<INavTask>();
      globalTasks.add(createTask = new UsmiTask(new CreateProfileTask()));
      globalTasks.add(copyTask = new UsmiTask(new CopyProfileTask())); 
      globalTasks.add(editTask = new UsmiTask(new EditProfileTask())); 
      globalTasks.add(deleteTask = new DeleteProfileTask()); 
    }
    
    // Create can always be performed.
    createTask.setEnabled(true);

    // Copy requires exactly one selected node.
    copyTask.setEnabled(selectedNodes.size() == 1);
    
    // Edit requires exactly one selected node.
    editTask.setEnabled(selectedNodes.size() == 1);
    
    // Allow delete against 1 or more.
    deleteTask.setEnabled(selectedNodes.size() > 0);
    
    // Make sure none of the selected profiles are read-only.
    List<ExtendedDiscoveryProfile> profiles = getSelectedProfiles();
    // Delete is switched off when any selected profile is read-only. For example, with two
    // selected profiles where one is read-only, copy and edit are off from the size check, and
    // delete is turned off here.
    for (int i = 0; i < profiles.size(); i++) {
      if (profiles.get(i).isReadOnly())
        deleteTask.setEnabled(false);
    }
    
    return globalTasks;
  }

  public List<INavNode> getNodes(String strClassName)
  {
    // Requests for ProfileNode nodes are sent to the sorted list. Other class names go to the
    // superclass.
    if(strClassName != null && strClassName.equals(ProfileNode.class.getName()))
    {
      return getAllNodes();
    }
    return super.getNodes(strClassName);
  }
  
  /**
   * Overridden to always return the nodes sorted.
   * @return A list of all contained nodes in sorted order.
   */
  public List<INavNode> getAllNodes() {
    List<INavNode> allNodes = super.getAllNodes();
    // The sort uses the nodes' own compareTo. For ProfileNodes, that puts the five built-in
    // profiles first by their 01–05 prefix.
    Collections.sort(allNodes);
    return allNodes;
  }

  public void destroy() throws NavException {
    super.destroy();
    // This removes the listener registered in initializeCollection, so the service stops calling
    // back into a destroyed collection.
    InventoryRuntimeFacade.ExtDiscProfSvc.unregisterDiscoveryProfileChangeListener(this);
  }

  public void notifyProfileCreated(ExtendedDiscoveryProfile profile) {
    // A new profile becomes a node, and then a general collection-changed event is fired on top of
    // the node notification.
    addNodeAndNotify(new ProfileNode(profile));
    fireCollectionChanged();
  }

  public void notifyProfileDeleted(String profileId) {
    // The lookup works through ProfileNodeId equality on the raw profile id, so a fresh id object
    // finds the existing node. An unknown id is ignored.
    INavNode node = getNode(new ProfileNode.ProfileNodeId(profileId));
    if (node != null)
      removeNodeAndNotify(node);
  }  
  
  public void notifyProfileUpdated(ExtendedDiscoveryProfile profile) {
    // A fresh node is built so the label, description and resource-type text are recomputed from
    // the updated profile.
    addNodeAndNotify(new ProfileNode(profile));
    fireCollectionChanged();
  }
  
  private void initializeCollection() {
    ExtendedDiscoveryProfile[] profiles =
      InventoryRuntimeFacade.ExtDiscProfSvc.getVisibleProfiles();
    // The listener is registered before the initial nodes are added.
    InventoryRuntimeFacade.ExtDiscProfSvc.registerDiscoveryProfileChangeListener(this);
    
    // Order profiles prior to adding as nodes
    profiles = ProfileNode.orderProfiles(profiles);
    
    for (int i = 0; i < profiles.length; i++) {
      addNode(new ProfileNode(profiles[i]));
    }
  }
}
