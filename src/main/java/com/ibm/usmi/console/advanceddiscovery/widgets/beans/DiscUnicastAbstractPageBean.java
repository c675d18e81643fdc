package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.widgets.IncludeExcludeMerger;
import com.ibm.usmi.console.advanceddiscovery.wizard.model.UnicastIPAddressNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class DiscUnicastAbstractPageBean extends DiscoveryBaseBean
{
   private static final String CLASSNAME = DiscUnicastAbstractPageBean.class.getName();

   /** Property name where include IP items are persisted */
   protected static final String INCLUDE_IP_PROP = "IncludeIPAddress";
   /** Property name where exclude IP items are persisted */
   protected static final String EXCLUDE_IP_PROP = "ExcludeIPAddress";

   private String  radioValue         = "Value0";

   private boolean editingDefaultProfile;

   protected DiscUnicastAbstractPageBean()
   {
      if (logger.isLoggable(Level.FINER) )
         logger.entering( CLASSNAME, "DiscUnicastAbstractPageBean" );
       
      // setUnicastNodes is abstract and runs here before the subclass's field initializers. An
      // override must not depend on those fields, and a subclass field initializer can overwrite
      // what it stores.
      setUnicastNodes(new ArrayList<INavNode>());
      
      if (logger.isLoggable(Level.FINER) )
         logger.exiting( CLASSNAME, "DiscUnicastAbstractPageBean" );
   }

   /**
    * Called from subclasses when starting pre-processing.
    */
   protected void startPreProcessing()
   {
      // setPageBean comes after reset(), so the link to this page is made on the bean's new state.
      DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
      unicastBean.reset();
      unicastBean.setPageBean(this);
   }
   
   /**
    * Called from subclasses when finishing pre-processing.
    */
   protected void finishPreProcessing()
   {
      // Pushes this page's state into the shared bean. Call it after startPreProcessing() and
      // after the subclass has loaded its nodes.
      DiscUnicastBean.getInstance().setRadioValue(getRadioValue());
      DiscUnicastBean.getInstance().setUnicastCollectionNodes(getUnicastNodes());
   }
   
   protected PageStatus validate()
   {
      if (logger.isLoggable(Level.FINER) )
         logger.entering( CLASSNAME, "validate" );
      
      FacesContext fc = FacesContext.getCurrentInstance();
      ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().getRequest() );

      
      // On failure the page bean keeps its previous nodes and radio value, because
      // validateUnicastBean() copies them back only when the data is valid.
      String errorID = validateUnicastBean();
      if (errorID != null) {
          if (logger.isLoggable(Level.FINER) ){
              logger.log( Level.FINER, "Unicast bean is not valid, error ID: " + errorID);
          }
          
          // Messages are cleared again just before the error is shown, so only this one error
          // message is displayed.
          fc = FacesContext.getCurrentInstance();
          ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().getRequest() );
          ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(),
                                             DiscoveryBaseBean.getStringForKey( errorID ) );
                  
          return PageStatus.ERROR;
      }

      if (logger.isLoggable(Level.FINER) ) {
          logger.exiting( CLASSNAME, "validate" );
      }
      
      return PageStatus.VALID;
   }
   
   /**
    * Validate the contents of the Unicast bean and, if it is valid, copy its
    * nodes and radio value back into this page bean.
    * 
    * @return error ID of the validation failure, or null if the unicast bean is valid.
    */
   protected String validateUnicastBean()
   {
      DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
      
      // Ask Bean to validate itself, and return errorID if there is one.
      String errorID = unicastBean.validate( true );
      
      if (errorID == null) {
         // Unicast settings valid... copy data back. 
         setUnicastNodes(unicastBean.getUnicastCollectionNodes());
         setRadioValue(unicastBean.getRadioValue());
      }
      
      return errorID;
   }
   
   /**
    * Sets the flag on both this bean and the shared unicast bean so they agree.
    */
   public void setEditingDefaultProfile(boolean editingDefaultProfile)
   {
      this.editingDefaultProfile = editingDefaultProfile;
      DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
      unicastBean.setEditingDefaultProfile(editingDefaultProfile);
   }
   
   /**
    * Adds each address that is not already present, using exact string comparison, to the list
    * returned by getIncludeIPList(). It writes the list back and calls createUnicastIPs() to
    * rebuild the nodes. addUnicastExcludeNodes below works the same way for excludes.
    */
   protected void addUnicastIncludeNodes(String[] includeIPs){
      DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
      List<String> includeIPList = unicastBean.getIncludeIPList();
      for(int i=0;i<includeIPs.length;i++){
          if(!includeIPList.contains(includeIPs[i])){
              includeIPList.add(includeIPs[i]);
          }
      }
      unicastBean.setIncludeIPList(includeIPList);
      unicastBean.createUnicastIPs();
   }
   
   protected void addUnicastExcludeNodes(String[] excludeIPs){
      DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
      List<String> excludeIPList = unicastBean.getExcludeIPList();
      for(int i=0;i<excludeIPs.length;i++){
          if(!excludeIPList.contains(excludeIPs[i])){
              excludeIPList.add(excludeIPs[i]);
          }
      }
      unicastBean.setExcludeIPList(excludeIPList);
      unicastBean.createUnicastIPs();
   }
   
   /**
    * A null property or a property whose value is null is skipped. A value is expected to be a
    * String[]; any other type causes a ClassCastException. Excludes are merged before includes,
    * and the page's nodes are then replaced with the rebuilt nodes from the shared bean.
    */
   protected void prePopulateUnicastCollection(Property includeProp, Property excludeProp) {
       DiscUnicastBean unicastBean = DiscUnicastBean.getInstance();
       List<String> excludeIPList = unicastBean.getExcludeIPList();
       if((excludeProp!=null)&&(excludeProp.getValueObject()!=null)){
                        String[] excludeIPs = (String[])excludeProp.getValueObject();
                        
                        for(int i=0;i<excludeIPs.length;i++){
                            if(!excludeIPList.contains(excludeIPs[i])){
                                excludeIPList.add(excludeIPs[i]);
                            }
                        }
                    }
                    unicastBean.setExcludeIPList(excludeIPList);
                    
                    List<String> includeIPList = unicastBean.getIncludeIPList();
                    if((includeProp!=null)&&(includeProp.getValueObject()!=null)){
                    String[] includeIPs = (String[])includeProp.getValueObject();    
                    for(int i=0;i<includeIPs.length;i++){
                        if(!includeIPList.contains(includeIPs[i])){
                            includeIPList.add(includeIPs[i]);
                        }
                    }
                    }
                    unicastBean.setIncludeIPList(includeIPList);
                    unicastBean.createUnicastIPs();
              setUnicastNodes(unicastBean.getUnicastCollectionNodes());
   }
   
   /**
    * Calls the method of same name using default unicast property name.
    * This operation sets up unicast collection properties noting
    * whether 1) node is an include or exclude node (data added via manual dialog)...
    * and 2) subject include and exclude collections to a merge, adding resulting 
    * properties array to passed property list.
    * @return list of unicast properties to be added.
    */
   public List<Property> createUnicastProperties() {
       return createUnicastProperties( "IPv4Address" );
   }
   
   /**
    * Same as other "createUnicastProperties" method but with a given property name
    * for the merged unicast IP list.
    * @param unicastPropertyName (String)
    * @return (List<Property>) contains properties Include / Exclude / UniqueIPs
    */
   public List<Property> createUnicastProperties(String unicastPropertyName) 
   {   
       // Each property is built in its own try block, so one failure is logged and the others are
       // still returned. The list holds the include, exclude and merged properties in that order,
       // or fewer entries if a step fails.
       List<Property> propList = new ArrayList<Property>();

       List<String> includeList = new ArrayList<String>();
       List<String> excludeList = new ArrayList<String>();
       List<String> unicastList = new ArrayList<String>();
       
       // subdivide include/exclude collection and create includeList and excludeList.
       for(int i=0; i < getUnicastNodes().size();i++){
           // Every node must be a UnicastIPAddressNode, or this cast fails with a
           // ClassCastException.
           UnicastIPAddressNode node = (UnicastIPAddressNode) getUnicastNodes().get(i);
           if(node.isInclude()){
               includeList.add(node.getIpAddress());
           } else {
               excludeList.add(node.getIpAddress());
           }
       }
       
       //add include list to property
       try {
           Property includeProp = new Property(INCLUDE_IP_PROP,includeList.toArray(new String[includeList.size()]),20);
           propList.add(includeProp);
       } catch (Exception e) {
           if( logger.isLoggable (Level.SEVERE) ) {
               logger.log(Level.SEVERE, "Exception creating " + INCLUDE_IP_PROP, e);
           }
       }
       
       // add exclude list to property
       try {
           Property includeProp = new Property(EXCLUDE_IP_PROP,excludeList.toArray(new String[excludeList.size()]),20);
           propList.add(includeProp);
       } catch (Exception e) {
           if( logger.isLoggable (Level.SEVERE) ) {
               logger.log(Level.SEVERE, "Exception creating " + EXCLUDE_IP_PROP, e);
           }
       }
       
       // normalize & integrate include / exclude collections.
       try {
           // if there are no nodes to exclude, no need to do any merging, just use original list of includes.
           // if there are any nodes to exclude, do a merge on the two collections.
           if(excludeList.size() != 0){
               unicastList = IncludeExcludeMerger.mergeIncludeExcludeLists(includeList, excludeList);
           } else {
               // With no excludes the merge is skipped, and the merged property carries the same
               // addresses as the include property.
               unicastList = includeList;
           }

           Property unicastProp = new Property(unicastPropertyName,unicastList.toArray(new String[unicastList.size()]),20);
           propList.add(unicastProp);
       }catch(Exception e){
           if( logger.isLoggable (Level.SEVERE) ) {
               logger.log(Level.SEVERE, "Exception creating " + unicastPropertyName, e);
           }
       }
       
       return propList;
   }
   
   /**
    * Indicate whether the user is editing the default discovery profile.
    * 
    * @return true = the user is editing the default discovery profile
    */
   public boolean getEditingDefaultProfile()
   {
      return editingDefaultProfile;
   }

   /**
    * Unicast node radio button value.
    */
   public String getRadioValue()
   {
      return radioValue;
   }

   public void setRadioValue(String radioValue)
   {
      this.radioValue = radioValue;
   }

   /**
    * Current list of Unicast Nodes on page...
    * @param unicastNodes
    */
   public abstract void setUnicastNodes(List<INavNode> unicastNodes);
   
   public abstract List<INavNode> getUnicastNodes();

   
   public abstract String getPrefix();

}
