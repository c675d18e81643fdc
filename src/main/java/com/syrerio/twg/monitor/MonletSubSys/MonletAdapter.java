/*
 * Connects callers that address monitored attributes by TWGMonPath, path id or handle string to a
 * set of IMonlet providers, chosen by the first level of each path. Tree browsing runs through
 * requestNodes, which renames the top level for the monlet and then reshapes counter attributes in
 * updateCounters. getMonletsAsNodes probes every monlet in parallel on a bounded thread queue.
 * Handles come from the shared Handle table; paths with a mode become alias ids mapped to a base
 * id in iBaseIds, and held plain ids sit in iPlainIds. getData, getMetaData and getType resolve
 * aliases to their base, and releaseHandle frees a base in the monlet only when nothing maps to or
 * holds it.
 */
package com.syrerio.twg.monitor.MonletSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.container.Pair;
import com.syrerio.twg.monlet.core.AnyKeyTable;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.IMonlet;
import com.syrerio.twg.monlet.core.IMonletAdapter;
import com.syrerio.twg.monlet.core.MonStats;
import com.syrerio.twg.monlet.core.MonitorConstants;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletConstants;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletMetaData;
import com.syrerio.twg.monlet.core.MonletProperties;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.PathNames;
import com.syrerio.twg.monlet.core.StatType;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonletAdapter implements IMonletAdapter, MonletConstants, MonitorConstants {
    private static final Logger logger = Logger.getLogger(MonletAdapter.class.getPackage().getName());
    /**
     * Lookups key this table by the first level of a path, so a monlet is reachable only under its
     * trimmed top-level name; no code here adds entries.
     */
    protected Hashtable<String, IMonlet> iMonlets = new Hashtable<String, IMonlet>(); // Monlets indexed by name
    /**
     * String forms of counter paths, recorded by updateCounters when counters are contained and
     * checked by getNodes; entries are added once and never removed here.
     */
    private final Vector iCounters = new Vector(); // Counter paths for metric instrumentation
    /**
     * Maps an alias path id (int key) to its base id stored as a Long; getBaseId reads it by key,
     * while getType and releaseHandle also search it by value with find.
     */
    protected AnyKeyTable iBaseIds = new AnyKeyTable();
    /**
     * Path ids acquired by callers as plain paths, so releasing an alias leaves a held base alone.
     */
    private final Vector<Integer> iPlainIds = new Vector<Integer>();
    private final static int CMD_THREADS = 3; // Three simultaneous commands
    private final static int IDLE_THREAD_LIFE = 60000; // One minute
    /**
     * Milliseconds getMonletsAsNodes waits for all queued probes before returning what it has.
     */
    private final static int CMD_WAIT_TIME = 14000;
    /**
     * Worker queue for NodesRequest probes; CMD_THREADS bounds how many monlets are probed at the
     * same time.
     */
    private final QueueBatch queue = new QueueBatch("MonletAdapter queue", CMD_THREADS, true, IDLE_THREAD_LIFE);

    /**
     * Turns a monlet's external name into the top-level path name that keys iMonlets, using the
     * same trim that toPaths applies to strip the library name.
     */
    private String getMonletName(IMonlet monlet) {
        return trimName(monlet.MonletGetName());
    }

	private String trimName(String extName) {
        return GpUtil.trimFromLast(extName, ".");
	}

    /**
     * A null path gives a null name, which getMonlet(String) turns into a null monlet rather than
     * an exception.
     */
    public String getMonletName(TWGMonPath aPath) {
        return aPath == null ? null : aPath.getLevel(0); // Top level
    }

    /**
     * The handle string is first turned back into its path through the Handle table, then resolved
     * like any other path.
     */
    public String getMonletName(String handle) {
        return getMonletName(Handle.getPath(handle));
    }

     public IMonlet getMonlet(TWGMonPath aPath) {
        return getMonlet(getMonletName(aPath));
     }

    protected IMonlet getMonlet(String name) {
        if (name == null) return null;
        return iMonlets.get(name);
    }

    @Override
    public MonletAttributeNode[] getMonletsAsNodes(Locale aLocale) throws MonletException {

    	// Returns one node per monlet whose top level lists at least one child, in the order the
    	// probes finish rather than table order. Probes that finish after the deadline still add
    	// to found, but by then the result array has already been copied, so their nodes are left
    	// out.
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getMonletsAsNodes(Locale aLocale="+aLocale+")",
    			"start - monlets form top of tree");

    	if (logger.isLoggable(Level.INFO)) logger.logp(Level.INFO, "MonletAdapter", "getMonletsAsNodes(Locale)", "Monlets = " + iMonlets);

        // The size is read once so the loop takes exactly that many elements from the enumeration,
        // and the wait below expects that many entries in attempted.
        int size = iMonlets.size();
        Vector<MonletAttributeNode> found = new Vector<MonletAttributeNode>();
        Vector<String> attempted = new Vector<String>();
        Enumeration<IMonlet> e = iMonlets.elements();
        for (int i = 0; i < size; i++) {
            IMonlet aMonlet = e.nextElement();
            String progName = getMonletName(aMonlet);
            TWGMonPath aPath = new TWGMonPath();
            aPath.addLevel(progName);

            // Create queue element and execute
            queue.enqueue(new NodesRequest(aPath, new MonletAttributeNode(getDisplayName(aMonlet, aLocale), progName, aLocale, 2), found, attempted));

            if (logger.isLoggable(Level.INFO)) logger.logp(Level.INFO, "MonletAdapter", "getMonletsAsNodes(Locale)", "node(" + i + ") " + progName);
        }

        // Wait for all to complete
        long deadline = System.currentTimeMillis() + CMD_WAIT_TIME;
        synchronized (attempted) {
        	while (attempted.size() < size && System.currentTimeMillis() < deadline) {
        		try {
        			// Math.max keeps the timeout at least 1 ms, because Object.wait(0) would wait
        			// with no time limit once the deadline is reached.
        			attempted.wait(Math.max(1, deadline - System.currentTimeMillis()));
        		} catch (InterruptedException ex) {
        			// An interrupt is only logged; the loop keeps waiting until every probe
        			// reports or the deadline passes.
        			logger.logp(Level.SEVERE, "MonletAdapter", "getMonletsAsNodes(Locale)", "", ex);
        			}
        		}
        	}
        MonletAttributeNode[] result = found.toArray(new MonletAttributeNode[found.size()]);

        if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter", "getMonletsAsNodes(Locale)","end - result ="+Arrays.toString(result));
        return result;
    }

    /**
     * A probe run on a queue thread. It shares found and attempted with the waiting caller, and
     * attempted also serves as the lock and the wakeup signal.
     */
    private class NodesRequest implements QueueElement {
        TWGMonPath iPath;
        MonletAttributeNode iNode;
        Vector<MonletAttributeNode> iFound;
        Vector<String> iAttempted;
        public NodesRequest(TWGMonPath aPath, MonletAttributeNode aNode, Vector<MonletAttributeNode> aFound, Vector<String> aAttempted) {
            iPath = aPath;
            iNode = aNode;
            iFound = aFound;
            iAttempted = aAttempted;
            }
        @Override
        public void process(int qType) {
        	
        	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter$NodesRequest","process(int qType = "+qType+")",
        			"start - check if valid node");
        	
        	// The monlet's top-level name, used as the completion marker in attempted.
        	String p = iPath.getLastLevel();

            // Look for a non-empty node
            try {
                // A listing that is empty or throws leaves the node out of found, but still counts
                // as attempted below, so the waiter is never left waiting for it.
                if (requestNodes(iPath).length != 0) {
                    iFound.addElement(iNode);
                    if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter$NodesRequest", "process(int qType)", "included path: " + p);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, "MonletAdapter$NodesRequest", "process(int qType)", "Caught exception trying to request nodes", e);
            }

            // Tell the world we are finished
            synchronized (iAttempted) {
                iAttempted.addElement(p);
                iAttempted.notify();
            }
            
        	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter$NodesRequest","process(int qType)","end - path:" + p);
        }
    }

    /**
     * Resolves the "monlet.root.name" property through the monlet's NLS lookup. A
     * NullPointerException or MissingResourceException from either step, or a null result, falls
     * back to the trimmed monlet name.
     */
    private String getDisplayName(IMonlet aMonlet, Locale aLocale) {
        String aResult = null;
        try {
            aResult = aMonlet.getNlsString(aMonlet.getProperty("monlet.root.name"), aLocale);
        } catch (NullPointerException e) {
        	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter$NodesRequest", "getDisplayName(IMonlet aMonlet, Locale aLocale)", "Caught exception trying to get display name", e);
        } catch (MissingResourceException e) {
        	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter$NodesRequest", "getDisplayName(IMonlet aMonlet, Locale aLocale)", "Caught exception trying to get display name", e);
        }
        return aResult == null ? getMonletName(aMonlet) : aResult;
    }

    public MonletAttributeNode[] getNodes(TWGMonPath aPath) throws MonletException {
    	
    	// Counter paths recorded in iCounters are answered with synthesized mode leaves, with no
    	// call to the monlet. That path only becomes known after its parent has been listed with
    	// contained counters on.
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getNodes(TWGMonPath aPath = "+aPath+")",
    			"start - get nodes for path, iCounters = "+ iCounters);
    	
        // Check for instrumented metric
        MonletAttributeNode[] nodes = null;
        if (iCounters.contains(aPath+"")) {
            nodes = expandCounter(aPath, null);
        } else {
            nodes = requestNodes(aPath);
        }
        
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter", "getNodes(TWGMonPath aPath)","end - nodes = "+ Arrays.toString(nodes));
    	
        return nodes;
    }

    /**
     * Throws MonletException for a null path or an unknown top level. For example, the path [Cpu,
     * Load] is sent to the monlet as [Cpu.TWGMonlet, Load], while the monlet itself is found under
     * "Cpu".
     */
    public MonletAttributeNode[] requestNodes(TWGMonPath aPath) throws MonletException {
    	
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","requestNodes(TWGMonPath aPath = "+aPath+")",
    			"start - get nodes for path");

        if (aPath == null) throw new MonletException("Null path received.");
        // The path vector is cloned so that renaming the top level does not change the caller's
        // path object.
        Vector aPv = (Vector)aPath.getPathVector().clone();
        if (aPv.size() > 0) aPv.setElementAt(aPv.elementAt(0) + "." + "TWGMonlet", 0); // Append library name to top level
        IMonlet aMonlet = getMonlet(aPath);
        if (aMonlet == null) throw new MonletException("Monlet not found.");
        MonletAttributeNode[] aResults = aMonlet.MonletGetNodes(aPv, aPath.getLocale());

        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "requestNodes(TWGMonPath aPath)", "nodes: " + Arrays.toString(aResults));

        // Modify list to add additional contained counters for instrumented metrics
        aResults = updateCounters(aResults, aPath);
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","requestNodes(TWGMonPath aPath)", "nodes after update : " +Arrays.toString(aResults));
        return aResults;
    }

    /**
     * Copies the nodes in order. Each type-16 counter is switched to type 1 in place even when
     * extra counters are off. With extra counters on, contained mode turns the counter into a
     * type-2 node and records its path, while peer mode replaces the counter with its mode leaves.
     * For example, three nodes with the second a peer counter and n modes give 2 + n nodes.
     */
    private MonletAttributeNode[] updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath) {

    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","updateCounters(MonletAttributeNode[] aNodes = "+Arrays.toString(aNodes)+", TWGMonPath aPath = "+aPath+")",
    			"start - update counters ");
    			
        Vector<MonletAttributeNode> v = new Vector<MonletAttributeNode>(aNodes.length);
        for (int i = 0; i < aNodes.length; i++) {
            MonletAttributeNode aNode = aNodes[i];
            v.addElement(aNode);
        	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter","updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath)","node: "+i + " attribute type: "+aNode.getAttributeType());
        	
            if (aNode.getAttributeType() == 16) {

                // The node object from the monlet is modified, so the caller sees type 1 for
                // counters, matching what counterToDouble reports in metadata.
                aNode.setAttributeType(1); // Treat it like a stat going forward
                if (MonletProperties.getExtraCounters()) {
	                if (MonletProperties.getContainCounters()) {
	                	// The path is cloned so that adding the counter's level does not change
	                	// aPath, which later loop passes reuse.
	                	TWGMonPath expPath = (TWGMonPath) aPath.clone();
	                	expPath.addLevel(aNode.getProgrammaticName()); // Add metric path to list
	                	// The path is recorded once, on the first listing that finds it. Only
	                	// membership is checked in getNodes.
	                	aNode.setNodeType(2); // Contained counters
	                	if (!iCounters.contains(expPath+"")) iCounters.addElement(expPath+""); // Add to list of expanded counters
	                	if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter","updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath)","expanded Path: "+ expPath);
	                	
	                } else { // Peer counters
	                    MonletAttributeNode[] aCounters = expandCounter(aPath, aNode);
	                    // The counter node was the last one added, so removing the last element
	                    // drops exactly it before its leaves are appended.
	                    v.removeElementAt(v.size()-1); // Replace the current node with its expanded counters
	                    for (int j = 0; j < aCounters.length; j++) v.addElement(aCounters[j]);
	                }
                }
            }
        }

        if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter", "updateCounters(MonletAttributeNode[] aNodes, TWGMonPath aPath)", "end - result: " + v);
        return v.toArray(new MonletAttributeNode[v.size()]);
    }

    public MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","indepCmd(TWGMonPath aPath = "+aPath+", MonletIndepCmd iCmd = "+iCmd+")",
    			"start - handle independent command");
    	MonletIndepCmd rCmd = null;
    	try {
    		// Without a monlet for the path this throws NullPointerException, which the
    		// RuntimeException handler catches like a monlet that rejects the command.
    		rCmd = getMonlet(aPath).MonletIndepCmd(aPath,iCmd); 
    		}
        catch (RuntimeException re) {
        	if (logger.isLoggable(Level.SEVERE)) {
        		logger.logp(Level.SEVERE,
                    	"MonletAdapter",
                    	"indepCmd(TWGMonPath aPath , MonletIndepCmd iCmd)",
                    	"This agent does not support IndepCmds");
        		}
        	
        	}
     
    	// Callers always receive a command object; an empty MonletIndepCmd stands for no result.
    	if (rCmd == null){
    		rCmd = new MonletIndepCmd();
    	}
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","indepCmd(TWGMonPath aPath , MonletIndepCmd iCmd)");
        return rCmd;
    }

    public boolean isLeaf(int aPathId) {
        // Reads live data through getData on every call, so each leaf test costs a monlet read.
        int rc = getData(aPathId).getRC();
        return rc == 0 || rc == 9; // Failure applies when property has not yet been received, no way to differentiate from leaf
    }

    public TWGMonData getData(int pathId) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getData(int pathId = "+pathId+")",
    			"start - get data for path id");
        // An id unknown to Handle gives the xlateHandle(6) return code with no value.
        TWGMonPath aPath = Handle.getPath(pathId);
        TWGMonData aBd = new TWGMonData();
        if (aPath == null) {
            aBd.setRC(MonletUtil.xlateHandle(6));
        } else {
            try {
                IMonlet aMonlet = getMonlet(aPath);
                // Reading through getBaseId means a mode alias returns its base attribute's raw
                // value.
                Object aValue = (aMonlet == null ) ? null : aMonlet.MonletGetData(getBaseId(pathId));

                	if (aValue instanceof Double) {
                		aBd = new TWGMonData(((Double)aValue).doubleValue());
                	}else if (aValue instanceof Integer) {
                		aBd = new TWGMonData(((Integer)aValue).intValue());
                	}else if (aValue instanceof Long) {
                		aBd = new TWGMonData(((Long)aValue).longValue());
                	}else if (aValue instanceof BigInteger){
                		// BigInteger values are passed on as doubles, so magnitudes above 2^53
                		// lose low-order digits.
                		aBd = new TWGMonData(((BigInteger)aValue).doubleValue());
                	}else if (aValue instanceof String){
                		aBd = new TWGMonData((String)aValue);
                	}else {
                		// Any other value type, including null when no monlet is found, gives the
                		// xlateHandle(3) return code.
                		aBd.setRC(MonletUtil.xlateHandle(3));
                	}               
           
            } catch (MonletException e) {
                aBd.setRC(MonletUtil.xlateHandle(3));
            }

        }      
        
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter", "indepCmd(TWGMonPath pathId)");
        return aBd;
    }

    /**
     * For example, with alias 42 mapped to base 17, getBaseId(42) is 17, while getBaseId(17) and
     * any unmapped id return themselves. Base ids are stored from ints, so narrowing the Long is
     * exact.
     */
    protected int getBaseId(int pathId) {
        Long aPathId = (Long)iBaseIds.get(pathId);
        return (aPathId != null) ? (int)aPathId.longValue() : pathId;
    }

    protected byte counterToDouble(int dataType) {
        // Counters (16) are reported as type 1; every other type passes through unchanged.
        return (dataType == 16) ? (byte)1 : (byte)dataType; // Counters treated as doubles
    }

    public MonletMetaData getMetaData(int pathId) {
    	
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getMetaData(int pathId = "+pathId+")",
    			"start - get metadata for path id");
    	
        TWGMonPath aPath = Handle.getPath(pathId);
        if (aPath == null) {
            String error = "pathid " + pathId + "not found";
        } else {
            IMonlet aMonlet = getMonlet(aPath);
            if (aMonlet != null) {
                try {
                    // The monlet is asked with the base id. Only the data type, units label,
                    // format string and units enum are copied into the result, which is built with
                    // code 0.
                    MonletAttrMetaData metaData = aMonlet.MonletGetMetaData(getBaseId(pathId));
                    MonletMetaData bsmnMetaData = new MonletMetaData(0);
                    bsmnMetaData.setDataType(counterToDouble(metaData.getDataType()));
                    bsmnMetaData.setUnitsLabel(metaData.getUnitsLabel());
                    bsmnMetaData.setFormatStr(metaData.getFormatStr());
                    bsmnMetaData.setUnitsEnum(metaData.getUnitsEnum());
                    if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getMetaData(int aPath)", "result: " + bsmnMetaData);
                    return bsmnMetaData;
                } catch (MonletInvalidHandleException e) {
                    String error = "" + e;
                } catch (MonletException e) {
                	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getMetaData(int aPath)", "result: element not found");
                    return new MonletMetaData(MonletUtil.xlateHandle(3)); // Element not found by Monlet
                }
            } else {
                String error = "monlet for pathid " + pathId + "not found";
            }
        }
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getMetaData(int aPath)", "result: path error");
        return new MonletMetaData(MonletUtil.xlateHandle(6)); // Error with path
    }

    /**
     * Return the type of stat at (pathId).
     *
     * @param pathId the path id to return the type of stat for
     * @return the type of stat at (pathId)
     */
    public StatType getType(int pathId) {
    	
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getType(int pathId = "+pathId+")",
    			"start - get stat type for path id");
    	StatType result;
        // Lookup meta data
        MonletMetaData aMd = getMetaData(pathId);
        if (aMd == null) {
            result = new StatType();
        } else {
            // The fourth flag is set for any non-zero data type. The fifth is true when pathId is
            // an alias key or the base of some alias. The sixth is true for type 1, which includes
            // counters after counterToDouble.
            result =  new StatType(aMd.getDataType(), "", (byte)0, aMd.getDataType() != 0, iBaseIds.get(pathId) != null || iBaseIds.find(new Long(pathId)) != null, aMd.getDataType() == 1, aMd.getFormatStr(), aMd.getUnitsLabel());
        }
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getType(int pathId)","end - StatType = "+result);
        return result;
    }

    /**
     * Find the id associated with aPath and turn it into a handle.
     *
     * @param aPath the path to acquire a handle for.
     * @return the Handle for aPath
     */
    public MonletHandle acquireHandle(TWGMonPath aPath) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","acquireHandle(TWGMonPath aPath = "+aPath+")",
    			"start - acquire a handle");
        MonletHandle aResult;
        // basePath is the path that getHandle registers with the monlet; mode aliases get their
        // own ids but share this base.
        TWGMonPath basePath = Handle.getBasePath(aPath);
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter","acquireHandle(TWGMonPath aPath)", "base: " + basePath + " path: " + aPath);

        // The first acquisition of alias A with an unregistered base B calls getHandle(B), say id
        // 17, then allocates A, say 42, and stores 42 to 17 in iBaseIds. A later acquisition of A
        // returns 42 without changing anything.
        if (Handle.hasMode(aPath)) {
            Long aPathId = Handle.find(aPath); // Does mapping exist for this alias?
            int pathId;
            if (null == aPathId) { // return separate handle for counter
                Long aBaseId = Handle.find(basePath); // Does mapping exist for base path?
                MonletHandle aBase = (null == aBaseId) ? getHandle(basePath) : new MonletHandle((int)aBaseId.longValue());
                // Returns the failed base handle itself, so the caller sees the same return code
                // and no alias id is allocated.
                if (aBase.getRC() == 8) { // No monlet for the base path, no mode handle
                    if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","acquireHandle(TWGMonPath aPath)","end - aResult = " +aBase);
                    return aBase;
                }
                // A base created here is not added to iPlainIds, so it stays registered only while
                // aliases map to it.
                int baseId = aBase.getHandleAsInt();
                pathId = new Handle(aPath).getPathId();
                iBaseIds.put(pathId, new Long(baseId));
            } else { // Return existing handle
                pathId = (int)aPathId.longValue();
            }
            aResult = new MonletHandle(pathId);
        } else {
            // The id is recorded once, and only if the path is still in the Handle table, which
            // getHandle clears on failure. A failed lookup therefore records nothing, and repeated
            // acquisitions need one release.
            aResult = getHandle(aPath);
            Integer aPlainId = Integer.valueOf(aResult.getHandleAsInt());
            if (Handle.find(aPath) != null && !iPlainIds.contains(aPlainId)) iPlainIds.addElement(aPlainId); // Plain handle held by caller
        }

        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "acquireHandle(TWGMonPath aPath)", "Handles: " + Handle.getPaths() + "BaseId table: " + iBaseIds);
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","acquireHandle(TWGMonPath aPath)","end - aResult = " +aResult);
    	return aResult;
    }

    /**
     * Find the id associated with the supplied full path and turn it into a
     * handle.
     *
     * @param aPath the path to be turned into a handle.
     * @return the handle that corresponds to aPath.
     */
    private MonletHandle getHandle(TWGMonPath aPath) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getHandle(TWGMonPath aPath = "+aPath+")",
    			"start - get a handle");
    	
        MonletHandle aResult = new MonletHandle();
        Long aKey = null;

        try { // Set try/catch for path error
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "getHandle(TWGMonPath aPath)", "trying path: " + aPath);
            // An existing id is reused without telling the monlet again. A new id is registered
            // with the monlet under the base path vector before a valid handle is produced.
            aKey = Handle.find(aPath);
            if (null == aKey) {
                int pathId = new Handle(aPath).getPathId();
                aKey = new Long(pathId);
                IMonlet aMonlet = getMonlet(aPath);
                if (aMonlet != null) {
                    aMonlet.MonletAssignHandle(Handle.getBasePath(aPath).getPathVector(), pathId);
                    aResult = new MonletHandle(pathId);
                } else if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "getHandle(TWGMonPath aPath)", "!! Failed to find valid Monlet for path: " + aPath);
            } else //found in table
                aResult = new MonletHandle((int)aKey.longValue());
        } catch (MonletException e) {
            if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, "MonletAdapter", "getHandle(TWGMonPath aPath)", "Invalid path ->" + aPath + "<- for handle ", e);
        }

        // When no monlet is found or the monlet throws, the result keeps the failing code tested
        // here (8). The id is then dropped so that a later attempt allocates and registers afresh.
        if ((aResult.getRC() == 8) && (aKey != null))
            Handle.remove(aKey); //remove the failed path handle

    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getHandle(TWGMonPath aPath)","end - aResult = " +aResult);
        return aResult;
    }

    /**
     * Opposite of getHandle. aBHandle is a handle that came out of
     * acquireHandle; it is released here.
     *
     * @param aBHandle the handle to be released.
     * @return a handle for the released path id, or an invalid handle if no
     * Monlet was found for the path.
     */
    public MonletHandle releaseHandle(MonletHandle aBHandle) {

    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","releaseHandle(MonletHandle aBHandle = "+aBHandle+")",
    			"start - release a handle");
        MonletHandle aResult;

        // The returned handle echoes the released id unless no monlet is found below.
        int pathId = aBHandle.getHandleAsInt();
        aResult = new MonletHandle(pathId);
        // Call the Monlet to let it do clean up
        int baseId = getBaseId(pathId); // Look up base path
        TWGMonPath aPath = Handle.getPath(pathId);
        Handle.remove(pathId);
        iBaseIds.remove(pathId);
        iPlainIds.removeElement(Integer.valueOf(pathId));
        // The monlet is only told to release the base once no remaining alias maps to it and no
        // plain handle for it is held. For a plain path, baseId equals pathId.
        if (null == iBaseIds.find(new Long(baseId)) && !iPlainIds.contains(Integer.valueOf(baseId))) {
            Handle.remove(baseId);
            // The monlet is chosen from the released path, which Handle had already resolved
            // before its entry was removed.
            IMonlet aMonlet = getMonlet(aPath);
            if (aMonlet != null) {
                try {
                    aMonlet.MonletReleaseHandle(baseId);
                    if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "releaseHandle(MonletHandle aBHandle)", "baseId: " + baseId + " released.");
                } catch (MonletException e) {
                    if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, "MonletAdapter", "releaseHandle(MonletHandle aBHandle)", "Failure releasing handle for: " + aPath, e);
                }
            } else {
                if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, "MonletAdapter", "releaseHandle(MonletHandle aBHandle)", "!! Failed to find valid Monlet for path: " + aPath);
                // The tables are already cleared at this point; only the returned handle shows
                // that no monlet took the release.
                aResult = new MonletHandle(); // Invalidate result
            }
        }

        if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","releaseHandle(MonletHandle aBHandle)","end - aResult = " +aResult);
        return aResult;
    }

    /**
     * Refreshes every stat in aMs with the latest data from its Monlet.
     *
     * @param aMs the handles and MonletStats to refresh.
     */
    public void refreshMonStats(MonStats aMs) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter"," refreshMonStats(MonStats aMs = "+aMs+")",
    			"start - gets latest stats from monlet");
        // Go through the entire hash table
        Enumeration eKeys = aMs.keys();
        while (eKeys.hasMoreElements()) {
            String handle = (String)eKeys.nextElement();
            Long aPathId = Handle.find(handle);
            if (aPathId == null) continue; // Path has been disconnected
            int pathId = (int)aPathId.longValue();
            // Reference to MonletStat
            MonletStat aStat = aMs.get(handle);
            // If we need a new StatType
            if (aStat.getStat() == null) {
                aStat.setType(getType(pathId));
            }
            // Refresh whether we need to update or not.
            aStat.setStat(getData(pathId));
            aStat.refresh();
        }
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","releaseHandle(MonletHandle aBHandle)","end - refreshed aMs = "+aMs);
    }

    public Pair[] getDefaultThresholdPaths(Locale aLocale) {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","getDefaultThresholdPaths(Locale aLocale = "+aLocale+")",
    			"start - gets default threshold paths");

    	Vector<Pair> aResult = new Vector<Pair>();
        Vector aPaths = new Vector();
        Vector aDisps = new Vector();

        // Both vectors are cleared before each monlet, so every monlet's output is judged and
        // paired on its own.
        for (Enumeration e = iMonlets.elements(); e.hasMoreElements();) {
            aPaths.removeAllElements();
            aDisps.removeAllElements();
            ((IMonlet)e.nextElement()).GetDefaultThresholdPaths(aPaths, aDisps, aLocale);
            // A monlet whose programmatic and display lists differ in length contributes nothing,
            // since its entries could not be paired by index.
            if (aPaths.size() != aDisps.size()) {
                if (logger.isLoggable(Level.SEVERE)) logger.logp(Level.SEVERE, "MonletAdapter", "releaseHandle(MonletHandle aBHandle)", "Monlet getDefaultThresholdPaths() path lengths do not match: programmatic paths size=" + aPaths.size() + " display paths size=" + aDisps.size());
            } else {
                TWGMonPath[] pArray = toPaths(aPaths, aLocale, true);
                TWGMonPath[] dArray = toPaths(aDisps, aLocale, false);

                // Pairs are built by index, so the i-th programmatic path goes with the i-th
                // display path.
                for (int i = 0; i < pArray.length; i++) aResult.addElement(new Pair(pArray[i], dArray[i]));
            }
        }
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","getDefaultThresholdPaths(Locale aLocale)","end - aResult = "+aResult);
        return aResult.toArray(new Pair[aResult.size()]);
    }

    /**
     * Converts each element vector into a TWGMonPath. With strip set, the first level is trimmed
     * in the monlet-supplied vector itself, which is changed in place.
     */
    private TWGMonPath[] toPaths(Vector aPaths, Locale aLocale, boolean strip) {
        int size = aPaths.size();
        TWGMonPath[] aResult = new TWGMonPath[size];
        for (int i = 0; i < size; i++) {
            Vector aPath = (Vector)aPaths.elementAt(i);
            if (strip && (aPath.size() >= 1)) aPath.setElementAt(trimName((String)aPath.elementAt(0)), 0); // Strip library name from top level
            aResult[i] = new TWGMonPath(aPath, aLocale);
        }
        return aResult;
    }

    public boolean hasDefaultThresholds() {
    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","hasDefaultThresholds()",
    			"start - has default thresholds");
    	
        Vector aPaths = new Vector();
        Vector aDisps = new Vector();
        
        // Returns at the first monlet that reports any path. The vectors are never cleared, but
        // they stay empty until that point, so the size test stays correct.
        for (Enumeration<IMonlet> e = iMonlets.elements(); e.hasMoreElements();) {
            IMonlet monlet = e.nextElement();
            // The default locale is used because only the count of paths matters here.
            monlet.GetDefaultThresholdPaths(aPaths, aDisps, Locale.getDefault());
            if (aPaths.size() != 0) {
            	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","hasDefaultThresholds()","end - result = true");
            	return true;
            }
        }
    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","hasDefaultThresholds()","end - result = false");
        return false;
    }
    
    @Override
    public String toString() {
        return "monlets: " + iMonlets;
    }

    // Add a leaf node for each mode associated with an instrumented metric
    private MonletAttributeNode[] expandCounter(TWGMonPath aPath, MonletAttributeNode aNode) {

    	if (logger.isLoggable(Level.FINEST)) logger.entering("MonletAdapter","expandCounter(TWGMonPath aPath = "+aPath+", MonletAttributeNode aNode = "+aNode+")",
    			"start - add instrumented counters");
    	
        // One leaf per mode, with the count taken from the size of the list that
        // PathNames.appendModes builds for an empty name.
        MonletAttributeNode[] aResults = new MonletAttributeNode[PathNames.appendModes("").size()];
        // A null node, as passed from getNodes, gives empty prefixes, so display names then start
        // with "." and programmatic names are the bare mode strings.
        String disp = (aNode == null) ? "" : aNode.getDisplayName();
        String prog = (aNode == null) ? "" : aNode.getProgrammaticName();

        // For a counter named Load, mode i gives the display name "Load." plus the localized mode
        // name, and the programmatic name is the counter's name with PathNames.getMode(i)
        // appended.
        for (int i = 0; i < aResults.length; i++) aResults[i] =
            new MonletAttributeNode(disp + "." + PathNames.getModeName(i, aPath.getLocale()), prog + PathNames.getMode(i),
            aPath.getLocale(), 1, 1);

    	if (logger.isLoggable(Level.FINEST)) logger.exiting("MonletAdapter","expandCounter(TWGMonPath aPath, MonletAttributeNode aNode)","aResults = "+ aResults);
        return aResults;
    }

	public boolean connect(String handle) {
		// Always reports success and keeps no state.
		return true;
	}

	/**
	 * The destination is ignored; nothing in this class is sent anywhere.
	 */
	public void setDestination(Object destination) {
	}

	public Object getId(String handle) {
		// The id is the top-level name of the handle's path, or null when the handle has no path.
		return getMonletName(handle);
	}
}
