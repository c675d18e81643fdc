/*
 * Loads IMonlet plug-ins from the Eclipse extension registry, both at construction and whenever
 * extensions are added later, and keeps them in the inherited iMonlets map under each monlet's own
 * reported name. Requests arrive with a moid (system context) and a TWGMonPath, or with a path id
 * that the static Handle table resolves to both. The adapter picks the monlet for the path, sets
 * the moid as its context if it is a MonletContextProvider, and forwards node, data, metadata,
 * command and handle calls to it. Moded paths get their own path id, which iBaseIds maps to a base
 * path id assigned at the monlet. The iContext field is the fallback context that
 * getMonlet(String) uses.
 */
package com.syrerio.twg.monitor.MonletSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle;
import com.syrerio.twg.monlet.core.Handle;
import com.syrerio.twg.monlet.core.IMonlet;
import com.syrerio.twg.monlet.core.MonStats;
import com.syrerio.twg.monlet.core.MonletAttrMetaData;
import com.syrerio.twg.monlet.core.MonletAttributeNode;
import com.syrerio.twg.monlet.core.MonletContextProvider;
import com.syrerio.twg.monlet.core.MonletException;
import com.syrerio.twg.monlet.core.MonletHandle;
import com.syrerio.twg.monlet.core.MonletIndepCmd;
import com.syrerio.twg.monlet.core.MonletInvalidHandleException;
import com.syrerio.twg.monlet.core.MonletMetaData;
import com.syrerio.twg.monlet.core.MonletProviderException;
import com.syrerio.twg.monlet.core.MonletStat;
import com.syrerio.twg.monlet.core.MonletUtil;
import com.syrerio.twg.monlet.core.TWGMonData;
import com.syrerio.twg.monlet.core.TWGMonPath;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

@Copyright ( 
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n" )

public class MonletSubSysAdapter extends MonletAdapter implements IRegistryChangeListener {

	// The logger is named after the package, so every class in the package that uses the same name
	// shares its level settings.
	private static final Logger logger = Logger.getLogger(MonletSubSysAdapter.class.getPackage().getName());

	/* local SysId/moid serving as context for monlets */
	private long iContext;

	// Used by the registry-related methods for their log entries; the other methods log with a
	// literal class name instead.
	private static final String CLASSNAME = MonletSubSysAdapter.class.getName();

	// Loading runs here, so the monlets found in the registry are in iMonlets before the object is
	// returned. The listener registered during loading also brings in monlets from extensions
	// added later.
	public MonletSubSysAdapter() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "MonletSubSysAdapter()", "start - create monlets");
		}
		retrieveMonlets();
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "MonletSubSysAdapter()", "end");
		}
	}

	// The listener is registered before the existing extensions are read. An extension added
	// between these two steps may therefore reach addMonlet twice; the second put under the same
	// name replaces the first entry.
	private void retrieveMonlets() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "retrieveMonlets");
		}
		// use registry API to retrieve extension points
		final String METRIC_ID = "com.ibm.director.services.metric";
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		extensionRegistry.addRegistryChangeListener(this, METRIC_ID);
		IExtensionPoint point = extensionRegistry.getExtensionPoint(METRIC_ID + ".monlet");
		IExtension[] extensions = null;
		// If the extension point is not declared, point is null and nothing is loaded. The adapter
		// still works, but every lookup finds no monlet.
		if (point != null) {
			extensions = point.getExtensions();
		}
		if (extensions != null) {
			for (IExtension extension : extensions) {
				addMonlet(extension);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "retrieveMonlets");
		}
	}

	// Each "monlet" element is turned into one IMonlet. The element's property children become an
	// init map, the class is instantiated, and the instance is initialized and stored. Failures
	// are logged per element, and the loop carries on with the next element.
	private void addMonlet(IExtension extension) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "addMonlets");
		}
		IConfigurationElement[] configElements = extension.getConfigurationElements();
		for (IConfigurationElement element : configElements) {
			String elementName = element.getName();
			if (elementName.equals("monlet")) {
				Map<String, String> properties = new HashMap<String, String>();
				IConfigurationElement[] monletChildren = element.getChildren("property");
				for (IConfigurationElement property : monletChildren) {
					String key = property.getAttribute("name");
					String value = property.getValue();
					// Properties without a name or a value are dropped. If a name repeats, the
					// later value overwrites the earlier one.
					if (key != null && value != null) {
						properties.put(key, value);
					}
				}
				String monletName = element.getAttribute("name");
				String monletClassName = element.getAttribute("class");
				Object monletExtension = null;
				try {
					// The first attempt lets the registry create the class through the
					// contributing bundle's class loader.
					monletExtension = element.createExecutableExtension("class");
				} catch (CoreException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, "addMonlet", "Error creating IMonlet with OSGI",
								e);
					}
					try {
						// The fallback resolves the class through this class's own loader. A
						// missing class attribute makes forName throw, which the Exception catch
						// below handles.
						Class monletClass = Class.forName(monletClassName);
						Constructor ctor = null;
						// A null parameter-type array selects the public no-argument constructor,
						// and the null argument array below calls it with no arguments.
						ctor = monletClass.getConstructor((Class[]) null);
						monletExtension = ctor.newInstance((Object[]) null);
					} catch (Exception e1) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.logp(Level.WARNING, CLASSNAME, "addMonlet",
									"Error creating IMonlet with reflection", e1);
						}
					}
				}
				// Reached when both the registry attempt and the reflection attempt failed.
				if (monletExtension == null) {
					logger.logp(Level.SEVERE, CLASSNAME, "addMonlet", "Monlet not instantiated. class name: "
							+ monletClassName);
				} else {
					if (monletExtension instanceof IMonlet) {
						IMonlet monlet = (IMonlet) monletExtension;
						try {
							// Initialization must come first because the map key is taken from
							// MonletGetName afterwards, and that name may differ from the declared
							// name attribute. If initializeMonlet throws, nothing is stored. A
							// monlet reporting a name that is already present replaces the earlier
							// instance.
							monlet.initializeMonlet(monletName, properties);
							iMonlets.put(monlet.MonletGetName(), monlet);
						} catch (Exception e) {
							if (logger.isLoggable(Level.SEVERE)) {
								logger.logp(Level.SEVERE, CLASSNAME, "addMonlet", "Error creating IMonlet", e);
							}
						}
					} else {
						logger.logp(Level.SEVERE, CLASSNAME, "addMonlet",
								"Monlet not instance of com.syrerio.twg.monlet.IMonlet: "
										+ monletExtension.getClass().getName());
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "addMonlet");
		}
	}

	// Only ADDED deltas for the monlet point are acted on. Removed or changed extensions are
	// ignored, so their monlets stay in iMonlets.
	public void registryChanged(IRegistryChangeEvent changeEvent) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "registryChanged");
		}
		IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.director.services.metric",
				"monlet");
		for (int ii = 0; ii < deltas.length; ii++) {
			IExtensionDelta delta = deltas[ii];
			IExtension ext = delta.getExtension();
			if (delta.getKind() == IExtensionDelta.ADDED) {
				addMonlet(ext);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "registryChanged");
		}
	}

	// The monlet name is derived from the path by the inherited getMonletName. The lookup and
	// context setting are then delegated to the name-based overload.
	public IMonlet getMonlet(long moid, TWGMonPath aPath) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getMonlet(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ")", "start");
		}
		IMonlet returnMonlet = getMonlet(moid, getMonletName(aPath));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getMonlet(long, TWGMonPath)", "end - return value="
					+ returnMonlet);
		}
		return returnMonlet;
	}

	// A name with no entry yields null from the map. Because null is not an instance of
	// MonletContextProvider, the context step is skipped and null is returned.
	protected IMonlet getMonlet(long moid, String name) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("MonletSubSysAdapter", "getMonlet(long moid=" + moid + ", String name=" + name
					+ ")", "start - get the Monlet");
		}
		if (name == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting("MonletSubSysAdapter", "getMonlet(long, String)", "end - return value="
						+ (IMonlet) null);
			}
			return (IMonlet) null;
		}
		IMonlet aMonlet = iMonlets.get(name);
		// The context is set on the shared monlet instance, so it holds until the next call sets
		// it again. If setting it fails, the error is logged and null is returned.
		if (aMonlet instanceof MonletContextProvider) {
			try {
				((MonletContextProvider) aMonlet).setContext(moid);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, "MonletSubSysAdapter", "getMonlet(long, String)",
							" runs in context: " + moid);
				}
			} catch (MonletProviderException e) {
				logger.logp(Level.SEVERE, "MonletSubSysAdapter", "getMonlet(long, String)",
						"Switched to failing context ", e);
				aMonlet = null;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getMonlet(long, String)", "end - return value=" + aMonlet);
		}
		return aMonlet;
	}

	@Override
	protected IMonlet getMonlet(String name) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getMonlet(String name=" + name + ")",
					"start - get the Monlet");
		}
		if (name == null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting("MonletSubSysAdapter", "getMonlet(String)", "end - return value="
						+ (IMonlet) null);
			}
			return (IMonlet) null;
		}
		IMonlet aMonlet = iMonlets.get(name);
		if (aMonlet instanceof MonletContextProvider) {
			try {
				((MonletContextProvider) aMonlet).setContext(iContext);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, "MonletSubSysAdapter", "getMonlet(long, String)",
							" runs in context: " + iContext);
				}
			} catch (MonletProviderException e) {
				logger.logp(Level.SEVERE, "MonletSubSysAdapter", "getMonlet(String)", "", e);
				aMonlet = null;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getMonlet(String)", "end - return value=" + aMonlet);
		}
		return aMonlet;
	}

	// Returns a new list each time, so callers may change it without touching iMonlets. The order
	// follows the key set of the map.
	public List<String> getMonletNames() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getMonletNames()", "start");
		}
		List<String> result = new ArrayList<String>();
		result.addAll(iMonlets.keySet());
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getMonletNames()", "end - return value=" + result);
		}
		return result;
	}

	// A first path level that names no monlet gives an empty array rather than an exception. The
	// existence check sets the monlet's context to iContext; requestNodes then resets it to moid
	// before the monlet is asked for nodes.
	public MonletAttributeNode[] getNodes(long moid, TWGMonPath aPath) throws MonletException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getNodes(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ")", "start - return nodes at path");
		}
		MonletAttributeNode[] returnMonletAttributeNodeArray = null;
		if (getMonlet(aPath.getLevel(0)) != null) {
			returnMonletAttributeNodeArray = requestNodes(moid, aPath);
		} else {
			returnMonletAttributeNodeArray = new MonletAttributeNode[0];
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getNodes(long, TWGMonPath)", "end - return value="
					+ Arrays.toString(returnMonletAttributeNodeArray));
		}
		return returnMonletAttributeNodeArray;
	}

	// Throws for a null path or for a path with no monlet, unlike getNodes, which checks for the
	// monlet first.
	public com.syrerio.twg.monlet.core.MonletAttributeNode[] requestNodes(long moid, TWGMonPath aPath)
			throws MonletException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "requestNodes(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ")", "start - return nodes for a path");
		}
		if (aPath == null) {
			throw new MonletException("Null path received.");
		}
		// The vector is cloned so that the caller's path is not changed when its first element is
		// rewritten.
		Vector aPv = (Vector) aPath.getPathVector().clone();
		if (aPv.size() > 0) {
			// For example, a first element "Disk" is passed to the monlet as "Disk.TWGMonlet",
			// while the remaining levels are passed unchanged.
			aPv.setElementAt(aPv.elementAt(0) + "." + "TWGMonlet", 0);
		}
		// The monlet is found from the original path, not from the rewritten copy.
		IMonlet aMonlet = getMonlet(moid, aPath);
		if (aMonlet == null) {
			throw new MonletException("Monlet not found.");
		}
		MonletAttributeNode[] aResults = aMonlet.MonletGetNodes(aPv, aPath.getLocale());
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "requestNodes(long, TWGMonPath)", "end - return value="
					+ Arrays.toString(aResults));
		}
		return aResults;
	}

	// If no monlet is found, the chained call throws NullPointerException. That exception is
	// caught as a RuntimeException, the same as any failure inside the monlet. The method never
	// returns null: any failure or null reply becomes an empty MonletIndepCmd.
	public MonletIndepCmd indepCmd(long moid, TWGMonPath aPath, MonletIndepCmd iCmd) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "indepCmd(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ", MonletIndepCmd iCmd=" + iCmd + ")", "start - indepCmd received");
		}
		MonletIndepCmd rCmd = null;
		try {
			rCmd = getMonlet(moid, aPath).MonletIndepCmd(aPath, iCmd);
		} catch (RuntimeException re) {
			logger.logp(Level.SEVERE, "MonletSubSysAdapter", "indepCmd(long, TWGMonPath, MonletIndepCmd)",
					"This agent does not support IndepCmds", re);
		}
		if (rCmd == null) {
			rCmd = new MonletIndepCmd();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "indepCmd(long, TWGMonPath, MonletIndepCmd)",
					"end - return value=" + rCmd);
		}
		return rCmd;
	}

	@Override
	public TWGMonData getData(int pathId) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getData(int pathId=" + pathId + ")",
					"start - get data for pathId");
		}
		TWGMonData aBd = null;
		TWGMonPath aPath = Handle.getPath(pathId);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "getData(int)", "TWGMonPath aPath=" + aPath);
		}
		long moid = Handle.getMoid(pathId);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "getData(int)", "context: long moid=" + moid);
		}
		// The default object is created before any checks, so a failure path only needs to set its
		// return code.
		aBd = new TWGMonData();
		if (aPath == null) {
			// An unknown path id is reported with the code from xlateHandle(6), and no monlet is
			// contacted.
			aBd.setRC(MonletUtil.xlateHandle(6));
		} else {
			try {
				IMonlet aMonlet = getMonlet(moid, aPath);
				// A missing monlet gives a null value. That null, like any unlisted type such as
				// Float or Short, ends in the xlateHandle(3) branch below.
				Object aValue = (aMonlet == null) ? null : aMonlet.MonletGetData(getBaseId(pathId));
				if (aValue instanceof Double) {
					aBd = new TWGMonData(((Double) aValue).doubleValue());
				} else if (aValue instanceof Integer) {
					aBd = new TWGMonData(((Integer) aValue).intValue());
				} else if (aValue instanceof Long) {
					aBd = new TWGMonData(((Long) aValue).longValue());
				} else if (aValue instanceof BigInteger) {
					aBd = new TWGMonData(((BigInteger) aValue).doubleValue());
				} else if (aValue instanceof String) {
					aBd = new TWGMonData((String) aValue);
				} else {
					aBd.setRC(MonletUtil.xlateHandle(3));
				}
			} catch (MonletException e) {
				logger.logp(Level.SEVERE, "MonletSubSysAdapter", "getData(int)", "", e);
				// A zero code in the exception would read as success, so it is replaced. For
				// example, getRC() 0 becomes xlateHandle(3), while getRC() 12 is passed through as
				// 12.
				int rc = (e.getRC() == 0) ? MonletUtil.xlateHandle(3) : e.getRC();
				aBd.setRC(rc);
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getData(int)", "end - return value=" + aBd);
		}
		return aBd;
	}

	@Override
	public MonletMetaData getMetaData(int pathId) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("MonletSubSysAdapter", "getMetaData(int pathId=" + pathId + ")",
					"start - get metadata for pathId");
		}
		MonletAttrMetaData metaData;
		String error = null;

		MonletMetaData returnTWGMonBsmnMetaData = null;
		TWGMonPath aPath = Handle.getPath(pathId);
		if (aPath == null) {
			error = "pathid " + pathId + "not found";
		} else {
			long moid = Handle.getMoid(pathId);
			IMonlet aMonlet = getMonlet(moid, aPath);
			if (aMonlet != null) {
				try {
					// The metadata is fetched by base id, as in getData, so a moded path shares
					// its base's metadata.
					metaData = aMonlet.MonletGetMetaData(getBaseId(pathId));
					MonletMetaData bsmnMetaData = new MonletMetaData(0);
					bsmnMetaData.setDataType(this.counterToDouble(metaData.getDataType()));
					bsmnMetaData.setUnitsLabel(metaData.getUnitsLabel());
					bsmnMetaData.setFormatStr(metaData.getFormatStr());
					bsmnMetaData.setUnitsEnum(metaData.getUnitsEnum());
					if (logger.isLoggable(Level.FINEST)) {
						logger.exiting("MonletSubSysAdapter", "getMetaData(int)", "end - return value="
								+ bsmnMetaData);
					}
					return bsmnMetaData;
				} catch (MonletInvalidHandleException e) {
					logger.logp(Level.SEVERE, "MonletSubSysAdapter", "getMetaData(int)", "", e);
					error = "" + e;
				} catch (MonletException e) {
					logger.logp(Level.SEVERE, "MonletSubSysAdapter", "getMetaData(int)", "", e);
					returnTWGMonBsmnMetaData = new MonletMetaData(MonletUtil
							.xlateHandle(3));
					if (logger.isLoggable(Level.FINEST)) {
						logger.exiting("MonletSubSysAdapter", "getMetaData(int)", "end - return value="
								+ returnTWGMonBsmnMetaData);
					}
					return returnTWGMonBsmnMetaData;
				}
			} else {
				error = "monlet for pathid " + pathId + "not found";
			}
		}

		// The error text is used only in the FINEST trace, not in the returned object.
		returnTWGMonBsmnMetaData = new MonletMetaData(MonletUtil.xlateHandle(6));
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "getMetaData(int)", "failure reason = " + error);
			logger.exiting("MonletSubSysAdapter", "getMetaData(int)", "end - return value="
					+ returnTWGMonBsmnMetaData);
		}
		return returnTWGMonBsmnMetaData;
	}

	// A path without a mode is handled entirely by getHandle. A moded path gets its own path id
	// and is linked to its base path's id in iBaseIds; only the base id is ever assigned at the
	// monlet. For example, if a new moded path's base gets id 5 from getHandle and the moded path
	// gets id 9, iBaseIds then maps 9 to 5.
	public com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnHandle acquireHandle(long moid, TWGMonPath aPath) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("MonletSubSysAdapter", "acquireHandle(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ")", "start - gets handle for path");
		}
		TWGMonPath basePath = Handle.getBasePath(aPath);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "acquireHandle(long, TWGMonPath)", "aPath="
					+ aPath + ", basePath=" + basePath);
		}

		TWGMonBsmnHandle aResult;

		if (Handle.hasMode(aPath)) {
			// An already-registered moded path returns its existing id, and its iBaseIds entry is
			// left as it is.
			Long aPathId = Handle.find(moid, aPath);
			int pathId;

			if (null == aPathId) {

				Long aBaseId = Handle.find(moid, basePath);
				int baseId = 0;
				if (null == aBaseId) {
					// The base path is unknown here, so getHandle registers it in Handle and has
					// the monlet assign it.
					TWGMonBsmnHandle baseHandle = getHandle(moid, basePath); /* create MonletBsmnHandle */
					if (baseHandle.getRC() != 0) {
						// No base handle could be assigned, so no moded handle is made either.
						if (logger.isLoggable(Level.FINEST)) {
							logger.exiting("MonletSubSysAdapter", "acquireHandle(long, TWGMonPath)",
									"end - return value=" + baseHandle);
						}
						return baseHandle;
					}
					// An existing base id is reused here, so several moded paths over one base
					// share a single monlet handle.
					baseId = baseHandle.getHandleAsInt();
				} else {
					baseId = (int) aBaseId.longValue();
				}
				pathId = new Handle(moid, aPath).getPathId();
				/* ..thus finally setting the baseId needed for this pathId */

				iBaseIds.put(pathId, (long) baseId);

			} else {
				pathId = (int) aPathId.longValue();
			}
			aResult = new TWGMonBsmnHandle(pathId);
		} else {
			aResult = getHandle(moid, aPath);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "acquireHandle(long, TWGMonPath)", "Handles: "
					+ Handle.getPaths() + "BaseId table: " + iBaseIds);
			logger.exiting("MonletSubSysAdapter", "acquireHandle(long, TWGMonPath)", "end - return value="
					+ aResult);
		}
		return aResult;
	}

	// An existing path id is returned as it is. Otherwise a new Handle entry is created and the
	// monlet is asked to assign the id for the base path's vector. If no monlet is found, the
	// entry stays in Handle but the handle returned is the default one.
	private TWGMonBsmnHandle getHandle(long moid, TWGMonPath aPath) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("MonletSubSysAdapter", "getHandle(long moid=" + moid + ", TWGMonPath aPath="
					+ aPath + ")", "start - gets handle for path");
		}
		// This default handle is returned on any path below that does not replace it.
		TWGMonBsmnHandle aResult = new TWGMonBsmnHandle();
		Long aKey = null;
		try {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "getHandle(long, TWGMonPath)",
						"Trying Path  - aPath=" + aPath);
			}
			aKey = Handle.find(moid, aPath);
			if (null == aKey) {
				int pathId = new Handle(moid, aPath).getPathId();
				aKey = (long) pathId;
				
				IMonlet aMonlet = getMonlet(moid, aPath);
				if (aMonlet != null) {
					// The monlet is given the base path's vector even if aPath carries a mode,
					// together with the new path id.
					aMonlet.MonletAssignHandle(Handle.getBasePath(aPath).getPathVector(),
							pathId);

					aResult = new TWGMonBsmnHandle(pathId);
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, "MonletSubSysAdapter", "getHandle(long, TWGMonPath)",
								"failed to find valid monlet - aPath=" + aPath);
					}
				}
			} else {
				aResult = new TWGMonBsmnHandle((int) aKey.longValue());
			}
		} catch (MonletInvalidHandleException e) {
			// Only code 100 is mapped, to a handle with code 15. Any other code keeps whatever
			// aResult held when the exception was thrown.
			if (e.getRC() == 100) {
				aResult = new TWGMonBsmnHandle();
				aResult.setRC(15);
			}
		} catch (MonletException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "MonletSubSysAdapter", "getHandle(long, TWGMonPath)",
						"Invalid path ->" + aPath + "<- for handle ");
			}
		}
		// A result carrying code 8 drops its path id from Handle, whether that id was found or
		// just created.
		if (aResult.getRC() == 8 && aKey != null) {
			Handle.remove(aKey);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting("MonletSubSysAdapter", "getHandle(long, TWGMonPath)", "end - return value="
					+ aResult);
		}
		return aResult;
	}

	@Override
	public MonletHandle releaseHandle(MonletHandle aBHandle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "releaseHandle(TWGMonBsmnHandle aBHandle=" + aBHandle
					+ ")", "start - release the handle");
		}

		/* get pathId from MonletBsmnHandle */
		int pathId = aBHandle.getHandleAsInt();
		MonletHandle aResult = new MonletHandle(pathId);

		/* get baseId */
		int baseId = getBaseId(pathId);
		// The path and moid are read before Handle.remove discards them, because the monlet lookup
		// below still needs them.
		TWGMonPath aPath = Handle.getPath(pathId);
		long moid = Handle.getMoid(pathId);
		Handle.remove(pathId);
		iBaseIds.remove(pathId);

		// For example, if ids 9 and 10 both map to base 5, releasing 9 finds 10 still mapped and
		// keeps 5. Releasing 10 afterwards frees 5.
		if (null == iBaseIds.find((long) baseId)) { // we're the last one holding the baseId
			Handle.remove(baseId);

			IMonlet aMonlet = getMonlet(moid, aPath);
			if (aMonlet != null) {
				try {
					aMonlet.MonletReleaseHandle(baseId);
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, "MonletSubSysAdapter", "releaseHandle(TWGMonBsmnHandle)",
								"baseId=" + baseId + " released.");
					}
				} catch (MonletException e) {
					logger.logp(Level.SEVERE, "MonletSubSysAdapter", "releaseHandle(TWGMonBsmnHandle)",
							"Failure releasing handle for: " + aPath, e);
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, "MonletSubSysAdapter", "releaseHandle(TWGMonBsmnHandle)",
							"Failed to find monlet for path  - aPath=" + aPath);
				}
				// Without a monlet, the caller gets a default MonletHandle instead of the released
				// id, although the table entries are already gone.
				aResult = new MonletHandle();
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting("MonletSubSysAdapter", "releaseHandle(TWGMonBsmnHandle)", "end - return value="
					+ aResult);
		}
		return aResult;
	}

	@Override
	public void refreshMonStats(MonStats aMs) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("MonletSubSysAdapter", "refreshMonStats(MonStats aMs=" + aMs + ")",
					"start - gets latest stats from monlet");
		}
		/* SysId/moid */
		long moid = ((Long) aMs.getSysId()).longValue();
		Enumeration eKeys = aMs.keys();
		while (eKeys.hasMoreElements()) {
			// Every key must be a String, or this cast throws.
			String handle = (String) eKeys.nextElement();
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)", "handle="
						+ handle);
			}
			Long aPathId = Handle.find(moid, handle);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)", "aPathId="
						+ aPathId);
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)",
						"Handle.paths" + Handle.getPaths());
			}
			if (aPathId == null) {
				continue;
			}
			int pathId = (int) aPathId.longValue();
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)", "pathId="
						+ pathId);
			}
			MonletStat aStat = aMs.get(handle);
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)", "aStat=" + aStat);
			}

			// A null stat marks the first update, so the value type is set only once and never
			// changed afterwards.
			if (aStat.getStat() == null) {
				/* set the type of the value for this handle on the first update */
				aStat.setType(getType(pathId));
			}
			aStat.setStat(getData(pathId));
			aStat.refresh();
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, "MonletSubSysAdapter", "refreshMonStats(MonStats)",
					"Update and refresh done,  aMs=" + aMs);
			logger.exiting("MonletSubSysAdapter", "refreshMonStats(MonStats)", "end");
		}
	}

	/*
	 * All requests will be made into this context until further notice
	 */
	public void setContext(long moid) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "setContext(long moid=" + moid + ")", "start");
		}
		// Only getMonlet(String) reads this value; the methods that take a moid set the monlet
		// context from their argument instead.
		iContext = moid;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "setContext(long)", "end");
		}
	}

	@Override
	public void setDestination(Object destination) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "setDestination(Object destination=" + destination + ")",
					"start");
		}
		setContext((Long) destination);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "setDestination(Object)", "end");
		}
	}

	@Override
	public boolean connect(String handle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "connect(String handle=" + handle + ")", "start");
		}
		setContext(Handle.getMoid(Handle.getPathId(handle)));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "connect(String)", "end - return value=true");
		}
		return true;
	}

	@Override
	public Object getId(String handle) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("MonletSubSysAdapter", "getId(String handle=" + handle + ")", "start");
		}
		Object returnObject = Handle.getMoid(Handle.getPathId(handle));
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("MonletSubSysAdapter", "getId(String)", "end - return value=" + returnObject);
		}
		return returnObject;
	}
}
