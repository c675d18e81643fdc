package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

@Copyright( "\n"              +
            "\n"              +
            "Licensed Materials - Property of Sample Vendor\n"           +
            "\n"                                                         +
            "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n" +
            "\n"                                                         +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n"  +
            "Sample Vendor.\n"      +
            "\n"                         +
            "\n"   )

public class TWGMonAliasManager implements QueueElement
  {

  /**
   * Written with writeUTF, so stored with a two-byte length prefix. A file whose signature or
   * version does not match loads nothing, yet readAliasFile still returns true.
   */
  public static final String  ALIAS_FILE_SIGNATURE            =   "TWGMonAlias";

  /**
   * Version 1 is read field by field from the file. Version 2 is a record count followed by alias
   * records in an IntelByteBuffer. Loading a version 1 file marks the list changed so the next
   * flush rewrites it as version 2.
   */
  public static final int     ORIGINAL_ALIAS_FILE_VERSION     =   1;
  public static final int     CURRENT_ALIAS_FILE_VERSION      =   2;


  /**
   * In milliseconds, passed as the delay to the flush queue.
   */
  public static final int     DEFAULT_ALIAS_UPDATE_TIMEOUT    =   60000;    // 60 seconds

  /*
  **  Alias File Locations
  */

  private static final String ALIAS_PERSISTENT_FILENAME       =   "MonAlias.dat";

  /*
  **  Locals
  */

  private Vector  subSysList                =   null;             // Subsystem objects registered with server, list of roots

  private int     flushTimeout              =   DEFAULT_ALIAS_UPDATE_TIMEOUT;

  private Vector  aliasList                 =   new Vector();     // list of alias objects
  private boolean aliasListChanged          =   false;            // List modification signal

  private QueueTimer flushQueue             =   null;             // Put to server queue and process every so many minutes

  /*
  **  Constructor, restores the aliases from the alias file
  */

  public TWGMonAliasManager( Vector subsystems )
    {
    subSysList    =   subsystems;
    flushQueue    =   new QueueTimer( "AliasFileFlush" );
    startup();
    }

  /**
   * Leaves the subsystem list and flush queue null. main uses this constructor to dump a file.
   */
  public TWGMonAliasManager(){}


  /**
   * Returns 0 on success, 22 when the alias root equals a subsystem root, 23 when a system already
   * has this alias path with another real path, 26 when the tree flag differs, and 27 when a new
   * tree alias overlaps an existing tree alias on a system in either direction. A pair of alias
   * path and real path is kept as one entry shared by all its systems.
   */
  public synchronized int addAlias( TWGMonAttributePath aliasPath, TWGMonAttributePath[] pathsForLocales, Locale[] locales, TWGMonAttributePath realPath, long[] systems, boolean tree )
    {

    /*
    **  Set things up
    */

    long entryTime  = 0;

    if ( TWGRas.isDebugEnabled ( 512L ) )
      {

      // Debugging data

      entryTime  =   System.currentTimeMillis();
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.addAlias: Adding alias to list of aliases" );

      }

    /*
      Output variable
    */

    int rc  =  0;

    /*
    **  Get rid of queued flush process if it is there
    */

    boolean queuedRemoved  =   flushQueue.remove( this );

    /*
    **  Check and see if the path given already belongs to a subsystem
    */

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: Check Alias root against subsystem roots." );

    // Only level 0 is compared with subsystem roots.
    String aliasRoot  =  aliasPath.getPathAtLevel( 0 );

    TWGMonSubSys subSys  = null;

    this_is_used_to_exit_the_for:
    for ( int index = 0; index < subSysList.size(); index++ )
      {
      subSys    = ( TWGMonSubSys ) subSysList.elementAt( index );

      if ( subSys.isRoot( aliasRoot) == true )
        {
        rc      =   22;

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: User tried to define alias that matched existing subsystem root." );

        break this_is_used_to_exit_the_for;
        }
      }

    /*
    **
    **  Check and see if the path given already is an alias
    **
    */


    if ( rc  == 0 )
      {

      if ( TWGRas.isDebugEnabled ( 512L ) )
        TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: Check Alias against existing aliases" );

    this_is_used_to_exit_the_for_Loop:
      for ( int c = 0; c < systems.length; c++ )
        {
        // Passing true for checkDeletedSystems means a system already removed from an alias still
        // forbids redefining that alias path with a different real path or type. Passing false for
        // exactPathOnly lets an existing tree alias whose path is the root of aliasPath match, so
        // a path under that tree is compared against the tree alias.
        TWGMonAlias tempAlias = getAliasBySystem( aliasPath, systems[ c ], false, true ) ;
        if ( tempAlias != null )
          {
          /*
          **  Already have an alias with this path defined on the system,
          **  it has to match the real path and the type of the new one
          */

          if ( realPath.equals( tempAlias.getRealPath() ) == false )
            {
            rc =  23;

            if ( TWGRas.isDebugEnabled ( 512L ) )
              {
              TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: User Tried to define multiple real paths for alias on 1 system\n original Alias:\n" + tempAlias + "\n path that was being added:" + realPath );
              }

            // Leaves the systems loop at the first conflict. Later systems are not checked, and rc
            // reports only that first conflict.
            break this_is_used_to_exit_the_for_Loop;  // So we don't try and set system again next time through
            }
          else // ( tree_same )
            {
            if ( tree != tempAlias.getTree() )
              {
              rc =  26;

              if ( TWGRas.isDebugEnabled ( 512L ) )
                {
                TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: User Tried to define multiple types for alias on 1 system" );
                }

              break this_is_used_to_exit_the_for_Loop; // So we don't try and set system again next time through
              } // end of if type same
            }


          } // end of if alias exists for path

        /*
        **  Check system for tree aliases that might inhibit this add.  This
        **  means that system may have a different super tree alias that could
        **  stop addition of a given subtree to be advertised.  Look for a
        **  root on the tree, then run through the logic to ensure that we will
        **  no realize future problems
        */
        if ( tree == true )
          {
          // Only current systems' aliases are compared here. Overlap is checked both ways, since a
          // super tree or a sub tree would each capture paths of the other.
          TWGMonAlias[] preExistingAliases   =  getAllAliasesBySystem( systems[ c ] );

          for ( int loop = 0; loop < preExistingAliases.length; loop++ )
            {
            if ( preExistingAliases[ loop ].getTree() == true )
              {
              TWGMonAttributePath programaticPath  =  preExistingAliases[ loop ].getProgramaticAliasPath();
              if ( programaticPath.hasRootPath( aliasPath ) == true
                    ||  // Install of one could affect the other
                    aliasPath.hasRootPath( programaticPath ) == true )
                {
                rc  =   27;

                if ( TWGRas.isDebugEnabled ( 512L ) )
                  {
                  TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: User tried to define a tree alias that is sub/super tree of existing one" );
                    TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: Existing alias path: " + programaticPath );
                    TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: Attempted alias path: " + aliasPath );
                  }

                break this_is_used_to_exit_the_for_Loop;

                } // end of found a potential root of subtree problem added
              } // end of if current one in list is a tree
            } // end of check systems existing alias's for root/subroot
          } // end of if a tree alias is being added
        } // end of checking systems for problems
      } // end of if no error


    if ( rc  == 0 )
      {

      if ( TWGRas.isDebugEnabled ( 512L ) )
        TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias: Looks ok to add Alias " );

      // The lookup ignores systems, so a pair already used on other systems gets these systems
      // added rather than a second entry.
      TWGMonAlias tempAlias = getAliasByRealPath( aliasPath, realPath ) ;
      if ( tempAlias == null )
        {
        /*
        **  Different paths all together, add it to list of aliases
        */

        tempAlias   =  new TWGMonAlias( aliasPath, pathsForLocales, locales, realPath, systems, tree );
        aliasList.addElement( tempAlias );

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias:  Added Brand New alias:\n" + tempAlias );

        }
      else
        {
        /*
        **  Alias with this alias path and real path exists, add the systems
        **  to it and refresh its information
        */

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias:  Added systems to existing alias and refresh information.  Original Alias = " + tempAlias );

        tempAlias.addSystems( systems );
        tempAlias.mergeRefreshedInformation( pathsForLocales, locales, tree );

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.addAlias:  UPdated Alias = " + tempAlias );

        } // end of if path ( and implicitly type since path verified above ) exists

      /*
      **  Mark the list for flushing
      */

      aliasListChanged    =  true;

      } // end of if no rc yet

    /*
    **  Flush the alias file if needed
    */

    if ( aliasListChanged == true || queuedRemoved == true )
      {
      // Also enqueued when a pending flush was removed above, so a rejected add never drops a
      // write that was already due.
      flushQueue.enqueue( this, flushTimeout, false );
      }

    /*
    **  Return error code for user to inspect if they want
    */

    if ( TWGRas.isDebugEnabled ( 512L ) )
      {
      long exitTime  = System.currentTimeMillis();
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.addAlias: Adding alias to list of aliases, rc = "
                              + rc +", list size = " +  aliasList.size()
                              + ", add time (seconds) = " + ( (exitTime - entryTime ) / 1000 ) );
      }
    return rc;
    }


  /**
   * Returns 0 when removed, 25 when some listed system has no alias with exactly this path, and 26
   * when the found alias has the other tree flag. Validation stops at the first failing system, so
   * nothing is removed unless every system passes. An empty systems array leaves rc at 25 and
   * changes nothing. Deleted systems are not consulted here.
   */
  public synchronized int removeAlias( TWGMonAttributePath aliasPath, long[] systems, boolean tree )
    {

    /*
    **  Set things up
    */

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.removeAlias: Remove alias from list of aliases"
                                    + "\n\t aliasPath = " + aliasPath
                                    + " systemList = " + systems );

    int       rc                  =  25;                     // Default: alias does not exist
    boolean queuedRemove  =   flushQueue.remove( this );  // Take out of queue whilst op is taking place

    /*
    **  Check and see if the remove is ok to do
    */

    for ( int index = 0; index < systems.length; index++ )
      {
      TWGMonAlias tempAlias = getAliasBySystem( aliasPath, systems[ index ], true, false ) ;
      if ( tempAlias ==  null )
        {
        /*
        **  There is not an alias of the same path on this system, don't do
        **  the delete
        */

        rc  =   25;

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.removeAlias: Did not find alias on MOID = "
                                                    + systems[ index ] + " Path = " + aliasPath
                                                    + " There may be others that were not checked" );
          break;  // skip rest of search in list
        }
      else if ( tempAlias.getTree() != tree )
        {

        rc  =   26;

        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.removeAlias: asked to delete alias of wrong type " );
          break;  // skip rest of search in list

        }
      else
        {
        if ( TWGRas.isDebugEnabled ( 512L ) )
          TWGRas.debug ( 512L, "TWGMonAliasManager.removeAlias: Found alias on MOID = " + systems[ index ] );

        rc  =   0;

        } // end of if alias exists for system and alias we want to delete

      }  // end of checking that it is ok to remove the alias

    /*
    **  Remove the systems from the alias
    */

    if ( rc  == 0 )
      {

      if ( TWGRas.isDebugEnabled ( 512L ) )
        TWGRas.debug ( 512L, "TWGMonAliasManager.removeAlias: Looks ok to remove system from the alias" );

      for ( int index = 0; index < systems.length; index++ )
        {
        // Finds the same alias validated above, since the list cannot change under this object's
        // lock between the two loops.
        TWGMonAlias tempAlias =   getAliasBySystem( aliasPath, systems[ index ], true, false );

        /*
        **  Remember systems offgoing deleted so type can be applied to new systems!
        */

        tempAlias.removeSystems( systems[ index ] );

        // An alias stays in the list while it still remembers deleted systems. addAlias checks
        // deleted systems, so such an entry keeps blocking a redefinition with another real path
        // or type on those systems.
        if ( tempAlias.getSystemCount() == 0
            && tempAlias.getDeletedSystemCount() == 0)
          {
          aliasList.removeElement( tempAlias );

          if ( TWGRas.isDebugEnabled ( 512L ) )
            TWGRas.debug ( 512L, "TWGMonAliasManager.removeAlias: Removed alias completely after all systems removed " );

          }

        }

      aliasListChanged  =  true;

      } // end of if no rc yet

    /*
    **  Flush the alias file if needed
    */

    if ( aliasListChanged || queuedRemove == true )
      {
      flushQueue.enqueue( this, flushTimeout, false );
      }

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.removeAlias: remove alias from list of aliases, rc =" + rc );

    /*
    **  Return error code for user to inspect if they want
    */

    return  rc;
    }

  /**
   * Builds the nodes that aliases contribute at testPath, using only systems that are both
   * requested and on the alias. A tree alias at or below testPath forwards the query to the owning
   * subsystem. A path above an alias yields one node per locale naming the next alias level. A
   * non-tree alias one level below testPath yields a leaf typed from the subsystem's matching
   * node.
   */
  public synchronized TWGMonAttributeNodeList getNodeList( long[] systems, TWGMonAttributePath testPath, Locale locale )
    {

    /*
    **  Get List of current aliases
    */

    if ( TWGRas.isDebugEnabledH ( 512L ) )
      TWGRas.entryH ( 512L, "Entering TWGMonAliasManager.getNodeList: Checking Aliases for path = " + testPath );

    TWGMonAttributeNodeList   resultList   =  new TWGMonAttributeNodeList( locale );
    LongValueSet          valueSet        =  new LongValueSet( systems, 0, systems.length );

    /*
    **  Walk through them and add to result if the path for the alias has
    **  root of pathlist or if user asking for something at the level in the
    **  tree of an alias
    */

    for (  int index = 0; index < aliasList.size() ; index++ )
      {
      TWGMonAlias tempAlias =   ( TWGMonAlias ) aliasList.elementAt( index );

      long[]  tempList    =   tempAlias.getSystems();
      LongValueSet tempValueSet    = new LongValueSet( tempList, 0, tempList.length );

      // Narrows the alias's systems to the requested ones. Nodes carry this reduced set, and an
      // empty result skips the alias.
      tempValueSet.IntersectSet( valueSet );
      if ( tempValueSet.Length() != 0 )
        {

        if ( TWGRas.isDebugEnabledH ( 512L ) )
          {
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: found " + tempValueSet.Length() + " systems in list that may alias may apply to" );
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: alias = " + tempAlias );
          }

        TWGMonAttributePath aliasPath  =  tempAlias.getProgramaticAliasPath();

        aliasPath = aliasPath.replicate();

        if ( tempAlias.getTree() == true )
          {

          if ( TWGRas.isDebugEnabledH ( 512L ) )
            TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: Have tree alias to process" );

          if ( testPath.containsPath( aliasPath ) )
            {

            if ( TWGRas.isDebugEnabledH ( 512L ) )
              TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: need to branch back to real world for nodes" );

            /*
            **  Need to ask subsystems for nodes list
            */

            TWGMonAttributePath realPath  =  tempAlias.getRealPath();
            // Copied because levels are appended below, which would otherwise change the alias's
            // stored real path.
            realPath  =   realPath.replicate();

            String realRoot  =  realPath.getPathAtLevel( 0 );

            TWGMonSubSys  subSys  =  null;

            for (  int subindex = 0; subindex < subSysList.size() ; subindex++ )
              {
              subSys  =  ( TWGMonSubSys ) subSysList.elementAt( subindex );

              // The first subsystem whose root equals level 0 of the real path owns it. When none
              // matches, the alias contributes nothing.
              if ( subSys.isRoot ( realRoot ) ==  true )
                break;

              subSys  =   null;
              }

            if ( subSys != null )
              {
              // have right subsystem, adjust query path, and return values

              // Add remaining elements onto path

              for ( int addIndex = aliasPath.getPathLevels() ; addIndex < testPath.getPathLevels(); addIndex++ )
                {
                    realPath.addLevelToPath( testPath.getPathAtLevel( addIndex ) );
                }

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: getting nodes from subsystem for real path " + realPath );

              resultList.mergeWith( subSys.getAttributeNodeList( tempValueSet.GetValues(), realPath, locale ) );

              } // endOfIfFoundSubsystem

            } // endOfIfRequestIsFarBeyondAlias
          else if ( aliasPath.hasRootPath( testPath ) )
            {
            /*
            **  User is asking for the very level, so need to respond with alias
            **  response
            */

            String programaticAliasName =
                        aliasPath.getPathAtLevel( testPath.getPathLevels() );

            Locale[]  locales   =   tempAlias.getLocalesForAliasPaths();
            TWGMonAttributePath[]   paths   =   tempAlias.getAliasPathsForLocales();

            TWGMonAttributeNode node    =   null;

            for ( int localeindex = 0; localeindex < locales.length; localeindex++ )
              {

              // paths and locales are parallel arrays of the same length. The display name is
              // taken from the same level as the programmatic name. For example, with alias A/B/C
              // and testPath A, both names come from level 1.
              String        displayAliasName = paths[ localeindex ].getPathAtLevel( testPath.getPathLevels() );

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: adding node to list for "
                                                          + programaticAliasName
                                                          + " nls locale = " + locales[ localeindex ]
                                                          + " nls string = " + displayAliasName );

              node    =   new TWGMonAttributeNode( displayAliasName,
                                             programaticAliasName,
                                             locales[ localeindex ],
                                             tempValueSet, 2 );
              resultList.addNodeToList( node );

              }

            }
          else
            if ( TWGRas.isDebugEnabledH ( 512L ) )
              TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: don't have a path  match with this alias" );
          }
        else
          {
          /*
          **  Non-tree type alias
          */

          if ( TWGRas.isDebugEnabledH ( 512L ) )
            TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: have non tree alias to process " );

          if ( aliasPath.hasRootPath( testPath ) )
            {

            if ( TWGRas.isDebugEnabledH ( 512L ) )
              TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: looks like it is one we care about" );

            String programaticAliasName =
                        aliasPath.getPathAtLevel( testPath.getPathLevels() );

            Locale[]                locales   =   tempAlias.getLocalesForAliasPaths();
            TWGMonAttributePath[]   paths     =   tempAlias.getAliasPathsForLocales();

            TWGMonAttributeNode node    =   null;

            // The alias ends exactly one level below testPath. For example, an alias of two levels
            // under a testPath of one level.
            if ( aliasPath.getPathLevels() == testPath.getPathLevels() + 1 )
              {

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: looks like we need to respond with leaf info" );

              /*
              **  User is asking for the level holding the alias leaf.  Ask the
              **  subsystem for the nodes at the parent of the real path and
              **  give the alias the attribute type of the matching node.
              */

              TWGMonAttributePath realPath  =  tempAlias.getRealPath();

              TWGMonSubSys  subSys  =  null;

    this_is_used_to_exit_both_of_the_for:
              for (  int subindex = 0; subindex < subSysList.size() ; subindex++ )
                {

                subSys  =  ( TWGMonSubSys ) subSysList.elementAt( subindex );
                if ( subSys.isRoot( realPath.getPathAtLevel( 0 ) ) == true )
                  {
                  break this_is_used_to_exit_both_of_the_for; // keeps the found subsystem
                  }

                 subSys  =   null;
                } // end of searching subsystems

              if ( subSys != null )
                {
                if ( TWGRas.isDebugEnabledH ( 512L ) )
                  TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: asking subsys for info,  subSys =" + subSys );

                /*
                **  Build a new path, don't include the last element
                */

                TWGMonAttributePath partialRealPath = new TWGMonAttributePath();

                // Drops the last real level so the subsystem lists its siblings. For example, real
                // path R/S/T queries R/S and then looks for node T.
                for ( int addIndex = 0 ; addIndex < realPath.getPathLevels() - 1; addIndex++ )
                  {
                      partialRealPath.addLevelToPath( realPath.getPathAtLevel( addIndex ) );
                  }

                if ( TWGRas.isDebugEnabledH ( 512L ) )
                  TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: quieried Path =" + partialRealPath );

                TWGMonAttributeNodeList   respNodes  =  subSys.getAttributeNodeList( tempValueSet.GetValues(), partialRealPath, locale );
                TWGMonAttributeNode       tempObj    =  null;

                if ( TWGRas.isDebugEnabledH ( 512L ) )
                  TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: subsys response list =" + respNodes );

                /*
                **  Find the node matching the last element of the real path
                */

                int                     realPathElements      =   realPath.getPathLevels();
                // When no returned node has this name, the alias adds nothing at this level.
                String                  realPathLastElement   =   realPath.getPathAtLevel( realPathElements - 1 );

    this_is_used_to_nested_continue:
                for ( Enumeration enums = respNodes.getNodes(); enums.hasMoreElements(); )
                  {
                  tempObj = ( TWGMonAttributeNode ) enums.nextElement();
                  if ( tempObj.getProgrammaticName().equals( realPathLastElement ) )
                    {
                      if ( TWGRas.isDebugEnabledH ( 512L ) )
                        TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: found matching node in list, getting type" );

                    for ( int localeindex = 0; localeindex < locales.length; localeindex++ )
                      {
                      String        displayAliasName = paths[ localeindex ].getPathAtLevel( testPath.getPathLevels() );

                      if ( TWGRas.isDebugEnabledH ( 512L ) )
                        TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: adding node to list for "
                                                          + programaticAliasName
                                                          + " nls locale = " + locales[ localeindex ]
                                                          + " nls string = " + displayAliasName );

                      node    =   new TWGMonAttributeNode( displayAliasName,
                                             programaticAliasName,
                                             locales[ localeindex ],
                                             tempValueSet, 1, tempObj.getAttributeType() );

                      resultList.addNodeToList( node );

                      } // end of for each locale

                    // Only the first matching node is used, so each locale gets exactly one node.
                    break this_is_used_to_nested_continue; // Skip the rest of the for
                    } // end of if right node.

                  } // end of for each node in subsys request

                } // endOfIfFoundSubsystem
              }
            else
              {

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: responding with path node for current alias =" + programaticAliasName );

              for ( int localeindex = 0; localeindex < locales.length; localeindex++ )
                {
                String        displayAliasName = paths[ localeindex ].getPathAtLevel( testPath.getPathLevels() );

                if ( TWGRas.isDebugEnabledH ( 512L ) )
                  TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: adding node to list for "
                                                    + programaticAliasName
                                                    + " nls locale = " + locales[ localeindex ]
                                                    + " nls string = " + displayAliasName );

                node    =   new TWGMonAttributeNode( displayAliasName,
                                                     programaticAliasName,
                                                     locales[ localeindex ],
                                                     tempValueSet, 2 );
                resultList.addNodeToList( node );

                }
              }
            }
          }

        }
      else
        {
        if ( TWGRas.isDebugEnabledH ( 512L ) )
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getNodeList: no aliases have been set" );
        }

      } // endOfFor - Loop through list looking for splits

    if ( TWGRas.isDebugEnabledH ( 512L ) )
      TWGRas.exitH ( 512L, "Exiting TWGMonAliasManager.getNodeList: result list =" + resultList );

    return resultList;

    }

  public synchronized TWGMonAttributePath resolvePathFor ( TWGMonAttributePath aliasPath, long system  )
    {
    return resolvePathFor( aliasPath, system, false );
    }

  /**
   * When aliasPath is empty or no alias matches, the same aliasPath object is returned. A tree
   * alias maps the trailing levels onto its real path. For example, tree alias A/B to R turns
   * A/B/C/D into R/C/D. A non-tree alias returns its real path and ignores any deeper levels.
   */
  public synchronized TWGMonAttributePath resolvePathFor ( TWGMonAttributePath aliasPath, long system, boolean completeRemoval )
    {

    if ( TWGRas.isDebugEnabledH ( 512L ) )
      TWGRas.entryH ( 512L, "Entering TWGMonAliasManager.resolvePathFor: find real path for alias="+aliasPath.toString() );

   // Initialize variable return
    TWGMonAttributePath output  =  aliasPath;

    if ( aliasPath.getPathLevels() != 0 )
      {
      /*
      **  Check to see if there is a tree alias that matches the passed alias path.  If there is, then
      **  it is enough to generate the new path, since the supplied alias, by matching part of tree
      **  makes information at that level exist
      */

      TWGMonAlias tempAlias = null ;

      /*
      **  Look from the top for normal entry and tree entry
      */

      TWGMonAlias normalSearch = getAliasBySystem( aliasPath, system, false, completeRemoval );
      // With exactPathOnly set, tree aliases must match the path exactly. Non-tree aliases always
      // need an exact match. normalSearch may also return a tree alias that is only a root of
      // aliasPath.
      TWGMonAlias treeSearch = getAliasBySystem( aliasPath, system, true, completeRemoval );

      /*
      **  Prefer the exact path match
      */

      if ( treeSearch != null )
        {
        tempAlias = treeSearch;
        normalSearch = null;
        }
      else
        {
        tempAlias = normalSearch;
        normalSearch = null;
        }

      if ( tempAlias  != null )
        {

        if (  tempAlias.getTree() )
          {
          /*
          **  If the tree flag is set, then any sub point will be valid, so
          **  we need to generate a path from the alias path and the RealPath.
          */

          if ( TWGRas.isDebugEnabledH ( 512L ) )
            TWGRas.debugH ( 512L, "TWGMonAliasManager.resolvePathFor: Found tree alias, returning generated real path" );

          TWGMonAttributePath aliasTreePath  =  tempAlias.getProgramaticAliasPath();

          aliasTreePath = aliasTreePath.replicate();

          TWGMonAttributePath treeRealPath  =  tempAlias.getRealPath();

          treeRealPath  =  treeRealPath.replicate();

          int treeLevels = aliasTreePath.getPathLevels();

          for ( int x = treeLevels; x < aliasPath.getPathLevels(); x++ )
            {
            treeRealPath.addLevelToPath( aliasPath.getPathAtLevel( x ) );
            }

          output  =   treeRealPath;
          }
        else
          {
          /*
          **  Not a tree, go with the original real path, ignore sub path
          */

          output  =   tempAlias.getRealPath();

          if ( TWGRas.isDebugEnabledH ( 512L ) )
            TWGRas.debugH ( 512L, "TWGMonAliasManager.resolvePathFor: Found non-tree alias, returning real path" );

          } // endOfIfTree
        }  // endOfIfPathIsAlias
      } //endOfIfPathNotEmpty


    if ( TWGRas.isDebugEnabledH ( 512L ) )
      TWGRas.exitH ( 512L, "Exiting TWGMonAliasManager.resolvePathFor: returning path=" + output.toString() );

    return output;

    }
  
 /*
  *  Can we find this path in the alias list?
  */

  private synchronized boolean isAlias ( TWGMonAttributePath aliasPath )
    {

    boolean          output     =  false;
    TWGMonAlias      tempAlias  =   null;

    for (  int index = 0; index < aliasList.size() ; index++ )
      {
      tempAlias   =   ( TWGMonAlias ) aliasList.elementAt( index );
      if ( tempAlias .getProgramaticAliasPath().equals( aliasPath ) )
        {
        output      =   true;
        break;
        }
      }

    return output ;
    }


  /**
   * Matches on both paths only; systems play no part.
   */
  private synchronized TWGMonAlias getAliasByRealPath( TWGMonAttributePath aliasPath, TWGMonAttributePath realPath )
    {
    TWGMonAlias      output     =   null;
    TWGMonAlias      tempAlias  =   null;

    for (  int index = 0; index < aliasList.size() ; index++ )
      {
      tempAlias   =   ( TWGMonAlias ) aliasList.elementAt( index );

      if ( tempAlias.getProgramaticAliasPath().equals( aliasPath ) &&
            tempAlias.getRealPath().equals( realPath ) )
        {
        output      =   tempAlias;
        break;
        }
      }

    return output;
    }


  public synchronized TWGMonAlias getAliasBySystem( TWGMonAttributePath aliasPath, long system )
    {
    return  getAliasBySystem( aliasPath, system, false, false );
    }

  /**
   * Returns the first alias in list order that matches, or null. A tree alias matches when it is
   * for the system, or for a deleted system if asked, and its path equals aliasPath or is a root
   * of it. A non-tree alias always needs an exact path, whatever exactPathOnly says.
   */
  public synchronized TWGMonAlias getAliasBySystem( TWGMonAttributePath aliasPath, long system, boolean exactPathOnly, boolean checkDeletedSystems )
    {

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.getAliasBySystem: "
                            + " testAliasPath = " + aliasPath
                            + ", targetSyste = " + system
                            + ", exactPathMatchRequired = " + exactPathOnly
                            + ", includeDeletedSystems = " + checkDeletedSystems );

    TWGMonAlias output =  null;

    for ( int index = 0; index < aliasList.size(); index++)
      {
      TWGMonAlias alias = ( TWGMonAlias ) aliasList.elementAt( index );

      if ( alias.getTree() == true )
        {

        if ( TWGRas.isDebugEnabledH ( 512L ) )
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: checking tree alias " + alias );

        if ( alias.isForSystem( system ) ||
              ( checkDeletedSystems == true && alias.isForDeletedSystem( system ) == true ) )
          {
            if ( exactPathOnly == true )
              {
              /*
              **  Keep looking at list until we find alias path == alias
              */

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: looking for exact path match" );

              if ( aliasPath.equals( alias.getProgramaticAliasPath() ) == true )
                {
                output      =   alias;
                break;
                }
              else if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: alias not root for" + aliasPath );

              }
            else
              {
              /*
              **  Find first/next alias that matches the path we want on that system
              */

              if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: looking for root path match" );

              if ( aliasPath.hasRootPath( alias.getProgramaticAliasPath() ) == true )
                {
                output      =   alias;
                break;
                }
              else if ( TWGRas.isDebugEnabledH ( 512L ) )
                TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: alias not root for" + aliasPath );

              }

          }
        else if ( TWGRas.isDebugEnabledH ( 512L ) )
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: not for moid = " + system );

        } // end of if tree is on
      else
        {
        /*
        **  Find only alias that exactly matches the path
        */

        if ( TWGRas.isDebugEnabledH ( 512L ) )
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: checking non-tree alias" + alias );

        if ( alias.getProgramaticAliasPath().equals( aliasPath ) == true )
          {
          if ( alias.isForSystem( system ) ||
          ( checkDeletedSystems == true && alias.isForDeletedSystem( system ) == true ) )
            {
            output      =   alias;
            break;
            }
          else if ( TWGRas.isDebugEnabledH ( 512L ) )
            TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: not for moid = " + system );
          }
        else if ( TWGRas.isDebugEnabledH ( 512L ) )
          TWGRas.debugH ( 512L, "TWGMonAliasManager.getAliasBySystem: alias path not " + aliasPath );
        } // end of if tree or non-tree alias

      } // end of for each alias


    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.getAliasBySystem: output = " + output );

    /*
    **  Return the alias found
    */

    return output;
    }

  /*
  **  Helper method to extract more than one alias for system
  */

  public synchronized TWGMonAlias[] getAllAliasesBySystem( long system )
    {

    TWGMonAlias[]  tempList    = null;

    /*
    **  Find all aliases for given system
    */

    Vector out   =   new Vector();
    for (  int index = 0; index < aliasList.size() ; index++ )
      {
      TWGMonAlias tempAlias =   ( TWGMonAlias ) aliasList.elementAt( index );
      if ( tempAlias .isForSystem( system ) == true )
        {
        out.addElement( tempAlias );
        }
      }

    /*
    **  Build array of TWGMonAlias for desired results
    */

    tempList    =   new TWGMonAlias[ out.size() ];

    for ( int index  = 0; index < tempList.length; index++ )
      {
      tempList[ index ]  =  ( TWGMonAlias ) out.elementAt( index );
      }

    return tempList;

    }


  /**
   * Any read failure is logged and swallowed in readAliasFile, so construction continues with
   * whatever was loaded.
   */
  public synchronized void startup ()
    {

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.startup" );

    /*
      Open up the alias file, if there is one, in the data directory.
    */

    String path      = TWGEnvironment.getDataDirectory() + File.separator;
    String  fileName =  path + ALIAS_PERSISTENT_FILENAME;

    /*
      Try to read any old alias file, will catch and supress exceptions after logging
    */

    readAliasFile( fileName );

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.startup" );

    }

  /*
  **  Read alias file
  */

  public boolean readAliasFile ( String filename )
    {

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.readAliasFile" );

    boolean          result   =  false;
    File               inputFile      =  new File( filename );

    /*
    **  See if we get lucky and can open the alias file
    */

    if ( inputFile.canRead() == true )
      {

      RandomAccessFile   handle   =    null;
      try
        {

        handle  =   new RandomAccessFile( inputFile, "r" );
        handle.seek( 0 );

        /*
          Read header information
        */

        String signature         = handle.readUTF();
        int             fileLevel         = handle.readInt();

        if ( signature.equals( ALIAS_FILE_SIGNATURE ) == true  && fileLevel ==  ORIGINAL_ALIAS_FILE_VERSION )
          {
          readOriginalAliasFile( handle );
          }
        else if ( signature.equals( ALIAS_FILE_SIGNATURE ) == true  && fileLevel ==  CURRENT_ALIAS_FILE_VERSION )
          {
          readCurrentAliasFile( handle );
          }

        /*
        **  Close the alias file
        */

        handle.close();
        handle  =   null;

        result  =   true;

        }
      catch( IOException e )
        {
        TWGRas.error(  512L, "TWGMonAliasManager.readAliasFile: Error Restoring Alias List:" + e  );
        if ( handle != null )
          {
          try { handle.close(); } catch ( IOException ce ) { }
          }
        aliasList.removeAllElements();
        }


      }

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.readAliasFile" );

    return result;

    }


  /*
  **  Current File parsing method
  */

  private void readCurrentAliasFile( RandomAccessFile aliasFileHandle ) throws IOException
    {

    long    byteStreamSize  =   aliasFileHandle.length() - aliasFileHandle.getFilePointer();

    byte[]   byteStream  = new byte[  (int) byteStreamSize  ];

    aliasFileHandle.readFully( byteStream );
    IntelByteBuffer  iBuf     =   new IntelByteBuffer( byteStream );

    byteStream  =   null;

    /*
    **  Snag the count of records in the file
    */

    int aliasCount  =   iBuf.ReadLONG();

    /*
    **  Spin through file until all aliases are restored
    */

    for ( int index = 0;  index < aliasCount ; index++ )
      {
      // Each record is restored under its own catch, so one bad record is logged as event 402 and
      // the remaining records are still read. The count was already taken from the header, so a
      // failed record does not shift it.
      try
        {
        TWGMonAlias  tempAlias  =   new TWGMonAlias( iBuf );

        // An alias whose root matches a subsystem root is dropped and logged as event 401, the
        // same conflict addAlias rejects with 22.
        if ( isAliasRootOk( tempAlias.getProgramaticAliasPath().getPathAtLevel( 0 ) ) )
          {
          aliasList.addElement( tempAlias );

          if ( TWGRas.isDebugEnabled ( 512L ) )
            TWGRas.debug ( 512L, "TWGMonAliasManager.readCurrentAliasFile: Restored alias information:" + tempAlias );

          }
        else
          {
          TWGOpSysEvent.logApplicationError( "TWGMonServer", 401, TWGMonRC.rcToText( 401 ) + tempAlias );
          TWGRas.error( 512L, "TWGMonAliasManager.readCurrentAliasFile: Error restoring alias, alias root path conflicts with subsystem root path.  Alias information:" + tempAlias );
          }

        }
      catch ( TWGByteStreamException e )
        {
        TWGOpSysEvent.logApplicationError( "TWGMonServer", 402, TWGMonRC.rcToText( 402 ) + e, e );
        TWGRas.error( 512L, "TWGMonAliasManager.readCurrentAliasFile: Error restoring alias, exception throw while restoring alias", e );
        }
      }
    }
  /*
  **  Original File parsing method
  */

  private void readOriginalAliasFile( RandomAccessFile aliasFileHandle ) throws IOException
    {

    /*
    **  Snag the count of records in the file
    */

    int             aliasCount         =   aliasFileHandle.readInt();

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.debug ( 512L, "TWGMonAliasManager.readAliasFile: Count of aliases to restore: " + aliasCount );

    /*
    **  Spin through file until all alias serialization's are lifted into their own objects
    */

    for ( int index = 0;  index < aliasCount ; index++ )
      {
      int               levels              =   0;
      TWGMonAttributePath   aliasPath           =   new TWGMonAttributePath();
      TWGMonAttributePath   realPath            =   new TWGMonAttributePath();
      int               countOfSystems      =   0;
      int             countOfDeletedSystems   =   0;
      long[]          systemList          =   null;
      long[]          deletedSystemList   =   null;
      int             countOfAliasByLocale  =   0;
      TWGMonAttributePath[] aliasByLocale     =   null;
      Locale[]              localesForAlias   =   null;

        /*
      **  Read alias path
          */

      levels  =   aliasFileHandle.readInt();
      for ( int subindex = 0; subindex < levels; subindex++ )
        {
        aliasPath.addLevelToPath( aliasFileHandle.readUTF() );
        }


      /*
      **  Read the number of alias paths by locale
      */

      countOfAliasByLocale  =   aliasFileHandle.readInt();
      aliasByLocale  =   new TWGMonAttributePath[ countOfAliasByLocale ];
      localesForAlias  =   new Locale[ countOfAliasByLocale ];

      /*
      **  Spin through all the locales, and their paths, and construct path
      **  and locale arrays
      */

      for ( int subindex = 0; subindex < countOfAliasByLocale; subindex++ )
        {

        /*
        **  Pull off the locale
        */

        String lang     =   aliasFileHandle.readUTF();
        String country  =   aliasFileHandle.readUTF();

        /*
        **  Build the locale
        */

        Locale tempLocale   =   new Locale( lang, country );
        localesForAlias[ subindex ]   =   tempLocale;

        /*
        **  For this locale, pull off all levels to get specific path
        */

        TWGMonAttributePath  locPath  =   new TWGMonAttributePath();

        levels  =   aliasFileHandle.readInt();
        for ( int subsubindex = 0; subsubindex < levels; subsubindex++ )
          {
          locPath.addLevelToPath( aliasFileHandle.readUTF() );
          }

        aliasByLocale[ subindex ]   =   locPath;
        } // end of for each set of locale string


      /*
      **  Read real path
      */

      levels  =   aliasFileHandle.readInt();
      for ( int subindex = 0; subindex < levels; subindex++ )
        {
        realPath.addLevelToPath( aliasFileHandle.readUTF() );
        }

          /*
          **  Read array of system id's
          */

          countOfSystems  =   aliasFileHandle.readInt();
          systemList      =   new long[  countOfSystems  ];

          for ( int subindex = 0; subindex < countOfSystems; subindex++ )
            {
            systemList[ subindex ]   =   aliasFileHandle.readLong();
            }


          /*
          **  Read the count and array of deleted systems state
          */

          countOfDeletedSystems  =   aliasFileHandle.readInt();
          deletedSystemList      =   new long[  countOfDeletedSystems  ];

          for ( int subindex = 0; subindex < countOfDeletedSystems; subindex++ )
            {
            deletedSystemList[ subindex ]   =   aliasFileHandle.readLong();
            }



          /*
          **  Pull off the tree flag
          */

          boolean tempTree  =   aliasFileHandle.readChar() == 0x01 ? true : false;


          /*
          **  Finally, could build the alias object
          */

          TWGMonAlias  tempAlias  =   new TWGMonAlias( aliasPath, aliasByLocale, localesForAlias, realPath, systemList, deletedSystemList, tempTree );

          if ( isAliasRootOk( aliasPath.getPathAtLevel(0) ) == true )
            {
            aliasList.addElement( tempAlias );

            if ( TWGRas.isDebugEnabled ( 512L ) )
              TWGRas.debug ( 512L, "TWGMonAliasManager.readOriginalAliasFile: Restored alias information:" + tempAlias );

            }
          else
            {
            TWGRas.error( 512L, "TWGMonAliasManager.readOriginalAliasFile: Error restoring alias, alias root path conflicts with subsystem root path.  Alias information:" + tempAlias );
            }

        }

      // Rewrite the file in the current format
      aliasListChanged  =  true;
      // Without a queue, for example on an instance built by the no-argument constructor, the
      // rewrite waits for an explicit saveAliasFile.
      if ( flushQueue != null )
        flushQueue.enqueue( this, flushTimeout, false );

    }

  /**
   * False when any subsystem claims this root, so an alias cannot shadow a subsystem.
   */
  private boolean isAliasRootOk ( String aliasRoot )
    {
    boolean output  =   true;

    for( int index = 0; subSysList != null && index < subSysList.size(); index++ )
      {
      TWGMonSubSys subSys  =   ( TWGMonSubSys ) subSysList.elementAt( index );
      if ( subSys.isRoot( aliasRoot ) == true )
        {
        output  =   false;
        break;
        }
      }

    return output;
    }

  /**
   * Writes the whole list only when aliasListChanged is set, always in the current version 2
   * format, starting at offset 0 of the same file name that startup reads. The file is not
   * truncated, so bytes from a longer earlier file can remain past the new data.
   * readCurrentAliasFile parses only the counted records, so those bytes are never read.
   */
  public synchronized void saveAliasFile ()
    {

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonAliasManager.saveAliasFile" );

    if ( aliasListChanged == true )
      {

      if ( TWGRas.isDebugEnabled ( 512L ) )
        TWGRas.debug ( 512L, "TWGMonAliasManager.saveAliasFile: List changed, prepare to write out to file" );

      RandomAccessFile outputFileHandle         =   null;
      String             path      = TWGEnvironment.getDataDirectory() + File.separator;
      String                fileName      =   path  +   ALIAS_PERSISTENT_FILENAME;
      File                  outputFile       =   new File( fileName );

      try
        {
        outputFileHandle  =   new RandomAccessFile( outputFile, "rw" );
        outputFileHandle.seek( 0 );

        /*
        **  Write file header
        */

        outputFileHandle.writeUTF( ALIAS_FILE_SIGNATURE );
        outputFileHandle.writeInt( CURRENT_ALIAS_FILE_VERSION );


        /*
        **  Figure out how much byte buffer we need to write out the aliases
        */

        int realStreamSize  =   0;

        /*
        **  Four bytes for the count of records
        */

        realStreamSize  +=  4;


        /*
        **  Iterate over the list of aliases to get the size
        */

        for ( int index = 0; index < aliasList.size() ; index++ )
          {
          TWGMonAlias  tempAlias  =   ( TWGMonAlias ) aliasList.elementAt( index );
          // The buffer is sized exactly before anything is written, so getIntelByteBufferSize must
          // equal what writeIntelByteBuffer emits for each alias. For example, two aliases of 100
          // and 60 bytes give 4 + 100 + 60 = 164 bytes.
          realStreamSize  +=   tempAlias.getIntelByteBufferSize();
          }


        /*
        **  Now know how much we can allocate.
        **  create it, write the count of records, then iterate through
        **  and write each alias
        */

        IntelByteBuffer iBuf   =   new IntelByteBuffer( realStreamSize );

        iBuf.WriteLONG( aliasList.size() );

        for ( int index = 0; index < aliasList.size() ; index++ )
          {
          TWGMonAlias  tempAlias  =   ( TWGMonAlias ) aliasList.elementAt( index );
          tempAlias.writeIntelByteBuffer( iBuf );
          }

        outputFileHandle.write(  iBuf.GetBuffer() );


        /*
        **  Close the alias file
        */

        outputFileHandle.close();
        outputFileHandle  =   null;

        }
      catch ( IOException e )
        {
        TWGRas.error( 512L, "TWGMonAliasManager.saveAliasFile: caught IOException " +e );
        if ( outputFileHandle != null )
          {
          try { outputFileHandle.close(); } catch ( IOException ce ) { }
          }
        }

      // Cleared whether or not the write succeeded. After an IOException the list is written again
      // only after the next add or remove sets the flag.
      aliasListChanged  =  false;

      TWGOutput.println( "saved alias file" );
      }

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonAliasManager.saveAliasFile" );

    }

  /*
  **  STUFF TO GET THIS TO BE A QueueElement
  */

  @Override
  public synchronized void process( int qType )
    {

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.entry ( 512L, "Entering TWGMonTWGMonAliasManager.process: Flushing Alias File" );

    saveAliasFile ();

    if ( TWGRas.isDebugEnabled ( 512L ) )
      TWGRas.exit ( 512L, "Exiting TWGMonTWGMonAliasManager.process: done flushing file" );

    }


  /**
   * Writes only if a flush was still pending, since any pending change is always queued.
   * Afterwards the fields are null and the instance cannot be used. This also empties the
   * subsystem vector passed to the constructor.
   */
  public synchronized void shutdown ()
    {
    boolean queuedRemoved  =  false;

    queuedRemoved  =   flushQueue.remove( this );

    /*
    **  Write out any unwritten changes
    */

    if ( queuedRemoved  == true )
      {
      saveAliasFile();
      }

    /*
    **  Remove attached elements to allow GC to clean up
    */

    flushQueue  =   null;

    aliasList.removeAllElements();
    aliasList  =   null;

    subSysList.removeAllElements();
    subSysList  =   null;

    }


  /**
   * args[0] is the path of an alias file; prints each alias restored from it.
   */
  public static void main( String args[] )
    {
    TWGMonAliasManager  mgr    =   new TWGMonAliasManager();
    String          fileName    =   args[ 0 ];

    if ( mgr.readAliasFile( fileName  ) == true )
      {

      System.out.println( "TWGMonAliasManager.main: " + "Total Number of Aliases = " + mgr.aliasList.size() );

      for ( int index = 0; index < mgr.aliasList.size(); index++ )
        {
        TWGMonAlias  tempAlias  =   ( TWGMonAlias ) mgr.aliasList.elementAt( index );
        System.out.println( "TWGMonAliasManager.main: " + "---- Alias # " + index + " ---- " );
        System.out.println( "TWGMonAliasManager.main: " + tempAlias.toString() );

        }
    } else System.out.println( "TWGMonAliasManager.main: " + "unable to read alias file = " + fileName );

  }

  }
