/*
 * Exposes a monitoring tree in which local directories and files are branches and attributes
 * defined in text node files are leaves, with each leaf's values served by a reflectively loaded
 * table provider. initAgentExtension must run first: it reads the node-file directory, the root
 * node name and the root-dirs name from properties, and builds the root node. MonletGetNodes and
 * MonletAssignHandle both rebuild child nodes from the request path on every call, by reading node
 * files and listing directories. An attribute opened under a handle is kept in openAttributes,
 * where MonletGetData, MonletGetMetaData and MonletReleaseHandle find it. Provider instances are
 * cached by class name and shared across the tree, and cleanup releases every handle still open.
 */
package com.syrerio.twg.monlet;

import com.syrerio.twg.agent.TWGAgentExtension;
import com.syrerio.twg.agent.TWGAgentExtensionException;
import com.syrerio.twg.agent.TWGAgentExtensionRunner;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.UncaughtExceptionListener;
import com.syrerio.twg.log.TWGRas;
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

/**
 * Serves as both the agent extension and the uncaught-exception listener, so termination and an
 * uncaught exception both end in cleanup.
 */
public class TWGMonletTreeImpl extends TWGAgentExtension implements Monlet,
    UncaughtExceptionListener {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n"
        + "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n";

    /**
     * Read relative to the agent classes directory; node file names are appended to this path with
     * no separator in between, so any trailing separator has to come from the property value
     * itself.
     */
    public static final String NODE_FILE_PATH_PROPERTY = "twg.monlet.file.path";

    /**
     * Names the node file whose lines list the entries shown directly under the root.
     */
    public static final String MONLET_ROOT_DIRS_PROPERTY = "twg.monlet.root.dirs";

    /**
     * Appended to the root name or the root-dirs name to form the node file read by getDirChildren
     * and getFileChildren.
     */
    public static final String NODE_FILE_SUFFIX = ".MonletNode";

    /**
     * Key prefix for localized node names: an attribute named size is looked up under
     * monlet.node.size, and the raw name is the fallback.
     */
    public static final String NODE_RESOURCE_PREFIX = "monlet.node.";

    /**
     * A string beginning with the platform separator marks a file-system path, both when makeChild
     * parses a node-file line and when a display name skips the NLS lookup.
     */
    public static final String NODE_DIRS_PREFIX = File.separator;

    /**
     * Node-file lines starting with this letter are left out of directory listings; at the start
     * of an attribute line it is consumed as a marker before the provider class name.
     */
    public static final String FILE_ONLY_ATTRIB_PREFIX = "f";

    /**
     * Node-file lines starting with this letter are left out of file listings; otherwise it is
     * handled like the f marker.
     */
    public static final String DIR_ONLY_ATTRIB_PREFIX = "d";

    /**
     * Base for all tree nodes; name is both the key among siblings and the path element a client
     * sends back in later requests.
     */
    private abstract class MonletNode {
        boolean hasNlsName;

        String name;

        MonletNode(String name) {
            this.name = name;
            // File-system node names skip the NLS lookup, so their display name is the name
            // without its leading separator.
            hasNlsName = !name.startsWith(NODE_DIRS_PREFIX);
        }

        String getDisplayName(Locale locale) {
            // For example "/usr" is shown as "usr", while an attribute named size uses the bundle
            // entry monlet.node.size if there is one.
            return removeDirsPrefix(hasNlsName && nlsResources != null ? nlsResources.getString(
                     locale, NODE_RESOURCE_PREFIX + name, name)
                : name);
        }

        /**
         * Returns the cached provider for the class, or creates one with its no-argument
         * constructor and caches it, so one instance serves every attribute that names that class.
         * Only the caught exception types become a MonletProviderException, and a failed load is
         * not cached, so the next request tries again.
         */
        protected MonletAttributeProvider getProvider(String classname)
            throws MonletProviderException {
            MonletAttributeProvider provider = (MonletAttributeProvider) providers
                .get(classname);
            if (provider == null) {
                Exception excp = null;
                try {
                    Class cls = Class.forName(classname);
                    // A class that is not a MonletAttributeProvider fails on this cast with
                    // ClassCastException.
                    provider = (MonletAttributeProvider) cls.newInstance();
                } catch (ClassNotFoundException e) {
                    excp = e;
                } catch (InstantiationException e) {
                    excp = e;
                } catch (ClassCastException e) {
                    excp = e;
                } catch (IllegalAccessException e) {
                	 excp = e;
                } catch (SecurityException e) {
                    excp = e;
                }
                if (excp != null) {
                    String errString = "Error loading monlet provider: "
                        + excp.toString();
                    TWGRas.error(512L, errString);
                    throw new MonletProviderException(errString);
                }
                // Reached only after a successful load, so only working instances are cached.
                providers.put(classname, provider);
                if (TWGRas.isTraceMONITORS) {
                    TWGRas.debug(512L,
                            "TWGMonletTreeImpl instantiated provider class: " + classname);
                }

            }
            return provider;
        }

        /**
         * Codes handed to MonletAttributeNode: directory and file nodes report 2 with data type 0,
         * data nodes report 1 with a type taken from their provider.
         */
        abstract int getAttributeNodeType() throws MonletProviderException;

        abstract byte getAttributeDataType() throws MonletProviderException;

        MonletAttributeNode toMonletAttributeNode(Locale locale)
            throws MonletProviderException {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                        "toMonletAttributeNode: attribute");
            }
            // Data nodes can throw here when their provider is missing; MonletGetNodes handles
            // that by dropping the node.
            return new MonletAttributeNode(getDisplayName(locale), name,
                locale, getAttributeNodeType(), getAttributeDataType());
        }

        public String toString() 
        { 
            return name;
        }

    }

    /**
     * Branch for a directory, and through MonletFileNode for a file; it also turns node-file lines
     * and directory entries into child nodes, and rootPath uses it to resolve every request path.
     */
    private class MonletDirNode extends MonletNode {
        MonletDirNode(String name) {
            super(name);
        }

        @Override
        int getAttributeNodeType() throws MonletProviderException {
            return 2;
        }

        @Override
        byte getAttributeDataType() throws MonletProviderException {
            return 0;
        }

        /**
         * Joins the request elements from index 1 on, skipping the root name at index 0.
         * File-system node names already start with the separator, so [root, "/usr", "/bin"]
         * becomes "/usr/bin". An empty result means the root; otherwise the path must exist on
         * disk, and whether it is a directory decides which listing method runs.
         */
        protected Hashtable getChildrenAtPath(Vector reqPath)
            throws MonletException {

            String pathName = "";
            String nextName;
            String tempString;

            for (int i = 1; i <= reqPath.size() - 1; i++) {
                nextName = (String) reqPath.elementAt(i);
                tempString = new String(pathName + nextName);
                pathName = tempString;
            }
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "Get children at path " + pathName);
            }
            if (pathName.equals("")) {
               return getDirChildren(pathName);
            }
            else {
               File filename = new File(pathName);
               if (filename.exists()) {
                  if (filename.isDirectory()) {
                     return getDirChildren(pathName);
                  }
                  else {
                     return getFileChildren(pathName);
                  }
               } else {
                     String errString = "TWGMonletTreeImpl.getChildrenAtPath - Invalid path name: " + pathName;
                     if (TWGRas.isDebugEnabled(512L)) {
                         TWGRas.debug(512L, errString);
                     }
                     // A path that does not exist on disk reaches the caller as a MonletException.
                     throw new MonletException(errString);
               }
            }
        }

        /**
         * Builds the children of the root (empty pathName) or of a directory: first from a node
         * file, then from the directory's entries. The root reads the root-dirs file and passes
         * each line to makeChild unchanged. A directory reads the root-name file and appends its
         * own path to each attribute line, so the attribute's row name identifies that directory.
         * A missing or unreadable node file only leaves those children out.
         */
        protected Hashtable getDirChildren(String pathName) throws MonletProviderException {
            final Hashtable children = new Hashtable();
            String desc = "";
            String filename = rootString;
            String suffix = getFileSuffix();

            // filename should be the root string        
            //

            if (pathName.equals("")) {
               // Top-level entries come from the root-dirs file instead.
               filename = rootDirs;
            }

            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader( filepath
                    + filename + suffix));
                desc = in.readLine();

                // Reading stops at end of file or at the first empty line, so any lines after a
                // blank line are ignored.
                while (desc != null && desc.length() != 0) {
                    // Comment lines and file-only lines are skipped; lines with the d marker or
                    // with no marker remain.
                    if (!desc.startsWith("#") && !desc.startsWith(FILE_ONLY_ATTRIB_PREFIX)) {
                        MonletNode node = null;
                        // Reference test on which field filename holds: for a directory listing it
                        // is still rootString, so each attribute line gets the directory path
                        // appended.
                        if (filename == rootString) {
                           if (TWGRas.isDebugEnabled(512L)) {
                              TWGRas.debug(512L, "making attribute child for: " + desc);
                           }
                           // "d pkg.DirProv files %d" under "/usr/bin" becomes "d pkg.DirProv
                           // files %d /usr/bin", giving the row name "/usr/bin"; if a line already
                           // has a fourth field, the path follows it inside the row name.
                           node = makeChild(desc + " " + pathName);
                        }
                        else {
                           if (TWGRas.isDebugEnabled(512L)) {
                              TWGRas.debug(512L, "making root child for: " + desc);
                           }
                           node = makeChild(desc);
                        }

                        if (node != null) {
                           if (TWGRas.isTraceMONITORS) {
                              TWGRas.debug(512L, "Node created: "
                                         + node.toString() + " parent="
                                         + filename);                          
                           }
                           // Children are keyed by name, so a later line or entry with the same
                           // name replaces an earlier one.
                           children.put(node.name, node);
                        }
                    }
                    desc = in.readLine();
                }
                in.close();
            } catch (FileNotFoundException e) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                            "File not found exception, filename="
                                    + filepath + filename + suffix);
                }
            } catch (IOException e) {
            } finally {
                // Runs on every path, so on success it repeats the close already done above.
                if (in != null) {
                    try { in.close(); } catch (IOException e) { }
                }
            }

            //
            // Now get the children of the target directory list, if any
            //

            if (pathName.equals("")) {
               // The root has no directory of its own to list.
               return children;
            }
            else {
               File targetPath = new File(pathName);
               String[] subtree = null;
               try {
                  // File.list gives null when the path is not a directory or cannot be listed; the
                  // null check below treats that as no entries.
                  subtree = getFileList(targetPath);
               } catch (SecurityException e) {
                   if (TWGRas.isDebugEnabled(512L)) {
                       TWGRas.debug(512L,
                               "Not able to view subtree for "
                               + targetPath.getName());
                   }
                
               }
        
               if (subtree != null) {
                  int size = subtree.length;
                  for (int i = 0; i < size; i++) {
                     // Each entry becomes a full path such as "/usr/bin/ls", which makeChild
                     // reduces to a node named "/ls".
                     MonletNode node = makeChild(pathName + NODE_DIRS_PREFIX + subtree[i]);
                     if (node != null) {
                        if (TWGRas.isTraceMONITORS) {
                           TWGRas.debug(512L, "Node created: "
                                      + node.toString() + " parent="
                                      + name);
                        }
                        children.put(node.name, node);
                     }
                  }
               }
               if (TWGRas.isTraceMONITORS) {
                  TWGRas.debug(512L, name + " children hashtable length="
                          + children.size());
               }
        
               return children;
            }
        }


        /**
         * Builds a file's children only from the root-name node file, skipping dir-only lines and
         * appending the file's path so each attribute's row name is that file; a file has no
         * entries to list.
         */
        protected Hashtable getFileChildren(String pathName) throws MonletProviderException {
            final Hashtable children = new Hashtable();
            String desc = "";
            String filename = rootString;
            String suffix = getFileSuffix();

            // filename should be the root string        
            //


            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader( filepath
                    + filename + suffix));
                desc = in.readLine();

                while (desc != null && desc.length() != 0) {
                    if (!desc.startsWith("#") && 
                        !desc.startsWith(DIR_ONLY_ATTRIB_PREFIX)) 
                    {
                        MonletNode node = null;
                        if (TWGRas.isDebugEnabled(512L)) {
                           TWGRas.debug(512L, "making child for: "
                                      + desc);
                        }
                        node = makeChild(desc + " " + pathName);

                        if (node != null) {
                           if (TWGRas.isTraceMONITORS) {
                              TWGRas.debug(512L, "Node created: "
                                         + node.toString() + " parent="
                                         + filename);                          
                           }
                           children.put(node.name, node);
                        }
                    }
                    desc = in.readLine();
                }
                in.close();
            } catch (FileNotFoundException e) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                            "File not found exception, filename="
                                    + filepath + filename + suffix);
                }
            } catch (IOException e) {
            } finally {
                if (in != null) {
                    try { in.close(); } catch (IOException e) { }
                }
            }

            return children;
        }


        /**
         * Both listing methods take the node file suffix from here.
         */
        protected String getFileSuffix() {
            return NODE_FILE_SUFFIX;
        }

        /**
         * Turns one string into a node, or null. A string starting with the separator is a path: a
         * local directory becomes a MonletDirNode and a readable non-directory a MonletFileNode,
         * each named by the separator plus the last path segment. Non-local directories and
         * unreadable or missing paths give null. Any other string is an attribute line of
         * space-separated fields: optional d or f marker, provider class, attribute name, print
         * format, and the rest as row name.
         */
        protected MonletNode makeChild(String desc) {

           if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L, "MonletDirNode.makeChild - for string: "
                                      + desc);
           }

           MonletNode node = null;
           if (desc.startsWith(NODE_DIRS_PREFIX)) {
              if (TWGRas.isDebugEnabled(512L)) {
                 TWGRas.debug(512L, "tok starts with " + NODE_DIRS_PREFIX);
              }
           }
           else {
              if (TWGRas.isDebugEnabled(512L)) {
                 TWGRas.debug(512L, "tok doesn't start with " + NODE_DIRS_PREFIX);
              }
           }

           if (desc.startsWith(NODE_DIRS_PREFIX))
           {
              File targetPath = new File(desc);

              String tok = "";
              // Keeps only the last segment: "/usr/bin" gives "bin"; "/" alone has no token, so
              // tok stays empty and the node is named by the separator alone.
              StringTokenizer in = new StringTokenizer(desc, NODE_DIRS_PREFIX);
              while (in.hasMoreTokens()) {
                 tok = in.nextToken();
              }
              if (targetPath.isDirectory()) {
                 if (TWGMonletTreeImpl.isLocalDirectory(desc)) {
                    node = new MonletDirNode(NODE_DIRS_PREFIX + tok);
                 }
                 else
                 {
                    if (TWGRas.isDebugEnabled(512L)) {
                       TWGRas.debug(512L, NODE_DIRS_PREFIX + tok + " is a non-local directory and was skipped");
                    }
                 }
              }
              else {
                // canRead is false for a path that does not exist, so such entries are skipped as
                // well.
                if (targetPath.canRead()) {
                   node = new MonletFileNode(NODE_DIRS_PREFIX + tok);
                }
                else
                {
                   if (TWGRas.isDebugEnabled(512L)) {
                      TWGRas.debug(512L, NODE_DIRS_PREFIX + tok + " isn't a dir and can't read");
                   }
                }
              }
           } else {
           String nam = "";
           String providerNam = "";
           String printFor = "";
           String rowName = "";
           boolean hasPrefix = false;

           int j = 0;
           int i = 0;

           // Scans by hand so the fourth field can take the rest of the string, spaces included;
           // runs of spaces are stepped over one character at a time.
           while (i < desc.length()) {
               if ( desc.charAt(i) != ' ') {
                  int k = desc.indexOf(' ',i);
                  k = k == -1 ? desc.length() : k;
                  //
                  //  i is the starting point, k is the index to the end of the token, j is the sequence number
                  //
                  
                  if (TWGRas.isDebugEnabledH(512L)) {
                     TWGRas.debugH(512L, "MonletDirNode.makeChild - numbers: " + "i=" + i + " j=" + j + " k=" + k);
                  }


                  String token = desc.substring(i,k);
                  // j counts fields; the marker case steps it back so the next token is read as
                  // the provider again.
                  switch (j++) {
                  case 0:
                      providerNam = token;
                      // Only the first token can be taken as a marker: "f pkg.Prov size %d /tmp/a"
                      // consumes "f", then reads provider pkg.Prov, name size, format %d and row
                      // name "/tmp/a".
                      if (!hasPrefix && (providerNam.startsWith(DIR_ONLY_ATTRIB_PREFIX) || providerNam.startsWith(FILE_ONLY_ATTRIB_PREFIX)))
                      {
                         hasPrefix = true;
                         j--;
                      }
                      break;
                  case 1:
                      nam = token;
                      break;
                  case 2:
                      printFor = token;
                      break;
                  case 3:
                      // Everything from the fourth field on is the row name; the tokens after it
                      // still pass through the loop but fall into default.
                      rowName = desc.substring(i);
                      break;
                  default:
                  }
                  i = k;
               }
               else {
                  i++;
               }

           }

           if (TWGRas.isDebugEnabled(512L)) {
               TWGRas.debug(512L, "making a TreeAttribute for nam = " + nam + 
                            " printFor = " + printFor + " providerNam = " + providerNam 
                            + " rowName = " + rowName);
           }
           // Built even when fields are missing: an empty provider name fails to load, leaving an
           // attribute without a provider, which MonletGetNodes then drops.
           node = new TreeAttribute(nam, printFor, providerNam, rowName);
           }

           return node;
        }                    

        public String toString() {
            return "Path node: " + name;
        }
    }

    /**
     * Changes no behaviour shown here; which listing a path gets is decided from the file system
     * in getChildrenAtPath.
     */
    private class MonletFileNode extends MonletDirNode {
        MonletFileNode(String name) {
            super(name);
        }
    }

    /**
     * Leaf whose values come from a provider; while open it is registered in openAttributes under
     * its handle.
     */
    private abstract class MonletDataNode extends MonletNode {
        /**
         * Third field of the attribute line, returned as the format string in the metadata.
         */
        String printFormat;

        /**
         * -1 while the node is not open.
         */
        int handle = -1;

        MonletDataNode(String name, String printFormat) {
            super(name);
            this.printFormat = printFormat;
        }

        @Override
        int getAttributeNodeType() throws MonletProviderException {
            return 1;
        }

        @Override
        byte getAttributeDataType() throws MonletProviderException {
            MonletAttributeProvider provider = getProvider();
            if (provider == null) {
                throw new MonletProviderException("Provider not available for attribute " + name);
            }
            // A String return type maps to data type 2 and any other return type to 1.
            Class cls = provider.getAttributeDef(name).getReturnType();
            byte attrType;
            if (cls.equals(stringSample.getClass())) {
                attrType = 2;
            } else {
                attrType = 1;
            }
            return attrType;
        }

        abstract MonletAttributeProvider getProvider()
            throws MonletProviderException;

        abstract Object getData() throws MonletProviderException;

        /**
         * The base version ignores the path.
         */
        void open(Vector reqPath, int handle) throws MonletProviderException {
            open(handle);
        }

        void open(int handle) throws MonletProviderException {
            this.handle = handle;
            // The node itself is stored, so later calls by handle reach this instance with its
            // provider and row name.
            openAttributes.InsertObject(handle, this);
        }

        void close() throws MonletProviderException {
            openAttributes.RemoveObject(handle);
            handle = -1;
        }

    }

    /**
     * Attribute read from a MonletTableProvider by attribute name and row name; the row name is
     * the file-system path appended when the attribute was listed under a directory or file.
     */
    private class TreeAttribute extends MonletDataNode {
        MonletTableProvider tableProvider;
        private String rowName;

        TreeAttribute(String name, String printFormat, String providerName, String rowName) {
            super(name,  printFormat);
            try {
               // If the provider fails to load or is not a table provider, both tableProvider and
               // rowName stay null; the node still exists, but opening it fails and MonletGetNodes
               // drops it.
               tableProvider = (MonletTableProvider) getProvider(providerName);
               this.rowName = rowName;
            }
            catch (MonletProviderException e) {
               if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L, "Provider class not MonletTableProvider: " + providerName);
               }
            }
            catch (ClassCastException e) {
               if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L, "Provider class not MonletTableProvider: " + providerName);
               }
            }
         }

        @Override
        MonletAttributeProvider getProvider() throws MonletProviderException {
            return tableProvider;
        }

        @Override
        void open(Vector reqPath, int handle)
            throws MonletProviderException {

            if (TWGRas.isTraceMONITORS) {
               if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L, "TreeAttribute.open row name " + rowName + " handle:" + handle);
               }
            }

            if (tableProvider == null) {
                throw new MonletProviderException("Provider not available for attribute " + name);
            }
            // The provider opens the attribute before the handle is recorded, so a provider
            // failure leaves no entry in openAttributes.
            tableProvider.openAttribute(name, rowName);
            super.open(handle);
        }

        @Override
        void close() throws MonletProviderException {
            // Unregisters first, then lets the provider release the attribute for the same name
            // and row.
            super.close();
            tableProvider.closeAttribute(name, rowName);
        }

        @Override
        Object getData() throws MonletProviderException {
            // Each read goes to the provider with the attribute name and row name.
            return tableProvider.getData(name, rowName);
        }

        public String toString() { 
            return "Tree attribute: " + name;
        }

    }



    /**
     * Localized node names; null when no bundle class is configured or it cannot be loaded, and
     * then raw names are shown.
     */
    private MultiLocaleBundle nlsResources;

    private String resourceBundleName;

    /**
     * Base name of the node file that holds attribute lines for directories and files; it is also
     * the root node's name.
     */
    private String rootString;

    /**
     * Directory prefix of the node files, set in initAgentExtension.
     */
    private String filepath;

    /**
     * Base name of the node file that lists the root's children.
     */
    private String rootDirs;

    /**
     * Provider instances keyed by class name and shared by every node that names them.
     */
    private Hashtable providers = new Hashtable();

    /**
     * Open data nodes keyed by client handle; besides the provider cache, this is the only state
     * kept between requests, since nodes are rebuilt on every call.
     */
    private IntKeyTable openAttributes = new IntKeyTable();

    /**
     * Only its class is used, to recognise String return types.
     */
    private String stringSample = "";

    /**
     * Root branch named by rootString; every path request starts here.
     */
    MonletDirNode rootPath = null;

    public TWGMonletTreeImpl() throws MonletException {
    }

    /**
     * Must run before any monlet call, because it fills filepath, rootString, rootDirs and
     * rootPath. Each of the three node properties is required and a missing one aborts
     * initialization, while a missing NLS bundle is only logged.
     */
    public void initAgentExtension() throws TWGAgentExtensionException {
        resourceBundleName = getProperty("twg.extension.nlsclassname");
        if (resourceBundleName != null) {
            try {
                nlsResources = new MultiLocaleBundle(resourceBundleName);
            } catch (MissingResourceException e) {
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
        filepath = filepath.trim();
        // Resolved against the classes directory, adding a separator only when the value lacks one
        // in front: with "/" as separator, "monlets/" becomes the classes directory plus
        // "/monlets/".
        filepath = TWGAgentExtensionRunner.getClassesDirectory() +
                        (filepath.startsWith(File.separator) ? "" : File.separator) + filepath.trim();

        if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.debug(512L, "TWGMonletTreeImpl.initAgentExtension() Fully qualified monelt node file path is: " + filepath);
        }

        rootString = getProperty("twg.monlet.root.name");

        if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.debug(512L, "Root string initialized: " + rootString);
        }

        if (rootString == null) {
                throw new TWGAgentExtensionException(
                    "Required monlet property not defined: "
                        + "twg.monlet.root.name");
        }   
        rootString = rootString.trim();

        rootDirs = getProperty(MONLET_ROOT_DIRS_PROPERTY);

        if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.debug(512L, "Root dirs initialized: " + rootDirs);
        }

        if (rootDirs == null) {
                throw new TWGAgentExtensionException(
                    "Required monlet property not defined: "
                        + MONLET_ROOT_DIRS_PROPERTY);
        }   
        rootDirs = rootDirs.trim();

        rootPath = new MonletDirNode(rootString);


        if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.debug(512L, "TWGMonletTreeImpl." + "Root node path initialized: " + rootPath.toString());
        }
    }

    public void terminateAgentExtension() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L, "TWGMonletTreeImpl."
                    + "terminateAgentExtension() for Monlet " + rootPath.name);
        }
        cleanup();
    }

    /**
     * An uncaught exception releases all open handles, the same way termination does.
     */
    public void uncaughtException(Thread thrd, Throwable excp) {

        cleanup();

    }

    /**
     * Closes any open handles.
     */
    protected void cleanup() {
        // A failed release is logged and the loop goes on with the remaining handles.
        int[] handles = openAttributes.GetAllKeys();
        for (int i = 0; i < handles.length; i++) {
            try {
                MonletReleaseHandle(handles[i]);
            } catch (MonletException e) {
                TWGRas.error(512L, "TWGMonletTreeImpl.cleanup()", e);
            }
        }
    }
    
    /**
     * Gets the child nodes for the specified path, in the specified locale.
     * 
     * @return array of MonletAttributeNode - see docs
     * @see com.syrerio.twg.monlet.Monlet#MonletGetNodes(java.util.Vector, java.util.Locale)
     * 
     */
    public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale)
            throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L, 
                "Monlet " + rootPath.name + " get nodes for path "
                    + reqPath + " locale " + locale.toString());
        }
        // Nodes are built afresh for each request from node files and directory listings, so
        // changes on disk appear on the next call.
        Hashtable childNodes = rootPath.getChildrenAtPath(reqPath);
        if (TWGRas.isTraceMONITORS) {
            TWGRas.debug(512L, "getChildMonitorNodes length="
                    + childNodes.size());
        }
        int count = childNodes.size();
        MonletAttributeNode[] monitorNodes = new MonletAttributeNode[count];
        int i = 0;
        // Hashtable enumeration order is unspecified, so the order of the returned array may
        // differ between calls.
        for (Enumeration nodeEnum = childNodes.elements(); nodeEnum
                .hasMoreElements(); i++) {
            MonletNode node = (MonletNode) nodeEnum.nextElement();
            if (TWGRas.isTraceMONITORS) {
                TWGRas.debug(512L, "getChildMonitorNodes " + node.name);
            }
            try {
                monitorNodes[i] = node.toMonletAttributeNode(locale);
            } catch (MonletProviderException e) {
                TWGRas.error(512L, "Error resolving attribute " + node.name + ": " + e.toString());
                // Stepping i back lets the next node overwrite the failed slot: with three
                // children and the second failing, i ends at 2 and the array is cut to two
                // entries.
                i--;
            }
        }
        if (i < monitorNodes.length) {
            MonletAttributeNode[] newNodes = new MonletAttributeNode[i];
            for (int j = 0; j < i; j++) {
                newNodes[j] = monitorNodes[j];
            }
            monitorNodes = newNodes;
        }
        if (TWGRas.isTraceMONITORS) {
            TWGRas.debug(512L, "MonletGetNodes array size=" + monitorNodes.length);
        }
        return monitorNodes;
    }

    /**
     * Assigns the specified handle to the specified attribute.
     * 
     * @param reqPath the request path
     * @param handle the handle to assign to the attribute
     * 
     * @throws MonletException - see docs
     * @see com.syrerio.twg.monlet.Monlet#MonletAssignHandle(java.util.Vector,
     *      int)
     */
    public void MonletAssignHandle(Vector reqPath, int handle)
            throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L, "Monlet " + rootPath.name + " assign handle for "
                    + reqPath);
        }
        // A handle that is still open is rejected before any path is resolved.
        if (openAttributes.FindObject(handle) != null) {
            throw new MonletInvalidHandleException("Handle already in use");
        }
        int size = reqPath.size();
        // The last element names the attribute and the rest locates its parent: [root, "/usr",
        // "/bin", "/ls", "size"] lists the children of /usr/bin/ls and picks size, whose row name
        // is /usr/bin/ls. The clone keeps the caller's vector unchanged.
        Vector tempReqPath = (Vector) reqPath.clone();
        tempReqPath.removeElementAt(size - 1);
        Hashtable siblings = rootPath.getChildrenAtPath(tempReqPath);
        String attribName = (String) reqPath.elementAt(size - 1);
        Object child = siblings.get(attribName);
        // A directory or file name in the last position is not a data node and is rejected like an
        // unknown name.
        MonletDataNode attrib = child instanceof MonletDataNode ? (MonletDataNode) child : null;
        if (attrib != null) {
            attrib.open(reqPath, handle);
        } else {
            String errString = "Invalid attribute name: " + attribName;
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, errString);
            }
            throw new MonletException(errString);
        }
    }

    /**
     * Releases resources for the specified handle.
     * 
     * @param handle the handle to release
     * 
     * @throws MonletException - see docs
     * @see com.syrerio.twg.monlet.Monlet#MonletReleaseHandle(int)
     */
    public void MonletReleaseHandle(int handle) throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L, "Monlet " + rootPath.name + " release handle "
                    + handle);
        }
        // The entry is removed here, and close calls RemoveObject for the same handle again; a
        // handle with no entry is reported as invalid.
        MonletDataNode attrib = (MonletDataNode) openAttributes
                .RemoveObject(handle);
        if (attrib != null) {
            attrib.close();
        } else {
            throw new MonletInvalidHandleException("Invalid handle: " + handle);
        }
    }

    /**
     * Gets the metadata for the specified open attribute. The attribute is
     * identified by handle.
     * 
     * @param handle the handle for the attribute to get data on
     * 
     * @return the metadata object
     * 
     * @throws MonletException - see docs
     * @see com.syrerio.twg.monlet.Monlet#MonletGetMetaData(int)
     */
    public MonletAttrMetaData MonletGetMetaData(int handle)
            throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L, "Monlet " + rootPath.name + " get metadata for handle "
                    + handle);
        }
        // An unknown handle throws MonletInvalidHandleException; the data type is worked out again
        // from the provider on each call.
        MonletDataNode attrib = getOpenAttribute(handle);
        MonletAttrMetaData metaData = new MonletAttrMetaData();
        metaData.setFormatStr(attrib.printFormat);
        metaData.setDataType(attrib.getAttributeDataType());
        return metaData;
    }

    /**
     * Gets the data for the specified open attribute.
     * 
     * @param handle the handle for the attribute to get data on
     * 
     * @return the data
     * 
     * @throws MonletException - see docs
     * @see com.syrerio.twg.monlet.Monlet#MonletGetData(int)
     */
    public Object MonletGetData(int handle) throws MonletException {
        if (TWGRas.isTraceMONITORS) {
            TWGRas.entryExit(512L, "Monlet " + rootPath.name + " get data for handle "
                    + handle);
        }
        // Each call goes straight to the provider, and no value is cached here.
        return getOpenAttribute(handle).getData();
    }

    /**
     * Provides no default threshold paths.
     * 
     * @see com.syrerio.twg.monlet.Monlet#GetDefaultThresholdPaths(java.util.Vector,
     *      java.util.Vector, java.util.Locale)
     */
    public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames,
            Locale locale) {

    }

    /**
     * Returns an empty command.
     */
    public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd) {
        return new MonletIndepCmd();
    }

    /**
     * Gets the open attribute for the specified handle.
     * 
     * @param handle the handle for the attribute to get
     * 
     * @return the attribute node for the handle
     * 
     * @throws MonletException if the handle is invalid
     */
    private MonletDataNode getOpenAttribute(int handle) throws MonletException {
        MonletDataNode attrib = (MonletDataNode) openAttributes
                .FindObject(handle);
        if (attrib == null) {
            String errString = "Invalid attribute handle: " + handle;
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, errString);
            }
            throw new MonletInvalidHandleException(errString);
        }
        return attrib;
    }

    /**
     * Strips one leading separator only when something follows it: "/usr" gives "usr", while "/"
     * and "usr" come back unchanged.
     */
    public static String removeDirsPrefix(String s) {
        return s.length() > 1 && s.indexOf(NODE_DIRS_PREFIX) == 0 ? (s
            .substring(1, s.length())) : s;
    }

    /**
     * This static utility method returns <code>true</code> if the target
     * directory is local. Otherwise it returns <code>false</code>. The check
     * is only made on Unix (OS type 3); on other systems it always returns
     * <code>true</code>.
     * 
     */
    public static boolean isLocalDirectory(String s) {
        if (TWGEnvironment.getOSType() == 3) {
            return UnixNativeMonitors.isdirectorylocal(s);
        }
        return true;

    }

    /**
     * Gets the list of file names contained in the target path.
     *
     * @param targetPath the target directory path
     * @return returns an array of file name strings
     */

    protected String[] getFileList(File targetPath)  {

       // File.list gives null when the path is not a directory or cannot be read, and does not
       // guarantee any order of the names.
       return targetPath.list();

    }

}
