/*
 * Exposes a monlet tree to the agent. A root path node builds its children on demand, either from
 * the paths and attributes a dynamic node provider returns or from records in a .MonletNode file,
 * and integer handles are handed out to attribute nodes so their data can be read.
 * initAgentExtension must run first: it reads the file path, the root name and the provider class
 * names from extension properties, and loads providers by reflection into a cache shared with the
 * nested node classes. Each lookup rebuilds the children of the requested path, so a node object
 * outlives the call only while openAttributes holds it under a handle. Opening a handle registers
 * the node with its table provider and in openAttributes, and releasing or cleanup undoes both.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Implements the monlet calls, supplies context switching, and releases every open handle on
 * shutdown or on an uncaught exception.
 */
public class TWGMonletTreeImpl2 extends TWGAgentExtension 
							   implements Monlet, MonletContextProvider, UncaughtExceptionListener
{
	public static final String NODE_FILE_PATH_PROPERTY = "twg.monlet.file.path";
	public static final String MONLET_ROOT_DIRS_PROPERTY = "twg.monlet.root.dirs";
	public static final String MONLET_NODE_PROVIDER_PROPERTY = "twg.monlet.node.provider";
	public static final String MONLET_CONTEXT_PROVIDER_PROPERTY = "twg.monlet.context.provider";
	public static final String NODE_FILE_SUFFIX = ".MonletNode";
	public static final String NODE_RESOURCE_PREFIX = "monlet.node.";
	public static final String NODE_DIRS_PREFIX = File.separator;
	public static final String ROOT_NAME = "ROOT";
	public static final String CIM_SEPARATOR = "\\";

	/**
	 * Optional: it stays null when the bundle property is absent or the bundle cannot be found,
	 * and display names are then shown untranslated.
	 */
	private MultiLocaleBundle nlsResources;
	private String resourceBundleName;
	// Path node representation
	private String rootString;
	// Path of .MonletNode files
	private String filepath;

	// Dynamic attribute provider
	private MonletNodeProvider dynamic;
	private MonletContextProvider context;
	/**
	 * Cache of loaded providers keyed by class name, shared by the outer getProvider and
	 * MonletNode.getProvider, so each class is instantiated once and every node naming it shares
	 * that instance.
	 */
	private Hashtable providers = new Hashtable();

	// Open attribute table
	// key=handle, value=MonletDataNode
	private IntKeyTable openAttributes = new IntKeyTable();

	// Used to compare attribute return types against String
	private String emptyString = "";
	// Root node of labels tree.
	MonletDirNode rootPath = null;

	public TWGMonletTreeImpl2() throws MonletException {
		super();
	}

	/**
	 * Reads properties in a fixed order. A missing file path, root name or node provider property
	 * aborts with TWGAgentExtensionException, while a provider class that fails to load only
	 * leaves dynamic or context null.
	 */
	public void initAgentExtension() throws TWGAgentExtensionException {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"TWGMonletTreeImpl2.initAgentExtension");
		}

		// Resource bundle name is not required.
		resourceBundleName = getProperty("twg.extension.nlsclassname");
		if (resourceBundleName != null) {
			try {
				nlsResources = new MultiLocaleBundle(resourceBundleName);
			} catch (MissingResourceException rnf) {
				// If bundle can't be found we just won't provide translations
				TWGRas.error(512L,
						"Resource bundle not found: " + resourceBundleName);
			}
		}

		// Get monlet node file path
		filepath = getProperty(NODE_FILE_PATH_PROPERTY);
		if (filepath == null) {
			throw new TWGAgentExtensionException(
					"Required monlet property not defined: "
							+ NODE_FILE_PATH_PROPERTY);
		}
		// Anchors the configured path under the classes directory, adding a separator only when
		// the value lacks one. For example, a directory /opt/c and a value monlets/ give
		// /opt/c/monlets/. The nodes file name is later appended directly, so the value needs its
		// own trailing separator.
		filepath = TWGAgentExtensionRunner.getClassesDirectory()
				+ (filepath.startsWith(File.separator) ? "" : File.separator)
				+ filepath.trim();

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas
					.debug(
							512L,
							"TWGMonletTreeImpl.initAgentExtension() Fully qualified monelt node file path is: "
									+ filepath);
		}

		// Monlet top level node.

		rootString = getProperty("twg.monlet.root.name");
        if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonletTreeImpl2.Root string initialized: " + rootString);
        }
		// Must have root node
		if (rootString == null) {
			throw new TWGAgentExtensionException(
			"Required monlet property not defined: "
			+ "twg.monlet.root.name");
		}
		rootString=rootString.trim();
        // Every lookup starts from this path node through getChildrenAtPath.
        rootPath = new MonletDirNode(rootString);

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonletTreeImpl2.Root node path initialized: " + rootPath.toString());
		}

		// Dynamic node provider
		String s = getProperty(MONLET_NODE_PROVIDER_PROPERTY);
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonletTreeImpl2.initAgentExtension() dynamic node provider string found: "
							+ s);
		}
		if (s == null) {
			throw new TWGAgentExtensionException(
					"Monlet property not defined: "
							+ MONLET_NODE_PROVIDER_PROPERTY);
		}
		// A load failure is tolerated here: dynamic stays null, and every later lookup below the
		// root then fails in getChildrenAtPath.
		try {
			s = s.trim();
			dynamic = (MonletNodeProvider) getProvider(s);
			providers.put(s, dynamic);
		} catch (MonletProviderException mpe) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"No dynamic nodes available");
			}
		}

		// Optional dynamic context
		s = getProperty(MONLET_CONTEXT_PROVIDER_PROPERTY);
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonletTreeImpl2.initAgentExtension() context provider string found: "
							+ s);
		}
		// The context provider is optional; without it setContext does nothing.
		if (s == null) {
			context = null;
		} else {
			try {
				s = s.trim();
				context = (MonletContextProvider) getProvider(s);
				providers.put(s, context);
			} catch (MonletProviderException mpe) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"No context provider available");
				}
			}
		}

		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"TWGMonletTreeImpl2.initAgentExtension");
		}
	}

	/**
	 * Forwards the managed object id to the context provider when one was loaded; otherwise this
	 * is a silent no-op.
	 */
	public void setContext(long moid) throws MonletProviderException {
		if (context != null) {
			context.setContext(moid);
		}
	}

	/**
	 * Releases every open handle when the extension shuts down.
	 */
	public void terminateAgentExtension() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonletTreeImpl2.terminateAgentExtension() for Monlet " + rootPath.name);
        }
		cleanup();
	}

	/**
	 * An uncaught exception is treated like termination, and all handles are released.
	 */
	public void uncaughtException(Thread t, Throwable e) {
		cleanup();
	}

	// We're exiting, or encountered a fatal error.
	protected void cleanup() {
		// Release all open handles
		int handles[] = openAttributes.GetAllKeys();
		for (int i = 0; i < handles.length; ++i) {
			try {
				// One failing release is logged and the loop goes on, so the remaining handles are
				// still released.
				MonletReleaseHandle(handles[i]);
			} catch (MonletException me) {
				TWGRas.error(512L,
						"TWGMonletTreeImpl2.cleanup()", me);
			}
		}
	}

	/**
	 * Resolves the children of path into attribute nodes for the locale. The path is passed to
	 * getChildrenAtPath without a copy, and that method removes its first element, so the caller's
	 * Vector is one element shorter afterwards.
	 */
	public MonletAttributeNode[] MonletGetNodes(Vector path, Locale locale)
			throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L,
					"MonletFileNodes.MonletGetNodes() Monlet " + rootPath.name
					+ " get nodes for path " + path + " locale "
							+ locale.toString());
		}

		Hashtable children = rootPath.getChildrenAtPath(path);

		if (TWGRas.isTraceMONITORS) {
			TWGRas.debug(512L,
					"MonletFileNodes.MonletGetNodes() length=" +
						children.size());
		}

		int numChildren = children.size();
		MonletAttributeNode[] monitorNodes = new MonletAttributeNode[numChildren];

		int i = 0;
		// Hashtable enumeration order, so the returned nodes come in no particular order.
		Enumeration nodes = children.elements();
		while (nodes.hasMoreElements()) {
			MonletNode thisNode = (MonletNode) nodes.nextElement();
			if (TWGRas.isTraceMONITORS) {
				TWGRas.debug(512L,
						"MonletFileNodes.MonletGetNodes() " + thisNode.name);
			}
			// Wrap in try/catch block to trap attribute resolution errors
			try {
				monitorNodes[i] = thisNode.toMonletAttributeNode(locale);
			} catch (MonletProviderException mpe) {
				// Error processing attribute, don't return it
				TWGRas.error(512L,
						"MonletFileNodes.MonletGetNodes() Error resolving attribute "
								+ thisNode.name + ": "
								+ mpe.toString());
				// A node whose display data can't be resolved leaves slot i to be overwritten by
				// the next node. For example, with 4 children and the second failing, i ends at 3.
				--i; // Will get back in the ++ expression, below
			}
			i++;
		}

		// Shrinks the array to the filled prefix so no null slots are returned; with 4 children
		// and one failure the result holds 3 nodes.
		if (i < monitorNodes.length) {
			// Some attributes were not resolvable, so i now refects number of
			// valid attributes
			MonletAttributeNode[] newArry = new MonletAttributeNode[i];
			for (int j = 0; j < i; j++) {
				newArry[j] = monitorNodes[j];
			}
			monitorNodes = newArry;
		}

		if (TWGRas.isTraceMONITORS) {
			TWGRas.debug(512L,
					"MonletFileNodes.MonletGetNodes() array size="
							+ monitorNodes.length);
		}

		return monitorNodes;
    }

	/**
	 * Binds handle to the data node named by the last element of path. It fails with
	 * MonletInvalidHandleException if the handle is already open, and with MonletException if the
	 * name is missing or names a path node.
	 */
	public void MonletAssignHandle(Vector path, int handle)
		throws MonletException
	{
		if (TWGRas.isTraceMONITORS) {
			TWGRas.entryExit(512L,
						"Monlet " + rootPath.name +
						" assign handle for " + path);
		}

		// Verify this handle is unique
		if (openAttributes.FindObject(handle) != null) {
			throw new MonletInvalidHandleException("Handle already in use");
		}

		// Get the node, and push open request to node's provider
		int pathSize = path.size();
		// Works on a copy because getChildrenAtPath removes the first element. For example, [ROOT,
		// Disk, Free] becomes [ROOT, Disk], the lookup uses [Disk], and Free is then taken from
		// those children. path needs at least one element, or removeElementAt is given -1 and
		// throws.
		Vector tmpPath = (Vector) path.clone();
		tmpPath.removeElementAt(pathSize-1);
		Hashtable siblings = rootPath.getChildrenAtPath(tmpPath);

		// Update request for this attribute
		String nodeName = (String) path.elementAt(pathSize-1);
		Object child = siblings.get(nodeName);
		MonletDataNode attr = child instanceof MonletDataNode ? (MonletDataNode) child : null;
		// The node was built fresh for this call, and registering it in openAttributes through
		// open is what keeps it for later calls with this handle.
		if (attr != null) {
			// The node is what the monlet server thinks of as an 'attribute'
			attr.open(path, handle);
		} else {
			String errStr = "Invalid attribute name: " + nodeName;
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, errStr);
			}
			throw new MonletException(errStr);
		}
	}

	/**
	 * Removes the node from openAttributes before closing it, so the handle is gone even if close
	 * throws. An unknown handle raises MonletInvalidHandleException.
	 */
	public void MonletReleaseHandle(int handle)
		throws MonletException
	{
		// Reverse attempt to open -- find open request and push
		if (TWGRas.isTraceMONITORS) {
			TWGRas.entryExit(512L,
						"Monlet " + rootPath.name +
								" release handle " + handle);
		}
		MonletDataNode attr =
			(MonletDataNode) openAttributes.RemoveObject(handle);

		if (attr != null) {
			attr.close();
		} else {
			throw new MonletInvalidHandleException("Invalid handle: " + handle);
		}
	}

	/**
	 * The data type is recomputed from the provider on each call, and the format comes from the
	 * record the node was built from.
	 */
	public MonletAttrMetaData MonletGetMetaData(int handle)
		throws MonletException
	{
		if (TWGRas.isTraceMONITORS) {
			TWGRas.entryExit(512L,
						"Monlet " + rootPath.name +
							" get metadata for handle "+handle);
		}

		MonletDataNode attr = getOpenAttribute(handle);
		MonletAttrMetaData metaData = new MonletAttrMetaData();
		metaData.setFormatStr(attr.printFormat);
		metaData.setDataType(attr.getAttributeDataType());
		return metaData;
	}

	public Object MonletGetData(int handle)
		throws MonletException
	{
		if (TWGRas.isTraceMONITORS) {
			TWGRas.entryExit(512L, "Monlet " + rootPath.name
					+ " get data for handle " + handle);
		}
		// Get handle info, and push to node's provider
		return getOpenAttribute(handle).getData();
	}

	/**
	 * Supplies no default threshold paths; both vectors are left as given.
	 */
	public void GetDefaultThresholdPaths(Vector progNames,
										 Vector dispNames,
										 Locale locale) {
	}

	/**
	 * Ignores both arguments and answers with a new MonletIndepCmd.
	 */
	public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd)
	{
		return new MonletIndepCmd();
	}

	/**
	 * Shared lookup for the metadata and data calls, which turns an unknown handle into
	 * MonletInvalidHandleException instead of a null.
	 */
	private MonletDataNode getOpenAttribute(int handle)
		throws MonletException
	{
		MonletDataNode attr =
			(MonletDataNode) openAttributes.FindObject(handle);
		if (attr == null) {
			String errStr = "Invalid attribute handle: " + handle;
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, errStr);
			}
			throw new MonletInvalidHandleException(errStr);
		}
		return attr;
	}

	/**
	 * Strips one leading separator when the name is longer than one character. With / as
	 * separator, /disk becomes disk, while / alone stays unchanged.
	 */
	public static String removeDirsPrefix(String name) {
		String retStr = name;
		if (retStr.length() > 1 &&
				retStr.indexOf(NODE_DIRS_PREFIX) == 0) {
			retStr = retStr.substring(1, retStr.length());
		}
		return retStr;
	}

	/**
	 * Returns the cached instance for className, loading and caching a new one on first use. A
	 * load failure throws before anything is cached.
	 */
	protected MonletProvider getProvider(String className)
		throws MonletProviderException
	{
		MonletProvider mp = (MonletProvider) providers.get(className);
		if (mp == null) {
			mp = getNewProvider(className);
			providers.put(className, mp);
			if (TWGRas.isTraceMONITORS) {
				TWGRas
						.debug(512L,
								"TWGMonletTreeImpl2 instantiated provider class: "
										+ className);
			}
		}
		return mp;
    }

    /**
     * Instantiates className through its no-argument constructor. The listed reflection failures,
     * and a class that isn't a MonletProvider, are logged and rethrown as MonletProviderException;
     * other exceptions propagate unchanged.
     */
    private static MonletProvider getNewProvider(String className)
		throws MonletProviderException
	{
		Class theClass;
		MonletProvider theProvider = null;
		Exception ex = null;
		try {
			theClass = Class.forName(className);
			theProvider = (MonletProvider) theClass.newInstance();
		} catch(ClassNotFoundException cnf) {
			ex = cnf;
		} catch(InstantiationException ie) {
			ex = ie;
		} catch (ClassCastException cce) {
			ex = cce;
		} catch (IllegalAccessException iae) {
			ex = iae;
		} catch (SecurityException se) {
			ex = se;
		}

		if (ex != null) {
			String errStr = "Error loading monlet provider: " + ex.toString();
			TWGRas.error(512L, errStr);
			throw new MonletProviderException(errStr);
		}

		return theProvider;
	}

	/**
	 * Common base for tree nodes: it holds the name, decides whether that name is translated, and
	 * builds the MonletAttributeNode sent back. Subclasses supply the node type and data type.
	 */
	private abstract class MonletNode {
		// Names starting with the dirs prefix are not translated.
		boolean hasNlsName;
		String name;

		MonletNode(String nodeName) {
			name = nodeName;
			// A name beginning with the file separator is shown without translation.
			hasNlsName = !nodeName.startsWith(NODE_DIRS_PREFIX);
		}

        String getDisplayName(Locale loc) {
            String displayName=name;
            // Drops a leading ROOT\ before the lookup. For example, ROOT\Disk looks up
            // monlet.node.Disk and falls back to Disk when the bundle has no entry.
            if(displayName.startsWith(ROOT_NAME+"\\"))
            {
                displayName=displayName.substring(ROOT_NAME.length()+1);
            }
			return removeDirsPrefix(hasNlsName && nlsResources != null
					? nlsResources.getString(loc, NODE_RESOURCE_PREFIX
									+ displayName, displayName)
					: displayName);
		}

		/**
		 * Uses the same cache as the outer getProvider but casts to MonletAttributeProvider, so a
		 * cached provider of another kind raises ClassCastException here.
		 */
		protected MonletAttributeProvider getProvider(String className)
		throws MonletProviderException
	{
		MonletAttributeProvider map = (MonletAttributeProvider) providers
				.get(className);
		if (map == null) {
			map = (MonletAttributeProvider) TWGMonletTreeImpl2.getNewProvider(className);
			providers.put(className, map);

			if (TWGRas.isTraceMONITORS) {
				TWGRas
						.debug(512L,
								"TWGMonletTreeImpl2 instantiated provider class: "
										+ className);
			}
		}
		return map;
	}


	/**
	 * Data type resolution can throw MonletProviderException, which MonletGetNodes catches to
	 * leave this node out.
	 */
	MonletAttributeNode toMonletAttributeNode(Locale loc)
				throws MonletProviderException {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "toMonletAttributeNode: attribute");
			}
				// The display name is localized, while the file name is the raw name passed
				// through Strings.trimLeading with the separator.
				return new MonletAttributeNode(getDisplayName(loc) /* display name */,
											  Strings.trimLeading(name, TWGMonletTreeImpl2
														.NODE_DIRS_PREFIX) /* file name */,
											  loc,
											  getAttributeNodeType(),
											  getAttributeDataType()
							);


		}

		public String toString() {
			return name;
		}

		abstract int getAttributeNodeType() throws MonletProviderException;
		abstract byte getAttributeDataType()
			throws MonletProviderException;
	}

	/**
	 * Path node with node type 2 and data type 0. It holds the logic that builds children from the
	 * dynamic provider or from the nodes file.
	 */
	private class MonletDirNode
		extends MonletNode
	{
		MonletDirNode(String dirPath) {
			super(dirPath);
		}

		// Path node
		int getAttributeNodeType() throws MonletProviderException {
			return 2;
		}
		byte getAttributeDataType() throws MonletProviderException {
			return 0;
		}

		//	This routine performs an OS file read operation
		//	for an arbitrary amount of time.
		protected Hashtable getChildrenAtPath(Vector monletPath)
			throws MonletException
		{
			// Drop the leading element of the path
			monletPath.remove(0);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "MonletDirNode.getChildrenAtPath(): " + monletPath);
			}

			// The first element dropped above is the root's own name, so an empty remainder means
			// the root itself was asked for; for example, [ROOT] becomes [] here.
			if (monletPath.size() == 0) {
				return getDirChildren(monletPath);
			}
			// Below the root the dynamic provider decides: a path with child nodes is expanded as
			// a directory, and any other path reads the nodes file. Without a provider, every
			// deeper lookup fails.
			if (dynamic != null) {
				if (dynamic.hasChildNodes(monletPath)) {
					return getDirChildren(monletPath);
				} else {
					return getFileChildren(monletPath);
				}
			}
			String msg = "TWGMonletTreeImpl2.getChildrenAtPath - dynamic nodes not supported";
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, msg );
			}
			throw new MonletException(msg);
		}

		/**
		 * Builds children from dynamic.getChildPaths, then merges in dynamic attributes, which
		 * replace same-named children. With no provider the path list is empty, so only an empty
		 * table results.
		 */
		protected Hashtable getDirChildren(Vector mp)
			throws MonletProviderException
		{
			if (TWGRas.isTraceMONITORS) {
				TWGRas.entry(512L,
						"MonletDirNode.getDirChildren()");
			}

            Hashtable children = new Hashtable();

            try {
                Vector includePaths = new Vector();

                if (dynamic != null) {
                    includePaths = dynamic.getChildPaths(mp);
                }

                int size = includePaths.size();
                
                for (int i = 0; i < size; i++) {
                    // String entries become path nodes and Vector entries tree attributes.
                    MonletNode aNode = makeChild(includePaths.elementAt(i));
                    if (aNode != null) {
                        if (TWGRas.isTraceMONITORS) {
                            TWGRas
                                    .debug(512L,
                                            "MonletDirNode.getDirChildren(): Node created: "
                                                    + aNode.toString()
                                                    + " parent=" + name);
                        }
                        // Keyed by name, so a later child with the same name replaces an earlier
                        // one.
                        children.put(aNode.name, aNode);
                    }
                }
            } catch (SecurityException se) {
                //Not permitted to view this path; log and continue.
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                            "MonletDirNode.getDirChildren() - Not able to view subtree for "
                                    + mp);
                }
            }

			// Add any dynamic attributes for this path
			children.putAll(getDynamicAttributes(mp));

			if (TWGRas.isTraceMONITORS) {
				TWGRas
						.exit(512L,
								"MonletDirNode.getDirChildren() - children hashtable length="
										+ children.size());
			}
			return children;
		}

		//	This routine performs an OS file read operation
		//	for an arbitrary amount of time.
		protected Hashtable getFileChildren(Vector path)
			throws MonletProviderException
		{
			// Reads one nodes file, filepath + rootString + .MonletNode, whose name does not
			// depend on path. The path is instead attached to each record as its row name.
			Hashtable children = new Hashtable();
			BufferedReader inputBuffer = null;
			String tempString = "";

			// Get the path name for this monlet's nodes file
			String suffix = getFileSuffix();
			try {
				inputBuffer = new BufferedReader(
						new FileReader(filepath + rootString + suffix));
				tempString = inputBuffer.readLine();
				// Reading stops at end of file or at the first empty line, and lines whose first
				// token starts with # are skipped.
				while (tempString != null && tempString.length() != 0) {
					// Tokens are provider class, attribute name and print format. After path is
					// appended, makeChildRaw reads elements 0 to 3, so a record must give exactly
					// three tokens. For example, P Free %d yields [P, Free, %d, [Disk]].
					Vector childInfo = Strings.toVector(tempString, " ");
					//Get first token of the line and put it into firstToken.
					String firstToken = "" + (childInfo.firstElement());

					if (!firstToken.startsWith("#")) {
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"making child for: " + childInfo);
						}
						// Append the current path for this record
						childInfo.add(path);

						// Create the "child" node from the info in the .MonletNodes file
						MonletNode aNode = makeChild(childInfo);
						if (aNode != null) {
							if (TWGRas.isTraceMONITORS) {
								TWGRas
										.debug(
												512L,
												"getFileChildren:Node created: "
														+ aNode.toString()
														+ " parent=" + rootString);
							}
							children.put(aNode.name, aNode);
						}
					}
					tempString = inputBuffer.readLine();
				}
			} catch (FileNotFoundException fne) {
				//this isn't an error, because not all .MonletNode
				//files will be present on this system.
				if (TWGRas.isDebugEnabled(512L)) {
						// A missing file is expected and leaves only dynamic attributes in the
						// result.
						TWGRas
								.debug(
										512L,
										"File not found exception, filename="
												+ filepath + rootString + suffix);
				}
			} catch (IOException ioe) {
				//Read errors are ignored.
			} finally {
				// The reader is closed on every exit and close errors are ignored. Other read
				// errors end reading silently, keeping the records read so far.
				if (inputBuffer != null) {
					try {
						inputBuffer.close();
					} catch (IOException e) {
					}
				}
			}

			// Get any dynamic attributes for this path
			children.putAll(getDynamicAttributes(path));

			return children;
		}

		/**
		 * Turns each Vector from dynamic.getChildAttributes into a node keyed by name. A provider
		 * exception or a null enumeration yields an empty map, so callers always get something to
		 * merge.
		 */
		private HashMap getDynamicAttributes(Vector path) {
			// Get any dynamic attributes
			HashMap atts = new HashMap();
			if (dynamic != null) {
				try {
					Enumeration dynamicAtts = dynamic.getChildAttributes(path);
					if (dynamicAtts != null) {
						while (dynamicAtts.hasMoreElements()) {
							MonletNode aNode = makeChild((Vector) dynamicAtts.nextElement());
							atts.put(aNode.name, aNode);
						}
					} else {
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"No dynamic attributes defined");
						}
					}
				} catch (MonletProviderException mpe) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"No dynamic attributes defined" + mpe);
					}
				}
			}
			return atts;
		}

		/**
		 * Suffix appended to filepath + rootString to form the nodes file name.
		 */
		protected String getFileSuffix() {
			return NODE_FILE_SUFFIX;
		}

		// Strings become path nodes, vectors become tree attributes.
		protected MonletNode makeChild(Object o) {
			if (o instanceof String) {
				return makeChildRaw((String) o);
			} else if (o instanceof Vector) {
				return makeChildRaw((Vector) o);
			} else {
				// Any other object yields null, which getDirChildren skips.
				return null;
			}
		}

		/**
		 * The string becomes the new path node's name unchanged, so a leading separator keeps it
		 * untranslated.
		 */
		private MonletNode makeChildRaw(String nextString) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"MonletNode.makeChild for: " + nextString);
			}

			MonletNode toReturn = null;
			toReturn = new MonletDirNode(nextString);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"MonletNode.makeChild()");
			}

			return toReturn;
		}

		/**
		 * Expects [provider class, attribute name, print format, row name Vector], the layout
		 * getFileChildren builds. The first three are turned into strings with "" +, so a null
		 * element becomes the text null.
		 */
		private MonletNode makeChildRaw(Vector nextVector) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"MonletNode.makeChild for: " + nextVector);
			}

			MonletNode toReturn = null;
			int i = 0;
			String pName = "" + (nextVector.elementAt(i++));
			String name = "" + (nextVector.elementAt(i++));
			String printFor = "" + (nextVector.elementAt(i++));
			Vector rowName = (Vector) nextVector.elementAt(i++);



			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas
						.debug(512L,
								"MonletNode.makeChild() making a TreeAttribute for nam = "
										+ name + " printFor = " + printFor
										+ " providerNam = " + pName + " rowName = " + rowName);
			}

			// The provider class is resolved in the TreeAttribute constructor, so a bad class
			// still yields a node whose provider calls fail later.
			toReturn = new TreeAttribute(name, printFor, pName, rowName);

			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"MonletNode.makeChild()");
			}

			return toReturn;
		}

		public String toString() {
			return "Path node: " + name;
		}

	}

	/**
	 * Base for attribute nodes that can be opened by handle. Its node type is 1, and handle holds
	 * the open handle or -1 when closed.
	 */
	private abstract class MonletDataNode extends MonletNode {
		String printFormat;
		int handle = -1;

		MonletDataNode(String nam, String printFor) {
			super(nam);
			printFormat = printFor;
		}

		// Attribute node
		int getAttributeNodeType() throws MonletProviderException {
			return 1;
		}

		// 1 = numeric, 2 = string
		byte getAttributeDataType() throws MonletProviderException {

			// Defaults to numeric. For example, a return type of Object with format %s gives 2,
			// Object with %d gives 1, String gives 2 and Integer gives 1.
			byte type = 1;
			MonletAttributeProvider provider = getProvider();
			if (provider == null) {
				throw new MonletProviderException("Provider not available for attribute " + name);
			}
			// The attribute definition is looked up by this node's name on every call.
			Class	cls = provider.getAttributeDef(name).getReturnType();
			if (cls.equals((new Object()).getClass())) {
				// Dyn attrib -- object type
				// Dynamic print formats are string
				if (printFormat.equals("%s")) {
					type = 2;
				}
			} else if (cls.equals(emptyString.getClass())) {
				// Attributes are strings
				type = 2;
			} // else, the default, numeric
			return type;
		}

		abstract MonletAttributeProvider getProvider()
			throws MonletProviderException;
		abstract Object getData() throws MonletProviderException;

		/**
		 * The base version ignores path; subclasses can do provider work before registering.
		 */
		void open(Vector path, int handle)
				throws MonletProviderException {
			open(handle);
		}

		/**
		 * MonletAssignHandle checks uniqueness before this point; here the node is just recorded
		 * under the handle.
		 */
		void open(int handle)
				throws MonletProviderException {
			this.handle = handle;
			openAttributes.InsertObject(handle, this);
		}

		/**
		 * Unregisters the handle and resets it to -1; subclasses call this before their own
		 * closing.
		 */
		void close() throws MonletProviderException {
			openAttributes.RemoveObject(handle);
			handle = -1;
		}
	}

	/**
	 * Attribute backed by a MonletTableProvider2, addressed by its name plus the row name path it
	 * was created with.
	 */
	private class TreeAttribute extends MonletDataNode {

		MonletTableProvider2 tableProvider;
		private Vector rowName;

		TreeAttribute(String nam, String printFor, String pName, Vector rowName
				) {
			super(nam, printFor);
			try {
				// Resolves to MonletNode.getProvider(String), not the no-argument override below.
				tableProvider = (MonletTableProvider2)getProvider(pName);
				// rowName is set only after the provider resolves, so on failure it stays null
				// too.
				this.rowName=rowName;
			} catch (MonletProviderException mpe)
			{//If the provider cannot be loaded, tableProvider stays unset.
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "Provider class not MonletTableProvider2: " + pName);
				}
			} catch (ClassCastException cce)
			{//A loaded class that is not a MonletTableProvider2 also leaves tableProvider unset.
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "Provider class not MonletTableProvider2: " + pName);
				}
			}
		}

		/**
		 * Hands out the resolved table provider or throws, so callers such as getAttributeDataType
		 * and open fail with MonletProviderException rather than on a null.
		 */
		MonletAttributeProvider getProvider()
			throws MonletProviderException
		{
			if (tableProvider == null) {
				throw new MonletProviderException("Provider not available for attribute: " + name);
			}
			return tableProvider;
		}

		/**
		 * The provider opens the attribute first; if that throws, the handle is never registered.
		 */
		void open(Vector path, int handle)
				throws MonletProviderException {
			if (TWGRas.isTraceMONITORS) {
				TWGRas.debug(512L, "TreeAttribute.open row name " + rowName + " handle:"+ handle);
			}
			((MonletTableProvider2) getProvider()).openAttribute(name, rowName);
			super.open(handle);
		}

		/**
		 * Unregisters the handle before telling the provider to close, so the handle is gone even
		 * if closeAttribute throws.
		 */
		void close() throws MonletProviderException {
			super.close();
			tableProvider.closeAttribute(name, rowName);
		}

		/**
		 * Reads current data for this name and row from the table provider on each call.
		 */
		Object getData() throws MonletProviderException {
			return tableProvider.getData(name, rowName);
		}

		public String toString() {
			return "Tree attribute: " + name;
		}
	}

}
