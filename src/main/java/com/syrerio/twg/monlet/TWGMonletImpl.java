package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.monitor.Log;
import com.syrerio.twg.monlet.core.Monlet;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletAttributeProvider;
import com.syrerio.twg.monlet.core.MonletContextProvider;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletProvider;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletScalarProvider;
import com.syrerio.twg.monlet.core.MonletTableProvider;
import com.syrerio.twg.monlet.core.TWGMonPath;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class TWGMonletImpl extends TWGAgentExtension implements Monlet, MonletContextProvider, UncaughtExceptionListener {

	private static final Logger logger = Logger.getLogger(TWGMonletImpl.class.getPackage().getName());
	private static final String CLASSNAME = TWGMonletImpl.class.getName();
   /** Property to define path to root monlet node definition file */
   public static final String NODE_FILE_PATH_PROPERTY = "twg.monlet.file.path";

   /**
    * Property to define context provider associated with monlet. If
    * no context provider is used, this property should not be defined.
    */
   public static final String MONLET_CONTEXT_PROVIDER_PROPERTY = "twg.monlet.context.provider";

   /** Suffix for node files that contain a set of Attribute Node definitions */
   public static final String NODE_FILE_SUFFIX = ".MonletNode";

   /** Suffix for table node files that contain a set of Table Attribute definitions */
   public static final String TABLE_FILE_SUFFIX = ".MonletTable";

   /** Prefix for NLS property keys */
   public static final String NODE_RESOURCE_PREFIX = "monlet.node.";

   /** NLS resources for this monlet */
   private MultiLocaleBundle nlsResources;

   /** Class name of the resource bundle */
   private String resourceBundleName;

	/** Root of current Monlet */
   private String rootString;
   private String filepath;

	/** Implementation Monlet context provider */
	private MonletContextProvider context;

	/** Table of loaded providers, by name */
	private final Hashtable providers = new Hashtable(); // name:MonletAttributeProvider

	/** Table of open attributes */
	private final IntKeyTable openAttributes = new IntKeyTable(); // handle:MonletDataNode

	/** Blank string utility constant */
	private final String emptyString = "";

	/** Monitoring node tree */
	MonletPathNode	rootPath = null;

	public TWGMonletImpl() throws MonletException {
	}

	/**
	 * The node file path and root name are required, and a missing one throws. The NLS bundle and
	 * context provider are optional; a missing bundle is only logged.
	 */
	public void initAgentExtension() throws TWGAgentExtensionException {
      String METHODNAME = "initAgentExtension()";
      // Initialize NLS resources for this agent

      resourceBundleName = getProperty("twg.extension.nlsclassname");

      if (resourceBundleName != null) {
         try
         {
            nlsResources = new MultiLocaleBundle(resourceBundleName);
         }
         catch (MissingResourceException e)
         {
            logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Resource bundle not found: " + resourceBundleName);
         }
      }

      filepath = getProperty(NODE_FILE_PATH_PROPERTY);
      if (filepath == null)
         throw new TWGAgentExtensionException("Required monlet property not defined: " + NODE_FILE_PATH_PROPERTY);

      // The trimmed property is appended to the classes directory with one separator between them,
      // unless it already begins with a separator. Node files are opened as filepath + node name +
      // suffix, so a property naming a directory must end with a separator: "monlet/" with root
      // "Disk" reads "<classes dir>/monlet/Disk.MonletNode".
      filepath = TWGAgentExtensionRunner.getClassesDirectory() + (filepath.trim().startsWith(File.separator) ? "" :
    		  File.separator ) + filepath.trim();

      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletImpl.initAgentExtension() Fully qualified monelt node file path is: " + filepath);

      rootString = getProperty("twg.monlet.root.name");
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "Root string initialized: " + rootString);
      if (rootString == null)
         throw new TWGAgentExtensionException("Required monlet property not defined: " + "twg.monlet.root.name");
      rootString = rootString.trim();

      String rootName = null;
      String providerName = null;
      // The root property is "name" for a path node or "name|providerClass" for a table node;
      // tokens after the second are ignored.
      StringTokenizer in = new StringTokenizer( rootString, "|" );

      rootName = in.nextToken();
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "first token = " + rootName);

      if (in.hasMoreTokens()) {
         providerName = in.nextToken();
         if (logger.isLoggable(Level.FINER))
            Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "second token = " + providerName);
         rootPath = new MonletTableNode( rootName, providerName );
      }
      else
         rootPath = new MonletPathNode( rootName );

      // Optional. The provider goes into the shared providers table, so a node naming the same
      // class uses the same instance. If it cannot be loaded, the failure is logged at FINER and
      // context is not set, which leaves setContext doing nothing.
      String contextProviderName = getProperty(MONLET_CONTEXT_PROVIDER_PROPERTY);
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletImpl.initAgentExtension() context provider string found: " + contextProviderName);
      if (contextProviderName == null)
         context = null;
      else {
         try {
            contextProviderName = contextProviderName.trim();
            context = (MonletContextProvider) getProvider(contextProviderName);
            providers.put(contextProviderName, context);
         }
         catch (MonletProviderException e) {
            if (logger.isLoggable(Level.FINER))
               Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "No context provider available");
         }
      }
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletImpl.Root node path initialized: " + rootPath.toString());
	}

	/** 
	  * Sets the context for the specified monitored object. This information
	  * should be retained and set as the "default" context for operations
	  * on this object (unless explicitly changed in subsequent calls to
	  * this method).
	  * @param moid Connector's opaque handle for the object.
	  */
	public void setContext(long moid) throws MonletProviderException {
		if (context != null)
			context.setContext(moid);
	}

	/**
	 * Releases every open handle so providers stop collecting.
	 */
	public void terminateAgentExtension() {
      String METHODNAME = "terminateAgentExtension()";
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletImpl.terminateAgentExtension() for Monlet " + rootPath.name);

      cleanup();
	}

    /**
     * An uncaught exception releases all open handles in the same way as termination.
     */
    public void uncaughtException(Thread thread, Throwable exception) {
        cleanup();
    }

   /**
    * cleanup() - Releases all open attribute handles
    */
   protected void cleanup() {
      String METHODNAME = "cleanup()";
      // The keys are copied first because each release removes its entry from openAttributes. A
      // failing release is logged and the remaining handles are still released.
      int handles[] = openAttributes.GetAllKeys();
      for (int i = 0; i < handles.length; i++)
      {
         try
         {
            MonletReleaseHandle(handles[i]);
         }
         catch (MonletException e)
         {
            logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "TWGMonletImpl.cleanup()", e);
         }
      }
   }

   /**
    * MonletGetNodes () - retrieves a list of the attribute nodes in the
    * formal query path
    * @param reqPath This is the fully qualified context for the request
    * object. If this is an empty vector, then the request is
    * assumed to be in the root node, and the list of node names is
    * from the root level.
    * @param locale Naming locale for the name QueryPathData. This is
    * used to determine the locale of the returned result names.
    * @return An array of <i>MonletAttributeNode</i> objects. Returns an
    * empty array if there is nothing below the specified context.
    */
   public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) throws MonletException {
   	String METHODNAME = "MonletGetNodes(reqPath, aLocale)";
      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get nodes for path " + reqPath + " locale " + locale.toString());

      // getChildrenAtPath treats element 0 of reqPath as the root and never compares it; each
      // later element names a child of the previous level. With [Root, Disk, C] the walk goes Root
      // to Disk to C and returns the children of C. An empty vector gives maxlevel -1, so the
      // root's own children are returned.
      Hashtable childNodes = null;
      MonletAttributeNode[] monitorNodes = null;

		// Get list of elements at specified context level

		childNodes = rootPath.getChildrenAtPath(reqPath, 0, reqPath.size()-1);
      if (logger.isLoggable(Level.FINER))
         Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "getChildMonitorNodes length=" +
         		childNodes.size());

      int i, count = childNodes.size();
      monitorNodes = new MonletAttributeNode[count];
      MonletNode node;
      i = 0;
      // A node whose provider fails is logged and skipped: i-- then ++i leaves its slot to be
      // overwritten by the next node, and the array is trimmed afterwards. Order follows Hashtable
      // enumeration and is not sorted.
      for (Enumeration nodes = childNodes.elements(); nodes.hasMoreElements();) {
         node = (MonletNode) nodes.nextElement();
           if (logger.isLoggable(Level.FINER))
               Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "getChildMonitorNodes " +
               		node.name );

			try {
				monitorNodes[i] = node.toMonletAttributeNode(locale);
			}
			catch (MonletProviderException e) {
            logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Error resolving attribute " +
            		node.name + ": " + e.toString());
				i--;
			}
			++i;
		}

		// Trim array if necessary
		if (i < monitorNodes.length) {
			MonletAttributeNode[] newNodes = new MonletAttributeNode[i];
			for (int j=0; j < i; ++j)
				newNodes[j] = monitorNodes[j];
			monitorNodes = newNodes;
		}

      if (logger.isLoggable(Level.FINER))
         logger.exiting( CLASSNAME, METHODNAME, "MonletGetNodes array size=" + monitorNodes.length);
		return monitorNodes;
   }

   /**
    * MonletAssignHandle() - Associate a query with an attribute handle
    * Monitor providers should automatically begin accumulating data
    * when the handle is assigned.
    * @param reqPath object context (returned from the getMonitorNodes
    * and which must be passed in with the matching attribute definition
    * maintained in the monitor cache).
    * @param handle Provider specific handle for row node - the node
    * should use this handle when returning datain a request.
    * @exception com.syrerio.twg.monlet.core.MonletInvalidHandleException
    */
   public void MonletAssignHandle(Vector reqPath, int handle) throws MonletException {
   	String METHODNAME = "MonletAssignHandle(reqPath, handle)";
      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " assign handle for " + reqPath );

		// A handle that is already open is rejected before the path is resolved.
		if (openAttributes.FindObject(handle) != null)
			throw new MonletInvalidHandleException("Handle already in use");

		// The lookup stops at the parent level (levels-2), and the last path element names the
		// attribute among its siblings. With [Root, Disk, Free] the children of Disk are searched
		// for "Free". For a table path [Root, Table, Row, Col] the siblings are the table's shared
		// columns.
		int levels = reqPath.size();
		Hashtable siblings = rootPath.getChildrenAtPath(reqPath, 0, levels-2);

		// Get node at specified context level
		String attribName = (String) reqPath.elementAt(levels-1);
		Object child = siblings.get(attribName);
		MonletDataNode attrib = child instanceof MonletDataNode ? (MonletDataNode) child : null;
		if (attrib != null)
			attrib.open(reqPath, handle);
      	else {
		 	String errString = "Invalid attribute name: " + attribName;
         	Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, errString );
			throw new MonletException(errString);
		}

      if (logger.isLoggable(Level.FINER))
         logger.exiting( CLASSNAME, METHODNAME );
   }

   /**
    * MonletReleaseHandle() - Release handle for row and data nodes
    * Monitor providers must automatically stop data collection when the handle
    * is released.
    * @param handle Provider specific handle for node
    * @exception com.syrerio.twg.monlet.core.MonletInvalidHandleException
    */
   public void MonletReleaseHandle(int handle) throws MonletException {
   	String METHODNAME = "MonletReleaseHandle(handle)";
      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " release handle " + handle);

		// The entry is removed here before close(), which removes it again; an unknown handle
		// throws MonletInvalidHandleException.
		MonletDataNode attrib = (MonletDataNode) openAttributes.RemoveObject(handle);
		if (attrib != null) {
			attrib.handle = handle;
			attrib.close();
		}
		else
	 		 throw new MonletInvalidHandleException("Invalid handle: " + handle);

      if (logger.isLoggable(Level.FINER))
         logger.exiting( CLASSNAME, METHODNAME );
   }

   /**
    * MonletGetMetaData() - Get the meta data (format and data type)
    * for an attribute
    * @param handle Provider specific handle for node
    * @return Return an attribute meta data object
    * @exception com.syrerio.twg.monlet.core.MonletInvalidHandleException
    */
   public MonletAttrMetaData MonletGetMetaData(int handle) throws MonletException {
   	String METHODNAME = "MonletGetMetaData(handle)";
      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get metadata for handle " + handle);

		// getOpenAttribute throws for an unknown handle, so attrib is never null below.
		MonletDataNode attrib = getOpenAttribute(handle);

      MonletAttrMetaData metaData = new MonletAttrMetaData();
      metaData.setFormatStr(attrib.printFormat);
      metaData.setDataType(attrib.getAttributeDataType());

      if (logger.isLoggable(Level.FINER))
         logger.exiting( CLASSNAME, METHODNAME, "metadata = " + metaData);
      return metaData;
   }


   /**
    * MonletGetData() - Get data for an attribute
    * @param handle Provider specific handle for node
    * @exception com.syrerio.twg.monlet.core.MonletInvalidHandleException
    */
   public Object MonletGetData(int handle) throws MonletException {
   	String METHODNAME = "MonletGetData(handle)";
      Object result = null;
      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get data for handle " + handle);

		result = getOpenAttribute(handle).getData();

      if (logger.isLoggable(Level.FINER))
         logger.entering( CLASSNAME, METHODNAME, "result = " + result);
      return result;
   }


   public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale) {}

    public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd) {
        return new MonletIndepCmd();
    }

	/** 
	  * Returns an open attribute from a handle
	  */
	private MonletDataNode getOpenAttribute(int handle) throws MonletException {
      String METHODNAME = "getOpenAttribute(handle)";
		MonletDataNode attrib = (MonletDataNode) openAttributes.FindObject(handle);
		if (attrib == null) {
		 	String errString = "Invalid attribute handle: " + handle;
			if (logger.isLoggable(Level.FINER) )
				Log.logger.logp(Level.FINER, CLASSNAME, METHODNAME, errString);

			throw new MonletInvalidHandleException(errString);
	  	}
		return attrib;
	}

	/**
	 * Providers are cached by class name, so all nodes naming one class share one instance;
	 * MonletNode.getProvider uses the same table.
	 */
	protected MonletProvider getProvider( String classname ) throws MonletProviderException {
      String METHODNAME = "getProvider(classname)";
		MonletProvider provider = (MonletProvider) providers.get(classname);
		if (provider == null) {
			provider = getNewProvider(classname);
			providers.put(classname, provider);
	        if (logger.isLoggable(Level.FINER))
	           Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl instantiated provider class: " + classname );
        }
		return provider;
	}

	/**
	 * The class needs an accessible no-argument constructor. Load, instantiation, access and cast
	 * failures are all reported as MonletProviderException.
	 */
	private static MonletProvider getNewProvider( String classname )
			  throws MonletProviderException {
		String METHODNAME = "getNewProvider(classname)";
		MonletProvider provider = null;
		Exception failure = null;
		try {
			Class cls = Class.forName(classname);
			provider = (MonletProvider) cls.newInstance();
		}
		catch (ClassNotFoundException e) { failure = e; }
		catch (InstantiationException e) { failure = e; }
		catch (ClassCastException e) { failure = e; }
		catch (IllegalAccessException e) { failure = e; }
		catch (SecurityException e) { failure = e; }

		if (failure != null) {
			String errString = "Error loading monlet provider: " + failure.toString();
            logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, errString);
			throw new MonletProviderException(errString);
		}
		return provider;
	}

	/** Base class for nodes */
	private abstract class MonletNode {
		String name;
		/**
		 * Defaults to true; row nodes take the provider's rowNamesAreTranslated, and open table
		 * attributes copy the column's value.
		 */
		boolean hasNlsName = true; // Name is translated
		MonletNode( String name ) { this.name = name; }

		String getDisplayName(Locale locale) {
			// Looks up "monlet.node." + name in the bundle, falling back to the raw name when
			// there is no bundle or no entry.
			String name = (nlsResources != null) ? nlsResources.getString(locale, NODE_RESOURCE_PREFIX + this.name, this.name) : this.name;
			return TWGMonletTreeImpl.removeDirsPrefix(name);

		}

      /**
       * Same cache as TWGMonletImpl.getProvider. A newly loaded class that is not a
       * MonletAttributeProvider is reported as MonletProviderException; the narrower casts to a
       * scalar or table provider are made by the callers, which turn ClassCastException into
       * MonletProviderException.
       */
      protected MonletAttributeProvider getProvider( String classname ) throws MonletProviderException {
         String METHODNAME = "getProvider(classname)";
         MonletAttributeProvider provider = (MonletAttributeProvider) providers.get(classname);
         if (provider == null) {
            Exception failure = null;
            try {
               Class cls = Class.forName(classname);
               provider = (MonletAttributeProvider) cls.newInstance();
            }
            catch (ClassNotFoundException e) { failure = e; }
            catch (InstantiationException e) { failure = e; }
            catch (ClassCastException e) { failure = e; }
            catch (IllegalAccessException e) { failure = e; }
            catch (SecurityException e) { failure = e; }

            if (failure != null) {
               String errString = "Error loading monlet provider: " + failure.toString();
               logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, errString);
               throw new MonletProviderException(errString);
            }
            providers.put(classname, provider);
            if (logger.isLoggable(Level.FINER))
               Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "TWGMonletImpl instantiated provider class: " + classname);
         }
         return provider;
      }

      MonletAttributeNode toMonletAttributeNode(Locale locale) throws MonletProviderException {
			return new MonletAttributeNode( getDisplayName(locale), name, locale,
						 getAttributeNodeType(), getAttributeDataType() );
		}

		public String toString() { return name; }
		abstract int  getAttributeNodeType() throws MonletProviderException;
		abstract byte getAttributeDataType() throws MonletProviderException;
	}

	/** Simple Node */
	private class MonletPathNode extends MonletNode {
		Hashtable children;

		MonletPathNode( String name ) { super(name); }

		// 2 = path node, 0 = undefined data type
		int  getAttributeNodeType() throws MonletProviderException { return 2; }
		byte getAttributeDataType() throws MonletProviderException { return 0; }

		/** Get all children at specified path */
		protected Hashtable getChildrenAtPath( Vector reqPath, int curlevel, int maxlevel )
				throws MonletException {
         String METHODNAME = "getChildrenAtPath(reqPath, curlevel, maxlevel)";
         if(logger.isLoggable(Level.FINER))
            Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "getChildrenAtPath: node");
			if (curlevel < maxlevel) {
		        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
                		   "Get children at path " + reqPath + " node=" + name + " level=" + curlevel );
				++curlevel;
				String nextName = (String) reqPath.elementAt(curlevel);
				MonletPathNode nextPath = (MonletPathNode) getChildren().get(nextName);
				if (nextPath == null)
					throw new MonletException("Invalid path node: " + nextName);
				else
					return nextPath.getChildrenAtPath(reqPath, curlevel, maxlevel);
			}
			else {
		        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
                		   "Get children " + reqPath + " node=" + name + " level=" + curlevel );
				return getChildren();
			}
		}

		/** Gets list of children, parsing file into memory if necessary */
		protected Hashtable getChildren() throws MonletProviderException {
		    String METHODNAME = "getChildren()";
	        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "getChildren: node" );
			// The child list is read from the node file only on first use and then cached. A
			// missing file leaves an empty table, which is cached too, so the file is not read
			// again. A read error is logged and what was read is returned without caching, so the
			// file is read again next time. Lines beginning with "#" are skipped, lines makeChild
			// rejects are dropped, and a later line with the same name replaces an earlier one.
			if (children == null) {
				children = new Hashtable();
				String desc = emptyString;
				BufferedReader in = null;
				try {
					in = new BufferedReader( new FileReader( filepath + name + getFileSuffix() ));
					while (desc != null) {
						desc = in.readLine();
						if (desc == null)
						  	break;
                  else if (desc.startsWith("#"))
                       continue;

						MonletNode node = makeChild(desc);
						if (node != null) {
				            if (logger.isLoggable(Level.FINER))
                                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
                                		   "Node created: " + node.toString() + " parent=" + name );
							children.put(node.name, node);
						}
					}
				}
				catch (FileNotFoundException e) {
					if (logger.isLoggable(Level.FINER))
	                       Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
			                   "File not found exception, filename=" + filepath + name + getFileSuffix());
				}
				catch (IOException e) {
					logger.logp( Level.SEVERE, CLASSNAME, METHODNAME,
							"Error reading node file " + filepath + name + getFileSuffix() + ": " + e.toString());
					Hashtable partial = children;
					children = null;
					return partial;
				}
				finally {
					if (in != null) {
						try { in.close(); } catch (IOException e) {}
					}
				}
			}
			if (logger.isLoggable(Level.FINER))
                if (logger.isLoggable(Level.FINER))
		                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
		                		   name + " children hashtable length=" + children.size() );
			return children;
		}
		protected String getFileSuffix() { return NODE_FILE_SUFFIX; }

		/** Makes an attribute, scalar or path node, from an input line */
		protected MonletNode makeChild(String desc) {
		    // Line formats, tokens split on spaces: "X.MonletNode" makes path node X whose
		    // children come from X.MonletNode; "X.MonletTable providerClass" makes table node X;
		    // "providerClass name format" makes a scalar attribute. Extra tokens are ignored. A
		    // line with too few tokens, or whose provider cannot be loaded, yields null and is
		    // left out.
		    String METHODNAME = "makeChild(desc)";
	        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "makeChild: node" );
			StringTokenizer in = new StringTokenizer( desc, " " );
			MonletNode node = null;
			String tok = emptyString;

			try{
				tok = in.nextToken();
				String name;
				if (logger.isLoggable(Level.FINER))
	                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "first token = " + tok);
				if (tok.endsWith(TWGMonletImpl.NODE_FILE_SUFFIX)) {	// Simple Node
					// indexOf finds the first occurrence of the suffix, so "Disk.MonletNode" gives
					// "Disk".
					name = tok.substring( 0, tok.indexOf(TWGMonletImpl.NODE_FILE_SUFFIX) );
					node = new MonletPathNode(name);
				}
				else if (tok.endsWith(TABLE_FILE_SUFFIX)) {			// Table Node
					name = tok.substring( 0, tok.indexOf(TWGMonletImpl.TABLE_FILE_SUFFIX) );
					String providerName = in.nextToken();
					node = new MonletTableNode(name, providerName);
				}
				else {											// Scalar Attribute
					String providerName = tok;
					name = in.nextToken();
					String printFormat = in.nextToken();
					node = new ScalarAttributeNode(name, printFormat, providerName);
				}
			}
			catch (NoSuchElementException e) {
		        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "Error making child: " + e.toString());
			}
			catch (MonletProviderException e) {
		        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "Error making child: " + e.toString());
				node = null;
			}
			return node;
		}
		public String toString() { return "Path node: " + name; }
	}

	/** Row Node */
	private final class MonletRowPath extends MonletPathNode {
		/**
		 * Row nodes are built on each table listing and hold no children of their own; they hand
		 * back the table's shared columns, and hasNlsName comes from the provider.
		 */
		MonletTableProvider tableProvider;
		Hashtable columns;
		MonletRowPath( String name, MonletTableProvider provider, Hashtable columns ) {
			super(name);
			this.tableProvider = provider;
			this.columns = columns;
			hasNlsName = provider.rowNamesAreTranslated();
		}
		MonletAttributeProvider getProvider() throws MonletProviderException { return tableProvider; }
		protected Hashtable getChildren() { return columns; }
		public String toString() { return "Table row: " + name; }
	}

	/** Table Node */
	private final class MonletTableNode extends MonletPathNode {
		MonletTableProvider tableProvider;
		String providerName;
		Hashtable rows, columns;
		MonletTableNode( String name, String providerName ) {
			super(name);
			this.providerName = providerName;
		}

		/**
		  * Gets list of child-nodes from the provider. For tables,
		  * these list the row nodes, which serve as the Path
		  * Nodes for the row attribute nodes.
		  */
		protected Hashtable getChildren() throws MonletProviderException {
		    String METHODNAME = "getChildren()";
	        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "getChildren: table" );
			// The provider is loaded on the first listing, not when the node is built from the
			// file.
			if (tableProvider == null) {
				try {
					tableProvider = (MonletTableProvider) getProvider(providerName);
				}
				catch (ClassCastException e) {
					throw new MonletProviderException("Provider class not MonletTableProvider: " + providerName);
				}
			}
			// The table provider must be resolved above before the column file is parsed here,
			// because makeChild passes tableProvider to every TabularAttribute it builds. Columns
			// are cached once the column file was read in full; rows are not.
			if (children == null) {
				columns = super.getChildren();
			}
			// Rows are rebuilt from the provider on every call, so the row set follows the
			// provider's current rows. Every row shares the same columns table, so one
			// TabularAttribute object serves as that column in all rows.
			rows = new Hashtable();
			String rowName;
			for (Enumeration rowNames = tableProvider.rowNames(); rowNames.hasMoreElements();) {
				rowName = (String) rowNames.nextElement();
				rows.put(rowName, new MonletRowPath(rowName, tableProvider, columns));
			}
			return rows;
		}
		protected MonletNode makeChild(String desc) {
			String METHODNAME = "makeChild(desc)";
	        if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, "makeChild: table" );
			StringTokenizer in = new StringTokenizer( desc, " " );
			MonletNode node = null;
			try {
				String name = in.nextToken();
				String printFormat = in.nextToken();
				node = new TabularAttribute(name, printFormat, tableProvider);
			}
			catch (NoSuchElementException e) {}

			return node;
		}
		protected String getFileSuffix() { return TABLE_FILE_SUFFIX; }
		public String toString() { return "Table node: " + name; }
	}

	/** Lowest level node: attribute data */
	private abstract class MonletDataNode extends MonletNode {
		String printFormat;
		int handle = -1;
		MonletDataNode( String name, String printFormat ) {
			super(name);
			this.printFormat = printFormat;
		}

		// 1 = attribute node
		int  getAttributeNodeType() throws MonletProviderException { return 1; }
		/**
		 * A String return type in the provider's attribute definition maps to 2 (string); every
		 * other type maps to 1 (numeric).
		 */
		byte getAttributeDataType() throws MonletProviderException {
			byte attrType;
			Class cls = getProvider().getAttributeDef(name).getReturnType();
			// 2 = string, 1 = numeric
			if (cls.equals(emptyString.getClass()))
				attrType = 2;
			else
				attrType = 1;
			return attrType;
		}

		abstract MonletAttributeProvider getProvider() throws MonletProviderException;
		abstract Object getData() throws MonletProviderException;

		/**
		 * The reqPath is ignored here; only table columns need it to find the row.
		 */
		void open(Vector reqPath, int handle) throws MonletProviderException {
			open(handle);
		}
		void open(int handle) throws MonletProviderException {
			this.handle = handle;
			openAttributes.InsertObject(handle,this);
		}
		void close() throws MonletProviderException {
			openAttributes.RemoveObject(handle);
			handle = -1;
		}
	}

	/** Scalar Node */
	private final class ScalarAttributeNode extends MonletDataNode {
		MonletScalarProvider scalarProvider;
		ScalarAttributeNode( String name, String printFormat, String providerName )
				throws MonletProviderException {
			super(name,printFormat);
			try {
				scalarProvider = (MonletScalarProvider) getProvider(providerName);
			}
			catch (ClassCastException e) {
				throw new MonletProviderException("Provider class not MonletScalarProvider: " + providerName);
			}
		}
		Object getData() throws MonletProviderException { return scalarProvider.getData(name); }
		MonletAttributeProvider getProvider() throws MonletProviderException { return scalarProvider; }
		/**
		 * The handle is registered once the provider has started collecting for the attribute.
		 */
		void open(Vector reqPath, int handle) throws MonletProviderException {
			scalarProvider.openAttribute(name);
			super.open(handle);
		}
		void close() throws MonletProviderException {
			super.close();
			scalarProvider.closeAttribute(name);
		}
		public String toString() { return "Scalar node: " + name; }
	}

	/** Abstract table column attribute */
	private class TabularAttribute extends MonletDataNode {
		MonletTableProvider tableProvider;
		TabularAttribute( String name, String printFormat, MonletTableProvider provider ) {
			super(name,printFormat);
			this.tableProvider = provider;
		}
		MonletAttributeProvider getProvider() throws MonletProviderException { return tableProvider; }
		/**
		 * The shared column node is never registered itself. Each open builds a separate
		 * OpenTabularAttribute bound to one row, and that object registers itself under the
		 * handle. For a path [Root, Table, Row, Col] the row name is element size-2, "Row".
		 */
		void open(Vector reqPath, int handle) throws MonletProviderException {
			final String METHODNAME = "open(reqPath, handle)";

			// Identify row name from reqPath
			int rowLevel = reqPath.size() - 2;
			String rowName = (String) reqPath.elementAt(rowLevel);
            if (logger.isLoggable(Level.FINER))
                   Log.logger.logp( Level.FINER, CLASSNAME, METHODNAME, 
                		   "TabularAttribute.open row name " + rowName + " handle:" + handle );

			// Create equivalent openTabularAttribute object


			new OpenTabularAttribute(this, rowName, handle);
		}
		/**
		 * Only OpenTabularAttribute objects are stored in openAttributes, so data is always read
		 * through the row-bound subclass; this shared node returns null.
		 */
		Object getData() throws MonletProviderException {
			// Only called for open attributes
			return null;
		}
		public String toString() { return "Table column: " + name; }
	}

	/** "open" object for Table column attribute */
	private final class OpenTabularAttribute extends TabularAttribute {
		String rowName;
		OpenTabularAttribute( TabularAttribute attrib, String rowName, int handle )
				throws MonletProviderException {
			super(attrib.name, attrib.printFormat, attrib.tableProvider);
			this.rowName = rowName;
			this.hasNlsName = attrib.hasNlsName;
			// TabularAttribute does not override open(int), so this reaches
			// MonletDataNode.open(int) and registers the handle; calling open(Vector, int) here
			// would build another OpenTabularAttribute. The handle is registered only after the
			// provider opened the row attribute.
			tableProvider.openAttribute(name, rowName);
			super.open(handle);
		}
		Object getData() throws MonletProviderException {
			return tableProvider.getData(name, rowName);
		}
		/**
		 * The handle is removed before the provider is told to stop collecting for this row.
		 */
		void close() throws MonletProviderException {
			super.close();
			tableProvider.closeAttribute(name, rowName);
		}
		public String toString() { return "Open table attribute: " + name; }
	}
}
