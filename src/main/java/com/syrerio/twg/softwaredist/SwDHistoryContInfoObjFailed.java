package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.libs.LongValueSet;

/**
 * The distribution history's group of the systems on which a package's distribution failed.
 */
public class SwDHistoryContInfoObjFailed extends TWGContentInfoObject {
    public SwDHistoryContInfoObjFailed(String name, String name_rb, long bean_id, LongValueSet oids, boolean primary)
        throws InvalidObjectIDException {
        super(name, name_rb, bean_id, oids, primary);
    }
}
