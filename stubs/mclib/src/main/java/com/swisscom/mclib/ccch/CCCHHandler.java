package com.swisscom.mclib.ccch;

import com.swisscom.mclib.conf.Configuration;
import com.swisscom.mclib.log.LoggerDelegate;

import org.omg.CORBA.ORB;

/**
 * Stand-in for the mclib CORBA client connection handler, which can't be had. It does the
 * connection work on the GlassFish ORB: the object of a topic is found under the URL that the
 * configuration holds for the key "<topic>.Url" (corbaname:, corbaloc: or IOR:), resolved when
 * first asked for and kept until a reconnect. CORBA system exceptions from resolving pass through
 * as they are.
 */
public class CCCHHandler {

  /**
   * Code of the CCCHException when the configuration names no URL for a topic.
   */
  public static final int ERROR_NO_URL = 1001;
  /**
   * Code of the CCCHException when an object is asked for after shutdownCCCH.
   */
  public static final int ERROR_SHUT_DOWN = 1002;

  private static final String cmVersion = "mclib CCCHHandler stand-in 1.0";

  private Configuration mConfiguration = null;
  private String mTopicName = null;
  private LoggerDelegate mLogger = null;
  private ORB mOrb = null;
  private org.omg.CORBA.Object mObject = null;

  /**
   * Creates the ORB for the topic pTopicName, whose URL must be in pConfiguration.
   */
  public void init( Configuration pConfiguration, String pTopicName, LoggerDelegate pLogger )
                    throws CCCHException {
    mConfiguration = pConfiguration;
    mTopicName = pTopicName;
    mLogger = pLogger;
    getUrl( pTopicName );
    // GlassFish's gmbal rejects some JDK 17 types unless this is set before the first ORB.init.
    System.setProperty( "org.glassfish.gmbal.no.multipleUpperBoundsException", "true" );
    mOrb = ORB.init( new String[0], null );
    mLogger.debug( "CCCHHandler init() topic " + pTopicName );
  }

  public String getVersion() {
    return cmVersion;
  }

  /**
   * Hands out the topic's object, resolving it when none is held.
   */
  public synchronized org.omg.CORBA.Object connect() throws CCCHException {
    if ( mOrb == null || mObject == null ) mObject = resolve( mTopicName );
    return mObject;
  }

  /**
   * Takes back an object handed out by connect; it stays held for the next call.
   */
  public void disconnect( org.omg.CORBA.Object pObject ) {
  }

  /**
   * Drops pObject, which failed, and resolves the topic's object anew.
   */
  public synchronized org.omg.CORBA.Object reconnect( org.omg.CORBA.Object pObject ) throws CCCHException {
    mObject = resolve( mTopicName );
    return mObject;
  }

  /**
   * Resolves the object of pTopicName anew.
   */
  public synchronized void forceReconnect( String pTopicName ) throws CCCHException {
    mObject = resolve( pTopicName );
  }

  /**
   * Destroys the ORB; connect fails from then on.
   */
  public synchronized void shutdownCCCH() {
    if ( mOrb != null ) mOrb.destroy();
    mOrb = null;
    mObject = null;
  }

  private org.omg.CORBA.Object resolve( String pTopicName ) throws CCCHException {
    if ( mOrb == null ) throw new CCCHException( ERROR_SHUT_DOWN, "the connection handler is shut down" );
    String lUrl = getUrl( pTopicName );
    mLogger.debug( "CCCHHandler resolves " + lUrl );
    return mOrb.string_to_object( lUrl );
  }

  private String getUrl( String pTopicName ) throws CCCHException {
    String lUrl = mConfiguration.getProperty( pTopicName + ".Url", null );
    if ( lUrl == null ) throw new CCCHException( ERROR_NO_URL, "no " + pTopicName + ".Url in the configuration" );
    return lUrl;
  }
}
