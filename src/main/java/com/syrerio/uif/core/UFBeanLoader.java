package com.syrerio.uif.core;

import java.beans.Beans;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Creates beans from class names with Beans.instantiate. When a context is set, the created beans
 * are also added to it as children; with no context they are only created.
 */
public class UFBeanLoader {

    private int myComponent = 0;
    private UFTraceBean uftb = null;

    private Vector ivLoadedModules = new Vector();

    // BeanContext under which children beans should
    // be loaded.  If null, will only be instantiated.
    // Will not be added to the BeanContext.
    private BeanContext ivContext = null;

    /**
     * Creates a BeanLoader.
     */
    public UFBeanLoader() {
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();

        // Elapsed time is endTime minus startTime, both values returned by traceRecord, and is
        // logged as milliseconds. For example, 1005 minus 1000 is logged as 5.
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for constructor " + getClass().getName()
                + " was: " + (endTime - startTime) + " milliseconds");

    }

    /**
     * Creates a BeanLoader.
     *
     * @param context BeanContext beans should be loaded under.
     */
    public UFBeanLoader(BeanContext context) {
        myComponent = UIFTraceLoader.COMP_UIF;
        uftb = UIFTraceLoader.loadTraceBean();

        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());

        ivContext = context;

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_CONSTRUCTOR, getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for constructor " + getClass().getName()
                + " was: " + (endTime - startTime) + " milliseconds");

    }

    /**
     * Returns the context used by this bean loader.
     * @return BeanContext
     */
    public BeanContext getContext() {
        return ivContext;
    }

    /**
     * Sets the context used by this bean loader.
     *
     * @param context BeanContext
     */
    public void setContext(BeanContext context) {
        ivContext = context;
    }

    /**
     * Instantiates the set of beans with the given moduleList names.
     *
     * @param v A Vector containing the list of names of bean classes to be instantiated.
     * @throws UFLoaderException Thrown if there is a problem during the instantiation operation.
     * @throws ChildVetoException Thrown if one of the beans instantiated is rejected by the
     *											  parent as a legal child.
     */
    public Object[] loadBeans(Vector v) throws UFLoaderException, ChildVetoException {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::loadBeans() [" + (v == null ? 0 : v.size()) + " beans to load]");
        Object[] retBuf = null;

        try {
            // A null list yields an empty array, not null, and the context is not touched.
            if (v == null) {
                System.out.println("No beans to load.");
                retBuf = new Object[0];
            } else {
                Vector loaded = new Vector();
                String beanName;

                // Instantiate each bean.
                int i = 0;
                Object bean;
                for (Enumeration e = v.elements(); e.hasMoreElements();) {
                    // Every element must be a String, or the cast throws ClassCastException. Null
                    // names are skipped. Names whose class cannot be loaded give null and are
                    // dropped, so the result can be shorter than v. For example, 3 names with one
                    // missing class give an array of 2.
                    beanName = (String) e.nextElement();
                    if (beanName != null) {
                        bean = instantiateBean(beanName);
                        if (bean != null) {
                            loaded.addElement(bean);
                        }
                    }
                }

                // Now that they have all been instantiated, add them to the BeanContext.
                retBuf = new Object[ loaded.size() ];
                i = 0;
                for (Enumeration e = loaded.elements(); e.hasMoreElements();) {
                    retBuf[i++] = e.nextElement();
                }
                if (ivContext != null) {
                    ivContext.addChildren(retBuf);
                }
            }
        } catch (UFLoaderException ex) {
            throw ex;
        } catch (ChildVetoException ex) {
            throw ex;
        }
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::loadBeans()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " loadBeans() was: " + (endTime - startTime) + " milliseconds");
        return retBuf;
    }

    /**
     * Instantiates a bean with the given name.
     *
     * @param beanName Name of the bean class to be instantiated.
     * @throws UFLoaderException Thrown if there is a problem during the instantiation operation.
     * @throws ChildVetoException Thrown if the bean is rejected by the parent as a legal child.
     */
    public Object loadBean(String beanName) throws UFLoaderException, ChildVetoException {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::loadBean()");
        Object object = null;

        try {
            if (beanName != null) {
                object = instantiateBean(beanName);
                // Returns null, and adds nothing, when the name is null or the class cannot be
                // loaded.
                if (ivContext != null && object != null) {
                    Object[] obj = new Object[1];
                    obj[0] = object;
                    ivContext.addChildren(obj);
                }
            }
        } catch (UFLoaderException ex) {
            throw ex;
        } catch (ChildVetoException ex) {
            throw ex;
        }
        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::loadBean()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " loadBean() was: " + (endTime - startTime) + " milliseconds");
        return object;
    }

    /**
     * Instantiates a bean with the given name.
     *
     * @param beanName Name of the bean class to be instantiated.
     * @return The instantiated bean, or null if it could not be loaded.
     */
    private Object instantiateBean(String beanName) throws UFLoaderException, ChildVetoException {
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent,
                UIFTraceLoader.TYPE_METHOD_ENTRY,
                getClass().getName() + "::instantiateBean()");
        Class obj = null;
        Object Plugin = null;

        if (beanName != null) {
            try {
                // The class is looked up first so that Beans.instantiate is given the loader that
                // actually defines it. A null loader makes Beans.instantiate use the system class
                // loader.
                obj = Class.forName(beanName);
                ClassLoader cl = obj.getClassLoader();
                Plugin = Beans.instantiate(cl, beanName);
            } catch (ClassNotFoundException cnfe) {
                System.out.println("UFBeanLoader.instantiateBean unable to load class: " + beanName);
                beanName = null;
            } catch (IOException iox) {
                System.out.println("UFBeanLoader.instantiateBean IOException trying to instantiate bean: " + beanName);
                beanName = null;
            }
        }

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent,
                UIFTraceLoader.TYPE_METHOD_EXIT,
                getClass().getName() + "::instantiateBean()");
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent,
                UIFTraceLoader.TYPE_ELAPSED_TIME,
                "for " + getClass().getName() + " instantiateBean() was: " + (endTime - startTime) + " milliseconds");
        return Plugin;
    }
}
