/*
 * Runs three consistency rules over an ordered list of updates and returns a readable report for
 * each rule. Each diag method appends findings to a buffer, sets a flag, and returns the rule
 * header followed by either a passed line or a failed line with the findings. Rule 1 goes from
 * feature updates to the updates that require them, using getPreReqUpdates, and compares parent
 * collections with isNotIntersect. Rule 2 compares the collections of neighbouring list entries.
 * Rule 3 compares versions derived by getVersion between a collection and its members. In all
 * three loops the last list element is never the current update.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Diagnosis rule definition class for ring tag data.
 */

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp." + "\n\n\n")
public class DiagRingScenarios {
	private static final ISupersedeUtilities supersedeUtils = new SupersedeUtils();
	private static final UpdateUtils upUtil = new UpdateUtils();
	
	/**
	 * The package name, not the class name, serves both as the logger name and as the source class
	 * passed to logp.
	 */
	private final static String CLASS = DiagRingScenarios.class.getPackage().getName();
    private final static Logger logger = Logger.getLogger(CLASS);
	
    /** Rule1: an update that is superseded by some new update, 
     * should not be a pre-requisite update of another update 
     * in a different update collection. */ 
	public static String diagLatestCollection(final List<IManageableUpdate> updates, final List<String> ring) 
	throws ResourceCachingException, UpdateServiceException{
		String rule1 = "Rule1: Any update who is superseded, should not be pre-required by another " +
			"update in the different collection.\n";
		
		// The ring list is only checked for emptiness; its contents are never read here.
		if(updates.isEmpty() || ring.isEmpty()) {
			return "One of given args - updates list or ring list is empty.\n";
		}
		
		final StringBuffer sbError = new StringBuffer();
		final StringBuffer sbWarning = new StringBuffer();
		boolean bingo = false;
		
		// The size-1 bound leaves the last update unexamined, so a one-element list reports
		// passed.
		for(int i = 0; i < (updates.size() - 1); i++) {
			final IManageableUpdate curUp = updates.get(i);
			
			// Only non-collection updates whose provider subtype is exactly Feature go on; the
			// empty branch falls through and everything else is skipped.
			if(!curUp.isCollection() && 
					"Feature".equals(curUp.getProviderSubtype())) {
			} else {
				continue;
			}
				
			final List<IManageableUpdate> surUpList = supersedeUtils.getTopLevelSupersedeUpdates(curUp);
			// The update itself is removed from the list so that only other updates remain, and an
			// empty remainder skips it. If it was absent, the list is used as returned, even when
			// empty, which leaves surParentCollection empty.
			if(surUpList.contains(curUp)) {
				surUpList.remove(curUp);
				if(surUpList.isEmpty()) {
					continue;
				}
			}
			
			final ArrayList<IManageableUpdateCollection> surParentCollection 
				= new ArrayList<IManageableUpdateCollection>();
			for(final IManageableUpdate surUp : surUpList) {
				surParentCollection.addAll(upUtil.getParentCollections(surUp));
			}
			
			final ArrayList<IManageableUpdateCollection> preParentCollection 
				= new ArrayList<IManageableUpdateCollection>();
			// The updates that hold a requires relationship pointing at curUp, that is, the
			// updates depending on it.
			final List<IManageableUpdate> preReqList = getPreReqUpdates(curUp);
			for(final IManageableUpdate pre : preReqList) {
				final List<RelationshipInstance> preSupList 
					= supersedeUtils.getSupersedingRelationships(pre, 
							MgrUpdatesServerBundleActivator.getDefault().getCachingService());
				// finds newest update as pre-required update.
				if(preSupList.isEmpty()) {
					// Cleared for each pre, so each comparison uses only this pre's parent
					// collections and none from earlier iterations.
					preParentCollection.clear();
					preParentCollection.addAll(upUtil.getParentCollections(pre));
					
					if(logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASS, "diagLatestCollection", "curUpdate ["
								+ curUp + "]" + "is not newest" +
									"\nparent collection of pre-required update: \n\t"
								+ preParentCollection + 
									"\nparent collection of surpersede update:\n\t" + surParentCollection);
					}
							
					// Disjoint collections give an error and any shared collection gives a
					// warning; both set the failure flag. With an empty surParentCollection,
					// isNotIntersect returns true unless pre's list repeats a collection, so this
					// reports an error.
					if(isNotIntersect(preParentCollection, surParentCollection)) {
						sbError.append("\tERROR [" + pre.getUpdateId() + "] is a newest update but "
								+ "it pre-prequired on a non-newest update [" + curUp.getUpdateId() + "] "
								+ "and they do not belong to the same collection.\n");
						bingo = true;
					} else {
						sbWarning.append("\tWARNING" + " newest update [" + pre.getUpdateId() + "] "
								+ "pre-required on non-newest update [" + curUp.getUpdateId() + "].\n");
						bingo = true;
					}
				} // end if
			} // end for
		} // end for
		
		// Errors are listed before warnings, whatever order they were found in.
		if(bingo) {
			return rule1 + "Rule1 failed:\n" + sbError.toString() + 
				sbWarning.toString();
		}
		
		return rule1 + "Rule1 passed\n";
	} 

	/** Rule 2: the superseded and superseding update(e.g.GDR update after forward integration), 
	 * should be in the same update collection.*/ 
	public static String diagSameCollection(final List<IManageableUpdate> updates, final List<String> ring) {
		String rule2 = "Rule2: Two updates got relationship of superseded, should not be in the same collection.\n"; 
		
		// As in rule 1, ring is only tested for emptiness.
		if(updates.isEmpty() || ring.isEmpty()) {
			return "One of given args - updates list or ring list is empty.\n";
		}
		
		final StringBuffer sb = new StringBuffer();
		boolean bingo = false;
		
		final List<ArrayList<IManageableUpdateCollection>> upCollection
			= new ArrayList<ArrayList<IManageableUpdateCollection>>();
		// Builds one collection list per update except the last, so upCollection has size-1
		// entries in list order. A collection update stands for itself; any other update stands
		// for its parent collections.
		for(int i = 0; i < updates.size() - 1; i++) {
			final IManageableUpdate curUp = updates.get(i);
			
			ArrayList<IManageableUpdateCollection> upList 
				= new ArrayList<IManageableUpdateCollection>();
			
			if(curUp.isCollection()) {
				upList.add((IManageableUpdateCollection)curUp);
			} else {
				upList = (ArrayList<IManageableUpdateCollection>)
					upUtil.getParentCollections(curUp);
			}
				
			upCollection.add(upList);
		}
	
		// Pairs each entry with its successor. Example: with 4 updates, upCollection holds entries
		// 0..2 and the pairs are (0,1) and (1,2), so update 3 is never compared.
		for(int j = 0; j < upCollection.size() - 1; j++) {
			final ArrayList<IManageableUpdateCollection> b 
				= new ArrayList<IManageableUpdateCollection>(upCollection.get(j));
			final ArrayList<IManageableUpdateCollection> a 
				= upCollection.get(j + 1);
	
			if(isNotIntersect(a, b)) {
				// Index j lines up with updates because upCollection was filled in the same order.
				sb.append("\t[" + updates.get(j).getUpdateId() 
						+ "] and [" + updates.get(j + 1).getUpdateId() 
						+"] should be in the same collection.\n");
				bingo = true;
			}	
		}
		
		if(bingo) {
			return rule2 + "Rule2 failed:\n" + sb.toString();
		}
				
		return rule2 + "Rule2 passed\n";
	}
	

	/** Rule 3: an update collection can't contain two updates which are from two different branches.
	 * e.g. it can't contain 5.1.3 update and 6.1.1 update. */ 
	public static String diagSameBranch(final List<IManageableUpdate> updates) { 
		String rule3 = "Rule3: A Collection should not contain any update of other branch.\n";
		if(updates.isEmpty()) {
			return "The given arg - updates list is empty.\n";
		}
		
		final StringBuffer sb = new StringBuffer();
		boolean bingo = false;
		
		for(int i = 0; i < updates.size() - 1; i++) {
			final IManageableUpdate curUp = updates.get(i);
			final String version = getVersion(curUp);
			
			if(curUp instanceof IManageableUpdateCollection) {
				final List<IManageableUpdate> ms 
					= ((IManageableUpdateCollection)curUp).getMemberUpdates();
				// Collections without members, or whose id yields no version, are skipped.
				if(ms.isEmpty() || version.equals("")) {
					continue;
				}
				
				for(int j = 0; j < ms.size(); j++) {
					final String _version = getVersion(ms.get(j));
					if(7 == _version.length() && version.substring(0, 3).equals(_version.substring(0, 3))
							&& !version.substring(4, 5).equals(_version.substring(4, 5))) {
						sb.append("\tVersion conflict - update ["
								+ curUp.getUpdateId() + "] should not have member [" 
								+ ms.get(j).getUpdateId() + "].\n");
						bingo = true;
					}
				}	
			}
		}
		
		if(bingo){
			return rule3 + "Rule3 failed:\n" + sb.toString();
		}
		
		// Unlike the other rules, the passed text has no trailing newline.
		return rule3 + "Rule3 passed"; 
	}
	
	private static String getVersion(final IManageableUpdate update) {
		String version = "";
		final String upid = update.getUpdateId();
		
		if(upid.contains("_")) {
			version = upid.split("_")[1];
			if(version.contains("-")) {
				version = version.substring(0, version.indexOf("-"));
			}
			
			if(version.endsWith(".0")) {
				version = version.substring(0, version.lastIndexOf("."));
			}
		}

		return version;
	}
	
	public static IManageableUpdate getIMUpdate(String upId) 
	throws UpdateServiceException {
		IManageableUpdate update = null;
		// Looks the id up under the provider name Director, then under systemxandbc only if the
		// first lookup returns null; the result is null if neither finds it.
		update = upUtil.getManageableUpdate(upId, "Director");
		if(null == update)	{
			update = upUtil.getManageableUpdate(upId, "systemxandbc");
		}
		
		return update;
	}	
	
    public static List<IManageableUpdate> getPreReqUpdates(final IManageableUpdate update) {
    	final String METHOD = "getPreReqUpdates";
    	
    	// Selects SoftwarePatch resources that have a requires relationship whose target is the
    	// given update. Directionality is enforced so that only updates requiring it match, not
    	// updates it requires.
    	final ResourceFilter rFilter = new ResourceFilter("SoftwarePatch");
    	
    	final RelationshipFilter rsFilter = new RelationshipFilter("requires");
    	final RelationshipFilterClause rsClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    	rsFilter.setTargetResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType())); 
    	rsFilter.setEnforceDirectionality(true);
    	rsClause.addRelationshipFilter(rsFilter);
    	
    	rFilter.addRelationshipFilterClause(rsClause);
    	final ResourceListCriteria rlCriteria = new ResourceListCriteria();
    	rlCriteria.addResourceFilter(rFilter);
    	
    	final ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
    	criteria.addResourceListCriteria(rlCriteria);
    	
        List<IManageableElement> meUpdates = new ArrayList<IManageableElement>();
        try {
            meUpdates = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(criteria);
        } catch(final MessageException me) {
            // A failed query is logged as a warning, and the method then returns an empty list
            // instead of throwing.
            logger.logp(Level.WARNING, CLASS, METHOD, me.getMessage(), me);
        }
        final List<IManageableUpdate>  updates = new ArrayList<IManageableUpdate>(meUpdates.size());
        for(final IManageableElement me : meUpdates) {
            // Each returned element is cast to IManageableUpdate.
            updates.add((IManageableUpdate)me);
        }
    	
    	return updates;
    }
    
    /** return true if s and t has no intersect element. otherwise false.*/
    private static boolean isNotIntersect(final List<IManageableUpdateCollection> s,
    		final List<IManageableUpdateCollection> t) {
    	// The lists are disjoint exactly when their union has as many elements as both lists
    	// together, judged by the collections' equals and hashCode. Example: [A,B] and [C] give 3
    	// == 2+1, so true; [A,B] and [B] give 2 != 3, so false. A repeat inside one list also
    	// shrinks the set, so [A,A] and [C] give false, while two empty lists give true.
    	final Set<IManageableUpdateCollection> set = new HashSet<IManageableUpdateCollection>();
    	set.addAll(s);
    	set.addAll(t);
    	if(set.size() == s.size() + t.size()) {
    	     	return true;
    	}
    		
    	return false;
    }
}
