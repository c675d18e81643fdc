package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.portlet.uiaction.ActionBrokerSingleton;
import com.ibm.usmi.console.utils.Log;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.webnav.servlet.ITransactionStateChangeListener;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Implements the <code>ITransactionStateChangeListener</code> interface in
 * order to set and unset the thread context associated with this particular
 * adapter when threads are swapped. Also sets up the
 * <code>ActionBrokerSingleton</code> used by this adapter at login.
 *
 * @see javax.portlet.Portlet
 * @see com.ibm.usmi.console.portlet.uiaction.ActionBrokerSingleton
 * @see ThreadContext
 * @see ITransactionStateChangeListener
 */
public abstract class AuimlEsmAdapter
        extends GenericPortletAdapter
        implements ITransactionStateChangeListener

{
//=============================================================
// static fields
//=============================================================

  // copyright statement
  public static final String COPYRIGHT =
          "Licensed Materials - Property of IBM\n" +
          "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure" +
          "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Session attribute key, namespaced by class name. It is set to true at the end of every login
   * call.
   */
  private static final String LOGIN_FLAG =
          AuimlEsmAdapter.class.getName() + ".LOGIN_FLAG";

//=============================================================
// private fields
//=============================================================
  /**
   * The {@link ActionBrokerSingleton} instance obtained at login.
   *
   * @see #getActionBrokerSingleton()
   */
  private ActionBrokerSingleton m_actionBrokerSingleton = null;

  /** set once the action broker singleton has been obtained at login */
  private boolean m_loggedIn = false;

//=============================================================
// constructors
//=============================================================
  /**
   * Default no-arg constructor.
   */
  public AuimlEsmAdapter()
  {
    super();
  }

  /**
   * Initialize all fields.
   *
   * @param parentAdapter
   */
  public AuimlEsmAdapter(
      GenericWebApplicationAdapter parentAdapter)
  {
    super(parentAdapter);
  }


  /**
   * Logs the destruction and destroys the adapter.
   */
  public void destroy()
  {
    final String m = "destroy";

    // Tracing failures are caught here so they cannot stop the superclass destroy from running.
    try
    {
      if (Log.logger.isEnabled(Level.FINE))
      {
        Log.logger.trace(
                TraceType.EXIT,
                Level.FINE,
                this.getClass(), m,
                "destroying adapter");
      }
    }
    catch (final Exception e)
    {
      if (Log.logger.isEnabled (Level.ERROR))
      {
        Log.logger.trace(TraceType.CATCH, Level.ERROR,
            this.getClass(), m,
            "problem destroying adapter", e);
      }
    }
    finally
    {
      // This is in finally, so the superclass always destroys the adapter even if tracing throws.
      super.destroy();
    }
  }


  /**
   * Initializes and caches the action broker singleton on the request
   * thread, then flags the session as logged in.
   */
  public void login()
  {
    final String m = "login";
    
    // The request and session are read on the calling thread and captured as finals for use inside
    // the runnable.
    final PortletRequest portletRequest = getPortletRequest();
    final PortletSession portletSession = getPortletSession();
    getPortlet();

    try
    {
        // The broker is set up through runOnRequestThread. m_loggedIn becomes true only if every
        // step in the runnable completes without an exception.
        Runnable toRunThread = new Runnable()
        {
            public void run()
            {
                try
                {
                    final String m = "login/runnable";
                   
                    if (Log.logger.isEnabled(Level.FINE))
                    {
                        Log.logger.trace ( TraceType.NOTE, Level.FINE,
                        getClass(), m, "ThreadContext initialized" );
                    }

                    // The singleton for this request is initialized before getInstance fetches it
                    // from the same session.
                    ActionBrokerSingleton.initializeSingleton(portletRequest);

                    if (Log.logger.isEnabled(Level.FINE))
                    {
                        Log.logger.trace ( TraceType.NOTE, Level.FINE,
                        getClass(), m, "ActionBrokerSingleton initialized" );
                    }
                    // retrieve and cache the action broker singleton

                    m_actionBrokerSingleton =
                    ActionBrokerSingleton.getInstance(
                    portletRequest.getPortletSession());

                    if (Log.logger.isEnabled(Level.FINE))
                    {
                        Log.logger.trace ( TraceType.NOTE, Level.FINE,
                        getClass(), m, "action broker singleton = " +
                        m_actionBrokerSingleton );
                    }

                    m_loggedIn = true;
                }
                 
                catch (final Exception e)
                {
                    // Exceptions are logged and swallowed, so login never fails its caller. If
                    // this happens before the broker is cached, getActionBrokerSingleton returns
                    // null.
                    if (Log.logger.isEnabled (Level.ERROR))
                    {
                        Log.logger.trace(TraceType.CATCH, Level.ERROR,
                        getClass(), "login",
                        "problem with initializing adapter", e);
                    } // fi exception is logged
                } // yrt exception block
            }
        };
         
        this.runOnRequestThread ( toRunThread );
    }

    catch (final Exception e)
    {
      if (Log.logger.isEnabled (Level.ERROR))
      {
        Log.logger.trace(TraceType.CATCH, Level.ERROR,
            this.getClass(), "login",
            "problem with logging in", e);
      } // fi exception is logged
    } // yrt exception block
    finally
    {
        // Written in finally, so the session is flagged even when initialization failed or
        // runOnRequestThread threw.
        portletSession.setAttribute(LOGIN_FLAG, new Boolean(true));
    } // yllanif

  } // end login method

  /**
   * Implementation of {@link ITransactionStateChangeListener}
   * that propagates the thread context to the new thread.
   *
   * @see ITransactionStateChangeListener#startThreadSwap
   */
  public void startThreadSwap(Thread newThread,
      Thread requestThread)
  {
      Thread currentThread = Thread.currentThread();
      
      final String m = "startThreadSwap";
      
      if (Log.logger.isEnabled(Level.FINE))
      {
          Log.logger.trace(TraceType.ENTER, Level.FINE,
              this.getClass(), m, " CurrentThread: " + currentThread + 
              " FromThread: " + requestThread + " AUIMLThread: " + newThread);
      }
      
      try
      {
          PortletRequest request = (PortletRequest) getRequest();
          ThreadContext originalContext = null;
                    
          // When called on the new thread itself, the context is copied from the request thread.
          // Otherwise a context is obtained first and pushed onto the new thread.
          if (currentThread == newThread)
          {
              ThreadContext.propagateToThread(newThread, requestThread);
          }
          else
          {
              // Outside AUIML portlet state, the context is looked up from the request and from
              // the portlet stored under "Portlet" in the application parameters. Inside it, the
              // current thread's context is used.
              if ( ! isRunningInAUIMLPortletState() )
              {
                  Portlet portlet = (Portlet) this.getApplicationParms().get("Portlet");
                  originalContext = ThreadContext.getContext(request, portlet);
              }
              else
              {
                  originalContext = ThreadContext.getCurrent();
              }
              ThreadContext.propagateToThread(newThread, originalContext);
          }
      }
      catch (final MessageException e)
      {
          // Only MessageException is caught here. A failure before propagation leaves the new
          // thread without a propagated context.
          if (Log.logger.isEnabled (Level.ERROR))
          {
              Log.logger.trace(TraceType.CATCH, Level.ERROR,
              this.getClass(), m,
              "problem swapping threads", e);
          }
      } // hctac
  } // end startThreadSwap method


  /**
   * Implementation of {@link ITransactionStateChangeListener}
   * that resets the thread contexts set up by the swap.
   *
   * @see ITransactionStateChangeListener#endThreadSwap
   */
  public void endThreadSwap(Thread newThread,
      Thread originalThread)
  {
    Thread currentThread = Thread.currentThread();

    final String m = "endThreadSwap";

    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.ENTER, Level.FINE,
          this.getClass(), m, " CurrentThread: " + currentThread +
          " FromThread: " + originalThread + " AUIMLThread: " + newThread );
    }

    // Outside AUIML portlet state, both the current thread's and the new thread's contexts are
    // reset. Inside it, only the new thread's is reset. With no swap, nothing is reset.
    if ( ! isRunningInAUIMLPortletState() &&
        (currentThread != newThread) )
    {
      if (currentThread != newThread)
      {
        ThreadContext.resetCurrent();
      }

      ThreadContext.resetThread(newThread);
    }
    else if (currentThread == newThread)
    {
      // do nothing, there's been no swap!
    }
    else  // currentThread != newThread && running in portlet state
    {
      ThreadContext.resetThread(newThread);
    }
  } // end endThreadSwap method

//=============================================================
// worker methods
//=============================================================
  public ActionBrokerSingleton getActionBrokerSingleton()
  {
    final String m = "getActionBrokerSingleton";

    // Returns null until login has cached the broker.
    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.ENTER, Level.FINE,
          this.getClass(), m,
          " ActionBrokerSingleton = " + m_actionBrokerSingleton);
    }

    return m_actionBrokerSingleton;

  } // end getActionBrokerSingleton method

} // end AuimlEsmAdapter class
