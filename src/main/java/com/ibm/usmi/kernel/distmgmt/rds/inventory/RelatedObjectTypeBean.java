/*
 * Holds a related resource type together with a set of property IDs and a target flag. It exposes
 * getters only and defines equals and hashCode over all three fields, so instances can serve as
 * hash keys. Protected constructors limit creation to this package and subclasses.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RelatedObjectTypeBean {

   private String resourcetype = null;
   private Set<String> properties = null;
   private boolean isTarget = false;

   @SuppressWarnings("unused")
   private RelatedObjectTypeBean() {

   }
   
   /**
    * The target flag stays false with this constructor. The given set reference is stored as is,
    * so later changes to it alter equals and hashCode.
    */
   protected RelatedObjectTypeBean(String relatedObjectType, Set<String> propertyIds) {
      this.resourcetype = relatedObjectType;
      this.properties = propertyIds;
   }
   
   protected RelatedObjectTypeBean(String relatedObjectType, Set<String> propertyIds, boolean isTarget) {
      this.resourcetype = relatedObjectType;
      this.properties = propertyIds;
      this.isTarget = isTarget;
   }

   public boolean isTarget() {
      return isTarget;
   }

   /**
    * @return the resourcetype
    */
   public String getResourcetype() {
      return resourcetype;
   }

   /**
    * @return the properties
    */
   public Set<String> getProperties() {
      return properties;
   }
   
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      RelatedObjectTypeBean other = (RelatedObjectTypeBean) obj;

      // The boolean flag is compared before the two object fields.
      if(this.isTarget != other.isTarget) {
         return false;
      }
      if (resourcetype == null ? other.resourcetype != null : !resourcetype.equals(other.resourcetype)) {
         return false;
      }

      if (properties == null ? other.properties != null : !properties.equals(other.properties)) {
         return false;

      }

      return true;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((resourcetype == null)? 0 : resourcetype.hashCode());
      result = prime * result + ((properties == null)? 0 : properties.hashCode());
      // The flag adds 1 when false and 2 when true. With both fields null and the flag true: 1,
      // then 31, then 961, then 29791 + 2 = 29793; with the flag false the result is 29792.
      result = prime * result + ((isTarget == false)? 1 : 2);
      return result;
   }
   
   @Override
   public String toString() {
      // Example output: "System{true)_[a, b]".
      return resourcetype+"{"+isTarget+")"+"_"+properties;
      
   }
}
