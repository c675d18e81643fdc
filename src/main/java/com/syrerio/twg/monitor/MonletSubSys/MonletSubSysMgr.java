/*
 * Serves monitoring requests by delegating to a MonletSubSysAdapter, which getAdapter builds and
 * which every call here reaches by casting the inherited monletAdapter field. Handle acquisition,
 * attribute-node listing, independent commands and context changes pass straight to that adapter.
 * acquireHandle additionally records each new handle in the inherited handleTable. setThreshold
 * builds on that: it acquires a path handle, keys a threshold table by server and handle, and
 * creates and seeds that table on first use. It then stores the threshold and translates its
 * internal code through MonletUtil.xlatePath. Threshold events are not handled locally but go to
 * the owning MonletSubSys.
 */
package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.libs.NoSuchKeyException;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monlet.MonletMgr;
import com.syrerio.twg.monlet.core.AbstractHandleTable;
import com.syrerio.twg.monlet.core.AbstractThreshold;
import com.syrerio.twg.monlet.core.AgentThresholdRaw;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.IMonletAdapter;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletThresholdEvent;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.Stat;
import com.syrerio.twg.monlet.core.StatType;
import com.syrerio.twg.monlet.core.TWGMonPath;
import com.syrerio.twg.monlet.core.Threshold;
import com.syrerio.twg.monlet.core.ThresholdTable;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclass of MonletMgr that works through a MonletSubSysAdapter.
 */
public class MonletSubSysMgr extends MonletMgr {

	/**
	 * The logger is named after the package rather than the class, so every class that asks for
	 * the package name shares its level settings.
	 */
	private static final Logger logger = Logger
			.getLogger(MonletSubSysMgr.class.getPackage().getName());

	// used to forward threshold events to the owning subsystem
	private final MonletSubSys monletSubSys;

	public MonletSubSysMgr(MonletSubSys anOwner) {
		super(null);
		monletSubSys = anOwner;
	}

	/**
	 * A new adapter is built on each call, and the casts below throw ClassCastException if
	 * monletAdapter holds any other IMonletAdapter type.
	 */
	protected IMonletAdapter getAdapter() {
		return new MonletSubSysAdapter();
	}

    /**
     * Only the event reaches the subsystem; the raw threshold and the source are dropped.
     */
    public void sendThresholdEvent(MonletThresholdEvent event, AgentThresholdRaw aThresh, Object aSource) {
        monletSubSys.sendThresholdEvent(event);
    }

	public List<String> getMonletNames() {
		return ((MonletSubSysAdapter) monletAdapter).getMonletNames();
	}

    public TWGMonBsmnHandle acquireHandle(long moid, TWGMonPath aPath) {
        if (logger.isLoggable(Level.FINEST )) {
            logger.entering("MonletSubSysMgr", "acquireHandle(long moid=" + moid
                    + ", TWGMonPath aPath=" + aPath + ")", "start - assign a path/system handle");
        }

        // Only the rc 0 branch reassigns or reads this flag, so its initial true value never
        // affects the result.
        boolean fail = true; 
        TWGMonBsmnHandle aResult = ((MonletSubSysAdapter)monletAdapter).acquireHandle(moid, aPath);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletSubSysMgr", "acquireHandle(long, TWGMonPath)",
                    "Handle For  aPath=" + aPath + ", aResult=" + aResult);
        }
        // On success, the adapter's integer handle is wrapped and its string form registered in
        // the shared handle table, which setThreshold later keys by server id.
        if (aResult.getRC() == 0) {
            Handle aHandle = new Handle(aResult.getHandleAsInt());

            fail = (0 != handleTable.add(aHandle.toString(), true));
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "MonletSubSysMgr", "acquireHandle(long, TWGMonPath)",
                        "assigned handle - aHandle=" + aHandle);
            }
            if (fail){
                // A nonzero result from the table add is reported to the caller as rc 7 on the
                // same result object, although the adapter had granted the handle.
                aResult.setRC(7);
            }
    
        } else if (aResult.getRC() == 15) {
            // Code 15 is only traced here; the result goes back with rc 15 unchanged, as any other
            // nonzero code does.
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "MonletSubSysMgr", "acquireHandle(long, TWGMonPath)",
                        "transient invalid handle");
            }

        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting("MonletSubSysMgr", "acquireHandle(long, TWGMonPath)", "handleTable = " + String.valueOf(handleTable));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("MonletSubSysMgr", "acquireHandle(long, TWGMonPath)", "end - return value=" + aResult);
        }
        return aResult;
    }

	public MonletAttributeNode[] getAttributeNodes(long moid, TWGMonPath aPath)
			throws MonletException {
		// A path with no levels asks for the top-level list of monlets in the path's locale;
		// deeper paths are resolved by the adapter, and a null answer becomes an empty array.
		if (aPath.getLevels() == 0) {

			return monletAdapter.getMonletsAsNodes(aPath.getLocale());
		} else {
			MonletAttributeNode[] attributeNodes = ((MonletSubSysAdapter) monletAdapter)
					.getNodes(moid, aPath);

			return attributeNodes == null ? new MonletAttributeNode[0]
					: attributeNodes;
		}
	}

	public int setThreshold(long moid, TWGMonPath aPath,
			AgentThresholdRaw aThresh) {
		// The public form always stores to file and starts with an empty event array.
		return setThreshold(moid, aPath, aThresh, true, new Object[0]);

	}

	private int setThreshold(long moid, TWGMonPath aPath,
			AgentThresholdRaw aThresh, boolean storeToFile, Object[] anEvents) {
		if (logger.isLoggable(Level.FINEST )) {
			logger.entering("MonletSubSysMgr", "setThreshold(long moid=" + moid
							+ ", TWGMonPath aPath=" + aPath
							+ ", AgentThresholdRaw aThresh=" + aThresh
							+ ", boolean storeToFile=" + storeToFile
							+ ", Object[] anEvents=" + anEvents + ")",
							"start - monitor specified thresholds");
		}
		long serverId = MonletUtil.xlateUID(aThresh.getServerUID());
		if (logger.isLoggable(Level.FINEST )) {
			logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])","serverId=" + serverId);
		}
		int rc;
		ThresholdTable tTable = null;
        TWGMonBsmnHandle aBHandle = acquireHandle(moid, aPath);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
                    "moid=" + moid + ", aPath=" + aPath + ", aBHandle=" + aBHandle);
        }
		// Every failed acquisition, including rc 7 from a failed table add and rc 15, collapses
		// into code 4 before translation.
		if (aBHandle.getRC() != 0) {
			rc = 4;
		} else {
			if (logger.isLoggable(Level.FINEST )) {
				logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])","path ok");
			}
			// The key combines the translated server id, the adapter's handle and the fixed type
			// byte 22, so the same path gets separate entries for different servers.
			Handle aHandle = new Handle(serverId, (aBHandle).getHandleAsInt(),
									(byte) 22);
			String handle = aHandle.toString();
			rc = handleTable.add(handle);
			// A threshold is installed only when this add returns 0; otherwise the add's code
			// flows straight to translation.
			if (rc == 0) {
				if (logger.isLoggable(Level.FINEST )) {
					logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
							"handle ok,  handle=" + handle);
				}
				AbstractHandleTable.Result aResult = handleTable.get(handle);

				// An existing table for this key is reused. Otherwise a nonzero get result is
				// cleared to 0 and a fresh table is created.
				if (aResult.getRc() == 0) {
					tTable = (ThresholdTable)aResult.getValue();
				} else {
					rc = 0;
					tTable = new ThresholdTable();

					try {
						Stat aStat;
						// The statistic is read before the new table is stored, and sync then
						// copies its current state into the stored table's own statistic.
						aStat = getStat(handle, (byte) 22);
						if (logger.isLoggable(Level.FINEST )) {
							logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
													"aStat=" + aStat);
						}
						handleTable.set(handle, tTable, ((StatType) handleTable.getType(handle)).isNumber());

						// copy the current statistic into the stored table's statistic
						((Stat) ((ThresholdTable) handleTable.get(handle).getValue()).getValue()).sync(aStat);
					} catch (NoSuchKeyException e) {
						logger.logp(Level.SEVERE, "MonletSubSysMgr",
								"setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
								"", e);
						// A missing key is logged as severe and reported as code 4.
						rc = 4;
					}
				}
				if (logger.isLoggable(Level.FINEST )) {
					logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
							"event queue size =" + anEvents.length);
				}
				Threshold aTd = AbstractThreshold.Make(aThresh, this, anEvents);

				// The threshold is filed under its own threshold id within the table for this
				// handle.
				tTable.put(aThresh.getThreshID(), aTd);

			}

			if (logger.isLoggable(Level.FINEST )) {
				logger.logp(Level.FINEST, "MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
						"handle=" + handle + " threshold table="
								+ handleTable + " thresholdID table=" 
								+ tTable + " threshold =" + aThresh);
			}
		}

		// The internal code, 0 or 4 or whatever handleTable.add returned, is mapped to the
		// caller-facing status here.
		int returnint = MonletUtil.xlatePath(rc);
		if (logger.isLoggable(Level.FINEST )) {
			logger.exiting("MonletSubSysMgr", "setThreshold(long, TWGMonPath, AgentThresholdRaw, boolean, Object[])",
					"end - return value=" + returnint);
		}
		return returnint;
	}

	public MonletIndepCmd indepCmd(long moid, TWGMonPath aPath,
			MonletIndepCmd iCmd) {
		if (logger.isLoggable(Level.FINEST )) {
			logger.entering("MonletSubSysMgr", "indepCmd(long moid=" + moid
					+ ", TWGMonPath aPath=" + aPath
					+ ", MonletIndepCmd iCmd=" + iCmd + ")",
					"start - pass-on a byte blob");
		}
		// The command goes to the adapter as given, and the adapter's reply is returned without
		// change.
		MonletIndepCmd result = ((MonletSubSysAdapter) monletAdapter)
				.indepCmd(moid, aPath, iCmd);

		if (logger.isLoggable(Level.FINEST )) {
			logger.exiting("MonletSubSysMgr", "indepCmd(long, TWGMonPath, MonletIndepCmd)",
					"end - return value=" + (result));
		}
		return result;
	}

    public void setContext(long moid) {
        ((MonletSubSysAdapter) monletAdapter).setContext(moid);
    }
}
