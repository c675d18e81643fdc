package com.ibm.sysmgmt.uim.provider.utils;

/** A cache of the keys seen for a discovery target, so that those not seen again can be deleted. */
public interface IDeleteCache {
    /** Saves the keys and lets go of the cache's store. */
    void closeCache() throws PersistentCacheException;
}
