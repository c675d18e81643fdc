/*
 * Runnable job that deletes one package, identified by id, from redirector shares. run first polls
 * once a second until the server's global config is valid. It then takes either every redirector
 * share or only the one named through setSurgicalStrikeShare, which therefore has to be called
 * before run. Each pass deletes the package directory from every share holding it in state 2 or 6,
 * and counts shares holding it in any other state as busy. Passes repeat about every 33 seconds
 * until none is busy. Package info is then stored on every share, and the job is reported if
 * setJobInfoReference supplied a job info.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.UNCFile;
import com.syrerio.twg.log.TWGRas;

import java.util.Properties;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n" +
"")
class TWGSwDistMaintJob extends TWGSwDistJobTemplate implements Runnable
{
  private String pkgName;
  private TWGSwPackageCacheManager pkgCacheMgr;
  private long pkgID;
  private long actCorr;
  private int jobID;
  private TWGSwDistJobInfo jobInfoReference;
  /**
   * null means all redirector shares; a share name restricts the job to that one share.
   */
  private String surgicalStrikeShare;

  public TWGSwDistMaintJob(String name, long pID, long corr, int jID)
  {
    TWGRas.entry(262144L, jID + " TWGSwMaintJob.start.");
    pkgName = name;

    pkgID = pID;

    actCorr = corr;

    jobID = jID;

    surgicalStrikeShare = null;

    TWGRas.exit(262144L, jID + " TWGSwMaintJob.start." );
  }

  public void run()
  {
    TWGRas.entry(262144L, "TWGSwDistJob.run. Job " + jobID);

    Thread t = Thread.currentThread();
    // An interrupt during the sleep is only logged. The loop exits solely when the config becomes
    // valid.
    while (!TWGSwDistServer.isGlobalConfigValid())
    {
      try
      {
        TWGRas.debugH(262144L, "TWGSwDistMaintJob.run. Job " + jobID + " Waiting for global config.");
        Thread.sleep(1000);
      }
      catch (InterruptedException ix)
      {
        TWGRas.error(262144L,"TWGSwDistMaintJob.run. Job " + jobID + "Interrupted during wait for global config.", ix);
      }
    }

    TWGSwDistShare shares[] = null;
    if (surgicalStrikeShare == null)
    {
        shares = TWGSwDistServer.getRedirectorObjectReferences();
    }
    else
    {
        TWGSwDistShare tempShare = null;
        tempShare = TWGSwDistServer.getRedirectorObjectReference(surgicalStrikeShare);
        // If the named share is not found, shares stays null and numOfShares stays 0. The do loop
        // then runs once with nothing to do and ends with a count of 0.
        if (tempShare != null)
        {
            shares = new TWGSwDistShare[1];
            shares[0] = tempShare;
        }
    }

    int numOfShares = 0;
    if (shares != null) { numOfShares = shares.length; }
    int sharePackageOnCount = 0;

    int pkgState;
    String pkgTitle = null;

    // Repeat until no share still holds the package
    do
    {
        // Reset every pass. Each share holding the package adds one, and each share whose copy is
        // removed subtracts it again, so only busy shares remain counted. Example: shares in
        // states 2, 5 and 6 give 1, 0, 1, 1, 2, 1, ending at 1, so the job sleeps and rescans.
        sharePackageOnCount = 0;

        for ( int i=0; i<numOfShares; i++ )
        {
          if ( shares[i].containsPackage(pkgID) )
          {
              // The package directory is named by the id in base 36, for example pkgID 1295 gives
              // "zz". It sits under the share name plus the UNC separator.
              TWGRas.debug(262144L,
                          "TWGSwDistMaintJob.run.  package " + Long.toString(pkgID,36) + " found on " + shares[i].getShareName());
                          
              sharePackageOnCount++;

              pkgState = shares[i].getPkgState(pkgID);
              pkgTitle = shares[i].getPkgTitle(pkgID);

              TWGSwDistServer.SwDistLOG(actCorr,
                  "maintPkgFound|" + shares[i].getShareName() + "|" + pkgTitle,
                  200, 0);

              if ((pkgState == 2) || (pkgState == 6))
              {
                  // State 4 is set before the delete is attempted, so the share already holds the
                  // new state if the delete fails.
                  shares[i].setPkgState(pkgID, 4);

                  TWGRas.debug(262144L,
                              "TWGSwDistMaintJob.run.  Attempting delete of " + Long.toString(pkgID,36) + " from " + shares[i].getShareName());

                  TWGSwDistServer.SwDistLOG(actCorr,
                      "maintRemoveAttempt|" + shares[i].getShareName() + "|" + pkgTitle,
                      100, 0);

                  if (shares[i].isFtpShare(shares[i].getShareName()))
                  {
                      if (TWGSwDistServer.removeFTPDirectory(shares[i].getShareName()+ UNCFile.separator + Long.toString(pkgID, 36), actCorr))
                      {
                          TWGSwDistServer.SwDistLOG(actCorr,
                                                    "maintRemoveSuccess|" + shares[i].getShareName() + "|" + pkgTitle,
                                                    100, 0L);

                          TWGRas.debug(262144L,
                                      "TWGSwDistMaintJob.run.  Success deleting " + Long.toString(pkgID,36) + " from " + shares[i].getShareName());
                      }
                      else
                      {
                          TWGSwDistServer.SwDistLOG(actCorr,
                                                    "maintRemovePkgFail|" + shares[i].getShareName() + "|" + pkgTitle + "|" + Long.toString(pkgID,36),
                                                    100,
                                                    0 );
                      }
                      // The package is dropped from the share and uncounted whether or not the
                      // directory was deleted, so a failed delete is logged once and never
                      // retried.
                      shares[i].removePackage(pkgID);
                      sharePackageOnCount--;
                  }
                  else
                  {
                      boolean b = TWGSwDistServer.removeUNCDirectory(shares[i].getShareName() + UNCFile.separator + Long.toString(pkgID, 36), actCorr);
                      if (b)
                      {
                          TWGSwDistServer.SwDistLOG(actCorr,
                              "maintRemoveSuccess|" + shares[i].getShareName() + "|" + pkgTitle,
                              100,0);

                          TWGRas.debug(262144L,
                              "TWGSwDistMaintJob.run.  Success deleting " + Long.toString(pkgID,36) + " from " + shares[i].getShareName());
                      }
                      else
                      {
                          TWGSwDistServer.SwDistLOG(actCorr,
                              "maintRemovePkgFail|" + shares[i].getShareName() + "|" + pkgTitle + "|" + Long.toString(pkgID,36),
                              100,0);
                      }
                      shares[i].removePackage(pkgID);
                      sharePackageOnCount--;
                  }
              }
              else
              {
                  // This runs again on every pass while the share stays busy, so the entry repeats
                  // about every 33 seconds.
                  TWGSwDistServer.SwDistLOG(actCorr,
                      "maintRemoveFail|" + shares[i].getShareName() + "|" + pkgTitle + "|" + Integer.toString(33),
                      100, 0
                      );

                  TWGRas.debug(262144L, "TWGSwDistMaintJob.run.unable to delete package " + pkgTitle);
              }
          }
        }

        TWGRas.debug(262144L, "TWGSwDistMaintJob.run. There are " + sharePackageOnCount + " busy redirectors.");
        if (sharePackageOnCount > 0)
        {
            // sleep is static and pauses the current thread. An interrupt is logged and the loop
            // rescans at once.
            try { t.sleep(33333); }
            catch (InterruptedException ix)
            {
                TWGRas.error(262144L, "TWGSwDistMaintJob.run. This thread was interrupted.", ix);
            }
        }
    } while (sharePackageOnCount > 0);

    // Re-fetches every redirector share even when the job targeted one share. p starts null, and
    // each storePkgInfo call receives the previous call's return value.
    shares = TWGSwDistServer.getRedirectorObjectReferences();
    if (shares != null)
    {
        Properties p = null;

        for ( int s=0; s<shares.length; s++ )
        {
            p = shares[s].storePkgInfo(p);
        }
    }

    // Without a job info reference, no end time is recorded and nothing is reported.
    if (jobInfoReference != null)
    {
      jobInfoReference.setEndTime(System.currentTimeMillis());
      TWGSwDistServer.reportJobInfo(jobID, 2, 4099, actCorr);
    }

    TWGRas.exit(262144L, "TWGSwDistJob.run. Job " + jobID);
  }

  public void setSurgicalStrikeShare(String strikeShare) { surgicalStrikeShare = strikeShare; }

  public int getJobID() { return jobID; }

  public void setJobInfoReference(TWGSwDistJobInfo info) { jobInfoReference = info; }

  public long getPkgID()
  {
    TWGRas.entry(262144L, "TWGSwDistJob.getPkgID.");

    return pkgID;
  }

  /**
   * Maintenance jobs take no distributors, so this override does nothing.
   */
  public void addDistributor(long clientID) { }

}
