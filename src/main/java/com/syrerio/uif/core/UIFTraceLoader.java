package com.syrerio.uif.core;

/**
 * Gives the UI framework's classes the one trace bean they share, registered under "UIF". Its
 * component and type indexes are the constants below; tracing is off until someone turns it on
 * through the bean.
 */
public class UIFTraceLoader
{
    public static final String TRACE_BEAN_NAME = "UIF";

    public static final int COMP_UIF = 0;

    public static final int TYPE_CONSTRUCTOR = 0;
    public static final int TYPE_METHOD_ENTRY = 1;
    public static final int TYPE_METHOD_EXIT = 2;
    public static final int TYPE_ELAPSED_TIME = 3;
    public static final int TYPE_EVENT_RECEIVED = 4;
    public static final int TYPE_EVENT_DELIVERED = 5;

    public static synchronized UFTraceBean loadTraceBean()
    {
        UFTraceBean bean = UFTraceBean.myRegisteredTraceBean(TRACE_BEAN_NAME);
        if (bean == null)
        {
            bean = new UFTraceBean(TRACE_BEAN_NAME, false, "UI framework trace");
            bean.createTraceComponent("UIF", true, "UI framework");
            bean.createTraceType("Constructor", true, "constructor entry and exit");
            bean.createTraceType("MethodEntry", true, "method entry");
            bean.createTraceType("MethodExit", true, "method exit");
            bean.createTraceType("ElapsedTime", true, "elapsed time");
            bean.createTraceType("EventReceived", true, "event received");
            bean.createTraceType("EventDelivered", true, "event delivered");
            bean.registerTraceBean(TRACE_BEAN_NAME);
        }
        return bean;
    }
}
