package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;

/**
 * LivedataProperty is a class which encapsulates a ME metric for the 
 * LiveData widget, adding information about the property's state and
 * the task that should be run for it. In addition, the isEditable() method
 * is overriden to always return false. The Livedata Chart Widget must
 * have this behavior, since if the property is editable, a text field
 * is rendered instead of a chart. 
 */
public class LiveDataProperty extends UsmiProperty 
{
   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
   
   /** The value state of this property, can be WARNING, CRITICAL or OK */
   private int m_valueState;
   
   /** task (optional) used to change this property, can be null */
   private INavTask  m_task;
   
   /**
    * constructor for the property
    * @param prop propertry containing metadata of the property, ie name, displayname, type, etc.
    */
   public LiveDataProperty(Property prop)
   {
      // Defaults to state 0 and no task.
      this(prop, 0);
   }
   
   /**
    * constructor for the property
    * @param prop propertry containing metadata of the property, ie name, displayname, type, etc.
    * @param task task that should run when this property is edited
    */
   public LiveDataProperty(Property prop, INavTask task)
   {
      this(prop, 0, task);
   }
   
   /**
    * Constructor for the property
    * @param prop propertry containing metadata of the property, ie name, displayname, type, etc.
    * @param state state of the property.
    */
   public LiveDataProperty(Property prop, int state)
   {
      this(prop, state, null);
   }
   
   /**
    * Constructor for the property
    * @param prop propertry containing metadata of the property, ie name, displayname, type, etc.
    * @param state state of the property.
    * @param task task that should run when this property is edited
    */
   public LiveDataProperty(Property prop, int state, INavTask task)
   {
      // super must run first so getValueType and getEnumValues reflect prop.
      super(prop);
      m_valueState = state;
      m_task = task;
      
      // enum values get their display value from the enum labels
      if(this.getValueType() == 11)
      {
         // The value object must be an Integer that is a valid index into the enum labels.
         // Otherwise a cast or index exception escapes the constructor. With labels {Individual,
         // Group} and value 1, the display value becomes Group. This writes onto the passed
         // Property object itself.
         prop.setDisplayValue(this.getEnumValues()[((Integer)prop.getValueObject()).intValue()]);
      }
   }
   
   /**
    * Returns the value state, warning,critical, etc. Defaults to OK 
    * @return the state of the value
    */
   public int getValueState()
   {
      return m_valueState;
   }
   
   /**
    * Sets the state of the value. 
    * @param valueState state of the value
    */
   public void setValueState(int valueState)
   {
      m_valueState = valueState;
   }
   
   /**
    * Gets the task that should be invoked when the property's value changes.
    * @return task (optional) that should be invoked when the property's value
    * changes, can be null
    */
   public INavTask getTask()
   {
      return m_task;
   }
   
   /**
    * Sets the task (optional) that should be invoked when the property's value
    * changes, can be null
    * @param task 
    */
   public void setTask(INavTask task)
   {
      m_task = task;
   }
   
   /* Javadoc comments are inherited from superclass
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.UsmiProperty#getMetaData()
    */
   protected Property getMetaData()
   {
      // The wrapped property serves as the metadata.
      return getProperty(); 
   }

   /* Javadoc comments are inheritted from the base class
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.UsmiProperty#getLabel()
    */
   public String getLabel()
   {
      // The string key is the property name with spaces removed. For example, "Threshold Status"
      // becomes "ThresholdStatus".
      return LiveDataStringFetcher.getString(getProperty().getName().replace(" ", ""), NavLocale.current());
   }
   
   
   /* The livedata property should be readonly, can't allow editing with a chart
    * (non-Javadoc)
    * @see com.ibm.usmi.console.navigator.model.ext.UsmiProperty#isEditable()
    */
   public boolean isEditable()
   {
      // This is always false, because an editable property is rendered as a text field instead of
      // a chart.
      return false;
   }
   
   /* Javadoc comments are inherited from superclass
    * 
    * @see com.ibm.usmi.console.navigator.model.ext.UsmiProperty#setValueType(int)
    */
   public void setValueType(int valueType)
   {
      // Only the inherited field is set.
      m_valueType = valueType;
   }
}
