package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SearchRing class takes an update(platform) and the requisite graph file, analyze it
 * and get back the circular references which the update(platform) is contained if there is any.
 * If the update(platform) has circular reference, it will return with the references list; 
 * otherwise, return with null
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright" +
           " IBM Corp. 2013 All Rights Reserved.\n\nUS " +
           "Government Users Restricted Rights - Use" +
           ", duplication or\ndisclosure restricted by GSA " +
           "ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SearchRing
{
    // map is used to keep all requisite update items in a certain order and remove folded ones by
    // circular references
    static LinkedHashMap<String, List<String>> map = new LinkedHashMap<String, List<String>>();
    // container of set all unique updates which contained in the circular reference
    static Set<String> ringBox = new LinkedHashSet<String>();
    // container of single circular reference
    static List<String> ring = new ArrayList<String>(0);
    // container of all circular references if more than one circular reference exists
    static Set<List<String>> ringSet = new HashSet<List<String>>();
    // skip variable is used to skip search procedure in the map if a circular reference has been found
    static boolean skip = false;
    // restart variables is used to re-search the map from begin if a dependency scope has been trimmed
    static boolean restart = false;
    // message prefix
    private static final String CLASS = SearchRing.class.getName();
    // Define the logger.
    private static Logger logger = Logger.getLogger(CLASS);
    // path of requisite graph file
    private static final String RINGLOG = TWGEnvironment.getLogDirectory() +
            File.separator + "updateManager" + File.separator + "updateRequisiteGraph.log";

    /**
     * search the requisite graph file for circular references if any
     * 
     * @param divisor           divisor the update(platform) if you want to
     *                          search for a specific circular reference list.
     *                          Others means all possible circular references will
     *                          be returned
     * @param ringFilePath      the requisite graph file path
     * @return                  the first circular reference if there are, or null
     */
    public static List<String> searchRing(String divisor, String ringFilePath)
    {
        final String METHOD = "searchRing"; //$NON-NLS-1$
        // initialize necessary variables
        map.clear();
        // All state is static and shared by every call; these resets keep one search from seeing
        // the last one's results. getDependencyList clears only map, so ringBox, ring and ringSet
        // keep what the last search left.
        ringBox.clear();
        ring.clear();
        ringSet.clear();
        skip = false;
        restart = false;
        
        // parse the requisite graph file and store the dependencies information in the map
        try {
            // A read or parse failure is only logged; the search then runs over whatever was
            // stored before it, and an empty map returns null.
            preProcess(ringFilePath);
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Exception occurs " +
                            "in pre-processing: ", e);
        }
        
        // traveling the entry set of the map
        Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator();
        // Each restart removes at least one node, either a key or an entry of a child list, so the
        // map shrinks and the loop ends.
        while (it.hasNext()) {
            Map.Entry<String, List<String>> entry = it.next();
            String k = entry.getKey();
            // search along the whole link of an initial key
            _search(divisor, k);
            // restart the searching of dependency tree because one dependency(init key) scope has been trimmed
            if (restart) {
                // reset the entry set
                it = map.entrySet().iterator();
                // clear necessary variables
                ringBox.clear();
                // The old iterator cannot go on after removeUpdateFromMap changed the map, and the
                // trimmed node may sit in the path held by ringBox and ring.
                ring.clear();
                // reset restart and skip variables
                restart = false;
                skip = false;
            }
            // return with the detected ring
            if (ring.size() > 0) {
                // The returned list is the static ring field itself, so the next search clears it;
                // callers must copy it to keep it.
                if (logger.isLoggable(Level.FINE))
                    logger.logp(Level.FINE, CLASS, METHOD, "{ring}: " + ring);
                // report the first circular reference
                return ring;
            }
        }
        // return with null if no circular reference was found
        return null;
    }

    /**
     * parse the requisite graph file and store the dependencies information in the map
     * 
     * @param    ringFilePath
     */
    private static void preProcess(String ringFilePath)
            throws IOException, FileNotFoundException {
        String headStyle = "com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService";
        // A new item starts only at a "Requisite node N contains updates:" line with nothing after
        // the colon; that line becomes the head of the next buffer.
        String style = "^Requisite node [\\d]+ contains updates:[\\s]*$";
        File f = new File(ringFilePath);
        BufferedReader r = new BufferedReader(new FileReader(f.getPath()));
        try {
        StringBuffer buffer = new StringBuffer();
        String line = "";
        int ringItem = 0;
        // jump to valid content area
        while ((line = r.readLine()) != null &&
               !line.contains(headStyle))
        {}
        // parse valid content area of the requisite graph file
        while ((line = r.readLine()) != null) {
            // Example: with three lines containing headStyle, the first is consumed by the skip
            // loop, the second raises ringItem to 1 and is kept, the third raises it to 2 and ends
            // the read.
            if (line.contains(headStyle)) ringItem++ ;
            if (ringItem > 1) break;
            // fill the necessary information to buffer and trigger @fillMap
            // when it finished filling for a item
            if (line.matches(style)) {
                // make a parser for valid information in the buffer
                if (null != buffer &&
                    buffer.length() > 0) {
                    // Lines are appended trimmed with one trailing space, so fillMap sees each
                    // item as a single space-separated line.
                    fillMap(buffer);
                }
                // reset the buffer for next reading
                buffer.setLength(0);
            }
            // append the trimmed line to the buffer
            buffer.append(line.trim() + " ");
        }
        // parse the rest content in buffer
        if (null != buffer &&
            buffer.length() > 0) {
            fillMap(buffer);
        }
        // print all the grep dependencies
        Set<String> kset = map.keySet();
        // Every non-empty entry goes to standard output, not to the logger.
        for (String k : kset) {
            if (!map.get(k).isEmpty()) {
                System.out.println(k + ": " + map.get(k));
            }
        }

        } finally {
        r.close();
        }
    }

    /**
     * report all pre-requisites of the updates
     * 
     * @param ringFilePath     --- the requisite graph file path
     * 
     * @return  String pre-requisites list
     */
    public static String getDependencyList(String ringFilePath, List<String> updates) {
        final String METHOD = "getDependencyList"; //$NON-NLS-1$
        StringBuffer sb = new StringBuffer();
        boolean exists = false;
        map.clear();
        
        // parse the requisite graph file and store the dependencies information in the map
        try {
            preProcess(ringFilePath);
        } catch (Exception e) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Exception occurs " +
                            "in pre-processing: ", e);
        }
        
        // search dependencies for all updates
        for (String update : updates) {
        	// Child lists are matched exactly and case-sensitively, while the existence check on
        	// keys ignores case.
        	update = update.trim();
        	exists = false;
        	List<String> dependsList = new ArrayList<String>();
        	Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator();
        	while (it.hasNext()) {
        	    Map.Entry<String, List<String>> entry = it.next();
        	    String key = entry.getKey();
        	    List<String> values = entry.getValue();
        	    if (values.contains(update)) dependsList.add(key);
        	    if (key.equalsIgnoreCase(update)) exists = true;
        	}
        	// fill report
        	if (null != dependsList && !dependsList.isEmpty()) {
        	    // The keys listed are the updates whose child list contains this update.
        	    sb.append(update + " - " + dependsList + "\n");
        	} else if (!exists) {
        	    sb.append("[" + update + "] does not contained in the pre-requisite graph file\n");
        	} else {
        	    sb.append("No update depends on [" + update + "]\n");
        	}
        }
        
        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASS, METHOD, "{dependency list}:\n" + sb.toString());
        
        return sb.toString();
    }

    public static String getRinglogPath() {
        return RINGLOG;
    }

    /**
     * traveling the link of one dependency list at a time for each submitted node
     * 
     * @param   node
     */
    private static void _search(String update, String node) {

        String ringHead = "";
        String current = "";
        boolean inRing = false;

        // return for false or restart case or skip case
        if (restart || skip) return;

        // return if the dependency list only contains empty string
        List<String> v = map.get(node);
        // A node with no entry or an empty child list leads nowhere; it is removed from the map
        // and from every child list, and the search restarts from the top.
        if (null == v || v.isEmpty() || skip) {
            // only update can be trimed because 
            // a full of empty update scope means it is a "black" branch
            // or its scope will be merged by a circular reference
            if (null == v || v.isEmpty()) {
                removeUpdateFromMap(node);
                restart = true;
            }
            return;
        }

        // detect update as a ring when turning back
        if (!ringBox.add(node)) {
            // ringBox keeps insertion order, so a node added twice closes a loop. Example: path A,
            // B, C then B again gives ring [B, C, B].
            ringHead = node;
            // make sure ringbox at least contains only one circular dependency
            if (ringBox.size() > 0) {
                Iterator<String> it = ringBox.iterator();
                // position the start of ring
                while(it.hasNext()) {
                    current = it.next();
                    if (current.equals(ringHead)) inRing = true;
                    if (inRing) ring.add(current);
                }
                ring.add(ringHead);
            }
            // skip the search if found the circular reference which certain update(platform) is contained
            // or just found the circular reference but not the certain update(platform)
            if (null == update || null != update && isInRing(update)) {
                skip = true;
                return;
            // collect other circular reference for further comparison
            } else if (null != update && !isInRing(update)) {
                // ringSet receives the ring list object itself, and this node is not descended
                // further.
                ringSet.add(ring);
                ring.clear();
                return;
            }
        }

        // travel the next link recursively
        for (int i = 0; !restart && !skip && i < v.size(); i++) {
            _search(update, v.get(i));
        }
        // leave the current path so a node reached again by another branch is not taken as a loop
        ringBox.remove(node);
    }

    /**
     * get all updates which have the given update as a child in the map
     * 
     * @param update
     * @return list of the updates depending on the given update
     */
    public static List<String> getPreReqList(String update) {
        // Reads the map left by the last searchRing or getDependencyList call, including any
        // trimming done by the search; matching is exact.
        List<String> preReqList = new ArrayList<String>();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            if (entry.getValue().contains(update)) {
                preReqList.add(entry.getKey());
            }
        }
        return preReqList;
    }

    /**
     * parse one requisite node item and store its updates and children in the map
     * 
     * @param  buffer           text of one requisite node item
     */
    private static void fillMap(StringBuffer buffer) {
        String item = buffer.toString();
        // The string need to match the style like below:
        // Requisite node 3 contains updates: 7120085 (7109340 7109342 )
        // Requisite node 4 needs the following restarts: server manager
        // Requisite node 4 has the following children 
        //		Child is node Containing updates 7109342 (7109340 )
        //		Child is node Containing updates 7109340 (7120085 )
        // Requisite node 5 contains updates: 7120084 (7120083 )
        // Requisite node 6 contains updates: 7120085 (7109340 7109342 )
        // Requisite node 7 contains updates: 7109340 (7120085 )
        // Requisite node 8 needs the following restarts: server manager
        // Requisite node 8 has no children.
        // Requisite node 9 needs the following restarts: server manager

        // Need to catch two groups:
        // group(1) contains the update names
        // group(2) contains the children list
        String fullStyle = "^Requisite node [\\d]+ contains updates:[\\s]*(.*)"+
                            "[\\s]*Requisite node [\\d]+ needs the following restarts:.*?"+
                              "Requisite node [\\d]+ has the following children[\\s]*(.*)$";
        Pattern fullStylePattern = Pattern.compile(fullStyle, Pattern.DOTALL);

        Matcher m = fullStylePattern.matcher(item);
        // Items match whatever restarts they list; the restarts text itself is not kept.
        if (m.matches()) {
            List<String> kl = new ArrayList<String>();
            List<String> vl = new ArrayList<String>();
            // An empty children part gives each key an empty list, which _search later treats as a
            // dead end.
            if (!m.group(2).equals("")) {
                // split the second group by reference keyword
                for (String vs : m.group(2).split("Child is node Containing updates ")) {
                    if (!vs.equals("")) 
                        vl.add(vs.trim());
                }
            }
            // if the first group of m contains update names then 
            // split them and prepare keys and values to store in map
            if (m.group(1).contains(" ")) {
                // Group 1 ends with the joining space, so any non-empty name list contains a
                // space; names are split on single spaces.
                for (String ks : m.group(1).split(" ")) {
                    kl.add(ks);
                    // All keys of one item share one list object, so removing a child through one
                    // key removes it for all. A repeated name replaces the earlier list but keeps
                    // its first position in iteration order.
                    map.put(ks, vl);
                }
            }
        }
    }

    /**
     * trim the scope for a certain update from the map
     * 
     * @param node
     */
    private static void removeUpdateFromMap(String node) {
        if (null != node) {
            // remove the update directly
            if (map.keySet().contains(node)) map.remove(node);

            Map<String, List<String>> tmp = new LinkedHashMap<String, List<String>>();

            Iterator<Map.Entry<String, List<String>>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, List<String>> entry = it.next();
                String key = entry.getKey();
                List<String> valueSet = entry.getValue();
                // remove the Requisite node from valueSet
                if (valueSet.contains(node)) {
                    valueSet.remove(node);
                    // Removed entries come back through tmp and putAll, so every parent that lost
                    // this child moves to the end of the iteration order.
                    it.remove();
                }
                tmp.put(key, valueSet);
            }
            map.putAll(tmp);
        }
    }

    /**
     * check whether the given update is in the ring
     * @param update
     * @return
     */
    private static boolean isInRing(String update) {
        if (null != ring && ring.size() > 0) {
            for (String tmp : ring) {
                if (tmp.equals(update))
                    return true;
            }
        }
        return false;
    }
}
