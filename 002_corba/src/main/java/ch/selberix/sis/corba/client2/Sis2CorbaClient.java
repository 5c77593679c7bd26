/*
 * Runs subscription-information queries against a remote CORBA service, one request at a time,
 * through a CCCHHandler that hands out and takes back remote object references. One of the two
 * init methods must return normally before any query: it stores the logger, fills in the version
 * record and initialises the handler with a configuration and a topic name. The configuration and
 * topic come either from the caller or from a properties file on the system class path. Each query
 * method connects, narrows the object to SubsSelectedInfoAccessService, makes one remote call,
 * disconnects and logs the elapsed time. A TIMEOUT ends the query, while any other CORBA
 * SystemException leads to exactly one more attempt on a new or reconnected object, and most
 * failures of that attempt leave as a CCCHException with a numeric code.
 */
package ch.selberix.sis.corba.client2;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessService;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceHelper;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceHelper;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.ccch.CCCHHandler;
import com.swisscom.mclib.conf.Configuration;
import com.swisscom.mclib.conf.PropertyConfiguration;
import com.swisscom.mclib.log.LoggerDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TIMEOUT;
import org.omg.CORBA.TRANSIENT;

/**
 * All query methods share mHandler and mLogger and dereference them without a null check, so
 * calling a query before an init has returned normally fails with a NullPointerException on the
 * first debug log.
 */
public class Sis2CorbaClient  implements Sis2SelectedCorbaClientI, Sis2NewCorbaClientI {

  /**
   * Property key read only by init(LoggerDelegate); when the loaded file has no such entry the
   * topic falls back to SISSubsInfoEx.
   */
  private String mConfigTopicName = "SisCorbaClient.TopicName";
  /**
   * Prefix for every log line: the fully qualified class name plus one space, to which each method
   * appends its own name and a trailing space.
   */
  private String mDefaultLogString = Sis2CorbaClient.class.getName() +" ";
  /**
   * Created by each init and then used by every query; connect yields a remote object, reconnect
   * yields a replacement for a failed one, and disconnect takes an object back.
   */
  private CCCHHandler mHandler = null;
  private LoggerDelegate mLogger = null;
  /**
   * Filled in by init with the default application name, version string and creation date plus the
   * location the class was loaded from; getVersion reads from it.
   */
  private Sis2CorbaClientVersion mVersion = null;
  /**
   * Either the caller's configuration or the one loaded from the properties file; in both cases it
   * is exactly what the handler is initialised with.
   */
  private Configuration mSisConfiguration = null;


  private SubsInfoAccessService mSubsInfoAccessService = null;
  /**
   * Stays empty until an init sets it; it is then the topic under which the handler is
   * initialised.
   */
  private String mTopicName = "";
  /**
   * Set to true only as the last step of an init that ran without exception, so a failing handler
   * init leaves it false.
   */
  private boolean mIsInitialised = false;


  /**
   * Delegates to the version record, which exists only after an init has run; before that mVersion
   * is null and this throws a NullPointerException.
   */
  public String getVersion() {
    return mVersion.getVersion();
  }

  /**
   * Sets up the client from a configuration and topic supplied by the caller, reading no file. The
   * steps run in a fixed order: the logger is stored first because every later step logs through
   * it, then the version record is filled, then a new handler is created and initialised. A
   * CCCHException from the handler's init leaves the fields already assigned but mIsInitialised
   * false.
   */
  public void init( final String pTopicName,
                    final Configuration pConfiguration,
                    LoggerDelegate pLogger )
                    throws CCCHException {
    try {
      // Local log prefix, for example the class name followed by init(), reused for each debug
      // line of this call.
      String lLog = mDefaultLogString + "init() ";
      mLogger = pLogger;

      // The version record is rebuilt on every init, so a second init replaces the values of the
      // first.
      mVersion = new Sis2CorbaClientVersion();
      // The code source of the version class's protection domain gives the URL of the jar or
      // directory the class was loaded from; it is stored in the version record with the default
      // values.
      URL lUrl = mVersion.getClass().getProtectionDomain().getCodeSource().getLocation();
      mVersion.init( Sis2CorbaClientBase.DEFAULT_APPLICATION_NAME,
                    Sis2CorbaClientBase.DEFAULT_VERSION_AS_STRING,
                    Sis2CorbaClientBase.DEFAULT_CREATION_DATE,
                    lUrl );

      mLogger.debug( lLog + "start method " + mVersion.getVersionAsString() );

      // A new handler is built on every init; a handler from an earlier init is replaced in the
      // field.
      mHandler = new CCCHHandler();

      // Both values are stored before the handler init so that they are already set when it runs
      // and when the debug line below prints the topic.
      mSisConfiguration = pConfiguration;
      mTopicName = pTopicName;

      mLogger.debug( lLog + "before init CORBAClientConnectionHandler TopicName : " + mTopicName );
      // The handler receives the same configuration, topic and logger; if it throws a
      // CCCHException the following lines are skipped and the flag is not set.
      mHandler.init( mSisConfiguration,
                    mTopicName,
                    mLogger );
      mLogger.debug( lLog + "Using CCCHHandler Version : " + mHandler.getVersion() );

      // Reaching this line means the version record and the handler are both ready for the query
      // methods.
      mIsInitialised = true;
      mLogger.debug( lLog + "end method" );
    }
    catch ( CCCHException lCCCHException ) {
      // The handler's exception reaches the caller unchanged, keeping its own error code and
      // message.
      throw lCCCHException;
    }
  }

  /**
   * Sets up the client like the other init, but builds the configuration itself from
   * SisCorbaClient2.properties on the system class path and takes the topic from that file. Both a
   * CCCHException from the handler and an IOException from reading the file leave mIsInitialised
   * false; only the IOException is converted.
   */
  public void init( LoggerDelegate pLogger )
                    throws CCCHException {
    try {
      String lLog = mDefaultLogString + "init() ";
      mLogger = pLogger;

      mVersion = new Sis2CorbaClientVersion();
      URL lUrl = mVersion.getClass().getProtectionDomain().getCodeSource().getLocation();
      mVersion.init( Sis2CorbaClientBase.DEFAULT_APPLICATION_NAME,
                    Sis2CorbaClientBase.DEFAULT_VERSION_AS_STRING,
                    Sis2CorbaClientBase.DEFAULT_CREATION_DATE,
                    lUrl );

      mLogger.debug( lLog + "start method " + mVersion.getVersionAsString() );

      mHandler = new CCCHHandler();

      // Loaded into a local object and assigned to mSisConfiguration only after load returned, so
      // a failing load leaves that field as it was.
      PropertyConfiguration lSisConfiguration = new PropertyConfiguration();
      // Resolved by getSystemResourceAsStream, that is by the system class loader, not by the
      // loader of this class.
      String lPropertiesFile = "SisCorbaClient2.properties";
      // getSystemResourceAsStream returns null when the file is not on the system class path; that
      // and an IOException from load are mapped to error 2001 below.
      InputStream lInputStream = ClassLoader.getSystemResourceAsStream( lPropertiesFile );
      // Turning the missing resource into an IOException sends it down the same catch as a failing
      // load.
      if ( lInputStream == null ) {
        throw new IOException( lPropertiesFile + " not found" );
      }
      try {
        // Reads the key and value pairs of the file into the configuration object used for the
        // topic lookup and handed to the handler.
        lSisConfiguration.load( lInputStream );
      }
      finally {
        // The finally closes the stream whether load returns or throws; an IOException from close
        // itself ends in the same catch as one from load.
        lInputStream.close();
      }
      // Only now does the loaded file become the stored configuration, after the stream has been
      // closed.
      mSisConfiguration = lSisConfiguration;
      // Example: a file without a SisCorbaClient.TopicName entry gives the topic SISSubsInfoEx; a
      // file containing that key gives its value as written.
      mTopicName = mSisConfiguration.getProperty( mConfigTopicName,
                                                 "SISSubsInfoEx" );

      // The logged IDL Id is the repository id returned by SubsInfoAccessServiceHelper.id(); it is
      // used here only for this log line.
      mLogger.debug( lLog + "before init CORBAClientConnectionHandler TopicName : " +
                    mTopicName +
                    " IDL Id :" +
                    SubsInfoAccessServiceHelper.id() );
      mHandler.init( mSisConfiguration,
                    mTopicName,
                    mLogger );
      mLogger.debug( lLog + "Using CCCHHandler Version : " + mHandler.getVersion() );

      // Set only after the file was read and the handler initialised without exception.
      mIsInitialised = true;
      mLogger.debug( lLog + "end method" );
    }
    catch ( CCCHException lCCCHException ) {
      throw lCCCHException;
    }
    catch ( IOException lIOException ) {
      // Any IOException while reading the file becomes CCCHException 2001, with it as the cause.
      CCCHException lCCCHException = new CCCHException( Sis2CorbaClientBase.ERROR_OPENING_PROPERTIES_FILE, Sis2CorbaClientBase.ERROR_OPENING_PROPERTIES_FILE_MSG );
      lCCCHException.initCause( lIOException );
      throw lCCCHException;
    }

  }

  /**
   * Asks the remote service for a grant decision on one number, service, action and language. The
   * first attempt passes a business error or a handler error on after handing the object back,
   * turns a TIMEOUT into CCCHException 12, and turns every other CORBA SystemException into a
   * retry. The block after the first try makes that single retry. Returns the decision from
   * whichever attempt succeeded; the same structure is repeated in each query method below.
   */
  public GrantDecisionStruct grantService( final int aNumberType,
                                          final String aNumber,
                                          final String aService,
                                          final String aServiceAction,
                                          final String aLanguage )
                                          throws SubsInfoAccessServiceException,
                                          CCCHException {
    // Set only by the system exception catches; every other catch of the first try ends the method
    // by throwing.
    boolean lRetry = false;
    String lLog = mDefaultLogString + "grantService() ";
    GrantDecisionStruct lReturnValue = null;
    // lStartTime is set once, before the first attempt, so the times logged after a retry cover
    // both attempts.
    long lStartTime = 0;
    long lStopTime = 0;
    // Stays null when connect itself fails; the catches test it before disconnecting, and the
    // retry tests it to choose between connect and reconnect.
    org.omg.CORBA.Object lObj = null;
    SubsSelectedInfoAccessService lSubsInfoAccessService = null;
    try {
      // Taken before the first log line, so the logged time also covers logging and the connect.
      lStartTime = System.currentTimeMillis();
      mLogger.debug( lLog + "start method for NumberType : " +
                    aNumberType +
                    " and Number : " +
                    aNumber + " Service" +
                    aService +
                    " ServiceAction" +
                    aServiceAction +
                    " Language" +
                    aLanguage );
      // Each call gets its own object from the handler and returns it through disconnect, on
      // success and in each catch that ends the method.
      lObj = mHandler.connect();
      // The object is narrowed to the selected-info interface, which is the interface whose
      // grantService is invoked here.
      lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      // A SubsInfoAccessServiceException here is a business error of the service and is never
      // retried.
      lReturnValue = lSubsInfoAccessService.grantService( aNumberType,
                                                         aNumber,
                                                         aService,
                                                         aServiceAction,
                                                         aLanguage );
      // Runs only after the remote call returned; if disconnect itself throws a CORBA
      // SystemException, the catches below still take the retry path, and the remote call is then
      // made a second time.
      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // Example: start at 1000 ms and stop at 1250 ms log a processing time of 250 ms next to the
      // returned decision.
      mLogger.info( lLog,
                   "Result is : " +
                   lReturnValue +
                   " processing time: " +
                   ( lStopTime - lStartTime ) +
                   " ms" );
    }
    catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
      // The service's reason code and reason text are logged before the exception is passed on
      // unchanged.
      mLogger.info( lLog,
                   "catched an SubsInfoAccessServiceException Code : " +
                   lSubsInfoAccessServiceException.fReasonCode +
                   " Reason : " +
                   lSubsInfoAccessServiceException.fReason );
      // Null when the failure came before connect returned; otherwise the object is handed back
      // before the exception leaves.
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lSubsInfoAccessServiceException;
    }
    catch ( CCCHException lCCCHException ) {
      // The handler's error code is given to the fatal log next to the message; the exception
      // itself is rethrown unchanged.
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      // TIMEOUT is caught before the general SystemException, its superclass, because Java rejects
      // a catch for a subclass placed after one for its superclass; a timeout is ended at once,
      // not retried.
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      // Example: a timeout 3000 ms after the start logs a processing time of 3000 ms, then the
      // caller gets code 12 with the text timeout while request.
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      // These system exceptions only set the flag; lObj is not handed back here, so the retry can
      // pass it to reconnect.
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Catch-all for the remaining CORBA system exceptions; it must stay after the specific
      // catches above, which it would otherwise shadow.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      // The second attempt works only on lNewObject; every catch below hands back lNewObject, not
      // lObj.
      org.omg.CORBA.Object lNewObject = null;
      try {
        // Example: if connect threw COMM_FAILURE, lObj is null and a fresh connect is made; if the
        // remote call threw TRANSIENT, lObj holds the used object and reconnect receives it.
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          // The failed object goes to the handler, which returns the object used for the second
          // attempt.
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        // Narrowed again because the object in lNewObject differs from the one narrowed in the
        // first attempt.
        lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        lReturnValue = lSubsInfoAccessService.grantService( aNumberType,
                                                           aNumber,
                                                           aService,
                                                           aServiceAction,
                                                           aLanguage );
        // The null test guards only the disconnect; a successful second call is logged at debug
        // level, not at the info level of a first-attempt success.
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + "Result is : " +
                      lReturnValue +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        // From here on there is no third attempt: handler errors are rethrown unchanged.
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        // A timeout in the second attempt ends the call the same way as in the first, again as
        // CCCHException 12.
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        // The system exceptions that caused the retry now end the call; each of these catches
        // throws CCCHException 9 after handing the object back.
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        // Same ending for any other CORBA system exception of the second attempt.
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
        // A business error in the second attempt is logged and passed on unchanged, as in the
        // first.
        mLogger.info( lLog,
                     "catched an SubsInfoException Code : " +
                     lSubsInfoAccessServiceException.fReasonCode +
                     " Reason : " +
                     lSubsInfoAccessServiceException.fReason );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lSubsInfoAccessServiceException;
      }
      catch ( Exception lException ) {
        // Last catch of the retry: any other exception, checked or unchecked, is reported as
        // CCCHException 8 after the object is handed back; its own text only reaches the info log.
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Reached after a first-attempt success or a successful retry; in both cases lReturnValue
    // holds the remote result.
    return lReturnValue;
  }

  /**
   * Fetches the attribute values of one number, with aIncludeSessionInfos passed through unchanged
   * as a short to the remote call. Connect, narrow, call, disconnect, error mapping and the single
   * retry match grantService; only the remote method and the logged result differ.
   */
  public AttributValueStruct[] getSubscriptionInfo( final int aNumberType,
      final String aNumber,
      final short aIncludeSessionInfos )
      throws SubsInfoAccessServiceException,
      CCCHException {
    boolean lRetry = false;
    String lLog = mDefaultLogString + "getSubscriptionInfo() ";
    AttributValueStruct[] lReturnValue = null;
    long lStartTime = 0;
    long lStopTime = 0;
    org.omg.CORBA.Object lObj = null;
    SubsSelectedInfoAccessService lSubsInfoAccessService = null;
    try {
      lStartTime = System.currentTimeMillis();
      mLogger.debug( lLog + "start method for NumberType : " +
                    aNumberType +
                    " and Number : " +
                    aNumber + " IncludeSessionInfos" +
                    aIncludeSessionInfos );
      // Same per-call object as in grantService; it is handed back on success and in each catch
      // that ends the method.
      lObj = mHandler.connect();
      lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      // The result array is returned to the caller as received.
      lReturnValue = lSubsInfoAccessService.getSubscriptionInfo( aNumberType,
                                                                aNumber,
                                                                aIncludeSessionInfos );
      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // Only the result length is logged, not the attributes; for example a result of 12 entries
      // logs Result length is : 12.
      mLogger.info( lLog,
                   "Result length is : " + lReturnValue.length +
                   " processing time: " +
                   ( lStopTime - lStartTime ) +
                   " ms" );
    }
    catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
      // A business error is not retried; the object is handed back and the exception passed on
      // unchanged.
      mLogger.info( lLog,
                   "catched an SubsInfoAccessServiceException Code : " +
                   lSubsInfoAccessServiceException.fReasonCode +
                   " Reason : " +
                   lSubsInfoAccessServiceException.fReason );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lSubsInfoAccessServiceException;
    }
    catch ( CCCHException lCCCHException ) {
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      // Timeout in the first attempt ends the call with code 12, after the elapsed time is logged.
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      // Flags a retry and keeps lObj for reconnect, exactly as in grantService.
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Remaining CORBA system exceptions also lead to the single retry.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      org.omg.CORBA.Object lNewObject = null;
      try {
        // A null lObj means connect never returned, so there is nothing to reconnect and a fresh
        // connect is made.
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        // The arguments are the same as in the first attempt; the method parameters are final and
        // unchanged.
        lReturnValue = lSubsInfoAccessService.getSubscriptionInfo( aNumberType,
                       aNumber,
                       aIncludeSessionInfos );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        // Second-attempt success is logged at debug level with the result length and the time
        // since the first attempt started.
        mLogger.debug( lLog + "Result length is : " + lReturnValue.length +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
        mLogger.info( lLog,
                     "catched an SubsInfoException Code : " +
                     lSubsInfoAccessServiceException.fReasonCode +
                     " Reason : " +
                     lSubsInfoAccessServiceException.fReason );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lSubsInfoAccessServiceException;
      }
      catch ( Exception lException ) {
        // Any exception not matched above is reported as CCCHException 8; only the info log keeps
        // its text.
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Holds the result of the first attempt or of the retry; failure paths never reach this line.
    return lReturnValue;
  }

  /**
   * Fetches the service's description text; it takes no arguments and declares only CCCHException,
   * so neither attempt has a catch for SubsInfoAccessServiceException. The empty initial value of
   * lReturnValue is never returned, because each path that reaches the return has overwritten it
   * with a remote result. Error mapping and the single retry otherwise match grantService.
   */
  public String getAttributeValueDescriptions()
      throws CCCHException {
    boolean lRetry = false;
    String lLog = mDefaultLogString + "getAttributeValueDescriptions() ";
    // Overwritten by the remote result in either attempt before the return is reached.
    String lReturnValue = "";
    long lStartTime = 0;
    long lStopTime = 0;
    org.omg.CORBA.Object lObj = null;
    SubsSelectedInfoAccessService lSubsInfoAccessService = null;
    try {
      lStartTime = System.currentTimeMillis();
      mLogger.debug( lLog + "start method" );
      lObj = mHandler.connect();
      lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      // The whole description comes back as one string from a single remote call.
      lReturnValue = lSubsInfoAccessService.getAttributeValueDescriptions();
      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // The complete text is written to the info log with the processing time.
      mLogger.info( lLog,
                   "Result is : " +
                   lReturnValue +
                   " processing time: " +
                   ( lStopTime - lStartTime ) +
                   " ms" );
    }
    catch ( CCCHException lCCCHException ) {
      // Handler errors are rethrown after handing the object back, as in the other methods.
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      // A timeout is not retried and leaves as code 12.
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      // Retry path: the object is kept for reconnect.
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Catch-all for other CORBA system exceptions, also retried once.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      // Object for the second attempt, handed back in every catch below.
      org.omg.CORBA.Object lNewObject = null;
      try {
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        // Second and last attempt at fetching the description.
        lReturnValue = lSubsInfoAccessService.getAttributeValueDescriptions();
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + "Result is : " +
                      lReturnValue +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        // From here no more attempts are made.
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        // A repeated system failure ends the call with code 9.
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( Exception lException ) {
        // With no catch for SubsInfoAccessServiceException in this method, this last catch
        // receives every exception not matched above and turns it into code 8.
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Returns the text of whichever attempt succeeded.
    return lReturnValue;
  }


  /**
   * Fetches attribute arrays for a list of numbers in one remote call and returns the
   * two-dimensional array the service sends back. aIncludeInfos is passed through unchanged. Error
   * mapping and the single retry match grantService.
   */
  public AttributValueStruct[][] getSubscriptionInfoList( final int aNumberType,
      final String[] aNumberList,
      final short aIncludeInfos )
      throws SubsInfoAccessServiceException,
      CCCHException {
    // Stays null until a remote call returns; failure paths throw instead of returning it.
    AttributValueStruct[][] lReturnValue = null;

    boolean lRetry = false;
    String lLog = mDefaultLogString + "getSubscriptionInfoList() ";
    long lStartTime = 0;
    long lStopTime = 0;
    org.omg.CORBA.Object lObj = null;
    SubsSelectedInfoAccessService lSubsInfoAccessService = null;
    try {
      lStartTime = System.currentTimeMillis();
      // aNumberList.length is read before connect, so a null list fails here with lObj still null,
      // and that NullPointerException is not one of the caught types.
      mLogger.debug( lLog + "start method for NumberType : " +
                    aNumberType +
                    " and Number Array Length " +
                    aNumberList.length + " IncludeSessionInfos" +
                    aIncludeInfos );
      // One object covers the whole list, so all numbers go in a single remote call.
      lObj = mHandler.connect();
      lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      lReturnValue = lSubsInfoAccessService.getSubscriptionInfoList( aNumberType,
                     aNumberList,
                     aIncludeInfos );
      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // This method logs a first-attempt success at debug level, not info, and only the outer
      // array length; for example 5 result rows log Result Array length is : 5.
      mLogger.debug( lLog + "Result Array length is : " + lReturnValue.length +
                    " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
    }
    catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
      // Business errors are passed on unchanged after the object is handed back.
      mLogger.info( lLog,
                   "catched an SubsInfoAccessServiceException Code : " +
                   lSubsInfoAccessServiceException.fReasonCode +
                   " Reason : " +
                   lSubsInfoAccessServiceException.fReason );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lSubsInfoAccessServiceException;
    }
    catch ( CCCHException lCCCHException ) {
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      // Timeout ends the call as code 12.
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      // Retry path: the object is kept for reconnect.
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Remaining CORBA system exceptions also retry once.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      // Object for the single retry.
      org.omg.CORBA.Object lNewObject = null;
      try {
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        lSubsInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        // The same list is sent again in full.
        lReturnValue = lSubsInfoAccessService.getSubscriptionInfoList( aNumberType,
                       aNumberList,
                       aIncludeInfos );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        // After a retry the array itself is concatenated, so the log shows the array's default
        // string form rather than its length.
        mLogger.debug( lLog + "Result is : " +
                      lReturnValue +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
        mLogger.info( lLog,
                     "catched an SubsInfoException Code : " +
                     lSubsInfoAccessServiceException.fReasonCode +
                     " Reason : " +
                     lSubsInfoAccessServiceException.fReason );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lSubsInfoAccessServiceException;
      }
      catch ( Exception lException ) {
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        // Any other exception of the retry is reported as code 8.
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Returns the array of whichever attempt succeeded.
    return lReturnValue;
  }

  /**
   * Passes the shutdown on to the handler; the null test makes it do nothing when no init has
   * created a handler. The handler stays in mHandler afterwards.
   */
  public void shutdownCCCH() {
    if ( mHandler != null ) mHandler.shutdownCCCH();
  }

  /**
   * Fetches a selection of attributes for one number, with aIncludeInfosList a string handed
   * unchanged to the remote call. Connect, narrow, call, disconnect, error mapping and the single
   * retry follow grantService.
   */
  public AttributValueStruct[] getSelectedSubscriptionInfo( final int aNumberType,
      final String aNumber,
      final String aIncludeInfosList )
      throws SubsInfoAccessServiceException,
      CCCHException {
    boolean lRetry = false;
    String lLog = mDefaultLogString + "getSelectedSubscriptionInfo() ";
    AttributValueStruct[] lReturnValue = null;
    long lStartTime = 0;
    long lStopTime = 0;
    org.omg.CORBA.Object lObj = null;
    // Typed as the selected-info interface, whose getSelectedSubscriptionInfo method is called
    // below.
    SubsSelectedInfoAccessService lSubsSelectedInfoAccessService = null;
    try {
      lStartTime = System.currentTimeMillis();
      mLogger.debug( lLog + "start method for NumberType : " +
                    aNumberType +
                    " and Number : " +
                    aNumber + " IncludeInfosList" +
                    aIncludeInfosList );
      lObj = mHandler.connect();
      lSubsSelectedInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      // The selection string is passed as given.
      lReturnValue = lSubsSelectedInfoAccessService.getSelectedSubscriptionInfo( aNumberType,
                     aNumber,
                     aIncludeInfosList );
      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // Only the number of returned attributes is logged at info level, with the elapsed time.
      mLogger.info( lLog,
                   "Result length is : " + lReturnValue.length +
                   " processing time: " +
                   ( lStopTime - lStartTime ) +
                   " ms" );
    }
    catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
      // Business errors are not retried.
      mLogger.info( lLog,
                   "catched an SubsInfoAccessServiceException Code : " +
                   lSubsInfoAccessServiceException.fReasonCode +
                   " Reason : " +
                   lSubsInfoAccessServiceException.fReason );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lSubsInfoAccessServiceException;
    }
    catch ( CCCHException lCCCHException ) {
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      // Retry path: the object is kept for reconnect.
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Other CORBA system exceptions also retry once.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      org.omg.CORBA.Object lNewObject = null;
      try {
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        // Narrowed again for the second attempt because the object may differ from the first.
        lSubsSelectedInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        lReturnValue = lSubsSelectedInfoAccessService.getSelectedSubscriptionInfo( aNumberType,
                       aNumber,
                       aIncludeInfosList );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        // Second-attempt success is logged at debug level with the result length.
        mLogger.debug( lLog + "Result length is : " + lReturnValue.length +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
        mLogger.info( lLog,
                     "catched an SubsInfoException Code : " +
                     lSubsInfoAccessServiceException.fReasonCode +
                     " Reason : " +
                     lSubsInfoAccessServiceException.fReason );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lSubsInfoAccessServiceException;
      }
      catch ( Exception lException ) {
        // Anything else in the retry ends as CCCHException 8.
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Returns the result of whichever attempt succeeded.
    return lReturnValue;
  }

  /**
   * Fetches selected attributes for a list of numbers in one remote call, with the same selection
   * string for the whole list. Error mapping and the single retry follow grantService.
   */
  public AttributValueStruct[][] getSelectedSubscriptionInfoList( final int aNumberType,
      final String[] aNumberList,
      final String aIncludeInfosList ) throws SubsInfoAccessServiceException, CCCHException {
    AttributValueStruct[][] lReturnValue = null;
    boolean lRetry = false;
    String lLog = mDefaultLogString + "getSelectedSubscriptionInfoList() ";
    long lStartTime = 0;
    long lStopTime = 0;
    org.omg.CORBA.Object lObj = null;
    SubsSelectedInfoAccessService lSubsSelectedInfoAccessService = null;
    try {
      lStartTime = System.currentTimeMillis();
      // aNumberList.length is read before connect, so a null list fails here before any object is
      // obtained.
      mLogger.debug( lLog + "start method for NumberType : " +
                    aNumberType +
                    " and Number Array Length " +
                    aNumberList.length + " IncludeInfosList" +
                    aIncludeInfosList );
      lObj = mHandler.connect();
      lSubsSelectedInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lObj );
      // The whole list and the selection string go in one remote call.
      lReturnValue = lSubsSelectedInfoAccessService.getSelectedSubscriptionInfoList( aNumberType,
                     aNumberList,
                     aIncludeInfosList );

      mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      // First-attempt success is logged at debug level with only the outer array length.
      mLogger.debug( lLog + "Result Array length is : " + lReturnValue.length +
                    " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
    }
    catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
      mLogger.info( lLog,
                   "catched an SubsInfoAccessServiceException Code : " +
                   lSubsInfoAccessServiceException.fReasonCode +
                   " Reason : " +
                   lSubsInfoAccessServiceException.fReason );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lSubsInfoAccessServiceException;
    }
    catch ( CCCHException lCCCHException ) {
      mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                    lCCCHException.getErrorCode() );
      if ( lObj != null ) mHandler.disconnect( lObj );
      throw lCCCHException;
    }
    catch ( TIMEOUT lTimeout ) {
      // Timeout ends the call as code 12, not retried.
      mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
      if ( lObj != null ) mHandler.disconnect( lObj );
      lStopTime = System.currentTimeMillis();
      mLogger.debug( lLog + " processing time: " +
                    ( lStopTime - lStartTime ) +
                    " ms" );
      throw new CCCHException( 12,
                              "timeout while request" );
    }
    catch ( OBJECT_NOT_EXIST lOne ) {
      mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      lRetry = true;
    }
    catch ( TRANSIENT lTransient ) {
      mLogger.debug( lLog + "catched an TRANSIENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( COMM_FAILURE lCOMM_FAILURE ) {
      mLogger.debug( lLog + "catched an COMM_FAILURE Exception so reconnect" );
      lRetry = true;
    }
    catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    catch ( SystemException lSE ) {
      // Other CORBA system exceptions also retry once.
      mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so reconnect" );
      lRetry = true;
    }
    // single retry on a new or reconnected object; any further failure ends the call
    if ( lRetry ) {
      org.omg.CORBA.Object lNewObject = null;
      try {
        if ( lObj == null ) {
          lNewObject = mHandler.connect();
          mLogger.debug( lLog + "did connect (because object was null)" );
        }
        else {
          // The used object is handed to reconnect for the second attempt.
          lNewObject = mHandler.reconnect( lObj );
          mLogger.debug( lLog + "did reconnect" );
        }

        lSubsSelectedInfoAccessService = SubsSelectedInfoAccessServiceHelper.narrow( lNewObject );
        lReturnValue = lSubsSelectedInfoAccessService.getSelectedSubscriptionInfoList( aNumberType,
                       aNumberList,
                       aIncludeInfosList );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        // After a retry the array's default string form is logged, not its length.
        mLogger.debug( lLog + "Result is : " +
                      lReturnValue +
                      " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
      }
      catch ( CCCHException lCCCHException ) {
        mLogger.fatal( lLog + "Catched an CCCHException : " + lCCCHException.getMessage(),
                      lCCCHException.getErrorCode() );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lCCCHException;
      }
      catch ( TIMEOUT lTimeout ) {
        mLogger.debug( lLog + "catched an TIMEOUT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        lStopTime = System.currentTimeMillis();
        mLogger.debug( lLog + " processing time: " +
                      ( lStopTime - lStartTime ) +
                      " ms" );
        throw new CCCHException( 12,
                                "timeout while request" );
      }
      catch ( OBJECT_NOT_EXIST lOne ) {
        mLogger.debug( lLog + "catched an OBJECT_NOT_EXIST Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( TRANSIENT lTransient ) {
        mLogger.debug( lLog + "catched an TRANSIENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( COMM_FAILURE lCOMM_FAILURE ) {
        mLogger.debug( lLog + "catched an COMM_FAILURE Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( NO_IMPLEMENT lNO_IMPLEMENT ) {
        mLogger.debug( lLog + "catched an NO_IMPLEMENT Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SystemException lSE ) {
        mLogger.debug( lLog + "catched an SystemException Exception so end call" );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw new CCCHException( 9,
                                "could not reconnect" );
      }
      catch ( SubsInfoAccessServiceException lSubsInfoAccessServiceException ) {
        mLogger.info( lLog,
                     "catched an SubsInfoException Code : " +
                     lSubsInfoAccessServiceException.fReasonCode +
                     " Reason : " +
                     lSubsInfoAccessServiceException.fReason );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        throw lSubsInfoAccessServiceException;
      }
      catch ( Exception lException ) {
        mLogger.info( lLog,
                     "catched an Exception Code : " +
                     lException );
        if ( lNewObject != null ) mHandler.disconnect( lNewObject );
        // Any other exception in the retry is reported as code 8.
        throw new CCCHException( 8,
                                "catched an unexpected exception" );
      }
    }
    // Returns the array of whichever attempt succeeded.
    return lReturnValue;
  }


}
