/*
 * Describes how a group node is drawn: its node type comes from the metadata, and its icons come
 * from the group's ImageSet property, each entry mapped through NavImage.getImagePath. When the
 * property or its value is missing, the default resource images are used. The label is the
 * ObjectType display value, falling back to the group name; the description falls back to an empty
 * string.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavAbstractNodeStyle;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.group.IGroup;

/**
 * USMI extension implementation of the INavNodeStyle interface
 */
public class UsmiGroupNodeStyle extends NavAbstractNodeStyle {

   //
   // instance variables
   //
   private IGroup m_group;
   
   //
   // constructor
   //
   public UsmiGroupNodeStyle(IGroup group) {
     super(UsmiMetaData.getInstance().getNodeType(group));
     m_group = group;
     
     Property prop = group.getProperty("ImageSet", NavLocale.current());
     if (prop != null) {
       // Each image entry is rewritten in place into an image path before the array is handed to
       // setIconIds.
       String[] images = (String[])prop.getValueObject();
       if (images != null) {
         for (int i=0; i<images.length; i++) {
           images[i] = NavImage.getImagePath(images[i]);
         }
         setIconIds(images);
       } else {
         setIconIds(NavImage.getDefaultResourceImages());
       }
     } else {
       setIconIds(NavImage.getDefaultResourceImages());
     }
   }
   
   //
   // overrides
   //
   
   public String getLabel() {
     // object type display name
     Property prop = m_group.getProperty("ObjectType", NavLocale.current());
     // The group name is used only when the ObjectType property is absent.
     return (prop != null) ? prop.getDisplayValue() : m_group.getName();
   }
   
   public String getDescriptionLabel() {
     // description that comes straight from resource ... could be null
     Property prop = m_group.getProperty("Description", NavLocale.current());
     return (prop != null) ? prop.getDisplayValue() : "";  
   }
}
