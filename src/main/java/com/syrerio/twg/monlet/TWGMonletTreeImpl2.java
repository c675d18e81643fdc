/*
 * Serves a monitoring tree to a host agent. Callers list the children at a path, bind an integer
 * handle to an attribute, read the attribute's metadata and data, then release the handle.
 * initAgentExtension must run first: it reads the extension properties for the node definition
 * file, the root name, and the node and context provider classes. Each listing rebuilds fresh node
 * objects, either from the dynamic node provider or from a space-separated node file, and then
 * merges in the attributes that provider adds. Providers are created by reflection and cached by
 * class name in one table shared by all nodes, and open handles are kept in a handle table that
 * termination and uncaught-exception callbacks drain.
 */
package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.monlet.core.Monlet;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletAttributeProvider;
import com.syrerio.twg.monlet.core.MonletContextProvider;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletNodeProvider;
import com.syrerio.twg.monlet.core.MonletProvider;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletTableProvider2;
import com.syrerio.twg.monlet.core.TWGMonPath;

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
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonletTreeImpl2 extends TWGAgentExtension implements Monlet, MonletContextProvider, UncaughtExceptionListener {

  /**
   * The logger is named after the package, not the class, so one level setting covers every class
   * in the package.
   */
  private static final Logger logger = Logger.getLogger(TWGMonletTreeImpl2.class.getPackage().getName());
  private static final String CLASSNAME = com.syrerio.twg.monlet.TWGMonletTreeImpl2.class.getName();
  public static final String NODE_FILE_PATH_PROPERTY = "twg.monlet.file.path";
  public static final String MONLET_ROOT_DIRS_PROPERTY = "twg.monlet.root.dirs";
  public static final String MONLET_NODE_PROVIDER_PROPERTY = "twg.monlet.node.provider";
  public static final String MONLET_CONTEXT_PROVIDER_PROPERTY = "twg.monlet.context.provider";
  /**
   * Appended after the file path and the root name to form the node file name, e.g. root Disk
   * reads a file ending in Disk.MonletNode.
   */
  public static final String NODE_FILE_SUFFIX = ".MonletNode";
  public static final String NODE_RESOURCE_PREFIX = "monlet.node.";
  /**
   * This is the platform file separator. Node names that begin with it skip the resource bundle
   * lookup, and removeDirsPrefix strips one leading copy of it for display.
   */
  public static final String NODE_DIRS_PREFIX = File.separator;
  public static final String ROOT_NAME = "ROOT";
  /**
   * A single backslash. Together with ROOT_NAME it forms the five-character prefix ROOT\ that
   * getDisplayName cuts from names.
   */
  public static final String CIM_SEPARATOR = "\\";
  /**
   * Stays null when the bundle property is absent or the bundle is missing, and display names then
   * fall back to the raw node names.
   */
  private MultiLocaleBundle nlsResources;
  private String resourceBundleName;
  /**
   * The trimmed root name. It names the root directory node and is also the stem of the node file
   * name read by getFileChildren.
   */
  private String rootString;
  /**
   * Absolute prefix under the agent classes directory. The root name is concatenated to it
   * directly, with no separator added, so a value ending in a separator names a file inside that
   * directory.
   */
  private String filepath;
  /**
   * Stays null if the provider class fails to load. A listing of the root then returns no
   * children, and listing any deeper path throws MonletException.
   */
  private MonletNodeProvider dynamic;
  private MonletContextProvider context;
  /**
   * Provider instances keyed by class name. The outer and inner getProvider methods share this
   * table, so one class name always maps to one instance.
   */
  private final Hashtable providers = new Hashtable();
  /**
   * Maps each assigned handle to the data node opened for it. Entries are added by
   * MonletDataNode.open and removed on release or close.
   */
  private final IntKeyTable openAttributes = new IntKeyTable();
  /**
   * Serves both as the initial line value in getFileChildren and as the String class sample in
   * getAttributeDataType.
   */
  private final java.lang.String emptyString = "";
  // node at base of monlet directory
  MonletDirNode rootPath = null;
  /**
   * All state is set in initAgentExtension, which must run before any Monlet call because those
   * calls dereference rootPath.
   */
  public TWGMonletTreeImpl2() throws MonletException {
    // no functionality implemented here
  }
  public void initAgentExtension() throws TWGAgentExtensionException {
    final String METHODNAME = "initAgentExtension()";

    if ( logger.isLoggable(Level.FINER) ) 
      logger.entering(CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.initAgentExtension");

    // This property is optional; without it no bundle is loaded and no localized names are used.
    resourceBundleName = getProperty("twg.extension.nlsclassname");
    if ( resourceBundleName != null )
      try {
        nlsResources = new MultiLocaleBundle(resourceBundleName);
      } catch (MissingResourceException e) {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Resource bundle not found: " + resourceBundleName);
      }

    // Private file containing definitions of nodes in this monelt
    filepath = getProperty(NODE_FILE_PATH_PROPERTY);
    // Missing this property aborts initialization, since getFileChildren cannot name its file
    // without it.
    if ( filepath == null )
      throw new TWGAgentExtensionException("Required monlet property not defined: " + NODE_FILE_PATH_PROPERTY);
    // A separator is inserted only if the untrimmed value lacks one. For a value of nodes/ the
    // result is the classes directory followed by /nodes/, and getFileChildren later appends the
    // root name and the suffix.
    filepath = TWGAgentExtensionRunner.getClassesDirectory() 
               + (filepath.startsWith(File.separator) ? "" : File.separator) + filepath.trim();
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl.initAgentExtension() Fully qualified monelt node file path is: " + filepath);

    // Unique node within Monlet Tree from which this instance should be grafted
    rootString = getProperty("twg.monlet.root.name");
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.Root string initialized: " + rootString);
    if ( rootString == null )
      throw new TWGAgentExtensionException("Required monlet property not defined: twg.monlet.root.name");
    rootString = rootString.trim();
    // The root directory node anchors every path lookup. getChildrenAtPath drops the first path
    // element, which stands for this node.
    rootPath = new MonletDirNode(rootString);
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.Root node path initialized: " + rootPath.toString());

    // Monlet specific node provider for dynamic nodes
    String s = getProperty(MONLET_NODE_PROVIDER_PROPERTY);
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.initAgentExtension() dynamic node provider string found: " + s);
    // A missing property fails initialization. A class that cannot be loaded only logs and leaves
    // dynamic null, while a loaded class that is not a MonletNodeProvider raises
    // ClassCastException out of this method.
    if ( s == null ) {
      throw new TWGAgentExtensionException("Monlet property not defined: " + MONLET_NODE_PROVIDER_PROPERTY);
    } else
      try {
        s = s.trim();
        // getProvider has already cached the instance under this name, so the put below stores the
        // same object again.
        dynamic = (MonletNodeProvider) getProvider(s);
        providers.put(s, dynamic);
      } catch (MonletProviderException e) {
        if (logger.isLoggable(Level.FINER))
          logger.logp(Level.FINER, CLASSNAME, METHODNAME, "No dynamic nodes available");
      }

    // Monlet context provider
    s = getProperty(MONLET_CONTEXT_PROVIDER_PROPERTY);
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.initAgentExtension() context provider string found: " + s);
    // The context provider is optional. When it is absent or fails to load, context stays null and
    // setContext does nothing.
    if ( s == null )
      context = null;
    else
      try {
        s = s.trim();
        context = (MonletContextProvider) getProvider(s);
        providers.put(s, context);
      } catch (MonletProviderException e) {
        if (logger.isLoggable(Level.FINER))
          logger.logp(Level.FINER, CLASSNAME, METHODNAME, "No context provider available");
      }
    if ( logger.isLoggable(Level.FINER) )
      logger.exiting(CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.initAgentExtension");
  }

  /**
   * Forwards the managed object id to the context provider, if one was loaded.
   */
  public void setContext(long moid) throws MonletProviderException {
    if (context != null)
      context.setContext(moid);
  }

  public void terminateAgentExtension() {
    final String METHODNAME = "terminateAgentExtension()";
    if (logger.isLoggable(Level.FINER)) 
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.terminateAgentExtension() for Monlet " + rootPath.name);
    // Releasing every open handle here gives each table provider a closeAttribute call for
    // attributes still open at shutdown.
    cleanup();
  }
  /**
   * Uses the same release path as termination, so open attributes are closed when an uncaught
   * exception is reported.
   */
  public void uncaughtException(Thread thread, Throwable exception) {
    cleanup();
  }

  /**
   * Releases all open attribute handles
   */
  protected void cleanup() {
    final String METHODNAME = "cleanup()";
    // The keys are taken as an array before the loop because each release removes its handle from
    // openAttributes.
    int[] handles = openAttributes.GetAllKeys();
    for (int i = 0; i < handles.length; i++) {
      // A failure on one handle is logged, and the loop goes on to release the remaining handles.
      try {
        MonletReleaseHandle(handles[i]);
      } catch (MonletException e) {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2.cleanup()", e);
      }
    }
  }
  /**
   *  Get monitor nodes that are children of reqPath
   */
  public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) throws MonletException {
    final String METHODNAME = "MonletGetNodes(reqPath, aLocale)";
    if (logger.isLoggable(Level.FINER)) 
      logger.entering(CLASSNAME, METHODNAME, "MonletFileNodes.MonletGetNodes() Monlet " + rootPath.name + " get nodes for path " + reqPath + " locale " + locale.toString());
    Hashtable childNodes;
    int i = 0;

    // children of this dir are always reported (possibly with zero entries) no matter what
    childNodes = rootPath.getChildrenAtPath(reqPath);
    if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletFileNodes.MonletGetNodes() length=" + childNodes.size());
    int count = childNodes.size();
    // The array is sized for every child and shrunk later if any node fails to convert.
    MonletAttributeNode[] monitorNodes = new MonletAttributeNode[count];

    Enumeration elements = childNodes.elements();
    // Hashtable enumeration order is unspecified, so the returned nodes are in no particular
    // order.
    for (; elements.hasMoreElements();) {
      MonletNode node = (MonletNode) elements.nextElement();
      if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletFileNodes.MonletGetNodes() " + node.name);
      try {
        monitorNodes[i] = node.toMonletAttributeNode(locale);
      } catch (MonletProviderException e) {
        logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "MonletFileNodes.MonletGetNodes() Error resolving attribute " + node.name + ": " + e.toString());
        // The decrement cancels the increment below, so the next node overwrites this slot. With
        // three children where the second fails, the third lands in slot 1 and i ends at 2.
        i--;
      }
      i++;
    }
    // fix the array up to account for any failed nodes
    if (i < monitorNodes.length) {
      MonletAttributeNode[] newNodes = new MonletAttributeNode[i];
      for (int j=0; j<i; j++)
        newNodes[j] = monitorNodes[j];
      monitorNodes = newNodes;
    }
    if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHODNAME, "MonletFileNodes.MonletGetNodes() array size=" + monitorNodes.length);
    return monitorNodes;
  }

  /**
   *  Bind the handle to the attribute at reqPath and open it
   */
  public void MonletAssignHandle(Vector reqPath, int handle) throws MonletException {
    final String METHODNAME = "MonletAssignHandle(reqPath, handle)";
    if (logger.isLoggable(Level.FINER))
      logger.entering(CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " assign handle for " + reqPath);

    // reject attempts to reuse a handle
    if (openAttributes.FindObject(handle) != null)
      throw new MonletInvalidHandleException("Handle already in use");

    // get info node for attribute
    int size = reqPath.size();
    // The path is cloned because getChildrenAtPath mutates it and the last element is removed
    // here. The path needs at least two elements: for [R, Disk, Free], Free is looked up among the
    // children of [Disk].
    Vector tempReqPath = (Vector)reqPath.clone();
    tempReqPath.removeElementAt(size - 1);
    Hashtable siblings = rootPath.getChildrenAtPath(tempReqPath);
    String attribName = (String) reqPath.elementAt(size - 1);
    Object child = siblings.get(attribName);
    // Only data nodes can be opened; a directory node or an unknown name falls through to the
    // error below.
    MonletDataNode attrib = child instanceof MonletDataNode ? (MonletDataNode) child : null;
    if (attrib != null) {
      // Nodes are rebuilt on every lookup, so this node object belongs to this handle alone and
      // stores it in its handle field.
      attrib.open(reqPath, handle);
      if (logger.isLoggable(Level.FINER))
         logger.exiting(CLASSNAME, METHODNAME);
      return;
    }

    String errString = "Invalid attribute name: " + attribName;
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, CLASSNAME, METHODNAME, errString);
    throw new MonletException(errString);
  }

  public void MonletReleaseHandle(int handle) throws MonletException {
    final String METHODNAME = "MonletReleaseHandle(handle)";
    if (logger.isLoggable(Level.FINER)) 
      logger.entering(CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " release handle " + handle);
    // The entry is removed before close is called, so a failing close still leaves the handle
    // unusable.
    MonletDataNode attrib = (MonletDataNode) openAttributes.RemoveObject(handle);
    if (attrib != null) {
      attrib.close();
      if (logger.isLoggable(Level.FINER)) 
         logger.exiting(CLASSNAME, METHODNAME);
    } else {
      throw new MonletInvalidHandleException("Invalid handle: " + handle);
    }
  }

  public MonletAttrMetaData MonletGetMetaData(int handle) throws MonletException {
    final String METHODNAME = "MonletGetMetaData(handle)";
    if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get metadata for handle " + handle);
    // Throws MonletInvalidHandleException for a handle that was never assigned or has already been
    // released.
    MonletDataNode attrib = getOpenAttribute(handle);
    MonletAttrMetaData metaData = new MonletAttrMetaData();
    metaData.setFormatStr(attrib.printFormat);
    // The data type is computed from the provider's attribute definition, so this call throws when
    // the attribute has no provider.
    metaData.setDataType(attrib.getAttributeDataType());
    if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHODNAME, "metadata = " + metaData);
    return metaData;
  }

  public Object MonletGetData(int handle) throws MonletException {
    final String METHODNAME = "MonletGetData(handle)";
    if (logger.isLoggable(Level.FINER)) 
      logger.entering(CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get data for handle " + handle);
    Object result = null;
    // Each read goes straight to the provider; nothing is cached between calls.
    result = getOpenAttribute(handle).getData();
    if (logger.isLoggable(Level.FINER))
      logger.exiting(CLASSNAME, METHODNAME, "result = " + result);
    return result;
  }

  public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale) { 
  }   

  /**
   * The path and the incoming command are not consulted; a new default command object is returned
   * every time.
   */
  public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd command) {
    return new MonletIndepCmd();
  }

  // look up the open attribute for a handle
  private MonletDataNode getOpenAttribute(int handle) throws MonletException {
    final String METHODNAME = "getOpenAttribute(handle)";
    // An unknown handle yields null from the table and is turned into MonletInvalidHandleException
    // below.
    MonletDataNode attrib = (MonletDataNode) openAttributes.FindObject(handle);
    if (attrib == null) {
      String errString = "Invalid attribute handle: " + handle;
      if (logger.isLoggable(Level.FINER))
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, errString);
      throw new MonletInvalidHandleException(errString);
    }
    return attrib;
  }

  // Abstraction of any node that appears in the monelt info tree
  private abstract class MonletNode {
    /**
     * The raw name as built, which may carry a leading separator or the ROOT\ prefix. Map keys and
     * programmatic names are derived from it.
     */
    String name;
    boolean hasNlsName;
    MonletNode(String name) {
      this.name = name;
      // Names that begin with the separator are directory names and are shown without any bundle
      // lookup.
      this.hasNlsName = !name.startsWith(NODE_DIRS_PREFIX);
    }
    String getDisplayName(Locale locale) {
       String result = name;
       // if it stars with ROOT\ cut that out of result
       if (name.startsWith(ROOT_NAME + CIM_SEPARATOR)) {
         result = result.substring(ROOT_NAME.length() + 1);
       }
       // Names without the directory prefix are looked up as "monlet.node." plus the name, e.g.
       // "monlet.node.Disk", falling back to the name itself. Without a loaded bundle
       // (nlsResources null) the name itself is used.
       return removeDirsPrefix(hasNlsName && nlsResources != null ? 
                      nlsResources.getString(locale, NODE_RESOURCE_PREFIX + result, result) :
                      result);
    }
    // get instance of the named provider class
    protected MonletAttributeProvider getProvider(String classname) throws MonletProviderException {
      final String METHODNAME = "getProvider(classname)";
      // Shares the outer providers table. If the new instance is not a MonletAttributeProvider,
      // the cast below throws before anything is cached.
      MonletAttributeProvider provider = (MonletAttributeProvider) providers.get(classname);
      if (provider == null) {
        provider = (MonletAttributeProvider) getNewProvider(classname);
        providers.put(classname, provider);
        if (logger.isLoggable(Level.FINER))
          logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2 instantiated provider class: " + classname);
      }
      return provider;
    }

    // creates a MonletAttributeNode for this info node
    MonletAttributeNode toMonletAttributeNode(Locale locale) throws MonletProviderException {
      final String METHODNAME = "toMonletAttributeNode(locale)";
      if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "toMonletAttributeNode: attribute");
      // The node type and data type are computed here, so a data node without a provider throws,
      // and MonletGetNodes then drops that node from its result.
      return new MonletAttributeNode(getDisplayName(locale), 
                                     Strings.trimLeading(name, NODE_DIRS_PREFIX), 
                                     locale,
                                     getAttributeNodeType(),
                                     getAttributeDataType());
    }
    public String toString() {
      return name;
    }

    // node type reported for this info node
    abstract int getAttributeNodeType() throws MonletProviderException;

    // data type reported for this info node
    abstract byte getAttributeDataType() throws MonletProviderException;
  }

  private class MonletDirNode extends MonletNode {
    MonletDirNode(String name) {
      super(name);
    }
    /**
     * 2 marks a directory node; MonletDataNode reports 1 for attributes.
     */
    int getAttributeNodeType() throws MonletProviderException {
      return 2;
    }
    byte getAttributeDataType() throws MonletProviderException {
      // Directories carry no data, so 0 is reported as the data type.
      return 0;
    }
    protected Hashtable getChildrenAtPath(Vector path) throws MonletException {
      final String METHODNAME = "getChildrenAtPath(path)";
      // Drops the first element, which stands for this root node. An empty remainder means the
      // root itself is being listed.
      path.remove(0);
      if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletDirNode.getChildrenAtPath(): " + path);
      if (path.size() == 0)
        return getDirChildren(path);
      else {
        // first check if provider defines tree for this dir
        if (dynamic != null)
          // are children defined for this path?
          if (dynamic.hasChildNodes(path))
            return getDirChildren(path);
          else
            return getFileChildren(path);
        else {
          // no nested dynamic nodes supported
          String errString = "TWGMonletTreeImpl2.getChildrenAtPath - dynamic nodes not supported";
          if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, errString);
          throw new MonletException(errString);
        }
      }
    }
    protected Hashtable getDirChildren(Vector path) throws MonletProviderException {
      final String METHODNAME = "getDirChildren(path)";
      if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHODNAME, "MonletDirNode.getDirChildren() path = " + path);
      MonletNode node;
      Hashtable children = new Hashtable();

      // we have a directory list view of the selected node.
      try {

        // Retrieve children of this path
        Vector subtree = new Vector();
        // Without a dynamic provider the subtree stays empty, and only dynamic attributes, also
        // none in that case, are added.
        if (dynamic != null)
          subtree = dynamic.getChildPaths(path);
        int size = subtree.size();

        for (int i = 0; i < size; i++) {
          // Strings become directory nodes and Vectors become attributes. Any other element type
          // yields null and is skipped.
          node = makeChild(subtree.elementAt(i));
          if (node != null) {
            if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletDirNode.getDirChildren(): Node created: " + node.toString() + " parent=" + name);
            children.put(node.name, node);
          }
        }
      } catch (java.lang.SecurityException e) {
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletDirNode.getDirChildren() - Not able to view subtree for " + path);
      }

      // Now get complete list of attributes associated with this dir node
      children.putAll(getDynamicAttributes(path)); 
      
      if (logger.isLoggable(Level.FINER))
        logger.exiting(CLASSNAME, METHODNAME, "MonletDirNode.getDirChildren() - children hashtable length=" + children.size());
      return children;
    }
    protected Hashtable getFileChildren(Vector path) throws MonletProviderException {
      final String METHODNAME = "getFileChildren(path)";
      MonletNode node;
      Hashtable children = new Hashtable();
      String desc = emptyString;
      String suffix = getFileSuffix();
      BufferedReader in = null;
      try {
        // Node file named by filepath + rootString + suffix
        in = new BufferedReader(new FileReader(filepath+rootString+suffix));

        desc = in.readLine();
        // Reading stops at end of file or at the first empty line, so lines after a blank line are
        // never read.
        while (desc != null && desc.length() != 0) {
          Vector fields = Strings.toVector(desc, " ");
          // The first field is turned into a string; lines whose first field begins with # are
          // comments and are skipped.
          String first = ""+fields.firstElement();
          // Skip comment lines
          if (!first.startsWith("#")) {
            if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "making child for: " + fields);
            // Last element is set of direcotory containers for this attribute
            fields.add(path);
            // makeChildRaw takes the appended path as the row selector, so the same path object is
            // shared by every attribute built from this file.
            node = makeChild(fields);
            if (node != null) {
               if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "getFileChildren:Node created: " + node.toString() + " parent=" + rootString);
               children.put(node.name, node);
            }
          }
          desc = in.readLine();
        }
      } catch (FileNotFoundException e) {
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "File not found exception, filename=" + filepath+rootString+suffix);
      } catch (IOException e) {   // read error, just return what we've got
      } finally {
        if (in != null) {
          try {
            in.close();
          } catch (IOException e) {
          }
        }
      }

      // Now get complete list of attributes associated with this dir node
      children.putAll(getDynamicAttributes(path)); 
      return children;
    }
    private HashMap getDynamicAttributes(Vector path) {
      final String METHODNAME = "getDynamicAttributes(path)";

      Enumeration e;
      MonletNode node;
      HashMap children = new HashMap();

      if (dynamic != null)
        try {
          // A null enumeration means the provider defines no attributes for this path; a
          // MonletProviderException is treated the same way.
          e = dynamic.getChildAttributes(path);
          if (e != null) {
            while (e.hasMoreElements()) {
              // Each element goes through makeChild, so a String element becomes a directory node
              // and a Vector element becomes an attribute.
              node = makeChild(e.nextElement());
              children.put(node.name, node);
            }
          } else
            if (logger.isLoggable(Level.FINER))
              logger.logp(Level.FINER, CLASSNAME, METHODNAME, "No dynamic attributes defined");
        } catch (MonletProviderException ex) {
          if (logger.isLoggable(Level.FINER))
              logger.logp(Level.FINER, CLASSNAME, METHODNAME, "No dynamic attributes defined" + ex);
        }

      return children;
    }
    protected String getFileSuffix() {
      return NODE_FILE_SUFFIX;
    }
    // Construct an info node (directory or attribute) based on the description provided here.
    protected MonletNode makeChild(Object desc) {
      // The runtime type of the description selects the node kind: a String means a directory, and
      // a Vector means an attribute.
      if (desc instanceof String)
        return makeChildRaw(((String)desc));
      else if (desc instanceof Vector)
        return makeChildRaw(((Vector)desc));
      return null;
    }

    // Construct a directory info node with the specified name
    private MonletNode makeChildRaw(String desc) {
      final String METHODNAME = "makeChildRaw(desc)";
      if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHODNAME, "MonletNode.makeChild for: " + desc);
      MonletNode node = null;
      // The string is used unchanged as the directory name, including any separator prefix.
      node = new MonletDirNode(desc);
      if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHODNAME, "MonletNode.makeChild() node = " + node);
      return node;
    }

    // Construct an attribute info node
    private MonletNode makeChildRaw(Vector desc) {
      final String METHODNAME = "makeChildRaw(desc)";
      if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHODNAME, "MonletNode.makeChild for: " + desc);
      MonletNode node = null;
      // Reads four elements in order: provider class, attribute name, format and row selector.
      // Fewer than four elements throw, and the fourth element must be a Vector, so a file line
      // supplies exactly three space-separated fields before the path is appended.
      int i = 0;

      // symbolic name of the provider class
      String providerName = ""+desc.elementAt(i++);
      // name of this attribute
      String attrName = ""+desc.elementAt(i++);
      // printf format string
      String printFormat = ""+desc.elementAt(i++);
      // the selector needed to identify data for the named row in the table
      Vector rowName = (Vector) desc.elementAt(i++);

      if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, METHODNAME, "MonletNode.makeChild() making a TreeAttribute for nam = " + attrName + " printFor = " + printFormat + " providerNam = " + providerName + " rowName = " + rowName);
      // The provider is resolved while the node is constructed, so every listing that builds this
      // attribute looks the provider up, or loads it once.
      node = new TreeAttribute(attrName, printFormat, providerName, rowName); 
      if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHODNAME, "MonletNode.makeChild node = " + node);
      return node;
    }

    public String toString() {
      return "Path node: " + name;
    }
  }

  /**
   *  Abstract base class that represents a monlet attribute and its name and
   *  locale-specific printf  format
   */
  private abstract class MonletDataNode extends MonletNode {
    String printFormat;
    /**
     * A value of -1 means the node is not open; open stores the handle, and close restores -1.
     */
    int handle = -1;
    MonletDataNode(String name, String printFormat) {
      super(name);
      this.printFormat = printFormat;
    }
    int getAttributeNodeType() throws MonletProviderException {
      return 1;
    }
    byte getAttributeDataType() throws MonletProviderException {
      byte attrType;
      MonletAttributeProvider provider = getProvider();
      if (provider == null) {
        throw new MonletProviderException("Provider not available for attribute " + name);
      }
      // Asks the provider for the attribute's definition and uses its return type. For example, an
      // Object return type with format %d gives 1, and a String return type gives 2.
      Class cls = provider.getAttributeDef(name).getReturnType();
      // 2 = string data, 1 = numeric data
      if (cls.equals((new Object()).getClass()))
        attrType = printFormat.equals("%s")  ? (byte) 2 : (byte) 1;
      else
        if (cls.equals(emptyString.getClass()))
          attrType = 2;
        else
          attrType = 1;
      return attrType;
    }
    abstract MonletAttributeProvider getProvider() throws MonletProviderException;
    abstract Object getData() throws MonletProviderException;
    /**
     * Base data nodes ignore the request path and only register the handle.
     */
    void open(Vector reqPath, int handle) throws MonletProviderException {
      open(handle);
    }
    void open(int handle) throws MonletProviderException {
        // A tree attribute registers the handle only after its provider opened the attribute.
        this.handle = handle;
        // Registration is what makes the handle valid for MonletGetData and MonletGetMetaData.
        openAttributes.InsertObject(handle, this);
    }
    void close() throws MonletProviderException {
        // When this runs after MonletReleaseHandle, the entry is already gone; the handle field is
        // still reset to -1.
        openAttributes.RemoveObject(this.handle);
        this.handle = -1;
    }
  }

  private class TreeAttribute extends MonletDataNode {
    MonletTableProvider2 tableProvider;
    private Vector rowName;
    TreeAttribute(String name, String printFormat, String providerName, Vector rowName) {
      super(name, printFormat);
      final String METHODNAME = "TreeAttribute(name, printFormat, providerName, rowName)";
      try {
        // On failure the provider stays null and rowName stays unset. The node is still built, but
        // open and the data type lookup then throw MonletProviderException.
        tableProvider = (MonletTableProvider2) getProvider(providerName);
        this.rowName = rowName;
      } catch (MonletProviderException e) {
        if (logger.isLoggable(Level.FINER))
          logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Provider class not MonletTableProvider2: " + providerName);
      } catch (ClassCastException e) {
        if (logger.isLoggable(Level.FINER))
          logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Provider class not MonletTableProvider2: " + providerName);
      }
    }
    MonletAttributeProvider getProvider() throws MonletProviderException {
      return tableProvider;
    }
    void open(Vector reqPath, int handle) throws MonletProviderException {
      final String METHODNAME="open(reqPath, handle)";
      if (logger.isLoggable(Level.FINER)){
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TreeAttribute.open row name "+rowName+" handle:" + handle);
      }
      if (tableProvider == null)
        throw new MonletProviderException("Provider not available for attribute " + name);
      // The provider opens the attribute before the handle is registered, so if the provider
      // throws, the handle stays unassigned.
      tableProvider.openAttribute(name, rowName);
      super.open(handle);
    }
    void close() throws MonletProviderException {
      // The handle is deregistered first, so it is invalid even if the provider's closeAttribute
      // throws.
      super.close();
      tableProvider.closeAttribute(name, rowName);
    }
    Object getData() throws MonletProviderException {
      // Data is fetched by attribute name and row selector on every call.
      return tableProvider.getData(name, rowName);
    }
    public String toString() {
      return "Tree attribute: " + name;
    }

  }

  // Remove the node dir prefix if it is there
  public static String removeDirsPrefix(String s) {
    // Strips one leading separator, e.g. /Disk becomes Disk on a system that uses slash. A name
    // that is only the separator is returned as it is.
    return (s.length() > 1 && s.indexOf(NODE_DIRS_PREFIX) == 0) ?
            s.substring(1, s.length()) : s;
  }

  // get instance of the named provider class
  protected MonletProvider getProvider(String classname) throws MonletProviderException {
    // Providers are cached by class name, so each class is instantiated at most once per extension
    // instance.
    MonletProvider provider = (MonletProvider)providers.get(classname);
    if (provider == null) {
      final String METHODNAME = "getProvider(classname)";
      provider = getNewProvider(classname);
      providers.put(classname, provider);
      if (logger.isLoggable(Level.FINER))
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl2 instantiated provider class: " + classname);
    }
    return provider;
  }

  // Instantiate the named provider class via it's default constructor,
  // and return it.
  private static MonletProvider getNewProvider(String classname) throws MonletProviderException {
    final String METHODNAME = "getNewProvider(classname)";
    MonletProvider provider = null;
    Exception failure = null;
    try {
      // Class.forName uses this class's loader, so provider classes must be visible to it.
      Class cls = Class.forName(classname);
      // Needs an accessible no-argument constructor. Exceptions thrown by the constructor itself
      // are not among those caught below and pass through unchanged.
      provider = (MonletProvider) cls.newInstance();
    } catch (java.lang.ClassNotFoundException e) {
      failure = e;
    } catch (java.lang.InstantiationException e) {
      failure = e;
    } catch (java.lang.ClassCastException e) {
      failure = e;
    } catch (java.lang.IllegalAccessException e) {
      failure = e;
    } catch (java.lang.SecurityException e) {
      failure = e;
    }

    // Each caught failure is logged at SEVERE and rethrown as MonletProviderException carrying the
    // original exception's text.
    if (failure != null) {
      String errString = "Error loading monlet provider: " + failure.toString();
      logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, errString);
      throw new MonletProviderException(errString);
    }
    return provider;
  }
}
