/*
 * Backs a chooser of inventory resource types made of two trees, one for the available side and
 * one for the selected side, both built by InventoryHelper when the bean is created. Each node's
 * available flag marks whether it counts on its side. setSelectedResources takes resource-type
 * strings, turns the matching nodes and their ancestors off in the available tree and turns the
 * matching leaves on in the selected tree. filterResources then walks the selected tree and stores
 * the flagged leaves' types and joined labels, which getTheResouces and getSelections return.
 * Static helpers search the JSF view tree so pages can get full client ids.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Backing bean for the trees of available and selected inventory resource types.
 */



public class InventoryTreeBean {
    
    private static final String TREE_ID = "chooser1";
    private static final String AVAILABLE_TREE_ID = "availableTree";
    private static final String SELECTED_TREE_ID = "selectedTree";
    private static final String ROOT_ID = "availableRoot";
    /**
     * Root of the available side; setSelectedResources turns matched nodes and their ancestors off
     * here.
     */
    private InventoryTreeNode availableTreeRoot =null;
    private InventoryTreeNode selectedTreeRoot =null;
    private Locale _locale=null;
    /**
     * Filled lazily by getClient; it stays null until that method is first called.
     */
    public InvBundleActivator InvClient = null;
    
    private static Logger logger= Logger.getLogger("com.ibm.usmi.console.inventory");
    private String CLASSNAME=this.getClass().getName();
    private String selectedResources;
    /**
     * found and foundit are stop flags for the recursive searches. Because they are fields, a hit
     * at any depth ends the loops of every caller as well.
     */
    private boolean found = false;
    private boolean foundit = false;
    private int count = 0;
    /**
     * Set only by filterResources, so it is null until the first call; getTheResouces hands out
     * this same array.
     */
    private String[] resourceTypes;
    private boolean readonly = false;
    /**
     * Set by setSelectedChildren when a leaf of the selected tree matches; nothing here sets it
     * back to false.
     */
    private boolean hasElements = false;
    
    
    /**
     * Category nodes of the selected tree matched in the current setSelectedResources call, keyed
     * by the matched resource type.
     */
    private Map <String, InventoryTreeNode> m_parentNodes = null;
    
    /**
     * Builds the available tree with createTree(true) and the selected tree with
     * createTree(false); the locale kept is the one on the creating thread.
     */
    public InventoryTreeBean(){
        
        String method="InventoryTreeBean Contructor";   
        logger.entering(CLASSNAME, method);
        _locale = ThreadContextService.getLocale();
        InventoryHelper invHelper=new InventoryHelper();
        availableTreeRoot=invHelper.createTree(true);
        selectedTreeRoot=invHelper.createTree(false);
              
        logger.exiting(CLASSNAME, method);
    }
   
    
    /**
     * Evaluates #{inventoryTreeBean} so callers get the instance the JSF application holds under
     * that name; it must run while a FacesContext is current.
     */
    public static InventoryTreeBean getInstance() {
        
         FacesContext fc = FacesContext.getCurrentInstance();

         return (InventoryTreeBean) fc.getApplication().
             createValueBinding("#{inventoryTreeBean}").getValue(fc);
    
    }

    
    
    private InventoryTreeNode createTree( boolean available) {
        count = 0;
        
        InventoryTreeNode treeRoot = new InventoryTreeNode (ROOT_ID, "folder-closed", count++);
        treeRoot.setAvailable(false);

        List allMCFactories = UsmiService.ManageableElement.getByType( "com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory" );
        
        
        for (Iterator it =allMCFactories.iterator(); it.hasNext();) {
            IManageableComponentFactory mcf =
                (IManageableComponentFactory)it.next();
            
            if (mcf != null)
            { 
                Property catProp = mcf.getProperty("Category", _locale);
                Property displaynameProp = mcf.getProperty("ObjectType", _locale);
              
                String catagoryTranslatedName;
                if (catProp != null) {
                      
                    // CATEGORY
                    String [] catArray = (String[])catProp.getValueObject();
                    
                    InventoryTreeNode curNode = treeRoot;           
                    InventoryTreeNode childNode;
                   
                    // add only the first. We may have more then one entry in the category array!
                    if (catArray.length > 0) {
                        if ((childNode=findExistingChild(curNode, catArray[0])) == null)
                        {
                            catagoryTranslatedName=catProp.getDisplayValue();
                            int end=catagoryTranslatedName.indexOf(".");
                            if(end > 0){
                              catagoryTranslatedName=catagoryTranslatedName.substring(0,end);
                            }
                            
                           
                            childNode = new InventoryTreeNode(catagoryTranslatedName, 
                                                                              "folder-closed", count++ );
                            childNode.setResourceType(catArray[0]);
                            childNode.setHintText(displaynameProp.getDisplayValue());
                            curNode.addChild(childNode);
                            childNode.setAvailable(available);
                        } 
                        
                        curNode = childNode;
                                                          
                    }
                          
                       
                       // TYPE
                       if (curNode != treeRoot)
                       {
                           childNode = findExistingChild(curNode, mcf.getResourceType());
                           if (childNode == null){
                               InventoryTreeNode pNode = new InventoryTreeNode(displaynameProp.getDisplayValue(),"leaf" , count++);
                               pNode.setResourceType(mcf.getResourceType());
                               pNode.setHintText(displaynameProp.getDisplayValue());
                               curNode.addChild(pNode);
                               pNode.setAvailable(available);
                           }// end if childNode
                           
                       }//end of if currNode != treeRoot
                        
                    
                }//end of if catProp
            }// end of if mcf 
        }//end of for iterator

        return treeRoot;
    }
    
    
    
     
    // filter thru the selected table entries
    public String[] filterResources(){
        // Walks the selected tree depth-first, collecting flagged leaves, then fills resourceTypes
        // and selectedResources in the same order, so index i of the array matches the i-th label.
        String method="filterResources";
        logger.entering(CLASSNAME, method);
        ArrayList<InventoryTreeNode> selectedList=new ArrayList<InventoryTreeNode>();
        
        filter(selectedTreeRoot,selectedList);
       
        resourceTypes= new String[selectedList.size()];
        selectedResources = "";
        for(int i=0; i < selectedList.size(); i++){
            InventoryTreeNode node = selectedList.get(i);
            resourceTypes[i] = node.getResourceType();
            selectedResources=selectedResources + node.getLabel() +", ";
            
        }
        
        // Cuts off the trailing ", ": labels A and B build "A, B, ", the last comma is at index 4,
        // and the result is "A, B". With no leaves the string stays "" because the index is -1.
        int end = selectedResources.lastIndexOf(",");
        if (end > 0){
            selectedResources = selectedResources.substring(0,end);
        }
        logger.finest("MLL this is the selected resources " + selectedResources);
        logger.exiting(CLASSNAME, method);
        return resourceTypes;

    }
    
    
    
    /**
     * Descends into every node that has children, whatever its own flag, but adds a leaf only when
     * its flag is true. A category turned off can therefore still supply flagged leaves.
     */
    private void filter(InventoryTreeNode node,ArrayList<InventoryTreeNode> selectedList){
        
         Vector<ITreeNode> itsKids = node.getChildren();
         for (ITreeNode kid : itsKids){
           
            if (kid.isAvailable()){
                if (kid.getChildCount()> 0){
                    filter((InventoryTreeNode)kid,selectedList);
                }else{
                    selectedList.add((InventoryTreeNode)kid);
                }
                
            }else{
                //it has been moved over from the left
                if (kid.getChildCount() > 0){
                    filter((InventoryTreeNode)kid, selectedList);
                }
                
            }
        } 
            
    }
    
   
           
    
    /**
     * For each resource type it first clears the stop flags, then hides matches in the available
     * tree, then marks matches in the selected tree. Afterwards every category matched directly in
     * the selected tree has all its leaves turned on. Flags set by earlier calls are not turned
     * back.
     */
    public void setSelectedResources(String[] selected){
        String method="setSelectedResources";
        logger.entering(CLASSNAME, method);
        // A fresh map on each call, so only categories matched by this call get their leaves
        // turned on.
        m_parentNodes=new HashMap<String, InventoryTreeNode>();
        for (String rt : selected){
            logger.finest(" MLL about to call findnodeandSettoFalse using rt: "+ rt);
            // Must be cleared before each type, or a hit for the previous type would end the new
            // search at once.
            found=false;
            findNodeandSetFalse(availableTreeRoot,rt);
            foundit=false;
            setSelectedChildren(rt,selectedTreeRoot);
            
        }
        
        //update the parent chekcBoxes
        for (InventoryTreeNode parent : m_parentNodes.values()){
            
            // For example, selecting a category type whose node has three leaves turns on all
            // three leaves in the selected tree, while the category node itself stays off.
            showAllChidrensChildren( parent);
        }
        
        logger.exiting(CLASSNAME, method);
    }
    
    
    /**
     * Depth-first, case-insensitive search of the selected tree by resource type. A matching node
     * with children is recorded in m_parentNodes and turned off. A matching leaf is turned on,
     * removed from the map under the same key, sets hasElements and sets foundit, which ends the
     * search. A node with a null type never matches.
     */
    private void setSelectedChildren(String name, InventoryTreeNode selectedSide){
        String method="setSelectedChildren";
        logger.entering(CLASSNAME, method);
        Vector<ITreeNode> itsKids=selectedSide.getChildren();
        
        InventoryTreeNode kid=null;
        
        for(int i=0;i<itsKids.size();i++){
            
                kid=(InventoryTreeNode)itsKids.elementAt(i);
                
                if (name.equalsIgnoreCase( kid.getResourceType())){
                    logger.finest("MLL found the name in the selected table : " + name);
                    if (kid.getChildCount() > 0){
                        logger.finest("MLL looks like the kid has children. name of kid is: " + name);
                        
                        m_parentNodes.put(name,kid);
                        
                        kid.setAvailable(false);
                        
                    }else{
                        m_parentNodes.remove(name);
                        kid.setAvailable(true);
                        foundit=true;
                        if (!hasElements)
                        	hasElements=true;
                    }
                    
                }else{
                    // loop thru side.
                    if (kid.getChildCount() > 0){
                        setSelectedChildren(name,kid);
                    }
                    
                }
               
            // foundit may have been set by a nested call, so this also stops the loops of all
            // enclosing calls.
            if (foundit){
                break;
            }
          } 
        logger.exiting(CLASSNAME, method);
        
    }
    
    
    

    
    /**
     * Turns on every leaf at any depth below the node; nodes that have children keep their current
     * flag.
     */
    private void showAllChidrensChildren(InventoryTreeNode node){
        Vector<ITreeNode> itsKids=node.getChildren();
        
        InventoryTreeNode kid=null;
        
        logger.finest("MLL in the showAllChildreChildren mehtod");
        logger.finest("MLL itsKids has "+ itsKids.size()+" elements ");
        for(int i=0;i<itsKids.size();i++){
            kid=(InventoryTreeNode)itsKids.elementAt(i);
                if (kid.getChildCount() > 0){
                    showAllChidrensChildren(kid);
                }else{
                    kid.setAvailable(true);
                }
           
         }
    }
    
    
    
    /**
     * Case-insensitive search of the available tree. Every matching node is turned off along with
     * all of its ancestors. A matching node with children is not searched further, and the search
     * goes on past it. Only a matching leaf sets found and ends the whole search.
     */
    private void findNodeandSetFalse(InventoryTreeNode node, String rt){
        
        Vector<ITreeNode> itsKids=node.getChildren();
        
        InventoryTreeNode kid=null;
        for(int i=0;i<itsKids.size();i++){
            kid=(InventoryTreeNode)itsKids.elementAt(i);
             if (rt.equalsIgnoreCase( kid.getResourceType())){
                logger.finest("MLL in the findnodeand set false and found rt: " + rt);
                 kid.setAvailable(false);
                  
                  //set the parents to false
                  ITreeNode parent = kid.getParent();
                  // Climbs until getParent returns null, so the root is turned off too; each
                  // ancestor is logged at info level.
                  while(null != parent){
                      logger.info("the parent has a name of : "+ parent.getLabel());
                      parent.setAvailable(false);
                      parent = parent.getParent();
                      
                  }
                  // only a matching leaf ends the search
                  if (kid.getChildCount() < 1){
                      found=true;
                  }
                  
                 
    
              }else{
                  if (kid.getChildCount() > 0){
                      
                      findNodeandSetFalse(kid,rt);
                  }
                  
                  
              }
              
             if (found){
                 break;
             }
          }
        
        
    }
    
    
    
    private InventoryTreeNode findExistingChild(InventoryTreeNode node, String resourceType) {
        Enumeration e = node.children();
        while (e.hasMoreElements()) {
            InventoryTreeNode child = (InventoryTreeNode) e.nextElement();
            if (child.getResourceType().equals(resourceType)) 
                {
                    return child;
                }
        }
        return null;
    }
    
    /**
     * Returns the result of the last filterResources call, or null before any call.
     */
    public String [] getTheResouces(){
        
        return resourceTypes;
    }
    
    /**
     * Null before filterResources has run, and "" when the selected tree has no flagged leaves.
     */
    public String getSelections(){
        return selectedResources;
    }
       
    /**
     * Returns null when no FacesContext is current; otherwise it searches the whole view from the
     * root.
     */
    static public UIComponent findComponentInRoot( String id )
    {
        UIComponent ret = null;
        FacesContext context = FacesContext.getCurrentInstance();
        if( context != null )
        {
          UIComponent root = context.getViewRoot();
          ret = findComponent( root, id );
        }
        return ret;
    }

   
    /**
     * Checks base first, then goes depth-first through facets and children, returning the first
     * component whose id equals the given id, or null. The id must not be null, because equals is
     * called on it.
     */
    static public UIComponent findComponent( UIComponent base, String id )
    {
        if( id.equals( base.getId() ) )
        {
          return base;
        }
   
        // Search through children...
        UIComponent kid = null;
        UIComponent result = null;
        Iterator kids = base.getFacetsAndChildren();
        while (kids.hasNext() && result == null)
        {
          kid = (UIComponent) kids.next();
          if( id.equals( kid.getId() ) )
          {
            result = kid;
            break;
          }
          result = findComponent( kid, id);
          if (result != null)
          {
              break;
          }
        }
        return result;
    }

    /**
     * Falls back to the bare id when no component has it. For example, "summaryTree" comes back
     * unchanged if it is not in the view; otherwise the full JSF client id is returned.
     */
    static public String getClientId( String id )
    {
        UIComponent component = findComponentInRoot( id );
        if( component == null )
        {
          return id;
        }
        return component.getClientId( FacesContext.
                                      getCurrentInstance() );
    }

  
    /**
     * Caches InvBundleActivator.getDefault() in the public field on first use.
     */
    public InvBundleActivator getClient() {  
        if (InvClient == null)
            InvClient = InvBundleActivator.getDefault();
        return InvClient;

    }
    
    public String getSummaryTreeId() {
        return getClientId("summaryTree");
    }
    
    /**
     * @return Returns the selectedTreeRoot.
     */
    public InventoryTreeNode getSelectedTreeRoot() {
        return selectedTreeRoot;
    }

    /**
     * @param selectedTreeRoot The selectedTreeRoot to set.
     */
    public void setSelectedTreeRoot(InventoryTreeNode selectedTreeRoot) {
        this.selectedTreeRoot = selectedTreeRoot;
    }

    /**
     * @return Returns the availableTreeRoot.
     */
    public InventoryTreeNode getAvailableTreeRoot() {
        return availableTreeRoot;
    }

    /**
     * @param treeRoot The availableTreeRoot to set.
     */
    public void setAvailableTreeRoot(InventoryTreeNode treeRoot) {
        this.availableTreeRoot = treeRoot;
    }
    
    public String getAvailableTreeId(){
        return AVAILABLE_TREE_ID;
    }

    public String getSelectedTreeId(){
        return SELECTED_TREE_ID;
    }
    
    /**
     * Resolves TREE_ID, "chooser1", not AVAILABLE_TREE_ID.
     */
    public String getFullAvailableTreeId() {
        return getClientId(TREE_ID);
    }
    
    public String getFullSelectedTreeId() {
        return getClientId(SELECTED_TREE_ID);
    }
    
    public boolean isReadonly() {
        return readonly;
    }


    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }
    
    /**
     * True once any setSelectedResources call has matched a leaf in the selected tree, and it
     * stays true for the life of the bean.
     */
    public boolean hasResources(){
    	return hasElements;
    }
        
}
