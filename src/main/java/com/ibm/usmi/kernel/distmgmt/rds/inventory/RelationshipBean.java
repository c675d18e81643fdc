/*
 * Describes one relationship: its type name, the related object type bean, a set of query strings
 * and a set of correlation path strings. Setters allow each field to be replaced after
 * construction. equals and hashCode cover all four fields, so a bean that is changed while it sits
 * in a hash collection gets a different hash. Related-type equality is delegated to
 * RelatedObjectTypeBean.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RelationshipBean {

   private String relationshipType = null;
   private RelatedObjectTypeBean relatedObjectType = null;
   private Set<String> query = null;
   private Set<String> correlationPath = null;
   
   @SuppressWarnings("unused")
   private RelationshipBean() {
      
   }
   
   /**
    * Leaves query and correlationPath null, which equals treats as matching only another null.
    */
   protected RelationshipBean(String relationshipType, RelatedObjectTypeBean relatedResourceType) {
      this.relationshipType = relationshipType;
      this.relatedObjectType = relatedResourceType;
   }

   /**
    * The correlation set comes before the query set in the parameter order.
    */
   protected RelationshipBean(String relationshipType, RelatedObjectTypeBean relatedResourceType, Set<String> correlation, Set<String> query) {
      this.relationshipType = relationshipType;
      this.relatedObjectType = relatedResourceType;
      correlationPath = correlation;
      this.query = query;
   }

   /**
    * @return the relatedObjectType
    */
   public RelatedObjectTypeBean getRelatedObjectType() {
      return relatedObjectType;
   }

   /**
    * @param relatedObjectType the relatedObjectType to set
    */
   public void setRelatedObjectType(RelatedObjectTypeBean relatedObjectType) {
      this.relatedObjectType = relatedObjectType;
   }

   /**
    * @return the query
    */
   public Set<String> getQuery() {
      return query;
   }

   /**
    * @param query the query to set
    */
   public void setQuery(Set<String> query) {
      this.query = query;
   }

   /**
    * @return the relationshipType
    */
   public String getRelationshipType() {
      return relationshipType;
   }

   /**
    * @param relationshipType the relationshipType to set
    */
   public void setRelationshipType(String relationshipType) {
      this.relationshipType = relationshipType;
   }

   /**
    * @return the correlationPath
    */
   public Set<String> getCorrelationPath() {
      return correlationPath;
   }

   /**
    * @param correlationPath the correlationPath to set
    */
   public void setCorrelationPath(Set<String> correlationPath) {
      this.correlationPath = correlationPath;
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
      RelationshipBean other = (RelationshipBean) obj;
      
      // relationshipType here and relatedObjectType below are dereferenced without a null check,
      // so equals requires both to be non-null on this bean.
      if (!relationshipType.equals(other.relationshipType)) {
         return false;
      }
      // A null query equals only a null query; otherwise Set.equals compares the elements
      // regardless of order.
      if(query == null) {
         if(other.query != null) {
            return false;
         }
      } else if (!query.equals(other.query)) {
         return false;
      }
      if(correlationPath == null) {
         if(other.correlationPath != null) {
            return false;
         }
      } else if (!correlationPath.equals(other.correlationPath)) {
         return false;
      }
      // Delegates to RelatedObjectTypeBean.equals, which compares the resource type, the property
      // set and the target flag.
      if(!relatedObjectType.equals(other.relatedObjectType)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Each null field adds 0. With all four fields null the result goes 1, 31, 961, 29791,
      // 923521.
      result = prime * result + ((relationshipType == null)? 0 : relationshipType.hashCode());
      result = prime * result + ((relatedObjectType == null)? 0 : relatedObjectType.hashCode());
      result = prime * result + ((query == null)? 0 : query.hashCode());
      result = prime * result + ((correlationPath == null)? 0 : correlationPath.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Calls relatedObjectType.toString directly, so relatedObjectType must be set. An unset
      // query or correlation path prints as "null".
      return relationshipType + "_" + relatedObjectType.toString() +" Query = "+ query+" , Correlation_Path : "+getCorrelationPath();
   }
}
