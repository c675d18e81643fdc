package com.syrerio.twg.alertmgr;

import com.syrerio.twg.guilibs.UFTreeListViewObject;

/**
 * A node of the event manager's plan trees: a category (its caption), a plan, an event filter or
 * an action, kept as the node's user object and captioned with its name.
 */
public class TreeObj extends UFTreeListViewObject
{
    public TreeObj(Object obj)
    {
        super(captionOf(obj), null);
        setUserObject(obj);
    }

    private static String captionOf(Object obj)
    {
        if (obj instanceof TWGEventActionPlanHandle)
            return ((TWGEventActionPlanHandle)obj).getName();
        if (obj instanceof TWGEventFilterHandle)
            return ((TWGEventFilterHandle)obj).getName();
        if (obj instanceof TWGActionHandle)
            return ((TWGActionHandle)obj).getName();
        return String.valueOf(obj);
    }

    /**
     * A plan's node is distributed when its plan is; a category node when its caption names the
     * distributed plans.
     */
    public boolean isDistributed()
    {
        Object obj = getUserObject();
        if (obj instanceof TWGEventActionPlanHandle)
            return ((TWGEventActionPlanHandle)obj).isDistributed();
        return getCaption().startsWith(TWGEventGUIServiceNode.getFromBundle("EventmgrDistributed") + " ");
    }
}
