/*
 * Serves a monitoring attribute tree to the agent: initAgentExtension reads the extension
 * properties to locate the node files and build the root node. MonletGetNodes then walks a
 * requested name path down the tree, and MonletAssignHandle binds a caller-chosen handle to the
 * data node at the end of a path. MonletGetMetaData, MonletGetData and MonletReleaseHandle act on
 * that handle. Path and table nodes read their definition files lazily on first listing, while
 * data nodes get values from provider objects created by reflection from class names. Two tables
 * are shared: providers caches one instance per class name, and openAttributes maps each open
 * handle to the node serving it. initAgentExtension must run before any Monlet call, since
 * rootPath stays null until then.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.log.TWGRas;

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

/**
 * This class provides a default implementation of monlet functionality.
 * The attribute tree is built from node files found under the path given by
 * the property <i>twg.monlet.file.path</i>, which is relative to the
 * <i>classes</i> directory of the agent extension runner.
 * <p>
 * The root node is named by the property <i>twg.monlet.root.name</i>. The
 * name may be followed by '|' and the class name of a
 * <code>MonletTableProvider</code>, in which case the root node is a table.
 * <p>
 * Each line of a <i>.MonletNode</i> file (lines starting with '#' are skipped)
 * is one of:
 * <ul>
 * <li> <i>name</i>.MonletNode - a path node
 * <li> <i>name</i>.MonletTable <i>provider</i> - a table node
 * <li> <i>provider name printFormat</i> - a scalar attribute
 * </ul>
 * Each line of a <i>.MonletTable</i> file defines a column as
 * <i>name printFormat</i>; the rows come from the table provider.
 */

public class TWGMonletImpl extends TWGAgentExtension implements Monlet,
        MonletContextProvider, UncaughtExceptionListener {

    /**Property key for the location of the Monlet node files,
     * relative to the classes directory.
     */
    public static final String NODE_FILE_PATH_PROPERTY = "twg.monlet.file.path";

    /**
     * Property key naming a MonletContextProvider class; when it is present and loads, setContext
     * forwards to an instance of it, otherwise setContext does nothing.
     */
    public static final String MONLET_CONTEXT_PROVIDER_PROPERTY = "twg.monlet.context.provider";

    /**Standard suffix for files defining Monlet nodes.*/
    public static final String NODE_FILE_SUFFIX = ".MonletNode";

    /**Standard suffix for files defining Monlet tables.*/
    public static final String TABLE_FILE_SUFFIX = ".MonletTable";

    /**
     * Prefix of the resource bundle key for a node's display name, so node Disk is looked up as
     * monlet.node.Disk.
     */
    public static final String NODE_RESOURCE_PREFIX = "monlet.node.";

    //Resource bundle containing NLS values.
    private MultiLocaleBundle nlsResources;

    /**
     * Bundle class name read from twg.extension.nlsclassname; when it is missing or the bundle
     * cannot be found, nlsResources stays null and display names are the raw node names.
     */
    private String resourceBundleName;

    //The root path defined in extension properties file
    private String rootString;

    //The full file path defined by NODE_FILE_PATH_PROPERTY
    private String filepath;

    //Monlet context provider
    private MonletContextProvider context;

    //MonletProvider Class instances
    private Hashtable providers;

    //Monlet handles for open attributes
    private IntKeyTable openAttributes;

    //Used to compare attribute return types against String
    private String emptyString;

    //Monlet root node
    MonletPathNode rootPath;

    /**Initialize extension
     * 
     * @throws MonletException  if any initialization errors occur
     */
    public TWGMonletImpl() throws MonletException {
        // The handle table exists from construction, so cleanup can run before or without
        // initAgentExtension; rootPath stays null until initAgentExtension builds it.
        providers = new Hashtable();
        openAttributes = new IntKeyTable();
        emptyString = "";
        rootPath = null;
    }

    /**
     * Initialize the extension.
     * 
     * @throws TWGAgentExtensionException if a required property is not found.
     */
    public void initAgentExtension() throws TWGAgentExtensionException {

        resourceBundleName = getProperty("twg.extension.nlsclassname");

        if (resourceBundleName != null) {
            try {
                // A missing bundle is logged and not rethrown, so the extension still starts, with
                // untranslated names.
                nlsResources = new MultiLocaleBundle(resourceBundleName);
            } catch (MissingResourceException mre) {
                TWGRas.error(512L, "Resource bundle not found: "
                        + resourceBundleName);
            }
        }

        filepath = getProperty(NODE_FILE_PATH_PROPERTY);

        if (filepath == null) {
            throw new TWGAgentExtensionException(
                    "Required monlet property not defined: "
                            + NODE_FILE_PATH_PROPERTY);
        }
        // The trimmed property is appended to the classes directory, with a separator added unless
        // the untrimmed value already starts with one. Node file names are later appended by plain
        // concatenation, so with classes directory /opt/agent/classes and a value of monlet/, the
        // root node Root is read from /opt/agent/classes/monlet/Root.MonletNode.
        filepath = TWGAgentExtensionRunner.getClassesDirectory()
                + (filepath.startsWith(File.separator) ? "" : File.separator) + filepath.trim();
        if (TWGRas.isDebugEnabled(512L))
            TWGRas
                    .debug(512L,
                            "TWGMonletImpl.initAgentExtension() Fully qualified monelt node file path is: "
                                    + filepath);
        rootString = getProperty("twg.monlet.root.name");
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L,
                    "Root string initialized: " + rootString);
        if (rootString == null) {
            throw new TWGAgentExtensionException(
                    "Required monlet property not defined: "
                            + "twg.monlet.root.name");
        }
        rootString = rootString.trim();
        String nodeName = null;
        String providerName = null;
        // The root value is split on '|': System gives a plain path node, while
        // System|pkg.SysTable gives a table node whose provider class is pkg.SysTable. Tokens
        // after the second are ignored, and the tokenizer skips empty tokens.
        StringTokenizer tokenizer = new StringTokenizer(rootString, "|");
        nodeName = tokenizer.nextToken();
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "first token = " + nodeName);
        if (tokenizer.hasMoreTokens()) {
            providerName = tokenizer.nextToken();
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "second token = "
                        + providerName);
            rootPath = new MonletTableNode(nodeName, providerName);
        } else {
            rootPath = new MonletPathNode(nodeName);
        }

        String providerString = getProperty(MONLET_CONTEXT_PROVIDER_PROPERTY);

        if (TWGRas.isDebugEnabled(512L))
            TWGRas
                    .debug(
                            512L,
                            "TWGMonletImpl.initAgentExtension() context provider string found: "
                                    + providerString);
        if (providerString == null) {
            context = null;
        } else {
            // The context provider is loaded through the shared provider cache, so a class that
            // also serves attributes is instantiated only once. A load failure is only logged and
            // leaves context unset.
            try {
                providerString = providerString.trim();
                context = (MonletContextProvider) getProvider(providerString);
                providers.put(providerString, context);
            } catch (MonletProviderException mpe) {
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L,
                            "No context provider available");
            }
        }
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L,
                    "TWGMonletImpl.Root node path initialized: "
                            + rootPath.toString());
    }

    /**
     * Forwards the managed object id to the configured context provider; with no provider
     * configured, or one that failed to load on first init, the call is a no-op.
     */
    public void setContext(long moid) throws MonletProviderException {
        if (context != null) {
            context.setContext(moid);
        }
    }

    /**
     * Called when the extension is unloaded; releases all open handles.
     */
    public void terminateAgentExtension() {
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L,
                    "TWGMonletImpl.terminateAgentExtension() for Monlet "
                            + rootPath.name);
        // Releases every handle still open, so each provider receives closeAttribute for
        // attributes the caller never released.
        cleanup();
    }

    /**
     * Called when an uncaught exception is thrown.
     * 
     * @param thread
     *            The thread throwing the exception.
     * @param throwable
     *            The exception thrown.
     */
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Releasing all handles on any uncaught exception closes provider attributes even when the
        // agent never calls MonletReleaseHandle.
        cleanup();
    }

    /**
     * Called to clean up resources.
     */
    protected void cleanup() {
        // The handles are taken as an array before the loop, and each MonletReleaseHandle removes
        // its own entry from openAttributes. A failed release is logged, and the loop goes on with
        // the remaining handles.
        int[] handles = openAttributes.GetAllKeys();
        for (int i = 0; i < handles.length; i++) {
            try {
                MonletReleaseHandle(handles[i]);
            } catch (MonletException mme) {
                TWGRas.error(512L,
                        "TWGMonletImpl.cleanup()", mme);
            }
        }
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale)
            throws MonletException {
        if (TWGRas.isTraceMONITORS)
            TWGRas.entryExit(512L, "Monlet " + rootPath.name
                    + " get nodes for path " + reqPath + " locale "
                    + locale.toString());
        // Element 0 of reqPath stands for the root and is never compared, so maxlevel size-1
        // descends one level per further element. [Root, Disk] returns the children of Disk, while
        // [Root] or an empty vector (maxlevel -1) returns the root's children. A name that is not
        // a child raises MonletException.
        Hashtable childNodes = rootPath.getChildrenAtPath(reqPath, 0, reqPath
                .size() - 1);
        if (TWGRas.isTraceMONITORS)
            TWGRas.debug(512L, "getChildMonitorNodes length="
                    + childNodes.size());
        // The array is sized for every child; its order follows Hashtable enumeration, not the
        // order of lines in the node file.
        int count = childNodes.size();
        MonletAttributeNode[] monitorNodes = new MonletAttributeNode[count];
        int i = 0;
        Enumeration nodeEnum = childNodes.elements();
        while (nodeEnum.hasMoreElements()) {
            MonletNode node = (MonletNode) nodeEnum.nextElement();
            if (TWGRas.isTraceMONITORS)
                TWGRas.debug(512L, "getChildMonitorNodes "
                        + node.name);
            try {
                monitorNodes[i] = node.toMonletAttributeNode(locale);
            } catch (MonletProviderException mpe) {
                TWGRas.error(512L, "Error resolving attribute "
                        + node.name + ": " + mpe.toString());
                // A node whose provider fails is logged, and its slot is reused by stepping i back
                // before the increment, so successful nodes stay packed at the front. For example,
                // 5 children with one failure leave i at 4.
                i--;
            }
            i++;
        }
        //Compress nodes in case any exceptions occurred.
        if (i < monitorNodes.length) {
            // Copies the i filled entries into an exact-size array, so the caller never sees null
            // slots.
            MonletAttributeNode[] newNodes = new MonletAttributeNode[i];
            for (int j = 0; j < i; j++) {
                newNodes[j] = monitorNodes[j];
            }
            monitorNodes = newNodes;
        }
        if (TWGRas.isTraceMONITORS)
            TWGRas.debug(512L, "MonletGetNodes array size="
                    + monitorNodes.length);
        return monitorNodes;
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public void MonletAssignHandle(Vector reqPath, int handle)
            throws MonletException {
        if (TWGRas.isTraceMONITORS)
            TWGRas.entryExit(512L, "Monlet " + rootPath.name
                    + " assign handle for " + reqPath);
        // Handles are chosen by the caller and must not already be open; reusing an open handle
        // fails without touching the tree.
        if (openAttributes.FindObject(handle) != null) {
            throw new MonletInvalidHandleException("Handle already in use");
        } else {
            int levels = reqPath.size();
            // The last element is the attribute and the rest is walked as a path, so maxlevel is
            // size-2. For [Root, Disk, Free] the siblings are Disk's children and Free is looked
            // up there. For a table column [Root, Procs, p7, cpu] the walk passes the table node,
            // whose children are rows, and then row p7, whose children are the columns.
            Hashtable siblings = rootPath.getChildrenAtPath(reqPath, 0,
                    levels - 2);
            String attribName = (String) reqPath.elementAt(levels - 1);
            Object child = siblings.get(attribName);
            // Only data nodes can be opened; a path, table or row name at the end of the path, or
            // an unknown name, gives MonletException.
            MonletDataNode attrib = child instanceof MonletDataNode ? (MonletDataNode) child : null;
            if (attrib != null) {
                // Each data node class decides what gets registered: a scalar node registers
                // itself, while a table column registers a new per-row copy.
                attrib.open(reqPath, handle);
            } else {
                String errString = "Invalid attribute name: " + attribName;
                TWGRas.debug(512L, errString);
                throw new MonletException(errString);
            }
        }
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public void MonletReleaseHandle(int handle) throws MonletException {
        if (TWGRas.isTraceMONITORS)
            TWGRas.entryExit(512L, "Monlet " + rootPath.name
                    + " release handle " + handle);
        // The entry is removed before close() runs, so an unknown or already released handle fails
        // with MonletInvalidHandleException and makes no provider call.
        MonletDataNode attrib = (MonletDataNode) openAttributes
                .RemoveObject(handle);
        if (attrib != null) {
            // One ScalarAttributeNode instance serves every handle opened on that attribute, so
            // its handle field holds the most recently assigned one. Setting it to the released
            // handle makes close() act on this handle, whose map entry is already gone.
            attrib.handle = handle;
            attrib.close();
        } else {
            throw new MonletInvalidHandleException("Invalid handle: " + handle);
        }
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public MonletAttrMetaData MonletGetMetaData(int handle)
            throws MonletException {
        if (TWGRas.isTraceMONITORS)
            TWGRas.entryExit(512L, "Monlet " + rootPath.name
                    + " get metadata for handle " + handle);
        // Unknown handles fail in getOpenAttribute before any metadata is built; the data type is
        // asked of the provider, so this call can also raise MonletProviderException.
        MonletDataNode attrib = getOpenAttribute(handle);
        MonletAttrMetaData metaData = new MonletAttrMetaData();
        metaData.setFormatStr(attrib.printFormat);
        metaData.setDataType(attrib.getAttributeDataType());
        return metaData;
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public Object MonletGetData(int handle) throws MonletException {
        if (TWGRas.isTraceMONITORS)
            TWGRas.entryExit(512L, "Monlet " + rootPath.name
                    + " get data for handle " + handle);
        // The value is fetched from the provider on every call, with nothing cached here; an
        // unknown handle raises MonletInvalidHandleException.
        return getOpenAttribute(handle).getData();
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames,
            Locale locale) {
        // Adds no default threshold paths; both vectors are left as passed in.
        return;
    }

    /**Method required by the Monlet interface - see documentation for details*/
    public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd cmd) {
        // Ignores the path and the command and answers with a new, default MonletIndepCmd.
        return new MonletIndepCmd();
    }

    /**
     * Looks a handle up without removing it, unlike MonletReleaseHandle; a missing handle becomes
     * MonletInvalidHandleException, which callers pass on.
     */
    private MonletDataNode getOpenAttribute(int handle) throws MonletException {
        MonletDataNode attrib = (MonletDataNode) openAttributes
                .FindObject(handle);
        if (attrib == null) {
            String errString = "Invalid attribute handle: " + handle;
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, errString);
            throw new MonletInvalidHandleException(errString);
        }
        return attrib;
    }

    /**
     * Returns the cached instance for a class name, creating and caching it on first request.
     * MonletNode.getProvider reads the same providers table, so both routes share one instance per
     * class name.
     */
    protected MonletProvider getProvider(String classname)
            throws MonletProviderException {
        MonletProvider provider = (MonletProvider) providers.get(classname);
        if (provider == null) {
            provider = getNewProvider(classname);
            providers.put(classname, provider);
            if (TWGRas.isTraceMONITORS)
                TWGRas.debug(512L,
                        "TWGMonletTreeImpl instantiated provider class: "
                                + classname);
        }
        return provider;
    }

    /**
     * Creates a provider through its accessible no-argument constructor. Class lookup,
     * instantiation, access, security and cast failures are logged and turned into
     * MonletProviderException, while other throwables pass through unchanged.
     */
    private static MonletProvider getNewProvider(String classname)
            throws MonletProviderException {
        MonletProvider provider = null;
        Exception failure = null;
        try {
            Class providerClass = Class.forName(classname);
            provider = (MonletProvider) providerClass.newInstance();
        } catch (ClassNotFoundException e) {
            failure = e;
        } catch (InstantiationException e) {
            failure = e;
        } catch (ClassCastException e) {
            failure = e;
        } catch (IllegalAccessException e) {
            failure = e;
        } catch (SecurityException e) {
            failure = e;
        }
        if (failure != null) {
            String errString = "Error loading monlet provider: "
                    + failure.toString();
            TWGRas.error(512L, errString);
            throw new MonletProviderException(errString);
        }
        return provider;
    }

    /**
     * Base of every tree element. Its name is the lookup key in the parent's child table and, for
     * path and table nodes, the base name of their definition file. It also turns itself into the
     * MonletAttributeNode returned by MonletGetNodes.
     */
    private abstract class MonletNode {

        boolean hasNlsName = true;

        String name;

        MonletNode(String name) {
            this.name = name;
        }

        /**
         * Looks up monlet.node.<name> in the bundle for the locale, with the name given as the
         * default, or uses the name directly when no bundle was loaded. The result is passed
         * through TWGMonletTreeImpl.removeDirsPrefix.
         */
        String getDisplayName(Locale locale) {
            return TWGMonletTreeImpl
                    .removeDirsPrefix(nlsResources != null ? nlsResources
                            .getString(locale, NODE_RESOURCE_PREFIX + name,
                                    name) : name);
        }

        /**
         * Same caching as the outer getProvider, but typed as MonletAttributeProvider. A cached
         * instance of another type makes the cast at the lookup throw ClassCastException, which
         * the ScalarAttributeNode constructor and MonletTableNode.getChildren turn into
         * MonletProviderException.
         */
        protected MonletAttributeProvider getProvider(String classname)
                throws MonletProviderException {
            MonletAttributeProvider provider = (MonletAttributeProvider) providers
                    .get(classname);
            if (provider == null) {
                Exception failure = null;
                try {
                    Class providerClass = Class.forName(classname);
                    provider = (MonletAttributeProvider) providerClass
                            .newInstance();
                } catch (ClassNotFoundException e) {
                    failure = e;
                } catch (InstantiationException e) {
                    failure = e;
                } catch (ClassCastException e) {
                    failure = e;
                } catch (IllegalAccessException e) {
                    failure = e;
                } catch (SecurityException e) {
                    failure = e;
                }
                if (failure != null) {
                    String errString = "Error loading monlet provider: "
                            + failure.toString();
                    TWGRas.error(512L, errString);
                    throw new MonletProviderException(errString);
                } else {
                    providers.put(classname, provider);
                    if (TWGRas.isTraceMONITORS)
                        TWGRas.debug(512L,
                                "TWGMonletImpl instantiated provider class: "
                                        + classname);
                }
            }
            return provider;
        }

        /**
         * The type queries may call the provider, so a failing provider surfaces here, and
         * MonletGetNodes then drops that node.
         */
        MonletAttributeNode toMonletAttributeNode(Locale locale)
                throws MonletProviderException {
            return new MonletAttributeNode(getDisplayName(locale), name,
                    locale, getAttributeNodeType(), getAttributeDataType());
        }

        public String toString() {
            return name;
        }

        /**
         * Returns the attribute type of this node.
         * @return the attribute type of this node.
         */
        abstract int getAttributeNodeType() throws MonletProviderException;

        /**
         * Returns the data type of the attribute represented by this node.
         * @return the data type of the attribute represented by this node.
         */
        abstract byte getAttributeDataType() throws MonletProviderException;
    }

    /**
     * Directory-like node whose children come from the file named by concatenating filepath, the
     * node name and getFileSuffix().
     */
    private class MonletPathNode extends MonletNode {
        /**
         * Keyed by child name; it stays null until getChildren runs, and MonletTableNode tests it
         * to decide whether its column file still needs reading.
         */
        Hashtable children;

        MonletPathNode(String name) {
            super(name);
        }

        //Path node type
        int getAttributeNodeType() throws MonletProviderException {
            // Type 2 is reported by path, table and row nodes alike, since all three inherit this
            // method; data nodes report 1.
            return 2;
        }

        //Unknown data type
        byte getAttributeDataType() throws MonletProviderException {
            // Returns 0 without consulting any provider, so listing a path, table or row node
            // cannot fail on provider errors.
            return 0;
        }

        /*
         *Get the children nodes of the given path. */
        protected Hashtable getChildrenAtPath(Vector reqPath, int curlevel,
                int maxlevel) throws MonletException {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L,
                        "getChildrenAtPath: node");
            // Each call moves one level: ++curlevel both selects the next name and is passed into
            // the recursive call, so the walk starts at element 1 and stops when curlevel reaches
            // maxlevel, returning that node's children.
            if (curlevel < maxlevel) {
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L,
                            "Get children at path " + reqPath + " node=" + name
                                    + " level=" + curlevel);
                String nextName = (String) reqPath.elementAt(++curlevel);
                // The child is cast to MonletPathNode, so every name before the last must be a
                // path, table or row node. A table's children are its rows, so the element after a
                // table name is a row name.
                MonletPathNode nextPath = (MonletPathNode) getChildren().get(
                        nextName);
                if (nextPath != null) {
                    return nextPath.getChildrenAtPath(reqPath, curlevel,
                            maxlevel);
                } else {
                    throw new MonletException("Invalid path node: " + nextName);
                }
            } else {
                if (TWGRas.isTraceMONITORS)
                    TWGRas.debug(512L, "Get children "
                            + reqPath + " node=" + name + " level=" + curlevel);
                return getChildren();
            }
        }

        /*
         *Construct the children of this node. */
        protected Hashtable getChildren() throws MonletProviderException {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "getChildren: node");
            // A node's file is read once and the result is cached. A missing file caches an empty
            // table, and an IOException is logged and returns whatever children had been read so
            // far without caching them. A later line with a duplicate name replaces the earlier node.
            if (children == null) {
                children = new Hashtable();
                String desc = "";
                BufferedReader in = null;
                try {
                    in = new BufferedReader(new FileReader(
                            filepath + name + getFileSuffix()));
                    while (desc != null) {
                        desc = in.readLine();
                        if (desc == null) {
                            break;
                        }
                        // Only lines whose first character is '#' are skipped; an indented '#'
                        // line goes to makeChild like any other line, and a blank line yields no
                        // node because its first nextToken fails.
                        if (!desc.startsWith("#")) {
                            MonletNode node = makeChild(desc);
                            if (node != null) {
                                if (TWGRas.isTraceMONITORS)
                                    TWGRas.debug(512L,
                                            "Node created: " + node.toString()
                                                    + " parent=" + name);
                                children.put(node.name, node);
                            }
                        }
                    }
                } catch (FileNotFoundException fne) {
                    if (TWGRas.isDebugEnabled(512L))
                        TWGRas.debug(512L,
                                "File not found exception, filename="
                                        + filepath + name + getFileSuffix());
                } catch (IOException ioe) {
                    TWGRas.error(512L, "Error reading node file "
                            + filepath + name + getFileSuffix() + ": " + ioe);
                    Hashtable partial = children;
                    children = null;
                    return partial;
                } finally {
                    if (in != null) {
                        // The reader is closed on every outcome, including the early return after
                        // an IOException; a failure while closing is ignored.
                        try { in.close(); } catch (IOException e) { }
                    }
                }
            }

            if (TWGRas.isTraceMONITORS) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, name
                            + " children hashtable length=" + children.size());
                }
            }
            return children;
        }

        protected String getFileSuffix() {
            return NODE_FILE_SUFFIX;
        }

        /**
         * Turns one line into a node by its first token, splitting on spaces only, so tabs stay
         * part of a token. Disk.MonletNode gives path node Disk; Procs.MonletTable pkg.ProcTable
         * gives table node Procs with that provider class; pkg.MemProvider FreeMem %d gives scalar
         * node FreeMem. Tokens beyond those used are ignored.
         */
        protected MonletNode makeChild(String desc) {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "makeChild: node");
            StringTokenizer in = new StringTokenizer(desc, " ");
            MonletNode node = null;
            try {
                /// 初始化.MonletNode MonletTable 形式节点
                String tok = in.nextToken();
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L, "first token = " + tok);
                if (tok.endsWith(NODE_FILE_SUFFIX)) {
                    // The name ends at the first occurrence of the suffix, so
                    // a.MonletNode.MonletNode gives a.
                    String nodeName = tok.substring(0,
                            tok.indexOf(NODE_FILE_SUFFIX));
                    node = new MonletPathNode(nodeName);
                } else if (tok.endsWith(TABLE_FILE_SUFFIX)) {
                    String nodeName = tok.substring(0,
                            tok.indexOf(TABLE_FILE_SUFFIX));
                    String providerName = in.nextToken();
                    // The table provider is not loaded here; MonletTableNode loads it when its
                    // children are first requested, so a bad class name shows up only then.
                    node = new MonletTableNode(nodeName, providerName);
                } else {
                    ///生成属性节点
                    String providerName = tok;
                    String nodeName = in.nextToken();
                    String printFormat = in.nextToken();
                    // The scalar constructor loads its provider at once, so an unloadable or
                    // wrong-typed provider drops this line through the MonletProviderException
                    // catch.
                    node = new ScalarAttributeNode(nodeName, printFormat, providerName);
                }
            } catch (NoSuchElementException nse) {
                // Lines with too few tokens, including blank lines, end here and return null,
                // which getChildren skips.
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L, "Error making child: "
                            + nse.toString());
            } catch (MonletProviderException mpe) {
                if (TWGRas.isDebugEnabled(512L))
                    TWGRas.debug(512L, "Error making child: "
                            + mpe.toString());
                node = null;
            }

            return node;
        }

        public String toString() {
            return "Path node: " + name;
        }
    }

    /**
     * Row of a table, created afresh by each MonletTableNode.getChildren call. Its children are
     * the table's shared column nodes, so every row offers the same column objects; the row is
     * identified only by its place in reqPath when a column is opened.
     */
    private final class MonletRowPath extends MonletPathNode {

        MonletTableProvider tableProvider;

        Hashtable columns;

        MonletRowPath(String name, MonletTableProvider provider, Hashtable columns) {
            super(name);
            tableProvider = provider;
            this.columns = columns;
            hasNlsName = provider.rowNamesAreTranslated();
        }

        MonletAttributeProvider getProvider() throws MonletProviderException {
            return tableProvider;
        }

        /**
         * Returns the shared column table without reading any file, so a row's name is never used
         * as a file base name.
         */
        protected Hashtable getChildren() {
            return columns;
        }

        public String toString() {
            return "Table row: " + name;
        }
    }

    /**
     * Its definition file lists the columns, while the rows come from tableProvider.rowNames(), so
     * listing a table returns rows and listing a row returns columns.
     */
    private final class MonletTableNode extends MonletPathNode {

        /**
         * Loaded from providerName on the first getChildren call and kept afterwards.
         */
        MonletTableProvider tableProvider;

        String providerName;

        /**
         * Replaced on every getChildren call; earlier row objects are not reused.
         */
        Hashtable rows;

        Hashtable columns;

        MonletTableNode(String name, String providerName) {
            super(name);
            this.providerName = providerName;
        }

        /**
         * Rows are rebuilt on every call so the row set follows the provider's current rowNames(),
         * while columns are read from the table file until it is read in full. The provider must be
         * loaded before super.getChildren(), because makeChild passes tableProvider into each
         * TabularAttribute column.
         */
        protected Hashtable getChildren() throws MonletProviderException {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "getChildren: table");
            if (tableProvider == null) {
                try {
                    tableProvider = (MonletTableProvider) getProvider(providerName);
                } catch (ClassCastException cce) {
                    throw new MonletProviderException(
                            "Provider class not MonletTableProvider: "
                                    + providerName);
                }
            }
            if (children == null) {
                columns = super.getChildren();
            }
            // Duplicate row names from the provider collapse to one entry, with the later one
            // kept; an empty enumeration yields an empty table.
            rows = new Hashtable();
            Enumeration rowNames = tableProvider.rowNames();
            while (rowNames.hasMoreElements()) {
                String rowName = (String) rowNames.nextElement();
                rows.put(rowName, new MonletRowPath(rowName, tableProvider,
                        columns));
            }
            return rows;
        }

        /**
         * Each column line is name printFormat, e.g. cpu %5.1f, and the already loaded
         * tableProvider is handed to the column. A line with fewer than two tokens is dropped
         * without logging, unlike in the path node version.
         */
        protected MonletNode makeChild(String desc) {
            if (TWGRas.isDebugEnabled(512L))
                TWGRas.debug(512L, "makeChild: table");
            StringTokenizer in = new StringTokenizer(desc, " ");
            MonletNode node = null;
            try {
                String name = in.nextToken();
                String printFormat = in.nextToken();
                node = new TabularAttribute(name, printFormat, tableProvider);
            } catch (NoSuchElementException nse) {
            }
            return node;
        }

        protected String getFileSuffix() {
            return TABLE_FILE_SUFFIX;
        }

        public String toString() {
            return "Table node: " + name;
        }
    }

    /**
     * Leaf that carries a value: it reports node type 1, keeps the print format for metadata and
     * registers itself in openAttributes under a handle.
     */
    private abstract class MonletDataNode extends MonletNode {

        String printFormat;

        /**
         * -1 while not open; set by open(int) and reset by close().
         */
        int handle = -1;

        MonletDataNode(String name, String printFormat) {
            super(name);
            this.printFormat = printFormat;
        }

        //Scalar node type
        int getAttributeNodeType() throws MonletProviderException {
            return 1;
        }

        //String data type (2) for String attributes, numeric (1) otherwise
        @SuppressWarnings("rawtypes")
		byte getAttributeDataType() throws MonletProviderException {
            // The return type is fetched from the provider on every call and compared with
            // String.class through emptyString; nothing is cached on the node.
            Class cls = getProvider().getAttributeDef(name)
                    .getReturnType();
            byte attrType = 2;
            if (!cls.equals(emptyString.getClass())) {
                attrType = 1;
            }
            return attrType;
        }

        abstract MonletAttributeProvider getProvider()
                throws MonletProviderException;

        abstract Object getData() throws MonletProviderException;

        /**
         * The default open ignores the path; TabularAttribute overrides it to read the row name
         * from reqPath.
         */
        void open(Vector reqPath, int handle) throws MonletProviderException {
            open(handle);
        }

        /**
         * Registers this node under the handle; MonletAssignHandle has already checked that the
         * handle is not in use.
         */
        void open(int handle) throws MonletProviderException {
            this.handle = handle;
            openAttributes.InsertObject(handle, this);
        }

        /**
         * Removes by the stored handle field, so a caller holding a shared node sets that field
         * first, as MonletReleaseHandle does.
         */
        void close() throws MonletProviderException {
            openAttributes.RemoveObject(handle);
            handle = -1;
        }
    }

    /*
     * Attribute whose data comes from a MonletScalarProvider. */
    private final class ScalarAttributeNode extends MonletDataNode {

        /**
         * Resolved once in the constructor from the shared cache, so every scalar node naming the
         * same class uses one provider instance.
         */
        MonletScalarProvider scalarProvider;

        ScalarAttributeNode(String name, String printFormat,
                String providerName) throws MonletProviderException {
            super(name, printFormat);
            try {
                scalarProvider = (MonletScalarProvider) getProvider(providerName);
            } catch (ClassCastException cce) { //Pass to caller
                throw new MonletProviderException(
                        "Provider class not MonletScalarProvider: "
                                + providerName);
            }
        }

        /**
         * Reads by attribute name only; the handle plays no part, so all handles on one attribute
         * read from the same source.
         */
        Object getData() throws MonletProviderException {
            return scalarProvider.getData(name);
        }

        MonletAttributeProvider getProvider() throws MonletProviderException {
            return scalarProvider;
        }

        void open(Vector reqPath, int handle) throws MonletProviderException {
            // The node is registered only after the provider opened the attribute.
            scalarProvider.openAttribute(name);
            super.open(handle);
        }

        /**
         * The handle is unregistered before the provider is told, so if closeAttribute throws, the
         * handle is already gone from openAttributes.
         */
        void close() throws MonletProviderException {
            super.close();
            scalarProvider.closeAttribute(name);
        }

        public String toString() {
            return "Scalar node: " + name;
        }
    }

    /**
     * Column template held in the table's column table and shared by all rows. It is never
     * registered under a handle itself, because its open creates and registers an
     * OpenTabularAttribute bound to one row.
     */
    private class TabularAttribute extends MonletDataNode {

        MonletTableProvider tableProvider;

        TabularAttribute(String name, String printFormat,
                MonletTableProvider tableProvider) {
            super(name, printFormat);
            this.tableProvider = tableProvider;
        }

        MonletAttributeProvider getProvider() throws MonletProviderException {
            return tableProvider;
        }

        void open(Vector reqPath, int handle)
                throws MonletProviderException {
            // The row name is always the element just before the column: [Root, Procs, p7, cpu]
            // has size 4, so rowLevel is 2 and the row is p7. For a table nested one level deeper,
            // the index moves with the size.
            int rowLevel = reqPath.size() - 2;
            String rowName = (String) reqPath.elementAt(rowLevel);
            if (TWGRas.isTraceMONITORS)
                TWGRas.debug(512L,
                        "TabularAttribute.open row name " + rowName
                                + " handle:" + handle);
            // The new object registers itself in its constructor, so no reference is kept here.
            new OpenTabularAttribute(this, rowName, handle);
        }

        /**
         * Only OpenTabularAttribute instances are registered under handles and reach
         * MonletGetData, and they override this with a provider read for their row.
         */
        Object getData() throws MonletProviderException {
            return null;
        }

        public String toString() {
            return "Table column: " + name;
        }
    }

    /**
     * Per-handle copy of a column bound to one row; it lives in openAttributes only while its
     * handle is open.
     */
    private final class OpenTabularAttribute extends TabularAttribute {

        String rowName;

        OpenTabularAttribute(TabularAttribute attrib, String rowName, int handle)
                throws MonletProviderException {
            // Copies the column's name, format and provider, so metadata for the handle matches
            // the template's.
            super(attrib.name, attrib.printFormat, attrib.tableProvider);
            this.rowName = rowName;
            hasNlsName = attrib.hasNlsName;
            // The provider opens the cell before registration, so if openAttribute throws, no
            // handle is recorded and MonletAssignHandle fails.
            tableProvider.openAttribute(name, rowName);
            // super.open(handle) resolves to the inherited MonletDataNode.open(int), not
            // TabularAttribute.open(Vector, int), so no further copy is made.
            super.open(handle);
        }

        /**
         * Reads the cell for this column name in the bound row.
         */
        Object getData() throws MonletProviderException {
            return tableProvider.getData(name, rowName);
        }

        /**
         * Unregisters before telling the provider, the same order as the scalar node's close.
         */
        void close() throws MonletProviderException {
            super.close();
            tableProvider.closeAttribute(name, rowName);
        }

        public String toString() {
            return "Open table attribute: " + name;
        }
    }
}
