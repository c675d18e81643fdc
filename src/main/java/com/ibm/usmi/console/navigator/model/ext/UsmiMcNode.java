/*
 * Represents a manageable component as a navigator node and builds its property list. The list is
 * built from the property ids the backend declares: duplicates are dropped and the rest are
 * resolved through getProperty, a status property is appended, and the result is sorted.
 * getProperty handles status categories, access state, the object type taken from MCType and a
 * status pseudo-property itself, and passes other ids to the superclass. It then stamps every
 * UsmiProperty with the component's resource type and component type.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavPropertySortComparator;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.status.IStatusCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * USMI extension implementation of INavNode for manageable component resources
 */
public class UsmiMcNode extends UsmiMeNode {

   //
   // static definitions
   //   
   public static final String PROPID_STATUS = "STATUS";

   //
   // constructor
   //
   public UsmiMcNode(IManageableComponent mc) {
     super(mc);
   }
   
   //
   // public methods
   //
   public IManageableComponent getManageableComponent() {
     return (IManageableComponent)getManageableElement();
   }
     
    public INavStatus getStatus() throws NavException {
      return new UsmiStatus(getManageableComponent(), false);
    }
      
    public List<INavProperty> getProperties() throws NavException {      
      String methodName = "getProperties";

      List<INavProperty> props = new ArrayList<INavProperty>();
      
      long before = 0;
      if (Log.logger.isEnabled(Level.FINER)) {
        before = System.currentTimeMillis();
      }

      // this fetches all properties declared by the backend
      List<String> propIds = getManageableComponent().getPropertyIDList();
      
      // The sorted set records ids already handled. For backend ids ["A", "B", "A"], getProperty
      // runs once for A and once for B, and the second A is logged at ERROR and skipped. Ids that
      // resolve to null are left out.
      SortedSet<String> uniqueIds = new TreeSet<String>();
      for(String propId : propIds) {
        if (!uniqueIds.contains(propId)) {
          INavProperty prop = getProperty(propId);
          if (prop != null) {
            props.add(prop);
          }
          uniqueIds.add(propId);
        } else {
          if (Log.logger.isEnabled(Level.ERROR)) {
            Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** duplicate propId=" + 
              propId + " found for mc=" + getLabel());
          }
        }
      }
      uniqueIds.clear();
      
      // force status into the property list
      props.add(getProperty(PROPID_STATUS));
      
      if (Log.logger.isEnabled(Level.FINER)) {
        long millis = System.currentTimeMillis() - before;
        Log.logger.trace(TraceType.NOTE, Level.FINER, getClass(), methodName, 
                         "########## IManageableComponent properties evaluation for mc=" + getLabel() + 
                         " took sec=" + (millis/1000f) + " millis=" + millis);
      }
      
      // The final order is the comparator's, not the backend's declaration order.
      Collections.sort(props, new NavPropertySortComparator());
      return props;
    }
      
    public INavProperty getProperty(String propertyId) throws NavException {
      INavProperty prop = null;      
      // Status categories resolved here are built without a user; getStatusCategoryProperty is the
      // form that takes one.
      if (propertyId.startsWith("STATUS_CAT:")) {
        String categoryId = propertyId.substring("STATUS_CAT:".length());
        IStatusCategory category = UsmiService.Status.getStatusCategory(categoryId);
        if (category != null) {
          UsmiStatus status = new UsmiStatusCategoryStatus(category, this);
          Property categoryName = category.getProperty("DisplayName", NavLocale.current());
          prop = new UsmiStatusProperty(propertyId, categoryName.getDisplayValue(), status);
          if (status.getValue() == -1) {
            prop.setValueState(1);
          }
        }
      } else if (propertyId.equals("AccessState")) {
        prop = new UsmiStatusProperty("AccessState", UsmiStringFetcher.getString("ACCESS"),
          new UsmiAccessState(getManageableComponent()));
      } else if (propertyId.equals("ObjectType")) {
        // The MCType property is renamed to ObjectType and given the localised "TYPE" label, so it
        // appears under the id that was asked for. If the component has no MCType, the result is
        // null.
        Property property = getManageableComponent().getProperty("MCType", NavLocale.current());
        if (property != null) {
          property.setName("ObjectType");
          property.setDisplayName(UsmiStringFetcher.getString("TYPE"));
          prop = new UsmiProperty(property);
        }
      } else if (propertyId.equals(PROPID_STATUS)) {
        // create a pseudo status property
        prop = new UsmiStatusProperty(PROPID_STATUS, UsmiStringFetcher.getString("STATUS", NavLocale.current()), new UsmiStatus(getManageableComponent()));
      } else {
        prop = super.getProperty(propertyId);
      }
      
      // set the resource type and mc type on the property's property.
      if (prop instanceof UsmiProperty) {
        UsmiProperty usmiProp = (UsmiProperty)prop;
        usmiProp.getProperty().setResourceType(getManageableComponent().getResourceType());
        usmiProp.getProperty().setManageableComponentType(getManageableComponent().getManageableComponentType());
      }
      
      return prop;
    }
    
   /**
    * Same resolution as the STATUS_CAT branch of getProperty, but the status is evaluated for the
    * given user. The id must start with "STATUS_CAT:", because that many characters are cut off
    * without checking, and an unknown category gives null.
    */
   public INavProperty getStatusCategoryProperty(String propertyId, String user) {
     INavProperty prop = null;
     String categoryId = propertyId.substring("STATUS_CAT:".length());
     IStatusCategory category = UsmiService.Status.getStatusCategory(categoryId);
     if (category != null) {
       UsmiStatus status = new UsmiStatusCategoryStatus(category, this, user);
       Property categoryName = category.getProperty("DisplayName", NavLocale.current());
       prop = new UsmiStatusProperty(propertyId, categoryName.getDisplayValue(), status);
       if (status.getValue() == -1) {
         prop.setValueState(1);
       }
     }
     
     return prop;
  }
  
  public INavProperty getAccessStateProperty(String user) {
    // Builds the access state for the given user instead of the default one used by
    // getProperty("AccessState").
    return new UsmiStatusProperty("AccessState", UsmiStringFetcher.getString("ACCESS"), 
      new UsmiAccessState(getManageableComponent(), user));
  }
}
