package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGConManagedObjectStatusGroup;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

import java.awt.Point;

/**
  * The UFTreeListView fires this event when a TreeListViewObject is selected,
  * deleted, popped up and so on. Listeners implementing the UFTreeListViewListener
  * interface will receive this event when it occurs.
  *
  */

public class UFTreeListViewEvent extends UFEvent {

   /** Indicates that the tree node is being selected */
   public static final int TLVE_SELECT_ITEM           = 1;

   /** Indicates that the tree node is being popuped up */
   public static final int TLVE_POPUP_ITEM            = 2;

   /** Indicates that the tree node is being opened */
   public static final int TLVE_OPEN_ITEM             = 3;

   /** Indicates that the tree node is being deleted */
   public static final int TLVE_DELETE_ITEM           = 4;

   /** Indicates that the tree node has been collapsed. */
   public static final int TLVE_ITEM_COLLAPSED           = 5;

   /** Indicates that the tree node has been expanded */
   public static final int TLVE_ITEM_EXPANDED           = 6;

   /** Indicates that the tree node is being dragged */
   public static final int TLVE_DRAG_STARTED           = 7;

   /** Indicates that the tree node is being dropped on */
   public static final int TLVE_DROP_OCCURRED           = 8;

   /** Indicates a check whether a drop on the tree node is allowed */
   public static final int TLVE_ALLOW_DROP           = 9;

   /** Indicates when no nodes are selected */
   public static final int TLVE_NO_ITEMS_SELECTED     = 10;

   /** Indicates that the tree node is being deselected */
   public static final int TLVE_DESELECT_ITEM           = 11;

   /**
    * Constructor: the UFTreeListView creating the event passes itself as the source.
    */
   public UFTreeListViewEvent(Object source)
   {
     // The mouse point starts at (0,0) and the status-over definition starts as null until the
     // setters below are called.
     super(source);
   }
   /**
    * Initializes a UFTreeListViewEvent with the UFTreeListViewObject that
    * is selected.
    * @param object @see UFTreeListViewObject
    */
   public void initSelectItem(Object object)
   {
       // Each init method pairs one TLVE_ constant with its fixed description text and the object
       // passed in.
       setInfo(TLVE_SELECT_ITEM, "Tree node selected", object);
   }
   /** initializes the event with the content required for a popup
     * @param object @see UFTreeListViewObject
     */
   public void initPopupItem(Object object)
   {
       setInfo(TLVE_POPUP_ITEM, "Node popup request", object);
   }
   /** Initializes a UFTreeListViewEvent with the UFTreeListViewObject that
    * is open.
    * @param object The node to open.
    */
   public void initOpenItem(Object object)
   {
       setInfo(TLVE_OPEN_ITEM, "Node open request", object);
   }
   /** Initialize a UFTreeListViewEvent with the UFTreeListViewObject that
    * is to be deleted.
    * @param object The node to delete.
    */
   public void initDeleteItem(Object object)
   {
       setInfo(TLVE_DELETE_ITEM, "Node delete request", object);
   }
   /** Initialize a UFTreeListViewEvent with the UFTreeListViewObject that
    * is being dragged
    * @param object The node being dragged.
    */
   public void initDragStarted(Object object)
   {
       setInfo(TLVE_DRAG_STARTED, "Tree node dragged", object);
   }

   /** Initialize a UFTreeListViewEvent with the UFTreeListViewObject that
    * is to be dropped on
    * @param object The node to drop on.
    */
   public void initDropOccurred(Object object)
   {
       setInfo(TLVE_DROP_OCCURRED, "Dropped on tree node", object);
   }

   /** save the tree node content when a collapsed event is received */
   public void initItemCollapsed(Object object)
   {
      setInfo(TLVE_ITEM_COLLAPSED, "Tree node collapsed", object);
   }

   /** save the tree node content when an expand event is received */
   public void initItemExpanded(Object object)
   {
      setInfo(TLVE_ITEM_EXPANDED, "Tree node expanded", object);
   }

   /** Initialize a UFTreeListViewEvent for the case that all nodes were deselected
    * @param object The event content.
    */
   public void initNoSelectionItem(Object object){
      // The object here is whatever content the caller passes, not necessarily a tree node.
      setInfo(TLVE_NO_ITEMS_SELECTED, "All nodes deselected", object);
   }

   /** save the tree node content when a deselect event is received */
   public void initDeselectItem(Object object)
   {
      setInfo(TLVE_DESELECT_ITEM, "Tree node deselected", object);
   }


   /** Set the point associated with the item */
   public void setPoint(Point p)
   {
       // The Point is kept by reference, so later changes the caller makes to it show through
       // getPoint.
       ivMousePos = p;
   }
   /** Get the point associated with the item */
   public Point getPoint()
   {
       return(ivMousePos);
   }

   /** put the StatusDefinition in memory ... */
   public void setStatusOver(TWGConManagedObjectStatusGroup.StatusDefinition sd){
      // The definition is kept as given; null is allowed and is also the initial value.
      ivStatusOver = sd;
   }

   /** return the status over definition ..*/
   public TWGConManagedObjectStatusGroup.StatusDefinition getStatusOver(){
      return(ivStatusOver);
   }

   /** Delivers this event to a UFTreeListViewListener. */
   public void deliver (UFEventListener listener)
   {
       ((UFTreeListViewListener)listener).ufTreeListViewEvent(this);
   }

   private Point ivMousePos = new Point(0, 0);
   private TWGConManagedObjectStatusGroup.StatusDefinition ivStatusOver = null;
}
