package com.syrerio.twg.monitor;

import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * Tree node wrapping a TWGMonAttributeNode. Caption, names, systems, locale and type all come from
 * the wrapped node, so the caption has to be refreshed whenever that node changes.
 */
public class TWGMonitorTreeViewObject extends UFTreeListViewObject
{
   //TWGMonitorTreeViewObject can used when there is a subclass of this
   // class that don't want to use image, like @TWGMonAttributePathTreeViewObject
   protected TWGMonitorTreeViewObject()
   {
   }
   
   public TWGMonitorTreeViewObject ( TWGMonAttributeNode node, ImageIcon image) 
   {
       super(  node.getDisplayName(), image );
       this.node = node;
       this.image = image;
       // A leaf attribute node never gets children in the tree.
       setAllowsChildren( ! isAttributeTreeLeaf() );
    }
 
   public void finalize()
      throws Throwable
   {
      super.finalize();
   }
   
   public void mergeNodeInfoWith( TWGMonAttributeNode newNode, Locale myLocale )
      throws TWGMonAttributeNodeInvalidException
   {
      node.mergeWith( newNode, myLocale );
      // mergeWith can change the display name, so the caption is reset from it.
      setCaption( node.getDisplayName() );
   }
   
   public LongValueSet getSystems()
   {
      return node.getSystems();
   }
   
   public String getProgrammaticName()
   {
      return node.getProgrammaticName();
   }
   
   public String getDisplayName()
   {
      return node.getDisplayName();
   }

   public TWGMonAttributePath getProgrammaticAttributePath()
   {
      // extracting the internal nodes identifiers from the node path
      TreeNode[] nodePath = getPath();
      TWGMonAttributePath path = new TWGMonAttributePath();

      // start from 1, skip the root
      for( int i=1; i<nodePath.length; i++ )
      {
         // Index 0 is the root and is skipped. Every later node in the path must be a
         // TWGMonitorTreeViewObject, or this cast throws ClassCastException.
         path.addLevelToPath(((TWGMonitorTreeViewObject)nodePath[ i ]).getProgrammaticName());
      }
      
      return path;
   }


   public TWGMonAttributePath getDisplayableAttributePath()
   {
      // extracting the displayable node names from the node path
      TreeNode[] nodePath = getPath();
      TWGMonAttributePath path = new TWGMonAttributePath();

      // start from 1, skip the root
      for( int i=1; i<nodePath.length; i++ )
      {
         // Same walk as getProgrammaticAttributePath, with display names instead of programmatic
         // names. The two paths are therefore always the same depth.
         path.addLevelToPath(((TWGMonitorTreeViewObject)nodePath[ i ]).getDisplayName());
      }
      return path;
   }
   
   public boolean isAttributeTreeLeaf()
   {
      return node.isLeaf();
   }
   
   public Locale getLocale()
   {
      return node.getLocale();
   }
   
   public int getAttributeType()
   {
      return node.getAttributeType();
   }
   
   // Private variables. declared as protected so the subclass know them.
   protected TWGMonAttributeNode node  = null;

   protected ImageIcon image = null;
}
