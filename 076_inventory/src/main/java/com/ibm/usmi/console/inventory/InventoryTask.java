package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.contextchooser.ContextPersistence;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Page task that opens the inventory profile table. It also records the launch targets as a saved
 * context for the context chooser.
 */
public class InventoryTask extends DefaultISCPageTask {
    
    /**
     * Filled in by the constructor. getTargetSpec does not return it.
     */
    private ResourceListCriteria rlc = new ResourceListCriteria( null );
   
        
    private static final String INVENTORY_TASK_ID=InventoryTask.class.getName();
    
    public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";
    
    public InventoryTask(){
        

        // add the ResourceFilters for the resource type we want to count.
        ResourceFilter sysFilter = new ResourceFilter( "System",null,
            "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && AccessState != 'Locked'" );

        // add the resourcefilters to the criteria
        rlc.addResourceFilter( sysFilter );
          
    }
    

    public boolean isMultiTargeted() {
        
        return true;
    }

    /**
     * Always null, whatever rlc holds.
     */
    public ResourceListCriteria getTargetSpec() {
        
        return null;
    }

    /**
     * The title follows NavLocale.current(); the locale argument is not consulted.
     */
    public String getTitle (Locale arg0) {
       
        
        String title = InvBundleActivator.getString( "INVWIZARDTITLE",NavLocale.current() );

        return title;
    }
    
    public String getDescription (Locale arg0) {        
        return InvBundleActivator.getString( "INVENTORY_DESCRIPTION",NavLocale.current()); 
    }

    public String getContextChooserDescription(Locale arg0) {

        return null;
    }   

    public String getTaskID() {
        return INVENTORY_TASK_ID;
    }
    
    @Override
    public String getCategory() {
     
        return "InventoryPermission";
    }
    
    /**
     * Saves the targets of the activation context as a persistent context,
     * unless a context with the same labels has already been saved.
     */
    public void addResNavMEs(IUserInterfaceActivationContext uac) 
    {        

    	//Obtain the ResourceMEs from the context before entering task
    	List<IManageableElement> ccontext = uac.getTargets();        
    	
    	// With no targets, nothing is saved. This also keeps the label loop below from running
    	// zero times on an empty saved entry.
    	if (ccontext==null || ccontext.isEmpty())
    		return;

    	List<INavNode> nodes = new ArrayList<INavNode>();
    	UsmiMeNode meNode = null;
    	for (IManageableElement me : ccontext)
    	{
    		meNode = new UsmiMeNode(me);
    		nodes.add(meNode);
    	}
    	
    	 //We may have seen this node
        
           //get the persistent context list
        ContextPersistence cPersistence =	ContextPersistence.getInstance();
        
        List savedContexts = cPersistence.getContexts();
 		
        //Iterate over previous entries, looking for matches
        //first check to see if we have already saved this context before
        
        boolean found=false;
        for(int i =0; i<savedContexts.size(); i++){
      
        	// Entries are treated as lists of INavNode; a saved entry of any other element type
        	// fails the cast.
        	List<INavNode> savedNodes = (List)savedContexts.get(i); 
        
        
        	// Entries of another size are skipped with found still false, because any true result
        	// has already ended the outer loop.
        	if ((null != savedNodes) && (savedNodes.size() == nodes.size())){
        	
        		//we have a matched size, check individual entries
        		for (int j=0; j<nodes.size(); j++){
        		
        			String name = nodes.get(j).getLabel();
        			found=false; //reset for each node
        			//search through our saved list
        			for (INavNode n: savedNodes){
        				found = name.equalsIgnoreCase(n.getLabel());
        			
        				if (found) break;
        			}
        			//if we do not find a node then this context is not in our list
        			if (!found){
        				// One unmatched label rules out this saved entry.
        				break;
        			}
        		}
        	}
            	//if we hit this point, then found is the status as determined by our
            	//check against a an individual value
            	if (found) {
            		//we found our match, break and exit
            		break;
            	}
        }
        
        //if we could not find a match, add the current entry
            if (!found){
          		// A fresh list is stored rather than the local nodes list.
          		List contextEntry = new ArrayList();
          		for (INavNode target : nodes){
          			contextEntry.add(target);
          		}
            	//add this context to our list
            	savedContexts.add(contextEntry);
            	
            	if (!savedContexts.isEmpty()){
            		//we have a non-trivial list, so store it
            		cPersistence = ContextPersistence.getInstance();
            		// Writes the whole list back, with the new entry at the end.
            		cPersistence.setContexts(savedContexts);
            	}
            	
            }   	
    	
    }
    
    
    protected String getpageUID(IUserInterfaceActivationContext context) {
    	
    	 // Side effect: every page request saves the current targets before the page id is
    	 // returned.
    	 addResNavMEs(context);  
    	
        return "com.ibm.usmi.console.inv.navElm.profiletable"; //$NON-NLS-1$
    }
    
    public boolean validateTask(ITask task, IManageableElement me) {
        
        return true;
    }

    public boolean isTaskMapEntry() {
        return false;
    }
    
}
