package com.syrerio.twg.engine;

import com.ibm.sysmgmt.core.transform.TransformationControlEngine;
import com.ibm.sysmgmt.core.transform.TransformationControlEngine.ClassPath;
import com.ibm.sysmgmt.core.transform.TransformationException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Implements the transformation engine for transforming TWG
 * database content into root/usmi instances.
 */
@Copyright ("\n"
      + "\nLicensed Materials - Property of Example Vendor"
      + "\n"
      + "\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved."
      + "\n"
      + "\nUS Government Users Restricted Rights - Use, duplication or"
      + "\ndisclosure restricted by GSA ADP Schedule Contract with"
      + "\nExample Vendor.\n\n\n")
public class TWGDatabaseTransformer
{

   // Members
   TransformationControlEngine controlEngine;
   // Rows and context are stored per calling thread, keyed by the thread's hash code, so engine
   // callbacks made during one transformTables call read back that call's data.
   private Hashtable threadRows = new Hashtable();
   private Hashtable threadContexts = new Hashtable();

   // Static members
   private static Hashtable methodMap = new Hashtable();
   // These formatters are shared by every instance, and SimpleDateFormat is not thread-safe, so
   // convertValue synchronizes on each one around parse.
   private static SimpleDateFormat dateFormatter1;
   private static SimpleDateFormat dateFormatter2;

   /**
    * Static initializer.
    */
   static
   {
      // Build method map
      Method[] methods = TWGDatabaseTransformer.class.getDeclaredMethods();
      // Methods are keyed by simple name only, so the names looked up in initializeControlEngine
      // must stay unique among the declared methods of this class.
      for(int i = 0; i < methods.length; i ++)
         methodMap.put(methods[i].getName(), methods[i]);

      // Date formatters
      dateFormatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      // This pattern is used only when the first one fails: "2010-03-05 14:20:00" parses with the
      // first, and "03/05/10 14:20:00" with this one.
      dateFormatter2 = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
   }

   /**
    * Constructor.
    *
    * @exception TransformationException An error occurred in the initialization process
    */
   public TWGDatabaseTransformer()
      throws TransformationException
   {
      // The engine calls back into this object through the methods contributed there.
      initializeControlEngine();
   }

   /**
    * Get the result types for a table.
    *
    * @param tableName  The table name
    * @return An array of result types
    * @exception TransformationException An error occurred getting the types
    */
   public String[] getResultTypes(String tableName)
      throws TransformationException
   {
      // Get the classes
      ClassPath[] origins = new ClassPath[1];
      // Origins are always looked up in root/twg, the same namespace getClassNamespace reports.
      origins[0] = new ClassPath("root/twg", tableName);
      ClassPath[] results = controlEngine.getResultClasses(origins);

      // Marry it all together
      String[] types = new String[results.length];
      for(int i = 0; i < types.length; i ++)
         types[i] = results[i].className;

      return types;
   }

   /**
    * Transform the TWG objects.
    *
    * @param collection The resource collection
    * @param resultTypes The result types
    * @param rows The database table rows
    * @exception TransformationException An error occurred during the transformation
    */
   public void transformTables(ResourceCollection collection, String[] resultTypes,
                               Vector rows)
      throws TransformationException
   {
      // Marry it all together
      ClassPath[] paths = new ClassPath[resultTypes.length];
      // Every element of rows must be a TWGDbStoreRow, or the cast below throws
      // ClassCastException.
      TWGDbStoreRow[] storeRows = new TWGDbStoreRow[rows.size()];
      for(int i = 0; i < paths.length; i ++)
         paths[i] = new ClassPath("root/usmi", resultTypes[i]);
      for(int i = 0; i < storeRows.length; i ++)
         storeRows[i] = (TWGDbStoreRow)rows.get(i);
      // Rows and context must be registered before enumerateInstances, because the engine reads
      // them back through GetRows, GetResourceContext and CreateInstance on this same thread.
      setRows(storeRows);
      setContext(collection.getResourceCollectionContext().getResourceInstances());

      // Clear instance cache and get enumeration
      controlEngine.clearInstanceCache();
      Object[] results = controlEngine.enumerateInstances(paths);

      for(int i = 0; i < results.length; i ++)
      {
         // Check if resource instance
         if(results[i] instanceof ResourceInstance)
         {
            ResourceInstance inst = (ResourceInstance)results[i];
            String rscType = inst.getResourceType();
            // Instances of these types are left out of the resource lists. createInstance hands
            // back an existing context instance of a matching type, and for ComputerSystem also a
            // Server or SystemChassis one.
            if(rscType.equalsIgnoreCase("OperatingSystem") ||
               rscType.equalsIgnoreCase("ComputerSystem") ||
               rscType.equalsIgnoreCase("Server") ||
               rscType.equalsIgnoreCase("SystemChassis"))
               continue;

            // There is one list per resource type, created the first time that type appears.
            ResourceList rscList = collection.getResourceList(inst.getResourceType());
            if(rscList == null)
            {
               rscList = new ResourceList(inst.getResourceType());
               collection.setResourceList(rscList);
            }
            rscList.addResourceInstance(inst);
         }
         else
         {
            // Any result that is not a ResourceInstance is taken to be a RelationshipInstance.
            RelationshipInstance inst = (RelationshipInstance)results[i];
            String relType = inst.getRelationshipType();
            String srcType = inst.getSourceReference().getResourceType();
            String tgtType = inst.getTargetReference().getResourceType();
            // Relationship lists are keyed by relationship type together with source and target
            // types.
            RelationshipList relList = collection.getRelationshipList(relType,
                  srcType, tgtType);
            if(relList == null)
            {
               relList = new RelationshipList(relType, srcType, tgtType);
               collection.setRelationshipList(relList);
            }
            relList.addRelationshipInstance(inst);
         }
      }

      // This clears this thread's entries once the results have been added.
      removeContext();
      removeRows();
   }

   /**
    * Get a database table.
    *
    * @param attributes  The DB table attributes
    * @return An array holding the table's class name
    */
   public Object[] getDBTable(Properties attributes)
   {
      String className = attributes.getProperty("className");
      return new String[] { className };
   }

   /**
    * Get the database table rows.
    *
    * @param clazz  The database table
    * @param attributes  The DB table attributes
    * @return The database rows, or an empty array if the rows belong to another table
    */
   public Object[] getDBRows(Object clazz, Properties attributes)
   {
		// Rows are returned only when the first row's table matches clazz, case-insensitively, so
		// all rows of one call are taken to belong to one table. When no rows are set, or the
		// array is empty, an empty array is returned.
		TWGDbStoreRow[] rows = getRows();
      if (rows != null && rows.length > 0)
      {
      	String tableName = rows[0].getTableName();
      	if (tableName.equalsIgnoreCase((String)clazz))
        	{
				return rows;
        	}
   	}
   	return new TWGDbStoreRow[0];
   }

   /**
    * Gets the first instance from the resource context that matches the class.
    *
    * @param clazz            The name of the classes to check
    * @param constraints      The constraints for the enumeration
    *
    * @return The matching instance from the resource context, or null if none matches
    */
   public Object[] getResourceContext(Object clazz, Properties constraints)
   {
      // The array to return
      Object[] objects = new Object[1];
		// The first context entry that matches wins. For any class other than OperatingSystem, a
		// non-OperatingSystem entry matches even if its type differs, so "Server" with context
		// [OperatingSystem, ComputerSystem] returns the ComputerSystem. For OperatingSystem only
		// an exact type match counts. When nothing matches, the result is null, not an empty
		// array.
		boolean isOS = "OperatingSystem".equalsIgnoreCase((String)clazz);
      ResourceInstance[] context = getContext();
      for (int i = 0; i < context.length; i++)
      {
         if (context[i].getResourceType().equalsIgnoreCase((String)clazz)
					|| !isOS && !context[i].getResourceType().equalsIgnoreCase("OperatingSystem"))
         {
            objects[0] = context[i];
            return objects;
         }
	   }
      return null;
   }

   /**
    * Gets the value of a specific attribute.
    *
    * @param instance         The instance of the class to work with
    * @param attrName         The name of the attribute
    *
    * @return The attribute's value
    */
   public String getAttribute(Object instance, String attrName)
   {
      // A ResourceInstance is read from its properties; any other instance must be a
      // TWGDbStoreRow.
      if (instance instanceof ResourceInstance)
		{
			ResourceInstance inst = (ResourceInstance)instance;
      	Property prop = inst.getProperty(attrName);
      	return prop == null ? null : prop.getValue();
      }
      else
		{
			TWGDbStoreRow row = (TWGDbStoreRow)instance;
      	Vect columns = row.getColumns();
      	for (int i = 0; i < columns.size(); i++)
      	{
        	if (attrName.equalsIgnoreCase((String)columns.elementAt(i)))
        	{
         	// The column name at position i is read with getValueAt(i + 1), so the first column is
         	// value 1. Column names are matched case-insensitively.
         	Object val = row.getValueAt(i + 1);
         	return val == null ? null : val.toString(); 
        	}
      	}
      	return null;
      }
   }

   /**
    * Sets the value of a specific attribute.
    *
    * @param instance         The instance of the class to work with
    * @param attrName         The name of the attribute
    * @param attrType         The type of the attribute
    * @param attrValue        The value of the attribute
    */
   public void setAttribute(Object instance, String attrName, String attrType, String attrValue)
      throws Exception
   {
      // References have the form guid.type.name
      if (attrType.equalsIgnoreCase("reference"))
      {
         RelationshipInstance relInst = (RelationshipInstance)instance;

         // "g1.Server.host1" gives guid g1, type Server and name host1. Only the first two dots
         // split the value, so "g1.Server.a.b" yields name "a.b". A value with fewer than two dots
         // throws StringIndexOutOfBoundsException. The literal name "null" becomes null.
         int index1 = attrValue.indexOf('.');
         int index2 = attrValue.indexOf('.', index1 + 1);
         String guid = attrValue.substring(0, index1);
         String type = attrValue.substring(index1 + 1, index2);
         String name = attrValue.substring(index2 + 1);
         if (name != null && name.equals("null"))
            name = null;

         // Source must be set before Target, because the relationship id is built when Target
         // arrives. For example, source id s1, type Hosts and target id t1 give "s1_Hosts_t1".
         if (attrName.equalsIgnoreCase("Source"))
         {
            relInst.getSourceReference().setResourceId(guid);
            relInst.getSourceReference().setResourceName(name);
            relInst.getSourceReference().setResourceType(type);
         }
         else if (attrName.equalsIgnoreCase("Target"))
         {
            relInst.getTargetReference().setResourceId(guid);
            relInst.getTargetReference().setResourceName(name);
            relInst.getTargetReference().setResourceType(type);

            // Now set the relationship id
            String srcId = relInst.getSourceReference().getResourceId();
            String tgtId = relInst.getTargetReference().getResourceId();
            String ltype = relInst.getRelationshipType();
            relInst.setRelationshipId(srcId + "_" + ltype + "_" + tgtId);
         }
      }
      else
      {
         // The property value goes through convertValue, but GUID and DisplayName fill the
         // instance id and name from the raw attrValue.
         ResourceInstance rscInst = (ResourceInstance)instance;
         rscInst.setProperty(new Property(attrName, convertValue(attrValue, attrType),
         	convertType(attrType)));
         if (attrName.equalsIgnoreCase("GUID"))
            rscInst.setResourceId(attrValue);
         else if (attrName.equalsIgnoreCase("DisplayName"))
            rscInst.setResourceName(attrValue);
      }
   }

   /**
    * Sets the value of a specific key.
    *
    * @param instance         The instance of the class to work with
    * @param keyName          The key name
    * @param keyType          The key type
    * @param keyValue         The key value
    */
   public void setKey(Object instance, String keyName, String keyType, String keyValue)
   {
   }

   /**
    * Gets a table name.
    *
    * @param instance         The instance of the class to work with
    * @return The class name
    */
   public String getClassName(Object instance)
   {
   	// The engine may pass either a table name string, as returned by getDBTable, or a row.
   	if (instance instanceof String)
      {
	 		return (String)instance;
   	}
   	return ((TWGDbStoreRow)instance).getTableName();
   }

   /**
    * Gets a class namespace.
    *
    * @param instance         The instance of the class to work with
    * @return The class namespace
    */
   public String getClassNamespace(Object instance)
   {
      // This is always root/twg, whatever the instance.
      return "root/twg";
   }

   /**
    * Gets the instance ID.
    *
    * @param instance         The instance to get the ID for
    * @return The instance's id
    */
   public String getInstanceId(Object instance)
   {
      return ((ResourceInstance)instance).getResourceId();
   }

   /**
    * Gets whether the table constraints are met.
    *
    * @param constraints      The database table constraints
    * @return true if contraints are met
    */
   public boolean constraintsMet(Properties constraints)
   {
      // Check through properties
      for(Enumeration propEnum = constraints.propertyNames(); propEnum.hasMoreElements(); )
      {
         String propName = (String)propEnum.nextElement();
         String propVal = constraints.getProperty(propName);
         // Every constraint must pass; an empty set of constraints is met.
         if(!TransformationControlEngine.constraintMet(propName, propVal))
            return false;
      }

      return true;
   }

   /**
    * Create an instance object.
    *
    * @param path 	ClassPath structure containing to namespace, 
    *                   classname and superclass name
    */
   public Object createInstance(ClassPath path)
   {
      // A class name with a dot after its first character names a relationship as
      // srcType.relType.tgtType, for example "A.Links.B". It must contain two dots.
      if (path.className.indexOf('.') > 0)
      {
         int index1 = path.className.indexOf('.');
         int index2 = path.className.indexOf('.', index1 + 1);
         String srcType = path.className.substring(0, index1);
         String relType = path.className.substring(index1 + 1, index2);
         String tgtType = path.className.substring(index2 + 1);
         // The ids are left null here and filled in later, when setAttribute receives Source and
         // Target.
         RelationshipInstance inst = new RelationshipInstance(null, relType);
         inst.setSourceReference(new ResourceReference(null, null, srcType));
         inst.setTargetReference(new ResourceReference(null, null, tgtType));
         return inst;
      }

      ResourceInstance[] context = getContext();
      for(int i = 0; i < context.length; i ++)
      {
         // A matching context instance is reused, so attributes are set on it rather than on a
         // copy. The ComputerSystem name test is case-sensitive, while the type test is not.
         if(context[i].getResourceType().equalsIgnoreCase(path.className) ||
               (path.className.equals("ComputerSystem") &&
                (context[i].getResourceType().equalsIgnoreCase("Server") ||
                 context[i].getResourceType().equalsIgnoreCase("SystemChassis"))))
            return context[i];
      }

      // Id and name start null; the GUID and DisplayName attributes set them later.
      return new ResourceInstance(null, null, path.className);
   }

   /**
    * Finalize instances.
    * 
    * @param instances  Objects to finalize
    */
   public Object[] finalizeInstances(Object[] instances)
   {
      return instances;
   }



   /**
    * Convert a value to its cim form; dateTime values are reformatted.
    *
    * @param val clean value
    * @param type The value type
    */
   private String convertValue(String val, String type)
   throws Exception
   {
      // Check if value needs to be formatted
      if(type != null && type.equalsIgnoreCase("dateTime"))
      {
         // A blank dateTime value becomes a null property value.
         if(val == null || val.trim().length() == 0)
            return null;

         Date dateVal = null;
         // If the second pattern also fails, its ParseException propagates out of setAttribute.
         try
         {
           synchronized(dateFormatter1)
           {
              dateVal = dateFormatter1.parse(val);
           }
         }
         catch(Throwable t)
         {
            synchronized(dateFormatter2)
            {
               dateVal = dateFormatter2.parse(val);
            }
         }

         // Format and return
         return Property.parseDate(dateVal);
      }
      // All else return unchanged
      else
      {
		return val;
      }
   }
  
   /** 
    * Convert object_db types to cim types 
    *
    * @param type The cim type
    */
   private String convertType(String type)
   {
      // Determine if array
      boolean isArray = false;
      String typeString = type;
      // The array suffix is stripped before mapping and put back afterwards, so "uint16[]" becomes
      // "unsignedShort[]". Unknown types pass through unchanged, keeping their case.
      if(typeString.endsWith("[]"))
      {
         isArray = true;
         typeString = typeString.substring(0, typeString.length()-2);
      }

      // Convert
      if(typeString.equalsIgnoreCase("uint8"))
         typeString = "unsignedByte";
      else if(typeString.equalsIgnoreCase("int8"))
         typeString = "byte";
      else if(typeString.equalsIgnoreCase("uint16"))
         typeString = "unsignedShort";
      else if(typeString.equalsIgnoreCase("int16"))
         typeString = "short";
      else if(typeString.equalsIgnoreCase("uint32"))
         typeString = "unsignedInt";
      else if(typeString.equalsIgnoreCase("int32"))
         typeString = "int";
      else if(typeString.equalsIgnoreCase("uint64"))
         typeString = "unsignedLong";
      else if(typeString.equalsIgnoreCase("int64"))
         typeString = "long";
      else if(typeString.equalsIgnoreCase("real32"))
         typeString = "float";
      else if(typeString.equalsIgnoreCase("real64"))
         typeString = "double";
      else if(typeString.equalsIgnoreCase("dateTime"))
         typeString = "dateTime";

      if(isArray)
         typeString += "[]";
      return typeString;
   }

   /**
    * Set the database table rows.
    */
   private void setRows(TWGDbStoreRow[] rows)
   {
      threadRows.put(new Integer(Thread.currentThread().hashCode()), rows);
   }

   /**
    * Get the database table rows.
    */
   private TWGDbStoreRow[] getRows()
   {
      return (TWGDbStoreRow[])threadRows.get(new Integer(Thread.currentThread().hashCode()));
   }

   /**
    * Remove the database table rows.
    */
   private void removeRows()
   {
      threadRows.remove(new Integer(Thread.currentThread().hashCode()));
   }

   /**
    * Set the resource context.
    */
   private void setContext(ResourceInstance[] context)
   {
      threadContexts.put(new Integer(Thread.currentThread().hashCode()), context);
   }

   /**
    * Get the resource context.
    */
   private ResourceInstance[] getContext()
   {
      return (ResourceInstance[])threadContexts.get(new Integer(Thread.currentThread().hashCode()));
   }

   /**
    * Remove the resource context.
    */
   private void removeContext()
   {
      threadContexts.remove(new Integer(Thread.currentThread().hashCode()));
   }

   /** 
    * Initialize the control engine
    */
   private void initializeControlEngine() throws TransformationException
   {
      // The engine is built only once per instance.
      if (controlEngine == null)
      {
         // The transform file must be on disk before the engine is constructed, since the engine
         // is given its path.
         String fileName = initializeFile();
         controlEngine = new TransformationControlEngine(this, fileName);
         // The engine's callback names map to methods taken from methodMap by name, so renaming a
         // method here changes what gets registered.
         controlEngine.contributeMethod("GetAttribute", (Method)methodMap.get("getAttribute"));
         controlEngine.contributeMethod("SetAttribute", (Method)methodMap.get("setAttribute"));
         controlEngine.contributeMethod("SetKey", (Method)methodMap.get("setKey"));

         controlEngine.contributeMethod("GetClassName",
            (Method)methodMap.get("getClassName"));
         controlEngine.contributeMethod("GetClassNamespace",
            (Method)methodMap.get("getClassNamespace"));
         controlEngine.contributeMethod("GetInstanceId",
            (Method)methodMap.get("getInstanceId"));

         controlEngine.contributeMethod("ConstraintsMet", (Method)methodMap.get("constraintsMet"));

         controlEngine.contributeMethod("CreateInstance",
            (Method)methodMap.get("createInstance"));
         controlEngine.contributeMethod("FinalizeInstances",
            (Method)methodMap.get("finalizeInstances"));

         controlEngine.contributeMethod("GetTable",
            (Method)methodMap.get("getDBTable"));
         controlEngine.contributeMethod("GetRows",
            (Method)methodMap.get("getDBRows"));
         controlEngine.contributeMethod("GetResourceContext",
            (Method)methodMap.get("getResourceContext"));
      }
   }

   /**
    * Copy the TWGDBCoreTransform.xml resource into the product data directory
    * if it is not there yet.
    *
    * @return The path of the transform file
    * @exception   TransformationException 
    *                      Error occured copying the file.
    */
   private String initializeFile()
   throws TransformationException
   {
      //Check if the file already exists
      String fileName = TWGEnvironment.getProdDataDirectory() +
                        java.io.File.separator + "TWGDBCoreTransform.xml";
      // An existing file is never overwritten, so a file already on disk is kept as is.
      if (new java.io.File(fileName).exists())
         return fileName;

      //Move the file
      try
      {
         int read = 0;
         byte[] data = new byte[512];

         String xmlFile = "/com/syrerio/twg/engine/TWGDBCoreTransform.xml";
         InputStream istream =
            TWGDatabaseTransformer.class.getResourceAsStream(xmlFile);
         BufferedInputStream bstream = new BufferedInputStream(istream);
         try
         {
            OutputStream ostream = new FileOutputStream(fileName);
            try
            {
               // The copy runs in 512-byte chunks until read returns -1.
               while ((read = bstream.read(data)) > 0)
                  ostream.write(data, 0, read);
            }
            finally
            {
               ostream.close();
            }
         }
         finally
         {
            bstream.close();
         }
      }
      catch (Exception e)
      {
         Logger.getLogger("com.ibm.sysmgmt.core.transform").throwing("TWGDBTran","initFile",e);
         // Any failure while copying, including an I/O error, is reported as a
         // TransformationException. A partly written file is removed, so the next start copies it again.
         new java.io.File(fileName).delete();
         throw new TransformationException("Error moving File", e);
      }
      return fileName;
   }
}
