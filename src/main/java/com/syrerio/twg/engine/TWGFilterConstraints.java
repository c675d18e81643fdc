package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")

/**
 * An internal filter entity representing a set of filter constraints.
 **/
public class TWGFilterConstraints implements Serializable { 
  /** The list of constraints for this instance. */
  private Vector       constraints;

  /** Index over the levels of this filter. */
  private Hashtable    constraintsByLevel;

  /** Computed maximum depth of the levels for this instance. */
  private int          depth;

  /** Computed hashtable to be used for combined constraints at various levels */
  private Hashtable combinedConstraints;
  
  /** Computed SQL query string for complete ResourceFilterClause  **/
  private String queryString="";
  
  /** Constraints load return code */
  private transient int loadRC = 0;
  
  /**
   * Load codes reported by getLoadRC. unflatten sets BAD_FILTER_DEFINITION when a constraint fails
   * addConstraint's checks, and BAD_FILTER_DATA when reading the stream fails.
   */
  static final int LOAD_RC_OKAY = 0;
  static final int LOAD_RC_BAD_FILTER_DEFINITION = 1;
  static final int LOAD_RC_BAD_FILTER_DATA = 2;
  
  /**
   * Kept fixed so serialized instances stay readable after the class changes.
   */
  static final long serialVersionUID = 6135989784431694094L;
  
  /** Creates an empty set of filter constraints. */
  public TWGFilterConstraints() {
    constraints        = new Vector();
    constraintsByLevel = new Hashtable();
    combinedConstraints = new Hashtable();
    depth              = 0;
  }
  
  /**
   * Copies each constraint in list order. Every parent is therefore added before its children, so
   * addConstraint's checks pass on the copy.
   */
  protected TWGFilterConstraints createFilterInfo(Locale loc) throws TWGFilterException{
  	TWGFilterConstraints infoCons = new TWGFilterConstraints();
  	
  	for (int i = 0; i < constraints.size(); i++){
  		TWGFilterConstraint con = (TWGFilterConstraint)constraints.elementAt(i);
  		TWGFilterConstraint infoCon = con.createFilterInfo(loc);
  		infoCons.addConstraint(infoCon);
  	}
  	
  	return infoCons;
  }
  
  public Enumeration keys(){
  	return constraintsByLevel.keys();
  }
  
  /**
   * loadRC is transient, so it is 0 (LOAD_RC_OKAY) after Java deserialization. Only unflatten
   * changes it.
   */
  public int getLoadRC(){
  	return loadRC;
  }
  
  private void setLoadRC(int loadRC){
  	this.loadRC = loadRC;
  }
  
  public TWGFilterConstraint getConstraint(String level){
  	return (TWGFilterConstraint)constraintsByLevel.get(level);
  }
  
  /**
   * Returns the internal list itself, not a copy.
   */
  public Vector getConstraints(){
  	return constraints;
  }
  
  public int size(){
  	return constraints.size();
  }
  
  /**
   * Adds a constraint to this instance.
   * 
   * @param con   - The filter constraint to add.
   **/
  public void addConstraint(TWGFilterConstraint con) throws TWGFilterException {
    // A constraint is accepted only once its parent level is present, so constraints must arrive
    // top down. The list then holds parents ahead of their children.
    String level = con.getLevel();

    if( level == null )
      throw new TWGFilterInitException("Level for constraint cannot be null");
    
    // Each level may appear once, since the level string keys both lookup and parent resolution.
    if( constraintsByLevel.get(level) != null )
      throw new TWGFilterInitException("Duplicate filter constraint found for level "+level);
  
    // Verify that the parent constraint is a valid connector
    if( con.getDepth() != 0 ) {
      TWGFilterConstraint parent = 
        (TWGFilterConstraint)constraintsByLevel.get(TWGFilterConstraint.parentLevel(level));
      if( parent == null )
        throw new TWGFilterInitException("Parent constraint "+
          TWGFilterConstraint.parentLevel(level)+" not found for "+level+" constraint.  " +
            "Parent must be added before child.");
      if( !parent.isParent() )
        throw new TWGFilterInitException("Constraint "+
          parent.getLevel()+" is not a parent constraint.  " +
          "It cannot be the parent of constraint "+level+".");
    }
    // Only one top level constraint is allowed, and it must be a parent
    else {
      // A depth 0 constraint must be the first one added, and no later constraint may have depth
      // 0, so the set has a single root.
      if( constraints.size() != 0 )
        throw new TWGFilterInitException("Multiple constraints at the "+
          "top level not allowed.  Only one constraint may exist at the top.");
      if( !con.isParent() )
        throw new TWGFilterInitException("Constraint "+
          level+" is not a parent constraint.  A top level constraint " +
            "must be a parent.");
    }
    
    constraints.addElement(con);
    
    constraintsByLevel.put(level,con);
    // Depth tracks the deepest level added and bounds the depth groups used when building and
    // running criteria.
    depth = Math.max(depth,con.getDepth());
  }

	
	/**
	 * Builds the resource filter clauses and query strings for the
	 * constraints, combining siblings into their parent constraint.
	 *
	 * @exception   TWGFilterException	Thrown for any errors.
	 */
	  protected void createResourceCollectionCriteria()
	    throws TWGFilterException {
	
	    // Work runs from the deepest level up. Every child has set its query string and upper
	    // clause before its parent is combined into its own parent.
	    StringValueSet[] depthGroup = groupLevelsByDepth(constraintsByLevel,depth);
	
	    // Rebuilt from scratch on each call. runResourceCollectionCriteria reads this map, so it
	    // must hold every leaf and every parent with children.
	    combinedConstraints = new Hashtable(constraintsByLevel.size());
	    
	    String  combinedSQL="";
		for( int i = depth; i >= 0; i-- ) {
		  StringValueSet currentGroup = depthGroup[i];
		  while( currentGroup.Length() > 0 ) {
		  	// Takes a run of consecutive levels that share one parent. Siblings must be contiguous
		  	// in the group to be combined in one pass.
		  	StringValueSet currentSiblings = getNextSiblings(currentGroup);
		    
		    // Remove all of the siblings from the current group
		    // as they should not be processed again
		    currentGroup.DifferenceSet(currentSiblings);
		  
		    // Grab the first sibling and determine the parent level
		    String firstSibling = currentSiblings.GetValue(0);
		    String parentLevel = TWGFilterConstraint.parentLevel(firstSibling);
		    // Parent level should not be null, but we're here to
		    // check just in case ....
		    if( parentLevel == null ) {
				String err = "TWGFilterConstraints.createResourceCollectionCriteria: Parent level of constraint "+
		                firstSibling+" is null.";
		        TWGRas.error(2L, err);
		        throw new TWGFilterException(err);
		    }
		    // Grab the parent constraint, check, and determine
		    // the operator to use when combining ResourceFilters
		    TWGFilterConstraint parent = 
		      (TWGFilterConstraint)constraintsByLevel.get(parentLevel);
		    if( parent == null ) {
				String err = "TWGFilterConstraints.createResourceCollectionCriteria: Parent constraint "+
		                parentLevel+" not found.";
		            TWGRas.error(2L, err);
		            throw new TWGFilterException(err);
		    }
		    // Operator 1 joins siblings by union ("||"), and 2, 3 and 4 join them by intersection
		    // ("&&"). Any other value gives INTERSECTION for the clause but adds nothing to the
		    // query string.
		    int op = parent.getOperator();
		    String operator = "";
		    // Operator 1 combines with UNION, all others with INTERSECTION
		    switch (op) {
		    	case 1:
		    		operator = "UNION";
		    		break;
		    	case 2:
		    		operator = "INTERSECTION";
		    		break;
		    	case 3:
		    		operator = "INTERSECTION";
		    		break;
		    	default: operator = "INTERSECTION";
		
		    }
		    combinedSQL = "";	
	    	String currQueryString = "";
		    
			ResourceFilterClause parentResFC = new ResourceFilterClause(operator);
			
		    for(int j = 0; j < currentSiblings.Length(); j++) {
		    	String level = currentSiblings.GetValue(j);
		        TWGFilterConstraint constraint = (TWGFilterConstraint)constraintsByLevel.get(level);
		        if( constraint == null ) {
					String err = "TWGFilterConstraints.createResourceCollectionCriteria: constraint "+level+
		                    " not found.";
		                TWGRas.error(2L, err);
		                throw new TWGFilterException(err);
		        }
		        // Only leaves build their own criteria. A parent's clause and query string were
		        // already set when its children were combined at a deeper level.
		        if (!constraint.isParent()) {
		        	constraint.createResourceCollectionCriteria();
			        combinedConstraints.put(level,constraint);
		        }
		        	
				parentResFC.addResourceFilterClause(constraint.getUpperResFC());
				
				boolean isLastSibling=false;
				if (j==currentSiblings.Length()-1)
					isLastSibling = true;
				
				switch (op) {
			     	case 1:
			     		currQueryString+=constraint.getQueryString();
			     		if (!isLastSibling)
			     			currQueryString+=" || ";
			    		break;
			    	case 2:
			    		currQueryString+=constraint.getQueryString();
			    		if (!isLastSibling)
			    			currQueryString+=" && ";
			    		break;
			    	case 3:
			    		currQueryString+=constraint.getQueryString();
			    		if (!isLastSibling)
			    			currQueryString+=" && ";
			    		break;
			    	case 4:
			    		currQueryString+=constraint.getQueryString();
			    		if (!isLastSibling)
			    			currQueryString+=" && ";
			    		break;	
			   }
				// Rewritten after each sibling so that the final value wraps all of them. For
				// example, op 1 with siblings "a" and "b" gives "(a || b)".
				parent.setQueryString("("+currQueryString+")");
		    } // end for-siblings
			parent.setUpperResFC(parentResFC);
			
		    // The parent is stored here even though it is not a leaf, so the run phase can find it
		    // as a sibling one level up.
		    combinedConstraints.put(parentLevel,parent);
		    if (combinedSQL.length()>0)
		    	TWGRas.debug(2L,"Combined SQL for level "+parentLevel );
		    
		  } // end for-while
		} // end for-depth
	}
	
  /**
   * Groups the given levels into sets by their depth.
   * 
   * @param   levels  Hashtable keyed by level
   * @param   depth   Maximum depth of the levels
   * @return  Array of level sets, indexed by depth
   */
  private StringValueSet[] groupLevelsByDepth(Hashtable levels, int depth) {
    
    // Create a set of StringValueSets representing the levels of this instance
    StringValueSet[] depthGroup = new StringValueSet[depth+1];
    // Every slot gets a set, so a depth with no levels yields an empty group rather than null.
    for( int i = 0; i < depth+1; i++ )
      depthGroup[i] = new StringValueSet(levels.size());
    
    // Loop through each level and add the level name to a set at the 
    // appropriate depth
    Enumeration e = levels.keys();
    while( e.hasMoreElements() ) {
      String level = (String)e.nextElement();
      // Each level's depth must be at most depth, or the array index is out of range.
      int d = TWGFilterConstraint.levelDepth(level);
      depthGroup[d].InsertValue(level);
    }
    
    for( int i = 0; i < depth+1; i++ ) {
    }
    
    return depthGroup;
  }
  
  
  /**
   * Runs the resource collection criteria of all constraints and
   * combines the results.
   * 
   * @exception   TWGFilterException	Thrown for any errors.
   */
  protected IntValueSet runResourceCollectionCriteria() throws TWGFilterException {
  	// A null id set is passed through to every leaf constraint run.
  	return runResourceCollectionCriteria(null);
  }
  
  /**
   * Runs the resource collection criteria of all constraints and
   * combines the results of siblings with their parent's operator.
   * 
   * @exception   TWGFilterException	Thrown for any errors.
   */
  protected IntValueSet runResourceCollectionCriteria(IntValueSet obj_ids) throws TWGFilterException {
  	
  	// If ResourceFilterClauses do not exist for this constraints set, 
  	// create them
  	if (combinedConstraints.size()==0){
  		// An empty map means criteria were never built. A set with no constraints stays empty and
  		// is rebuilt on each call.
  		synchronized (this) {
			createResourceCollectionCriteria();
  		}
  	}
    
  	// Create Level Groups based on the combinedConstraints hashtable
    StringValueSet[] depthGroup = groupLevelsByDepth(combinedConstraints,depth);

    // Holds the combined id set of each parent, keyed by parent level, until that parent is
    // reached as a sibling one level up.
    Hashtable sqlResults = new Hashtable(combinedConstraints.size());
    TWGDbConnection conn = null;
    IntValueSet moids = new IntValueSet();
    IntValueSet combined_moids = new IntValueSet();
    String priorDbName = "";
    
    try {
        for( int i = depth; i >= 0; i-- ) {
		    StringValueSet currentGroup = depthGroup[i];
		    while( currentGroup.Length() > 0 ) {
		      StringValueSet currentSiblings = getNextSiblings(currentGroup);
		    
		      // Remove all of the siblings from the current group
		      // as they should not be processed again
		      currentGroup.DifferenceSet(currentSiblings);
		      
		      // Grab the first sibling and determine the parent level
		      String firstSibling = currentSiblings.GetValue(0);
		      String parentLevel = TWGFilterConstraint.parentLevel(firstSibling);
		      // Parent level should not be null, but we're here to
		      // check just in case ....
		      if( parentLevel == null ) {
				  String err = "TWGFilterConstraints.runSQL: Parent level of constraint "+
		                  firstSibling+" is null.";
		          TWGRas.error(2L, err);
		          throw new TWGFilterException(err);
		      }
	
		      // Grab the parent constraint, check, and determine
		      // the operator to use when combining ResourceFilters
		      TWGFilterConstraint parent = 
		        (TWGFilterConstraint)combinedConstraints.get(parentLevel);
		      if( parent == null ) {
				  String err = "TWGFilterConstraints.runSQL: parent constraint "+parentLevel+
		                  " not found.";
		              TWGRas.error(2L, err);
		              throw new TWGFilterException(err);
		      }
		      int op = parent.getOperator();
		      
		      moids = new IntValueSet();
		      combined_moids = new IntValueSet();
		          
			  for( int j = 0; j < currentSiblings.Length(); j++ ) {
			  	  
				  String level = currentSiblings.GetValue(j);
			      TWGFilterConstraint constraint = 
			        (TWGFilterConstraint)combinedConstraints.get(level);
			      if( constraint == null ) {
				      	String err = "TWGFilterConstraints.runSQL: constraint "+level+
				          	" not found.";
				      	TWGRas.error(2L, err);
				      	throw new TWGFilterException(err);
				  }
				  // A stored result means this level is a parent whose children were already
				  // combined. That result is used instead of running the constraint, and it is
				  // dropped once consumed.
				  moids = (IntValueSet)sqlResults.get(level);
				  
				  // Result was not calculated yet, run the constraint
				  if( moids == null ){
				  	moids = constraint.runResourceCollectionCriteria(obj_ids);
				  }
				  // Result was already calculated, remove it from list
				  else {
				  	sqlResults.remove(level);
				  }
		      	  
				  // The first sibling seeds the result, and each later one is merged using the
				  // parent's operator. Operator 1 is union and 2 to 4 are intersection. Any other
				  // value logs an error and leaves the result unchanged. The final set is stored
				  // under the parent level.
				  if (j==0)
					  combined_moids = moids;
				  else {
				  	  switch (op) {
					  	case 1:
					  		combined_moids = IntValueSet.Union(combined_moids,moids);
					  		break;
					  	case 2:
					  		combined_moids = IntValueSet.Intersect(combined_moids,moids);
					  		break;
					  	case 3:
					  		combined_moids = IntValueSet.Intersect(combined_moids,moids);
					  		break;
					  	case 4:
					  		combined_moids = IntValueSet.Intersect(combined_moids,moids);
					  		break;
					  	default: { String err = "No valid operator specified for constraint "+level;
						  		TWGRas.error(2L, err);	
					  		}	
				  	  }
				  }

			  } // end for-siblings
		      // Store the combined result as the result of the parent level
		      sqlResults.put(parentLevel,combined_moids);
		    } // end for-while
		    
	    } // end for-depth
    } catch( TWGDbException dbex) {
        throw new TWGFilterException("TWGFilterConstraints.runSQL: "+
          "Database exception running filter SQL",dbex);
    } finally {
      if( conn != null ) {
        try {
          TWGDatabase.returnDBConnection(conn);
        } catch( TWGDbException dbex) {
          throw new TWGFilterException("TWGFilterConstraints.runSQL: "+
            "Database exception running filter SQL",dbex);
        }
      }
    }

    // Returns the set from the last sibling group processed, which lies at the shallowest depth.
    // With no constraints it is an empty set.
    return combined_moids;
  }

  /**
   * Returns a StringValueSet of constraints that are siblings of the
   * first constraint.  It assumes that the set is ordered using parent
   * levels.  So as iterating through the set, when the parent constraint
   * changes so as the boundries for the set of sibling constraints.
   * 
   * @param   set StringValueSet
   * @return  StringValueSet of sibling constraints
   */
  private static StringValueSet getNextSiblings(StringValueSet set) {
    // The first value always starts the group, so the set must not be empty. Callers check
    // Length() > 0.
    StringValueSet siblings = new StringValueSet();
    String firstChild = set.GetValue(0);
    String parent = TWGFilterConstraint.parentLevel(firstChild);
    siblings.InsertValue(firstChild);
    int i = 1;
    // Stops at the first level with a different parent, even if later values share this parent.
    while( i < set.Length() &&
      parent.equals(
        TWGFilterConstraint.parentLevel(set.GetValue(i))) ) {
      siblings.InsertValue(set.GetValue(i));
      i++;
    }
    
    return siblings;
  }

  /**
   * Used to verify the constraints within this instance
   * 
   * @return     <i>true</i>  All constraints are valid.
   *             <i>false</i> At least one of the constraints is invalid.
   */  
  protected boolean verify(){
    // An empty set, or one whose constraints have no column filter, verifies as true. The first
    // failing filter ends the check.
    boolean verify = true;

    Enumeration e = constraints.elements();
    while( e.hasMoreElements() ) {
      TWGDbColumnFilter colFilter = 
        ((TWGFilterConstraint)e.nextElement()).getColumnFilter();
      
      if( colFilter == null )
        continue;
      
      verify = colFilter.verify();
      
      if( !verify )
        break;
    }
    
    return verify;
  }
  
  /**
   * Writes this object's information to a byte stream.
   * 
   * @param   data      Stream to store this object's data.
   * 
   * @exception TWGPersistentObjectSaveException Thrown for an errors.
   */  
  public void flatten(TWGByteArrayOutputStream data) 
    throws TWGPersistentObjectSaveException {

    // The layout is the constraint count, then each constraint's byte length followed by its
    // bytes. List order is kept so unflatten adds parents before children.
    data.writeInt(constraints.size());
    
    TWGByteArrayOutputStream conBytes = new TWGByteArrayOutputStream();
    byte[] bytes = null;
    try {
       for( int i=0; i < constraints.size(); i++ ) {
         TWGFilterConstraint con = (TWGFilterConstraint)constraints.elementAt(i);
         con.flatten(conBytes);
         bytes = conBytes.toByteArray();
         data.writeInt(bytes.length);
         data.write(bytes);
         // Cleared so the next record holds only its own constraint's bytes.
         conBytes.reset();
       }
     } catch( IOException e ) {
       String err = "TWGFilterConstraints.flatten: exception";
       TWGRas.error(2L,err,e);
       throw new TWGPersistentObjectSaveException(err,e);
     }
  }

  /**
   * Restores this object's information from a byte stream.
   * 
   * @param   data      Stream to restore this object's data from.
   * 
   * @exception TWGPersistentObjectRestoreException Thrown for an errors.
   */
  public void unflatten(TWGByteArrayInputStream data) 
    throws TWGPersistentObjectRestoreException {
    byte[] bytes = null;
    try {
      int numConstraints = data.readInt();
      for( int i = 0; i < numConstraints; i++ ) {
        // Each record gets its own buffer sized by its length prefix, so one constraint's parser
        // cannot read into the next.
        bytes = new byte[data.readInt()];
        data.read(bytes);
        TWGByteArrayInputStream inBytes = new TWGByteArrayInputStream(bytes);
        TWGFilterConstraint newCon = new TWGFilterConstraint();
        newCon.unflatten(inBytes);
        // Goes through addConstraint, so stored data is checked again for duplicates, missing
        // parents and the single root. Constraints read before a failure stay added.
        addConstraint(newCon);
      }
    } catch( IOException e ) {
      setLoadRC(LOAD_RC_BAD_FILTER_DATA);
      String err = "TWGFilterConstraints.unflatten: exception";
      TWGRas.error(2L,err,e);
      throw new TWGPersistentObjectRestoreException(err,e);
    } catch( TWGFilterException fe ) {
      setLoadRC(LOAD_RC_BAD_FILTER_DEFINITION);
      String err = "TWGFilterConstraints.unflatten: exception";
      TWGRas.error(2L,err,fe);
      throw new TWGPersistentObjectRestoreException(err,fe);
    }
  }

  /**
   * Returns a string representation for this object
   */
  public String toString() {
    String out = null;
    out = " TWGFilterConstraints Object: \n"+
          " \tDepth:                 "+depth+"\n"+
          " \tFilter Constraints:  \n"+constraints.toString();
    return(out);
  }
}
