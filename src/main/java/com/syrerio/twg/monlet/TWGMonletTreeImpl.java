/*
 * Serves a monitoring tree whose shape comes from plain-text node files and from the live file
 * system. initAgentExtension must run first: it resolves the node file directory and the two root
 * file names, then builds the root node. After that, MonletGetNodes rebuilds the children of a
 * requested path on every call, from the node files and directory listings. MonletAssignHandle
 * turns one attribute leaf into an open handle stored in openAttributes, which the metadata, data
 * and release calls look up by handle. Each attribute reads its values through a provider instance
 * cached by class name in providers, and termination or an uncaught exception tries to release
 * every handle still open.
 */
package com.syrerio.twg.monlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.monlet.core.Monlet;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletAttributeProvider;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletTableProvider;
import com.syrerio.twg.monlet.core.TWGMonPath;
import com.syrerio.twg.monlet.unix.UnixNativeMonitors;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
    TWGMonletTreeImpl is a general impl of Monlets that present data in a tree structure.  
    The format of the tree is read from .MonletNode files in the node file path directory.

    The file named after the rootDirs property lists the top level of the tree.  The file named
    after the rootString property lists the attributes shown beneath each directory or file.
    Reading a file stops at the first empty line.  Lines starting with '#' are ignored, lines
    starting with the 'f' prefix are used for files only and lines starting with the 'd' prefix
    are used for directories only.

    An attribute line holds the provider class, the attribute name, the print format and
    a row name, separated by blanks.
 */ 

@Copyright
(
 "\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n"
)

public class TWGMonletTreeImpl extends TWGAgentExtension implements Monlet, UncaughtExceptionListener
{
    static private final Logger logger = Logger.getLogger (TWGMonletTreeImpl.class.getPackage ().getName ());
    static private final String CLASSNAME = TWGMonletTreeImpl.class.getName ();

    // Names the property holding the node file directory; initAgentExtension resolves it under the
    // agent classes directory.
    public static final String NODE_FILE_PATH_PROPERTY          = "twg.monlet.file.path";
    public static final String MONLET_ROOT_DIRS_PROPERTY        = "twg.monlet.root.dirs";
    public static final String NODE_FILE_SUFFIX                 = ".MonletNode";
    public static final String NODE_RESOURCE_PREFIX             = "monlet.node.";
    // A node file line or tree name that starts with the platform separator is a path, not an
    // attribute; makeChild also uses this string as the tokenizer delimiter when it splits a path.
    public static final String NODE_DIRS_PREFIX                 = File.separator;
    // An attribute line whose first token starts with this letter is skipped for directories.
    // getDirChildren tests the literal 'f' rather than this constant, and getFileChildren skips
    // lines starting with DIR_ONLY_ATTRIB_PREFIX.
    public static final String FILE_ONLY_ATTRIB_PREFIX          = "f";
    public static final String DIR_ONLY_ATTRIB_PREFIX           = "d";

    // Stays null when the bundle property is missing or the bundle cannot be loaded;
    // getDisplayName then shows raw node names.
    private MultiLocaleBundle nlsResources;
    
    private String resourceBundleName;

    // Base name of the node file listing the attributes shown under every directory and file; it
    // is also the name of the root node.
    private String rootString;
    // Absolute node file directory. File names are appended to it directly, so it must end with a
    // separator for the files to be looked up inside that directory.
    private String filepath;
    // Base name of the node file listing the top level of the tree, read only for the root path.
    private String rootDirs;

    // Cache of one provider instance per class name, shared by all attributes and never emptied,
    // so a provider is loaded once for the life of the extension.
    private final Hashtable providers = new Hashtable ();

    // Maps each assigned handle to its open MonletDataNode; entries are added by
    // MonletDataNode.open and removed on release.
    private final IntKeyTable openAttributes = new IntKeyTable ();

    // Used only to obtain the String class for the return type test in getAttributeDataType.
    private final String aString = "";
    // Null until initAgentExtension runs; the node and handle methods log rootPath.name, so they
    // need initialisation first.
    MonletDirNode rootPath = null;

    public TWGMonletTreeImpl () throws MonletException
    {
    }

    public void initAgentExtension () throws TWGAgentExtensionException
    {
        String METHODNAME = "initAgentExtension()";

        // Localised names are optional: without this property nlsResources stays null and no error
        // is raised.
        resourceBundleName = getProperty ("twg.extension.nlsclassname");
        if (resourceBundleName != null)
        {
            try
            {
                nlsResources = new MultiLocaleBundle (resourceBundleName);
            }
            catch (MissingResourceException e)
            {
                // A missing bundle is logged and initialisation goes on with raw names.
                logger.logp (Level.SEVERE, CLASSNAME, METHODNAME, "Resource bundle not found: " + resourceBundleName);
            }
        }

        filepath = trimOrNull (getProperty (NODE_FILE_PATH_PROPERTY));

        if (filepath == null)
        {
            throw new TWGAgentExtensionException ("Required monlet property not defined: " + NODE_FILE_PATH_PROPERTY);
        }

        // Example: classes directory "/opt/agent/classes" and property "nodes/" give
        // "/opt/agent/classes/nodes/"; "/nodes/" gives the same, because no second separator is
        // inserted. A node file is then found as filepath + rootDirs + ".MonletNode".
        filepath = TWGAgentExtensionRunner.getClassesDirectory () +
                    (filepath.startsWith (File.separator) ? "" : File.separator) +
                    filepath.trim ();

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                         "TWGMonletTreeImpl.initAgentExtension() Fully qualified monelt node file path is: " + filepath);
        }

        rootString = trimOrNull (getProperty ("twg.monlet.root.name"));

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME, "Root string initialized: " + rootString);
        }

        if (rootString == null)
        {
            throw new TWGAgentExtensionException ("Required monlet property not defined: twg.monlet.root.name");
        }

        rootDirs = trimOrNull (getProperty (MONLET_ROOT_DIRS_PROPERTY));

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME, "Root dirs initialized: " + rootDirs);
        }

        if (rootDirs == null)
        {
            throw new TWGAgentExtensionException ("Required monlet property not defined: " + MONLET_ROOT_DIRS_PROPERTY);
        }

        // The root name does not start with a separator, so its display name is looked up in the
        // bundle.
        rootPath = new MonletDirNode (rootString);

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME, "TWGMonletTreeImpl.Root node path initialized: " + rootPath.toString ());
        }
    }

    /**
        Trim a property value, keeping null for an undefined property.
     */
    private static String trimOrNull (String value)
    {
        // Keeps null apart from a value, so the callers can detect an undefined property; a blank
        // value becomes an empty string, not null.
        return (value == null) ? null : value.trim ();
    }

    /**
        Close a node file reader, if one was opened.
     */
    private static void closeReader (BufferedReader in)
    {
        // A failure to close a node file is ignored; the data read so far is still used.
        if (in != null)
        {
            try
            {
                in.close ();
            }
            catch (IOException e)
            {
            }
        }
    }

    public void terminateAgentExtension ()
    {
        String METHODNAME = "terminateAgentExtension()";

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                         "TWGMonletTreeImpl.terminateAgentExtension() for Monlet " + rootPath.name);
        }

        // Releases every handle still open, which also closes the rows held by the providers.
        cleanup ();
    }

    // Any uncaught exception reported to this listener releases the open handles in the same way
    // as termination.
    public void uncaughtException(Thread thrd, Throwable excp)
    {
        cleanup ();
    }

    /**
        Close all open handles.
     */
    protected void cleanup ()
    {
        String METHODNAME = "cleanup()";

        // The keys are copied to an array before the loop because each release removes its own key
        // from openAttributes.
        int [] handles = openAttributes.GetAllKeys ();

        for (int i = 0; i < handles.length; i++)
        {
            try
            {
                // A failing release is logged, and the loop goes on with the next handle.
                MonletReleaseHandle (handles [i]);
            }
            catch (MonletException e)
            {
                logger.logp (Level.SEVERE, CLASSNAME, METHODNAME, "TWGMonletTreeImpl.cleanup()", e);
            }
        }
    }

    // Converts the children at reqPath into attribute nodes for the given locale. Children whose
    // provider cannot give a data type are logged and left out, so the result can be shorter than
    // the child list.
    public MonletAttributeNode [] MonletGetNodes (Vector reqPath, Locale aLocale) throws MonletException
    {
        String METHODNAME = "MonletGetNodes(reqPath, aLocale)";

        if (logger.isLoggable (Level.FINER))
        {
            logger.entering (CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get nodes for path " + reqPath +
                             " locale " + aLocale.toString ());
        }

        // Element 0 of reqPath is the root. A path that does not exist throws MonletException
        // straight to the caller.
        Hashtable childNodes = rootPath.getChildrenAtPath (reqPath);

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME, "getChildMonitorNodes length=" + childNodes.size ());
        }

        // The array is sized for all children and shrunk below if any conversion fails.
        int count = childNodes.size ();
        MonletAttributeNode [] monitorNodes = new MonletAttributeNode [count];
        int i = 0;

        for (Enumeration aEnum = childNodes.elements (); aEnum.hasMoreElements ();)
        {
            MonletNode node = (MonletNode) aEnum.nextElement ();

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME, "getChildMonitorNodes " + node.name);
            }

            try
            {
                // Hashtable enumeration order decides the order of the returned nodes; it is not
                // sorted.
                monitorNodes [i] = node.toMonletAttributeNode (aLocale);
            }
            catch (MonletProviderException e)
            {
                logger.logp (Level.SEVERE, CLASSNAME, METHODNAME,
                             "Error resolving attribute " + node.name + ": " + e.toString ());

                // The decrement cancels the increment below, so the next node overwrites the
                // failed slot. Example: three children where the second fails give i = 1, 1, 2,
                // and the array is trimmed from 3 to 2 entries.
                i--;
            }
            i++;
        }

        //  remove any null monitornodes in case of an exception
        if (i < monitorNodes.length)
        {
            // Keeps only the first i entries, which are all the successful conversions.
            MonletAttributeNode [] newNodes = new MonletAttributeNode [i];
            for (int j = 0; j < i; j++)
            {
                newNodes[j] = monitorNodes[j];
            }
            monitorNodes = newNodes;
        }

        if (logger.isLoggable (Level.FINER))
        {
            logger.exiting (CLASSNAME, METHODNAME, "MonletGetNodes array size=" + monitorNodes.length);
        }

        return monitorNodes;
    }

    /**
        Look up the attribute named by the last element of reqPath among the children of its 
        parent path and open it under the given handle.
     */
    public void MonletAssignHandle(Vector reqPath, int handle) throws MonletException
    {
        String METHODNAME = "MonletAssignHandle(reqPath, handle)";

        if (logger.isLoggable (Level.FINER))
        {
            logger.entering (CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " assign handle for " + reqPath);
        }

        // A handle still mapped is refused before any path lookup, so one handle never names two
        // attributes.
        if (openAttributes.FindObject(handle) != null)
        {
            throw new MonletInvalidHandleException ("Handle already in use");
        }

        // reqPath must hold at least one element; the parent path is reqPath without its last
        // element.
        int size = reqPath.size ();
        // Cloned so that removing the attribute name does not change the caller's vector.
        Vector tempReqPath = (Vector) reqPath.clone ();
        tempReqPath.removeElementAt (size - 1);
        Hashtable siblings = rootPath.getChildrenAtPath (tempReqPath);
        String attribName = (String) reqPath.elementAt (size - 1);
        // The last element must name an attribute child. A directory or file child is not a
        // MonletDataNode and is reported as an invalid attribute name.
        Object child = siblings.get (attribName);
        MonletDataNode attrib = child instanceof MonletDataNode ? (MonletDataNode) child : null;

        if (attrib != null)
        {
            // Opens the provider row and registers the handle in openAttributes. Each lookup
            // builds new nodes, so every handle gets its own node object.
            attrib.open (reqPath, handle);

            if (logger.isLoggable (Level.FINER))
            {
                logger.exiting (CLASSNAME, METHODNAME);
            }

            return;
        }

        String errString = "Invalid attribute name: " + attribName;

        if (logger.isLoggable (Level.FINER))
        {
            logger.logp (Level.FINER, CLASSNAME, METHODNAME, errString);
        }

        throw new MonletException (errString);
    }

    // Unregisters the handle and closes its attribute; an unknown or already released handle
    // throws MonletInvalidHandleException.
    public void MonletReleaseHandle (int handle) throws MonletException
    {
        String METHODNAME = "MonletReleaseHandle(handle)";

        if (logger.isLoggable (Level.FINER))
        {
            logger.entering (CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " release handle " + handle);
        }

        // The entry is removed before close runs, so the handle is freed even if the provider
        // close fails.
        MonletDataNode attrib = (MonletDataNode) openAttributes.RemoveObject (handle);

        if (attrib != null)
        {
            // For a TreeAttribute this also closes the row in its table provider.
            attrib.close();

            if (logger.isLoggable (Level.FINER))
            {
                logger.exiting (CLASSNAME, METHODNAME);
            }

            return;
        }

        throw new MonletInvalidHandleException ("Invalid handle: " + handle);
    }

    // Builds metadata from the print format, which is the third field of the attribute line, and
    // from the data type reported by the provider.
    public MonletAttrMetaData MonletGetMetaData (int handle) throws MonletException
    {
        String METHODNAME = "MonletGetMetaData(handle)";

        if (logger.isLoggable (Level.FINER))
        {
            logger.entering (CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get metadata for handle " + handle);
        }

        MonletDataNode attrib = getOpenAttribute (handle);

        MonletAttrMetaData metaData = new MonletAttrMetaData ();
        metaData.setFormatStr (attrib.printFormat);
        // Throws MonletProviderException when the attribute has no provider.
        metaData.setDataType (attrib.getAttributeDataType ());

        if (logger.isLoggable (Level.FINER))
        {
            logger.exiting (CLASSNAME, METHODNAME, "metaData = " + metaData);
        }

        return metaData;
    }

   public Object MonletGetData (int handle) throws MonletException
    {
        String METHODNAME = "MonletGetData(handle)";

        if (logger.isLoggable (Level.FINER))
        {
            logger.entering (CLASSNAME, METHODNAME, "Monlet " + rootPath.name + " get data for handle " + handle);
        }

        Object result = null;
        // Reads a fresh value from the provider on each call; nothing is cached here.
        result = getOpenAttribute (handle).getData ();

        if (logger.isLoggable (Level.FINER))
        {
            logger.exiting (CLASSNAME, METHODNAME, "result = " + result);
        }
        return result;
    }

    // Leaves both vectors unchanged, so this monlet offers no default threshold paths.
    public void GetDefaultThresholdPaths (Vector progNames, Vector dispNames, Locale locale)
    {
    }

    // Returns a new, empty command whatever path and command are passed in.
    public MonletIndepCmd MonletIndepCmd (TWGMonPath path, MonletIndepCmd iCmd)
    {
        return new MonletIndepCmd ();
    }

    // Shared handle lookup for the metadata and data calls; a handle that is not open throws
    // MonletInvalidHandleException.
    private MonletDataNode getOpenAttribute (int handle) throws MonletException
    {
        String METHODNAME = "getOpenAttribute(handle)";

        MonletDataNode attrib = (MonletDataNode) openAttributes.FindObject (handle);

        if (attrib == null)
        {
            String errString = "Invalid attribute handle: " + handle;

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME, errString);
            }

            throw new MonletInvalidHandleException (errString);
        }

        return attrib;
    }

    public static String removeDirsPrefix (String s)
    {
        // Strips one leading separator for display. Example: "/log" becomes "log". A lone "/" is
        // kept because its length is 1, and "log" is returned unchanged.
        return ((s.length () > 1) && (s.indexOf (NODE_DIRS_PREFIX) == 0)) ? s.substring (1, s.length ()) : s;
    }

    public static boolean isLocalDirectory (String s)
    {
        // The native locality check runs only when getOSType returns 3; on any other OS type every
        // directory counts as local.
        if (TWGEnvironment.getOSType () == 3)
        {
            return UnixNativeMonitors.isdirectorylocal (s) ? true : false;
        }
        else
        {
            return true;
        }
    }

    // File.list returns null when the target is not a directory or cannot be read; subclasses can
    // override this to supply a different listing.
    protected String [] getFileList (File targetPath)
    {
        return targetPath.list ();
    }

    /**
        A node of the monlet tree.  Directory and file nodes carry their path name, the names of
        other nodes are looked up in the resource bundle.
     */
    private abstract class MonletNode
    {
        /**
         * False for path nodes, whose names start with the separator, so only attribute and root
         * names are looked up in the bundle.
         */
        boolean hasNlsName;
        String name;

        MonletNode (String name)
        {
            this.name = name;
            hasNlsName = !name.startsWith (NODE_DIRS_PREFIX);
        }

        /**
         * Bundle keys are "monlet.node." plus the name, with the name itself passed as the third
         * argument. Path names bypass the bundle and only lose their leading separator.
         */
        String getDisplayName (Locale locale)
        {
            // For dir names, just let the name reflect itself
            return removeDirsPrefix (hasNlsName && nlsResources != null ?
                                     nlsResources.getString (locale, NODE_RESOURCE_PREFIX + name, name) :
                                     name);
        }

        /**
         * Returns the cached provider for classname, or loads it by reflection and caches it. Each
         * load failure it catches is logged and rethrown as MonletProviderException, and nothing
         * is cached in that case.
         */
        protected MonletAttributeProvider getProvider (String classname) throws MonletProviderException
        {
            String METHODNAME = "getProvider(classname)";

            if (logger.isLoggable (Level.FINER))
            {
                logger.entering (CLASSNAME, METHODNAME, "classname = " + classname);
            }

            MonletAttributeProvider provider = (MonletAttributeProvider) providers.get (classname);

            if (provider == null)
            {
                Exception excp = null;

                try
                {
                    Class cls = Class.forName (classname);
                    // Class.newInstance needs an accessible no-argument constructor; a class that
                    // does not implement MonletAttributeProvider fails here with
                    // ClassCastException.
                    provider = (MonletAttributeProvider) cls.newInstance ();

                    if (logger.isLoggable (Level.FINER))
                    {
                        logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                     "TWGMonletTreeImpl instantiated provider class: " + classname);
                    }
                }
                catch (ClassNotFoundException e)
                {
                    excp = e;
                }
                catch (InstantiationException e)
                {
                    excp = e;
                }
                catch (ClassCastException e)
                {
                    excp = e;
                }
                catch (IllegalAccessException e)
                {
                    excp = e;
                }
                catch (SecurityException e)
                {
                    excp = e;
                }

                if (excp != null)
                {
                    String errString = "Error loading monlet provider: " + excp.toString ();
                    logger.logp (Level.SEVERE, CLASSNAME, METHODNAME, errString);

                    throw new MonletProviderException (errString);
                }

                // Stored only after a successful load and cast, so a failed class name is tried
                // again on the next lookup.
                providers.put (classname, provider);
            }

            if (logger.isLoggable (Level.FINER))
            {
                logger.exiting (CLASSNAME, METHODNAME, "provider = " + provider);
            }

            return provider;
        }

        /**
         * Combines the display name, internal name, locale, node type and data type. For
         * attributes the data type needs the provider, so this can throw, and MonletGetNodes
         * catches that.
         */
        MonletAttributeNode toMonletAttributeNode (Locale locale) throws MonletProviderException
        {
            String METHODNAME = "toMonletAttributeNode(locale)";

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME, "toMonletAttributeNode: attribute");
            }

            return new MonletAttributeNode (getDisplayName (locale), name, locale,
                                            getAttributeNodeType (), getAttributeDataType ());
        }

        public String toString ()
        {
            return name;
        }

        abstract int getAttributeNodeType () throws MonletProviderException;
        abstract byte getAttributeDataType () throws MonletProviderException;
    }

    /**
        This is an inner class that implements a tree.  It is a node for an entire directory.
     */
    private class MonletDirNode extends MonletNode
    {
        /**
         * Path nodes are named by a separator plus one path component, for example "/log"; the
         * root is named by rootString.
         */
        MonletDirNode (String name)
        {
            super (name);
        }

        /**
         * Directory and file nodes, including MonletFileNode through inheritance, report node type
         * 2 and data type 0.
         */
        int getAttributeNodeType () throws MonletProviderException
        {
            return 2;
        }

        byte getAttributeDataType () throws MonletProviderException
        {
            return 0;
        }

        /**
            Join the elements of reqPath after the root into a path name and return the 
            children found there.
         */
        protected Hashtable getChildrenAtPath (Vector reqPath) throws MonletException
        {
            String METHODNAME = "getChildrenAtPath(reqPath)";
            String pathName = "";

            // The root will be at 0 - we need to build a path starting at 1
            for (int i = 1; i <= reqPath.size ()-1; i++)
            {
                // Joins the elements after the root with no added separator, since each already
                // starts with one. Example: [Root, "/var", "/log"] gives "/var/log", and a vector
                // of size 1 gives "".
                String nextName = (String) reqPath.elementAt (i);
                String tempString = new String (pathName + nextName);
                pathName = tempString;
            }

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME, "Get children at path " + pathName);
            }

            Hashtable children = new Hashtable ();

            // The empty path is the root level, read from the rootDirs node file without touching
            // the file system.
            if (pathName.equals (""))
            {
                children = getDirChildren (pathName);
            }
            else
            {
                // Either a dir or a file
                File filename = new File (pathName);

                // Anything that exists and is not a directory is treated as a file and gets only
                // the attribute children.
                if (filename.exists ())
                {
                    if (filename.isDirectory ())
                    {
                        children = getDirChildren (pathName);
                    }
                    else
                    {
                        children = getFileChildren (pathName);
                    }
                }
                else
                {
                    // A path that no longer exists, for example a file deleted between two calls,
                    // is reported as an invalid path name.
                    String errString = "TWGMonletTreeImpl.getChildrenAtPath - Invalid path name: " + pathName;

                    if (logger.isLoggable (Level.FINER))
                    {
                        logger.logp (Level.FINER, CLASSNAME, METHODNAME, errString);
                    }

                    throw new MonletException (errString);
                }
            }

            return children;
        }

        /**
            Locate the monlet node file for pathname and read its children into a Hashtable object.
         */
        protected Hashtable getDirChildren (String pathName) throws MonletProviderException
        {
            String METHODNAME = "getDirChildren(pathName)";
            Hashtable children = new Hashtable ();

            String desc = "";
            // Starts as the rootString field and switches to rootDirs only for the root. The later
            // test compares the two references with ==, which matches because filename is assigned
            // from that same field.
            String filename = TWGMonletTreeImpl.this.rootString;
            String suffix = getFileSuffix ();

            if (pathName.equals (""))
            {
                filename = TWGMonletTreeImpl.this.rootDirs;
            }

            BufferedReader in = null;
            try
            {
                in = new BufferedReader (new FileReader (TWGMonletTreeImpl.this.filepath + filename + suffix));
                // Reading stops at the end of the file or at the first empty line; anything after
                // a blank line is ignored.
                desc = in.readLine ();

                // Monlet node lines can be either TreeAttribute or root specifications - 
                while (desc != null && desc.length () != 0)
                {
                    // Skip comment lines and file-only attributes
                    if (!desc.startsWith ("#") && !desc.startsWith ("f"))
                    {
                        MonletNode node;
                        // Attribute lines of a directory get its path name appended
                        if (filename == TWGMonletTreeImpl.this.rootString)
                        {
                            if (logger.isLoggable (Level.FINER))
                            {
                                logger.logp (Level.FINER, CLASSNAME, METHODNAME, "making attribute child for: " + desc);
                            }
                            // The directory path is appended as the row name. Example: the line
                            // "com.x.P size %d" under "/var/log" becomes makeChild("com.x.P size
                            // %d /var/log"), with row name "/var/log".
                            node = makeChild (desc + " " + pathName);
                        }
                        else 
                        {
                            if (logger.isLoggable (Level.FINER))
                            {
                                logger.logp (Level.FINER, CLASSNAME, METHODNAME, "making root child for: " + desc);
                            }
                            // Root file lines are passed unchanged: path lines become directory or
                            // file nodes, and other lines become attributes with no row path
                            // appended.
                            node = makeChild (desc);
                        }

                        if (node != null)
                        {
                            if (logger.isLoggable (Level.FINER))
                            {
                                logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                             "Node created: " + node.toString () + " parent=" + filename);
                            }
                            // Children are keyed by name, so a later entry with the same name
                            // replaces an earlier one.
                            children.put (node.name, node);
                        }
                    }
                    desc = in.readLine ();
                }
                in.close ();
            }
            catch (FileNotFoundException e)
            {
                // A missing node file gives no attribute children and is not an error. An
                // IOException is swallowed, and the lines read before it are kept.
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME, "File not found exception, filename=" +
                                 TWGMonletTreeImpl.this.filepath + filename + suffix);
                }
            }
            catch (IOException e)
            {
            }
            finally
            {
                closeReader (in);
            }

            // The root has no real directory to list, so only the nodes from the rootDirs file are
            // returned.
            if (pathName.equals (""))
            {
                return children;
            }

            // Add the entries of the directory itself
            File targetPath = new File (pathName);
            String [] subtree = null;

            try
            {
                // A SecurityException leaves subtree null, so the directory shows only its
                // attribute children.
                subtree = TWGMonletTreeImpl.this.getFileList (targetPath);
            }
            catch (SecurityException e)
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME, "Not able to view subtree for " +
                                 targetPath.getName ());
                }
            }

            MonletNode node;

            if (subtree != null)
            {
                int size = subtree.length;

                for (int i = 0; i < size; i++)
                {
                    // Example: pathName "/var" and entry "log" give makeChild("/var/log"), which
                    // yields the node "/log".
                    node = makeChild (pathName + NODE_DIRS_PREFIX + subtree [i]);

                    if (node != null)
                    {
                        if (logger.isLoggable (Level.FINER))
                        {
                            logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                         "Node created: " + node.toString () + " parent=" + name);
                        }

                        // Entries that makeChild rejects, such as non-local directories and
                        // unreadable files, come back null and are left out.
                        children.put (node.name, node);
                    }
                }
            }

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                             name + " children hashtable length=" + children.size ());
            }

            return children;
        }

        /**
            Obtain the attribute names specified in the Monlet node file for the supplied file.
         */
        protected Hashtable getFileChildren (String pathName) throws MonletProviderException
        {
            String METHODNAME = "getFileChildren(pathName)";
            // Reads the same rootString node file as getDirChildren, but skips directory-only
            // lines instead of file-only ones.
            Hashtable children = new Hashtable ();

            String desc = "";
            String suffix = getFileSuffix ();

            BufferedReader in = null;
            try
            {
                in = new BufferedReader (new FileReader (TWGMonletTreeImpl.this.filepath +
                                    TWGMonletTreeImpl.this.rootString + suffix));
                desc = in.readLine ();

                // Read the attributes associated with this file and make them children nodes
                while (desc != null && desc.length () != 0)
                {
                    // Skip comment lines and directory-only attributes
                    if (!desc.startsWith ("#") && !desc.startsWith (DIR_ONLY_ATTRIB_PREFIX))
                    {
                        if (logger.isLoggable (Level.FINER))
                        {
                            logger.logp (Level.FINER, CLASSNAME, METHODNAME, "making child for: " + desc);
                        }

                        // The file path becomes the row name passed to the provider.
                        MonletNode node = makeChild (desc + " " + pathName);

                        if (node != null)
                        {
                            if (logger.isLoggable (Level.FINER))
                            {
                                logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                             "Node created: " + node.toString () + " parent=" + TWGMonletTreeImpl.this.rootString);
                            }
                            children.put (node.name, node);
                        }
                    }
                    desc = in.readLine ();
                }
                in.close ();
            }
            catch (FileNotFoundException e)
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME, "File not found exception, filename=" +
                                 TWGMonletTreeImpl.this.filepath + TWGMonletTreeImpl.this.rootString + suffix);
                }
            }
            catch (IOException e)
            {
            }
            finally
            {
                closeReader (in);
            }

            // Empty when the node file is missing or holds no usable lines.
            return children;
        }

        /**
         * Overridable so that a subclass can read node files with another suffix.
         */
        protected String getFileSuffix ()
        {
            return NODE_FILE_SUFFIX;
        }

        /**
            Make a directory, file or attribute node from a monlet node line or a path.
         */
        protected MonletNode makeChild (String desc)
        {
            // Returns a directory, file or attribute node, or null for a path that is neither a
            // local directory nor a readable file. Every non-path line gives an attribute node,
            // even when fields are missing.
            String METHODNAME = "makeChild(desc)";

            if (logger.isLoggable (Level.FINER))
            {
                logger.entering (CLASSNAME, METHODNAME, "MonletDirNode.makeChild - for string: " + desc);
            }

            MonletNode node = null;

            // Does this line specify a path or is it an attribute in the 
            // current node file?  Paths start with the directory separator.
            if (desc.startsWith (NODE_DIRS_PREFIX))
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME, "tok starts with " + NODE_DIRS_PREFIX);
                }
            }
            else
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME, "tok doesn't start with " + NODE_DIRS_PREFIX);
                }
            }

            if (desc.startsWith (NODE_DIRS_PREFIX))
            {
                // A path that does not exist is neither a directory nor readable, so it falls
                // through to the skipped case.
                File targetPath = new File (desc);

                String tok = "";

                // The loop body is empty and the update step stores each token, so tok ends as the
                // last path component. Example: "/var/log" yields "var" then "log", giving the
                // name "/log"; "/" alone gives no tokens, so tok stays "" and the name is "/".
                for (StringTokenizer in = new StringTokenizer (desc, NODE_DIRS_PREFIX);
                     in.hasMoreTokens ();
                     tok = in.nextToken ());

                if (targetPath.isDirectory ())
                {
                    // Only include local directories
                    if (TWGMonletTreeImpl.isLocalDirectory (desc))
                    {
                        // Only the last component is kept in the name; getChildrenAtPath rebuilds
                        // the full path from all the names in the request.
                        node = new MonletDirNode (NODE_DIRS_PREFIX + tok);
                    }
                    else if (logger.isLoggable (Level.FINER))
                    {
                        logger.logp (Level.FINER, CLASSNAME, METHODNAME, NODE_DIRS_PREFIX + tok + " is a non-local directory and was skipped");
                    }
                }
                // else - not a directory - probably a file - require read permissions for by monlet user 
                else if (targetPath.canRead ())
                {
                    // The file node class does not decide what is listed later: getChildrenAtPath
                    // chooses between directory and file children from the file system.
                    node = new MonletFileNode (NODE_DIRS_PREFIX + tok);
                }
                // Other files are not included in the tree
                else
                {
                    if (logger.isLoggable (Level.FINER))
                    {
                        logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                     NODE_DIRS_PREFIX + tok + " isn't a dir and can't read");
                    }
                }
            }
            else
            {
                // Fields left unset stay empty strings and are passed that way to TreeAttribute.
                String nam = "";
                String providerNam = "";
                String printFor = "";
                String rowName = "";
                boolean hasPrefix = false;

                int j = 0;
                // Fields: optional d/f prefix, provider class, attribute name, print format, rest as row name
                for (int i = 0; i < desc.length (); i++)
                {
                    // Runs of blanks between fields are skipped one character at a time.
                    if (desc.charAt (i) == ' ')
                    {
                        continue;
                    }

                    // k is the end of the current token, or the end of the line for the last
                    // token.
                    int k = desc.indexOf (' ', i);
                    k = (k == -1) ? desc.length () : k;

                    if (logger.isLoggable (Level.FINEST))
                    {
                        logger.logp (Level.FINEST, CLASSNAME, METHODNAME,
                                     "MonletDirNode.makeChild - numbers: i=" + i + " j=" + j + " k=" + k);
                    }

                    String st = desc.substring (i, k);

                    // j counts fields: provider, attribute name, print format, then row name.
                    // Tokens after the row name start fall into no case.
                    switch (j++)
                    {
                        case 0: // Provider type or prefix
                            providerNam = st;

                            // Only the first token can be taken as the prefix, and j is stepped
                            // back so the next token fills case 0 again. A line whose provider
                            // class itself starts with 'd' or 'f' therefore needs an explicit
                            // prefix token before it. Example: "d com.x.P size %d" gives the
                            // provider "com.x.P".
                            if (!hasPrefix && (providerNam.startsWith (DIR_ONLY_ATTRIB_PREFIX) ||
                                               providerNam.startsWith (FILE_ONLY_ATTRIB_PREFIX)))
                            {
                                // Look for the prefix but if there - parse the rest as a normal attrib
                                hasPrefix = true;
                                j--;
                                break;
                            }
                            break;

                        case 1: // Attribute 
                            nam = st;
                            break;

                        case 2:
                            printFor = st;
                            break;

                        case 3:
                            // Takes the rest of the line, inner blanks included. Example: "com.x.P
                            // size %d /var/my dir" gives the row name "/var/my dir".
                            rowName = desc.substring (i);
                            break;
                    }
                    // Jumps to the blank after the token; the loop increment then steps past that
                    // blank.
                    i = k;
                }

                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                 "making a TreeAttribute for nam = " + nam + " printFor = " +
                                 printFor + " providerNam = " + providerNam + " rowName = " + rowName);
                }

                node = new TreeAttribute (nam, printFor, providerNam, rowName);
            }

            if (logger.isLoggable (Level.FINER))
            {
                logger.exiting (CLASSNAME, METHODNAME, "node = " + node);
            }

            return node;
        }

        public String toString ()
        {
            return "Path node: " + name;
        }
    }


    // Behaves exactly as MonletDirNode; only its class differs.
    private class MonletFileNode extends MonletDirNode
    {
        MonletFileNode (String name)
        {
            super (name);
        }
    }

    /**
        This is an inner class that implements data attributes.  It is a description 
        and provider for data.
     */
    private abstract class MonletDataNode extends MonletNode
    {
        String printFormat;
        /**
         * -1 marks a node that is not open; open sets the handle and close resets it.
         */
        int handle = -1;

        MonletDataNode (String name, String printFormat)
        {
            super (name);
            this.printFormat = printFormat;
        }

        /**
         * Data nodes report node type 1, unlike path nodes.
         */
        int getAttributeNodeType () throws MonletProviderException
        {
            return 1;
        }

        byte getAttributeDataType () throws MonletProviderException
        {
            byte attrType;
            // Null for a TreeAttribute whose provider failed to load or is not a
            // MonletTableProvider.
            MonletAttributeProvider provider = getProvider ();
            if (provider == null)
            {
                throw new MonletProviderException ("Provider not available for attribute " + name);
            }
            // The provider must know this attribute name; its declared return type decides the
            // data type.
            Class cls = provider.getAttributeDef (name).getReturnType ();

            // A String return type maps to 2, and every other type to 1.
            if (cls.equals ((new String (aString)).getClass ()))
            {
                attrType = 2;
            }
            else
            {
                attrType = 1;
            }

            return attrType;
        }

        abstract MonletAttributeProvider getProvider () throws MonletProviderException;
        abstract Object getData () throws MonletProviderException;

        /**
            By default reqPath is unused in the base DataNode family.
         */
        void open (Vector reqPath, int handle) throws MonletProviderException
        {
            // The base class ignores the path and only registers the handle.
            open (handle);
        }

        void open (int handle) throws MonletProviderException
        {
            this.handle = handle;
            // Registration is what lets getOpenAttribute and release find this node by handle.
            openAttributes.InsertObject (handle, this);
        }

        void close () throws MonletProviderException
        {
            // Unregisters the handle and marks the node as not open.
            openAttributes.RemoveObject (handle);
            handle = -1;
        }
    }


    private class TreeAttribute extends MonletDataNode
    {
        /**
         * Null when the provider class could not be loaded or is not a MonletTableProvider;
         * rowName then stays null as well.
         */
        MonletTableProvider tableProvider;
        /**
         * The text from the fourth field of the line on, which for directory and file attributes
         * ends with the path they belong to.
         */
        private String rowName;

        TreeAttribute (String name, String printFormat, String providerName, String rowName)
        {
            super (name, printFormat);
            String METHODNAME = "TreeAttribute(name, printFormat, providerName, rowName)";

            try
            {
                // The outer getProvider caches the instance before this cast, so a provider that
                // is not a table provider stays cached even though it is rejected here.
                tableProvider = (MonletTableProvider) getProvider (providerName);
                this.rowName = rowName;
            }
            catch (MonletProviderException e)
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                 "Provider class not MonletTableProvider: " + providerName);
                }
            }
            catch (ClassCastException e)
            {
                if (logger.isLoggable (Level.FINER))
                {
                    logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                                 "Provider class not MonletTableProvider: " + providerName);
                }
            }
        }

        MonletAttributeProvider getProvider () throws MonletProviderException
        {
            return tableProvider;
        }

        /**
            Open the attribute for rowname 
         */
        void open (Vector reqPath, int handle) throws MonletProviderException
        {
            String METHODNAME = "open(reqPath, handle)";

            if (logger.isLoggable (Level.FINER))
            {
                logger.logp (Level.FINER, CLASSNAME, METHODNAME,
                             "TreeAttribute.open row name " + rowName + " handle:" + handle);
            }

            // The provider opens the row before the handle is registered, so a failed open leaves
            // no handle in openAttributes.
            if (tableProvider == null)
            {
                throw new MonletProviderException ("Provider not available for attribute " + name);
            }
            // A provider failure propagates out of MonletAssignHandle before super.open, so no
            // handle is registered.
            tableProvider.openAttribute (name, rowName);
            super.open (handle);
        }

        void close () throws MonletProviderException
        {
            super.close ();
            // The handle is unregistered before the provider close, so it stays released even if
            // closeAttribute throws.
            tableProvider.closeAttribute (name, rowName);
        }

        /**
         * Each call asks the provider for the current value of this attribute and row.
         */
        Object getData () throws MonletProviderException
        {
            return tableProvider.getData (name, rowName);
        }

        public String toString ()
        {
            return "Tree attribute: " + name;
        }
    }
}
