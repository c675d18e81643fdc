package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.RcHashtable;
import com.syrerio.twg.libs.RcObject;
import com.syrerio.twg.libs.RefreshQueueElement;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.libs.string.Strings;

import java.util.Enumeration;

/**
 * A collection of MonletStat objects for the MIB objects from a single source-level
 * object (e.g. a switch). This is the top level class for the Generic monlet collection classes of objects.
 *
 */
public class MonStats implements CommonConstants, Refresher
   {
   /** Sets where the TWGMonData objects' info is used to set the stats; it
    * names the destination where the monlet's objects reside, (e.g. a
    * cache object or some other type of object with a print method).
    */
   private Object iDest;

   /**
	* A hashtable of the MIB Path names associated with the MonletStat objects
	*/
  private RcHashtable iPaths;

  private IMonletAdapter iMa;

  private boolean iRefreshing = false;

  /**
   * Construction is by the monlet adapter.
   * @param aDest - given to MIBObject, as the destination for updated data.
   * @param aSource - the MonletAdapter instance used to update or calculate
   *                  the monlet statistics (an IMonletAdapter).
   */
  MonStats(Object aDest, Object aSource)
    {
    // store destination in MonStats creator and update methods.
    iDest = aDest;
    iPaths = new RcHashtable();
    // aSource must be an IMonletAdapter or this cast throws ClassCastException.
    iMa=(IMonletAdapter)aSource;
    // The adapter gets the same destination, so refreshMonStats writes where the MIB objects
    // expect it.
    iMa.setDestination(iDest );
    }

  /**
   * Reset all TWGMonPath objects' stats.
   */
  public void reset ()
    {
    // Table values are RcObject wrappers, so each is unwrapped before reset is called.
    Enumeration pathEnum = iPaths.elements();
    while (pathEnum.hasMoreElements())
      ((MonletStat) ((RcObject) pathEnum.nextElement()).getValue()).reset();
    }

  /**
   * Add a stat. This needs a ValueRefresher, which stores the stat poller/calculator
   */
  public void add(byte aStatType, TWGMonPath aPath,
		  ValueRefresher aValue)
    {
    // The key is the string form of the base path, so paths sharing a base path share one
    // MonletStat and its observers.
    add(aStatType, aValue,
	put("" + Handle.getBasePath(aPath)), aPath);
    } // end add

  /**
   * create a new Stat object and attach it to the given MonletStat.
   */
  private void add(byte aStatType, ValueRefresher aValue,
		   MonletStat aMonletStat, TWGMonPath aPath)
    {
    // create the Stat, using the factory method
    Stat aStat = Stat.Make(aStatType,
			   Handle.getMode(aPath),
			   aValue);

    // give access to the stat from the ValueRefresher
    aValue.setValue(aStat);
    // add the stat to the data object (for clear and set actions)
    aMonletStat.addObserver(aStat);

    // allow stat to find data object
    aStat.setStat(aMonletStat);
    } // end add

   /**
   * put a path entry (without a specific MonletStat object).
	* this creates a MonletStat object, for collecting the data, unless one is already stored.
	* It is simply the most common case of the put method (below).
	* @param the MIB path's unique ID (from getBasePath)
	* @return the MonletStat stored for the path
	*/
  public synchronized MonletStat put(String aPath)
    {
    MonletStat
       aStored=null, aResult=null;
    try
       {
      // An already stored MonletStat is reused, so the Stat objects observing it stay attached; a
      // new one is made only when the path has none.
      aStored = (MonletStat) iPaths.rcPut(aPath);
      aResult = (aStored==null ? new MonletStat() : aStored);
      // The chosen MonletStat is stored back under the same path key.
      iPaths.rcPut(aPath, aResult);
      }
    catch (com.syrerio.twg.libs.ProgramLimitException ple)
      { RasAdapter.errorAlone(this,"put","adding to MonStats",ple); }
    catch (com.syrerio.twg.libs.NoSuchKeyException nske)
      {}
    // The trace text, which prints the whole path table, is built only when this trace level is
    // on.
    if (RasAdapter.isRegAlone())
    RasAdapter.debugAlone(this,"put"," path="+aPath+
       " path table="+iPaths);
    // If the first rcPut throws NoSuchKeyException, aResult is still null and null is returned.
    return aResult;
   } //end put

  /*
   * put a specified MIB path entry. If it already exists, the new one replaces it.
	* @param the path ID
	* @param the MonletStat object (probably newly created)
	* @return the replaced MonletStat entry, or null, if the key was not part of the hashtable
	*/
  public synchronized MonletStat put(String aPath, MonletStat aNew)
	 throws com.syrerio.twg.libs.NoSuchKeyException
    {
    if (RasAdapter.isRegAlone())
    RasAdapter.debugAlone(this,"put"," path="+aPath+
       " path table="+iPaths);
    // Replaces any existing entry and returns the one it replaced, or null.
    return (MonletStat) iPaths.rcPut(aPath,aNew);
    } //end put

  /**
   * Get the Monlet Stat indicated by its MIB base path
	 * @param MIB base path (from MonletStat.getBasePath or equivalent name form)
   */
  public MonletStat get(final String aPath)
    {
    if (RasAdapter.isHighAlone())
       RasAdapter.debugHAlone(this,"get"," path="+aPath+
          rasFilter(iPaths));
    return (MonletStat) iPaths.get(aPath);
    }

  /**
   * Remove the Monlet Stat indicated by its MIB base path.
	 * Decrements reference count (removed only if dropped to 0)
	 * @return MonletStat, or null if not found.
   */
  public synchronized MonletStat rcRemove(String aPath)
    {
    if (RasAdapter.isRegAlone())
    RasAdapter.debugAlone(this,"rcRemove"," path="+aPath+
       " path table="+iPaths);
    return (MonletStat) iPaths.rcRemove(aPath);
    } // end rcRemove

			
  /**
   * Remove the Monlet Stat indicated by its MIB base path.
	 * @return MonletStat, or null, if not found.
   */
  public synchronized MonletStat remove(String aPath)
    {
    if (RasAdapter.isRegAlone())
    RasAdapter.debugAlone(this,"remove"," path="+aPath+
       " path table="+iPaths);
    return (MonletStat) iPaths.rcRemove(aPath);
    } // end remove
  
  
  // ================ Refresher implementation
  public void requestRefresh(QueueBatch anUpdateQueue)
   {
   // Requests return early while a refresh is pending, so at most one RefreshQueueElement is
   // normally waiting; the flag is cleared only by refresh().
   if (iRefreshing) return;
   synchronized (this)
      { iRefreshing = true; }  // limit event queue build-up
   anUpdateQueue.enqueue(new RefreshQueueElement(this));
   }


   public synchronized void refresh()
      {
      RasAdapter ra = RasAdapter.entryH(this,"refresh","updates data source-level stats objects "+
         "with current values, dest:"+iDest);
    	iMa.refreshMonStats(this);
    	// The flag is cleared only after refreshMonStats returns, so requests that arrive during
    	// the refresh itself are dropped rather than queued.
    	iRefreshing = false;
      ra.exitH();
      }
  
  /**
   * Check for data completeness--if true, data is not yet built.
	* @return true if nothing is in the objects table.
   */
  public synchronized boolean isEmpty() { return iPaths.isEmpty(); }
  
  /**
   * Allow inspection of MonletAdapter sysId
   */
  public Object getSysId() { return iDest; }
  
  /**
	* @return an enumeration of MonletStat id (name) keys (Strings)
	*/
  public Enumeration keys() { return new EnumerationAdapter(iPaths.keys()); }
  
  /**
	* @return an enumeration of MonletStat objects
	*/
  public Enumeration elements() {return new EnumerationAdapter(iPaths.elements());}
  
  /** filter out a table's data, if table exclusion is enabled
   */
  private static String rasFilter(final Object anObject)
    {
    // When table exclusion is on, nothing is appended, which keeps large tables out of the
    // high-level trace.
    return (MonletProperties.getExcludeTables() ? "" : " path table="+anObject);
    }

  /**
   * Print method.
   */
  @Override
  public String toString()
    {
    return Strings.forToString(this,"Monstats table="+iPaths);
    }
  }
