/*
 * Declares a registry for local health monitoring. Monitors are registered and removed by a name
 * key, live data metrics by a key string, and recommendation providers by reference. Conditions
 * are tied to a monitor and an integer id.
 */
package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ILocalHealthService
{
  /**
   * The name key given here is the same key that removeLocalSystemHealthMonitor takes later.
   */
  public void registerLocalSystemHealthMonitor( ILocalSystemHealthMonitor lshm, String nameKey );

  public void removeLocalSystemHealthMonitor( String nameKey );

  public void registerLiveDataMetricforMonitoring( String key );

  public void removeLiveDataMetricforMonitoring( String key );

  /**
   * Registers the IRecommendationProvider for dynamic health recommendations.
   * 
   * @param roc the provider to register
   */
  public void registerRecommendationProvider( IRecommendationProvider roc );

  public void removeRecommendationProvider( IRecommendationProvider recommendationProvider );

  /**
   * The monitor and id pair identifies the condition, and removeCondition takes that same pair to
   * remove it.
   */
  public void createCondition( ILocalSystemHealthMonitor lshm, int id, String name, String[] keys, String expressionName, String[] messageKeys );

  public void removeCondition( ILocalSystemHealthMonitor lshm, int id );

  /**
   * Get the delay between polling each monitor.
   * 
   * @return long
   */
  public long getPollerDelay();

}
