package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder under an element's node that holds the element's related resources of one type
 * (the folder info's resource type), shown as the type's label and the folder size.
 */
public class UsmiMeFolderNode extends UsmiMeNode {

   private GroupFolderInfo m_folderInfo;

   public UsmiMeFolderNode(IManageableElement me, GroupFolderInfo folderInfo) {
      super(getNodeId(me, folderInfo), me);
      m_folderInfo = folderInfo;
   }

   /** The id of the folder of the element's resources of the folder info's type. */
   public static INavNodeId getNodeId(IManageableElement me, GroupFolderInfo folderInfo) {
      return new NavNodeId(folderInfo.getResType(), me.getObjectID() + ":" + folderInfo.getResType());
   }

   public GroupFolderInfo getFolderInfo() {
      return m_folderInfo;
   }

   public void setFolderInfo(GroupFolderInfo folderInfo) {
      m_folderInfo = folderInfo;
   }

   public String getLabel() {
      INavNodeStyle style = getNodeStyle();
      String type = (style != null) ? style.getLabel() : m_folderInfo.getResType();
      return type + " (" + m_folderInfo.getFolderSize() + ")";
   }

   public int getLabelChildCount() {
      return m_folderInfo.getFolderSize();
   }

   public INavNodeStyle getNodeStyle() {
      return UsmiMetaData.getInstance().getNodeStyle(m_folderInfo.getResType());
   }

   public INavProperty getProperty(String propertyId) throws NavException {
      if (propertyId.equals(IManageableElement.PROPID_NAME)) {
         Property name = new Property(propertyId);
         name.setDisplayValue(getLabel());
         return new UsmiProperty(name);
      }
      return null;
   }

   /**
    * The links between the element's node and this folder, one per relationship type the folder
    * info names, drawn in the direction the members take in that relationship.
    */
   public List<INavRelationship> getRelationships(INavNode meNode) {
      List<INavRelationship> rels = new ArrayList<INavRelationship>();
      for (GroupFolderInfo.GroupFolderRelInfo relInfo : m_folderInfo.getRelInfo()) {
         String id = getNodeId().getUniqueId() + ":" + relInfo.getRelType();
         INavNode source = relInfo.isMemberIsSrcInRel() ? this : meNode;
         INavNode target = relInfo.isMemberIsSrcInRel() ? meNode : this;
         rels.add(new NavRelationship(id, source, target, relInfo.getRelType(),
               UsmiMetaData.getInstance().getLinkStyle(relInfo.getRelType())));
      }
      return rels;
   }
}
