/*
 * Keeps an ordered list of top-level Group objects plus a timestamp, and is the container those
 * groups point back to. The list is filled one group at a time through addGroup, or all at once
 * from a DOM element whose child elements each become a Group. getRootElement writes the list back
 * out as one element in the same order. createTree builds a Swing tree with this object at its
 * root. The counting, removal and lookup methods walk only the root list and pass the work down to
 * each Group. Duplicate checks rely on the list's contains, and so on Group.equals.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Groups implements IGroupXMLTagNames
{
public static final String COPYRIGHT =
   "Licensed Materials - Property of Acme Ltd.\n" +
   "5724-I01\n" +
   "5733-VE1\n" +
   "5765-G28\n" +
   "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
   "US Government Users Restricted Rights - Use, duplication or disclosure" +
   "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


   public Groups() 
   {
      final String methodName = "Groups()";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName));
      
      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName));
   }

   /**
    * Returns false here. SharedGroups overrides it to return true, which lets callers tell the two
    * kinds of collection apart.
    */
   public boolean isShared()
   {
      return false;
   }


   // Returns an iterator of all the root children of
   // this object.

   public Iterator rootGroups()
   {  
      // The iterator runs over the live list, not a copy. Calling addGroup or remove while it is
      // in use makes its next call throw ConcurrentModificationException.
      return rootGroups.iterator();
   }


   public Group newGroup()
   {
      final String methodName = "newGroup";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName));

      // The new group gets this object as its container but is not added to the root list.
      // generateUniqueGroupName relies on this to use it as a scratch probe.
      Group newGroup = new Group(this);

      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName));

      return newGroup;
   }

   public String toString()
   {
      return "My Groups";
   }



	// Adds a group to the set of root groups contained in this
	// object. Throws if an equal group is already a root group.

   public void addGroup(
                  Group group) 
   throws MessageException
   { 
      final String methodName =
            "addGroup(Group group)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            group));

      try
      {
         // The check runs before the group is changed in any way, so a rejected duplicate keeps
         // its old parent and container.
         if (this.contains(group))
         {
            Jsr47Log.logger.error(new TextLogEvent(this, 
                                  methodName, 
                                 "Group {0} is already a root group",
                                  group));
            throw new MessageException(
                  new GlobalizedMessage("MESSAGE_GROUP_ALREADY_EXIST",
                        LocalizedStringFetcher.getBundle(),
                        new Object[] { group })); 

         }


         // Before the group joins the list, it is detached from any parent and given this object
         // as its container. A group moved in from elsewhere therefore ends up pointing here.
         group.setParent(null);
         group.changeContainer(this);
         rootGroups.add(group);

         // The guard skips building the trace event when tracing is off.
         if (Jsr47Log.logger.isTraceEnabled())
         {
            Jsr47Log.logger.trace(new TextLogEvent(this, 
                                  methodName, 
                                 "Added group {0} to root", 
                                  group));
         }
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, 
                               methodName));
      }
   }


   // Creates and returns a tree of nodes representing the contents of this
   // object.

   public DefaultMutableTreeNode createTree(boolean includeResources)
   {	  
      final String methodName = 
            "createTree(boolean includeResources)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            new Boolean(includeResources)));

      // The root node's user object is this collection, so the tree shows it by its toString text,
      // "My Groups" or "Shared Groups". Each root group then adds its own subtree in list order,
      // and includeResources is passed unchanged to every group.
      DefaultMutableTreeNode node = new DefaultMutableTreeNode(this);
      Iterator it = rootGroups();
      while (it.hasNext())
      {
         Group group = (Group)it.next();
         node.add(group.getTreeNode(includeResources));
      }

      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName));
      return node;
   }


   // Determines if this object contains a given group.

   public boolean contains(Group group)
   {
      return rootGroups.contains(group);
   }


   // Creates a unique name for a group under the given parent

   public String generateUniqueGroupName(Locale locale, Group parent, 
                              String base)  
   throws MessageException
   {
      final String methodName = 
            "generateUniqueGroupName(Locale locale, Group parent, String name)";
      Object[] logParms = new Object[] {locale, parent, base};
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            logParms));
      String name = null;

      try
      {
         // The loop runs for numTries 0 through 10, so at most 11 names are tried. numTries is 11
         // when the loop falls through to the error below.
         final int MAX_TRIES = 10;
         String testName;
         int numTries = 0;
         // One scratch group, never added anywhere, is renamed on each pass and used only for the
         // contains test.
         Group g = newGroup();

         for (numTries = 0; numTries <= MAX_TRIES; numTries++)
         {
            // Try 0 uses the base unchanged, try 1 uses the localized copy-of form, and tries 2 to
            // 10 use the counted copy-of form with the try number. With an empty base, tries 0 and
            // 1 both test the same untitled label, and later tries use the counted untitled form.
            // For base "Servers", try 0 tests "Servers"; if that is taken, try 1 tests the
            // LABEL_COPY_OF text built from "Servers". base must be non-null because base.length()
            // is called.
            if (numTries == 0)
            {
               if (base.length() == 0)
               {
                  testName = LocalizedStringFetcher.getString(
                                          "LABEL_UNTITLED", locale);
               }
               else
               {
                  testName = base;
               }
             }
             else if (numTries == 1)
             {
               if (base.length() == 0)
               {
                  testName = LocalizedStringFetcher.getString(
                                          "LABEL_UNTITLED", locale);
               }
               else
               {
                 testName = LocalizedStringFetcher.getString("LABEL_COPY_OF", 
                                          locale, base);
               }
             }
             else
             {
               if (base.length() == 0)
                  testName = LocalizedStringFetcher.getString(
                  "LABEL_UNTITLED_W_COUNT", locale, new Integer(numTries));
               else
                  testName = LocalizedStringFetcher.getString(
                  "LABEL_COPY_OF_W_COUNT", locale, new Integer(numTries), base);
               }

             if (Jsr47Log.logger.isTraceEnabled())
             {
                Jsr47Log.logger.trace(new TextLogEvent(this, 
                                      methodName, 
                                      "Trying group name {0}", 
                                      testName));
             }

             // name is set before the test, so the finally block logs the last name tried even
             // when the method throws.
             name = testName;
             g.setName(testName);

             boolean contains;
             // With a parent, uniqueness is checked against that group's contents; with null,
             // against the root list only. The same name may still exist at another level.
             if (parent != null)
             {
                contains = parent.contains(g);
             }
             else
             {
                contains = this.contains(g);
             }

             if (!contains)
             {
                return name;
             }

          }

         Jsr47Log.logger.error(new TextLogEvent(this, 
               methodName, 
               "Group naming failed, gave up after {0} tries", 
               new Integer(numTries)));
         throw new MessageException(
               new GlobalizedMessage("MESSAGE_GROUP_NAMING_FAILED",
                     LocalizedStringFetcher.getBundle(),
                     new Object[] { new Integer(numTries) }));
      }
      finally
      {
         Jsr47Log.logger.debug(new ExitLogEvent(this, 
                               methodName, 
                               name));
      }
   }


   // Removes resources from all groups which are dependent on a
   // particular resource management source.

   public boolean removeResources(String managementSourceID)
   {
      final String methodName =
           "removeResources(String source)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            managementSourceID));

      boolean removed = false;
		Iterator rootIterator = rootGroups(); 
      while (rootIterator.hasNext())
      {
         Group curGroup = (Group)rootIterator.next();
         // Every root group is visited even after one reports a removal, so all of them are
         // stripped. The result is true if any group removed something.
         if (curGroup.removeResources(managementSourceID))
         {
            removed = true;
         }
      }

      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName, 
                            new Boolean(removed)));
      return removed;
   }


   // Returns the sum of the resource counts of the root groups
   // contained in this object.

   public int getResourceCount()
   {
      // An empty collection gives 0.
      int count = 0;
		Iterator rootIterator = rootGroups(); 
      while (rootIterator.hasNext())
      {
         Group curGroup = (Group)rootIterator.next();
         count += curGroup.getResourceCount();
      }

      return count;
   }


   // Returns a reference to one of the root children of
   // this object (or null if there is none) based on the
   // name of the child.

   public Group lookupChild(String name)
   {
      // Only the root level is searched, using a case-sensitive equals on the name. The first
      // match in list order wins, so later groups with the same name are never returned.
      Group result = null;		 
      Iterator it = rootGroups();
      while (it.hasNext())
      {
         Group group = (Group)it.next();
         if (group.getName().equals(name))
         {
            result = group;
            break;
         }
      }
		 
	return result;
   }


   /**
    * Used when reading stored groups. The timestamp is taken as given, and each child element of
    * root, in document order, becomes a Group whose container is this object. A MessageException
    * from any Group constructor propagates out of this constructor.
    */
   Groups(Element root, long timeStamp) throws MessageException
   {
      final String methodName = 
            "Groups(Element root, long timeStamp)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            root.getTagName(),
                            new Long(timeStamp)));

      this.timeStamp = timeStamp;

      for (Element elem  = Utilities.getFirstDomChildElement(root);
                   elem != null; 
                   elem  = Utilities.getNextDomSiblingElement(elem))
      {
         Group g = new Group(this, elem);
         rootGroups.add(g);
      }


      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName)); 
   }


   /**
    * Removes the first element equal to group. If none matches, nothing changes and no error is
    * raised. The group's own parent and container are not touched here.
    */
   void remove(Group group)
   {
      final String methodName = 
               "remove(Group group)";
      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName, 
                            group));

      rootGroups.remove(group);


      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName)); 
   }


   /**
    * Produces the ELEM_GROUPS element that the Element constructor reads back, with one child per
    * root group in list order.
    */
   Element getRootElement(Document doc)
   {
      Element r = doc.createElement(ELEM_GROUPS);

      Iterator it = rootGroups.iterator();
      while (it.hasNext())
      {
         Group g = (Group)it.next();
         r.appendChild(g.getRootElement(doc));
      }

      return r;
   }


   long getTimeStamp()
   {
      return timeStamp;
   }

   void setTimeStamp(long t)
   {
      timeStamp = t;
   }

   private List rootGroups = new ArrayList();
   /**
    * Stays -1 unless the Element constructor or setTimeStamp sets it.
    */
   private long timeStamp = -1L;
}
