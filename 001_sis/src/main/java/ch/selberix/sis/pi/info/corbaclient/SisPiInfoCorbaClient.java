/*
 * Looks up status and subscription attributes for one number or for an array of numbers by calling
 * a remote subscriber information service through a CCCHHandler. One of the two init methods must
 * run first. It builds version data, takes the configuration either from the caller or from a
 * properties file on the system classpath, and initialises the handler for a topic name. Each
 * query method gets an object reference from the handler, narrows it to the service interface,
 * makes one remote call and gives the reference back through disconnect. A CORBA system failure
 * other than TIMEOUT earns exactly one retry, after which it becomes a coded CCCHException, while
 * service exceptions pass through unchanged.
 */
package ch.selberix.sis.pi.info.corbaclient;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationService;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceHelper;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.ccch.CCCHHandler;
import com.swisscom.mclib.conf.Configuration;
import com.swisscom.mclib.conf.PropertyConfiguration;
import com.swisscom.mclib.log.LoggerDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
* 
* This class provides the method to get information about an subscriber from SubscriberInformationService.
*/
public class SisPiInfoCorbaClient
	implements SisPiInfoCorbaClientI
	{
	
	// Default Properties Name
	private String mConfigTopicName = "SisCorbaClient.TopicName";
	
	/**
	 * Prefix for every log line: the fully qualified class name plus a space. It is built once per
	 * instance so the per-method prefixes below can reuse it.
	 */
	private String mDefaultLogString = SisPiInfoCorbaClient.class.getName() + " "; // caching
	/**
	 * Shared connection handler. It is null until an init method creates it, so every query method
	 * and forceReconnect need a prior init.
	 */
	private CCCHHandler mHandler = null;
	private LoggerDelegate mLogger = null;
	/**
	 * Carries application name, version string, creation date and code location; its version
	 * string is written to the debug log at the start of each init.
	 */
	private SisPiInfoCorbaClientVersion mVersion = null;
	/**
	 * Configuration handed to the handler: the caller's object in one init variant, the loaded
	 * properties file in the other.
	 */
	private Configuration mSisConfiguration = null;
	/**
	 * Topic name used both for handler init and for forceReconnect; it stays empty until an init
	 * sets it.
	 */
	private String mTopicName = "";
	/**
	 * Set true only as the last step of an init, after the handler's init has returned without an
	 * exception.
	 */
	private boolean mIsInitialised = false;
	/**
	 * These four prefixes must stay below mDefaultLogString, because instance field initializers
	 * run in textual order and a forward reference to it here would not compile.
	 */
	private final String mLogSelectedStatus = mDefaultLogString + "getSelectedStatusSubscriptionInfo() ";
	private final String mLogSelectedStatusList = mDefaultLogString + "getSelectedStatusSubscriptionInfoList() ";
	private final String mLogSelected = mDefaultLogString + "getSelectedSubscriptionInfo() ";
	private final String mLogSelectedList = mDefaultLogString + "getSelectedSubscriptionInfoList() ";
	
	
	
	/**
	* This method will be called to init the SisPiInfoCorbaClient when this ist started with an Properties Object.<br>
	* @param pTopicName The TopicName as String.
	* @param pConfiguration The ServiceConfiguration Object.
	* @param pLogger The LoggerDelegate Instance
	* @throws CCCHException When an unexpected exception occurs, an CCCHException with an appropriate errorcode will be thrown.
	*/
	public void init( String pTopicName,
			Configuration pConfiguration,
			LoggerDelegate pLogger )
			throws CCCHException
		{
		// Creates a fresh version object and handler on every call, so calling init again replaces
		// the earlier handler. The configuration and topic come straight from the caller and are
		// passed unchanged to the handler.
		try
			{
			String lLog = mDefaultLogString + "init() ";
			mLogger = pLogger;
			mVersion = new SisPiInfoCorbaClientVersion();
			// Location of the code source that loaded the version class, such as its jar or class
			// directory. It is passed to the version object together with the default name,
			// version and date.
			URL lUrl = mVersion.getClass().getProtectionDomain().getCodeSource().getLocation();
			mVersion.init( SisPiInfoCorbaClientBase.DEFAULT_APPLICATION_NAME, SisPiInfoCorbaClientBase.DEFAULT_VERSION_AS_STRING, SisPiInfoCorbaClientBase.DEFAULT_CREATION_DATE, lUrl );
			mLogger.debug( lLog + "start method " + mVersion.getVersionAsString() );
			
			mHandler = new CCCHHandler();
			
			mSisConfiguration = pConfiguration;
			mTopicName = pTopicName;
			
			mLogger.debug( lLog + "before init CORBAClientConnectionHandler TopicName : " + mTopicName );
			// Handler init is the step here that declares CCCHException. If it throws,
			// mIsInitialised stays false and the exception reaches the caller unchanged through
			// the catch below.
			mHandler.init( mSisConfiguration, mTopicName, mLogger );
			mLogger.debug( lLog + "Using CCCHHandler Version : " + mHandler.getVersion() );
			
			mIsInitialised = true;
			mLogger.debug( lLog + "end method" );
			return;
			}
		catch( CCCHException lCCCHException )
			{
			// Rethrown as is, so the handler's error code is preserved.
			throw lCCCHException;
			}
		}
	
	
	/**
	* This method will be called to init the SisPiInfoCorbaClient when this ist started with the default properties file.<br>
	* @param pLogger The LoggerDelegate Instance
	* @throws CCCHException When an unexpected exception occurs, an CCCHException with an appropriate errorcode will be thrown.
	*/
	public void init( LoggerDelegate pLogger )
			throws CCCHException
		{
		// Follows the same sequence as the other init, except that configuration and topic name
		// are read from SisPiAccessCorbaClient.properties instead of being passed in.
		try
			{
			String lLog = mDefaultLogString + "init() ";
			mLogger = pLogger;
			mVersion = new SisPiInfoCorbaClientVersion();
			URL lUrl = mVersion.getClass().getProtectionDomain().getCodeSource().getLocation();
			mVersion.init( SisPiInfoCorbaClientBase.DEFAULT_APPLICATION_NAME, SisPiInfoCorbaClientBase.DEFAULT_VERSION_AS_STRING, SisPiInfoCorbaClientBase.DEFAULT_CREATION_DATE, lUrl );
			mLogger.debug( lLog + "start method " + mVersion.getVersionAsString() );
			
			mHandler = new CCCHHandler();
			
			PropertyConfiguration lSisConfiguration = new PropertyConfiguration();
			String lPropertiesFile = "SisPiAccessCorbaClient.properties";
			// The lookup uses the system class loader, so the file must be on the application
			// classpath; a null stream means it was not found there.
			InputStream lInputStream = ClassLoader.getSystemResourceAsStream( lPropertiesFile );
			// A missing file or an IOException while loading is reported to the caller as
			// CCCHException 2001.
			if( lInputStream == null )
				throw new IOException( lPropertiesFile + " not found" );
			// The finally closes the stream whether load succeeds or throws, and an IOException
			// from load still reaches the outer IOException clause.
			try
				{
				lSisConfiguration.load( lInputStream );
				}
			finally
				{
				lInputStream.close();
				}
			mSisConfiguration = lSisConfiguration;
			
			// Reads the topic from the key held in mConfigTopicName. For example, a file without
			// that key yields the topic SISSubsInfoEx.
			mTopicName = mSisConfiguration.getProperty( mConfigTopicName, "SISSubsInfoEx" );
			
			// Logs the repository id reported by the generated IDL helper alongside the topic name
			// before the handler is initialised.
			mLogger.debug( lLog + "before init CORBAClientConnectionHandler TopicName : " + mTopicName + " IDL Id :" + SubscriberInformationServiceHelper.id() );
			mHandler.init( mSisConfiguration, mTopicName, mLogger );
			mLogger.debug( lLog + "Using CCCHHandler Version : " + mHandler.getVersion() );
			
			mIsInitialised = true;
			mLogger.debug( lLog + "end method" );
			return;
			}
		catch( CCCHException lCCCHException )
			{
			// This clause comes before the IOException clause, so handler failures are rethrown
			// with their own code rather than being remapped.
			throw lCCCHException;
			}
		catch( IOException lIOException )
			{
			// Only a missing or unreadable file maps to 2001; errors from the handler keep their
			// original code through the catch above.
			CCCHException lCCCHException = new CCCHException( SisPiInfoCorbaClientBase.ERROR_OPENING_PROPERTIES_FILE, SisPiInfoCorbaClientBase.ERROR_OPENING_PROPERTIES_FILE_MSG );
			// initCause keeps the IOException as the cause, so the underlying not-found or read
			// error stays visible in the stack trace.
			lCCCHException.initCause( lIOException );
			throw lCCCHException;
			}
		}


	/**
	* This method force a reconnect of this class.
	*/
	public void forceReconnect()
          throws CCCHException
    	{
    	// Delegates to the handler with the topic stored by init, so init must have set mLogger,
    	// mHandler and mTopicName first. Any CCCHException from the handler propagates to the
    	// caller. Debug strings are built only when debug logging is enabled.
    	String lLog = mDefaultLogString + "forceReconnect() ";
    	if( mLogger.isDebugEnabled() )
       		mLogger.debug( lLog + "start method " );
		mHandler.forceReconnect( mTopicName );
		if ( mLogger.isDebugEnabled() )
			{
			mLogger.debug( lLog + "end method ");
			}
		}


    
    /**
    *  This method will be called to get the status subscription information for a number.<br>
    *  @param aNumberType The type of the given number.
    *  @param aNumber The number to look for.
    *  @param aIncludeInfo The include codes.
    */
    public AttributValueStruct[] getSelectedStatusSubscriptionInfo( int aNumberType, String aNumber, String aIncludeInfo )
    	throws SubscriberInformationServiceException, CCCHException
      	{
      	// Returns the attribute array for one number from a single remote call, with at most one
      	// retry. lObj stays null if connect throws, and the catch blocks and the retry test it to
      	// decide whether there is a reference to release or to reconnect.
      	AttributValueStruct[] lReturnValue = null;
      	boolean lRetry = false;
      	long lStartTime = 0;
      	long lStopTime = 0;
      	org.omg.CORBA.Object lObj = null;
      	SubscriberInformationService lSubscriberInformationService = null;
      	try
	      	{
	      	// The start time is taken once, so any time logged after a retry covers both attempts.
	      	// For example, a first try starting at 1000 ms that fails, followed by a retry ending
	      	// at 1450 ms, logs 450 ms.
	      	lStartTime = System.currentTimeMillis();
	      	if( mLogger.isDebugEnabled() )
		      	mLogger.debug( mLogSelectedStatus + "start method for NumberType : " + aNumberType + " and Number " + aNumber + " IncludeInfosList" + aIncludeInfo );
	      		// Each call takes its own reference from the handler and releases it with
	      		// disconnect before returning, so no reference is held between calls.
	      		lObj = mHandler.connect();
	      		// narrow converts the generic reference to the service interface. A CORBA system
	      		// exception raised here or by the remote call is handled by the clauses below.
	      		lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lObj );
	      		lReturnValue =
		      	lSubscriberInformationService.getSelectedStatusSubscriptionInfo( aNumberType, aNumber, aIncludeInfo );
	      		// On success the reference goes back to the handler before the result length is
	      		// logged and the array is returned.
	      		mHandler.disconnect( lObj );
	      		lStopTime = System.currentTimeMillis();
	      		if( mLogger.isDebugEnabled() )
		     	 	mLogger.debug( mLogSelectedStatus + "Result Array length is : " + lReturnValue.length + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      		return lReturnValue;
      		}
      	catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      		{
      		// The service itself rejected the request, so there is no retry. The reference is
      		// released and the exception is rethrown unchanged, leaving reasonCode and reason for
      		// the caller to inspect.
      		mLogger.info( mLogSelectedStatus, "catched an SubscriberInformationServiceException Code : " +
      		lSubscriberInformationServiceException.reasonCode + " Reason : " +
      		lSubscriberInformationServiceException.reason );
      		// The null check is needed because connect may have thrown before lObj was assigned.
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lSubscriberInformationServiceException;
      		}
      	catch ( CCCHException lCCCHException )
      		{
      		// A handler failure, for example from connect, is logged as fatal with its error code
      		// and rethrown without a retry.
      		mLogger.fatal( mLogSelectedStatus + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lCCCHException;
      		}
      	catch( org.omg.CORBA.TIMEOUT lTimeout )
      		{
      		// A timeout is not retried; the elapsed time is logged and the call ends as
      		// CCCHException 12. This clause must precede the SystemException clause, because
      		// TIMEOUT is a subclass of it and a catch after its superclass would not compile.
      		mLogger.debug( mLogSelectedStatus + "catched an TIMEOUT Exception so end call" );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		lStopTime = System.currentTimeMillis();
      		mLogger.debug( mLogSelectedStatus + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      		throw new CCCHException( 12, "timeout while request" );
      		}
      	catch( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      		{
      		// OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE and NO_IMPLEMENT only set the retry flag.
      		// Each is a SystemException subclass and therefore has to be listed before the general
      		// clause.
      		mLogger.debug( mLogSelectedStatus + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.TRANSIENT lTransient )
      		{
      		mLogger.debug( mLogSelectedStatus + "catched an TRANSIENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      		{
      		mLogger.debug( mLogSelectedStatus + "catched an COMM_FAILURE Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      		{
      		mLogger.debug( mLogSelectedStatus + "catched an NO_IMPLEMENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.SystemException lSE )
      		{
      		// Catches every remaining CORBA system exception, such as BAD_PARAM from a failed
      		// narrow, and sends it to the same single retry.
      		mLogger.debug( mLogSelectedStatus + "catched an SystemException Exception so reconnect" );
      		lRetry = true;
      		}
      	// Reached only when the first attempt ended in a CORBA system exception other than
      	// TIMEOUT; a success has already returned and every other caught exception has already
      	// been thrown.
      	if( lRetry )
      		{
      		//try again with a reconnect.
      		org.omg.CORBA.Object lNewObject = null;
      		try
	      		{
	      		// A null lObj means connect itself failed, so a plain connect is tried. Otherwise
	      		// the handler is asked to reconnect using the reference that failed.
	      		if( lObj == null )
	      			{
	      			lNewObject = mHandler.connect();
	      			mLogger.debug( mLogSelectedStatus + "did connect (because object was null)" );
	      			}
	      		else
	      			{
	      			lNewObject = mHandler.reconnect( lObj );
	      			mLogger.debug( mLogSelectedStatus + "did reconnect" );
	      			}
					lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lNewObject );
	      			lReturnValue =
						lSubscriberInformationService.getSelectedStatusSubscriptionInfo( aNumberType, aNumber, aIncludeInfo );
	      			// The reference obtained for the retry is released before the result is
	      			// logged; this log line prints the array reference rather than its length.
	      			if( lNewObject != null )
	        			mHandler.disconnect( lNewObject );
	        		lStopTime = System.currentTimeMillis();
	      			mLogger.debug( mLogSelectedStatus + "Result is : " + lReturnValue + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      			return lReturnValue;
        			}
      		catch( CCCHException lCCCHException )
      		    {
      		    // A handler error during connect or reconnect keeps its own code, and there is no
      		    // further attempt.
      		    mLogger.fatal( mLogSelectedStatus + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
     			if( lNewObject != null )
        		   mHandler.disconnect( lNewObject );
     			throw lCCCHException;
				}
			catch ( org.omg.CORBA.TIMEOUT lTimeout )
      			{
      			// A timeout on the second attempt maps to code 12, the same as on the first.
      			mLogger.debug( mLogSelectedStatus + "catched an TIMEOUT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			lStopTime = System.currentTimeMillis();
      			mLogger.debug( mLogSelectedStatus + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      			throw new CCCHException( 12, "timeout while request" );
      			}
			catch ( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      			{
      			// Any CORBA system failure on the second attempt, whether one of the four named
      			// types or the general SystemException below, ends the call as CCCHException 9,
      			// could not reconnect.
      			mLogger.debug( mLogSelectedStatus + "catched an OBJECT_NOT_EXIST Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.TRANSIENT lTransient )
      			{
      			mLogger.debug( mLogSelectedStatus + "catched an TRANSIENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      			{
      			mLogger.debug( mLogSelectedStatus + "catched an COMM_FAILURE Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      			{
      			mLogger.debug( mLogSelectedStatus + "catched an NO_IMPLEMENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.SystemException lSE )
      			{
      			mLogger.debug( mLogSelectedStatus + "catched an SystemException Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}

      		catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      			{
      			// The service's own exception passes through unchanged on the retry path as well.
      			mLogger.info( mLogSelectedStatus, "catched an SubscriberInformationServiceException Code : " + 
      					lSubscriberInformationServiceException.reasonCode + " Reason : " + lSubscriberInformationServiceException.reason );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw lSubscriberInformationServiceException;
      			}
      		catch ( Exception lException )
      			{
      			// Only on the retry path are other exceptions, such as runtime errors, wrapped as
      			// CCCHException 8. On the first attempt they propagate unwrapped, because no catch
      			// there covers them.
      			mLogger.info( mLogSelectedStatus, "catched an Exception Code : " + lException );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 8, "catched an unexpected exception" );
        		}
     		}
   		return lReturnValue;
   		}
    
    
    /**
    *  This method will be called to get the status subscription information for an array of numbers.<br>
    *  @param aNumberType The type of the given numbers.
    *  @param aNumberList The number list to look for.
    *  @param aIncludeInfo The include codes.
    */
    public AttributValueStruct[][] getSelectedStatusSubscriptionInfoList( int aNumberType, String[] aNumberList, String aIncludeInfo )
    	throws SubscriberInformationServiceException, CCCHException
      	{
      	// Uses the same connect, call, disconnect and single-retry scheme as
      	// getSelectedStatusSubscriptionInfo. The whole number array is sent in one remote call and
      	// a two-dimensional array comes back, so one failure retries the entire list. The error
      	// codes match: 12 for a timeout, 9 when the retry fails with a CORBA system exception, 8
      	// for an unexpected exception on the retry.
      	AttributValueStruct[][] lReturnValue = null;
      	boolean lRetry = false;
      	long lStartTime = 0;
      	long lStopTime = 0;
      	org.omg.CORBA.Object lObj = null;
      	SubscriberInformationService lSubscriberInformationService = null;
      	try
	      	{
	      	lStartTime = System.currentTimeMillis();
	      	// The start log reads aNumberList.length, so the list must be non-null whenever debug
	      	// logging is on.
	      	if( mLogger.isDebugEnabled() )
		      	mLogger.debug( mLogSelectedStatusList + "start method for NumberType : " + aNumberType + " and Number Array Length " + aNumberList.length + " IncludeInfosList" + aIncludeInfo );
	      		lObj = mHandler.connect();
	      		lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lObj );
	      		// A single remote call covers the whole list; for example, three numbers travel
	      		// together, and the debug line below reports the length of the returned outer
	      		// array.
	      		lReturnValue =
		      	lSubscriberInformationService.getSelectedStatusSubscriptionInfoList( aNumberType, aNumberList, aIncludeInfo );
	      		mHandler.disconnect( lObj );
	      		lStopTime = System.currentTimeMillis();
	      		if( mLogger.isDebugEnabled() )
		     	 	mLogger.debug( mLogSelectedStatusList + "Result Array length is : " + lReturnValue.length + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      		return lReturnValue;
      		}
      	catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      		{
      		mLogger.info( mLogSelectedStatusList, "catched an SubscriberInformationServiceException Code : " +
      		lSubscriberInformationServiceException.reasonCode + " Reason : " +
      		lSubscriberInformationServiceException.reason );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lSubscriberInformationServiceException;
      		}
      	catch ( CCCHException lCCCHException )
      		{
      		mLogger.fatal( mLogSelectedStatusList + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lCCCHException;
      		}
      	catch( org.omg.CORBA.TIMEOUT lTimeout )
      		{
      		// A timeout ends the list call at once as code 12, with no retry.
      		mLogger.debug( mLogSelectedStatusList + "catched an TIMEOUT Exception so end call" );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		lStopTime = System.currentTimeMillis();
      		mLogger.debug( mLogSelectedStatusList + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      		throw new CCCHException( 12, "timeout while request" );
      		}
      	catch( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      		{
      		// These four clauses and the general SystemException clause below only arm the retry
      		// flag.
      		mLogger.debug( mLogSelectedStatusList + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.TRANSIENT lTransient )
      		{
      		mLogger.debug( mLogSelectedStatusList + "catched an TRANSIENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      		{
      		mLogger.debug( mLogSelectedStatusList + "catched an COMM_FAILURE Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      		{
      		mLogger.debug( mLogSelectedStatusList + "catched an NO_IMPLEMENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.SystemException lSE )
      		{
      		mLogger.debug( mLogSelectedStatusList + "catched an SystemException Exception so reconnect" );
      		lRetry = true;
      		}
      	// A single retry for the whole list, on a new connection when connect failed and on a
      	// reconnected reference otherwise.
      	if( lRetry )
      		{
      		//try again with a reconnect.
      		org.omg.CORBA.Object lNewObject = null;
      		try
	      		{
	      		if( lObj == null )
	      			{
	      			lNewObject = mHandler.connect();
	      			mLogger.debug( mLogSelectedStatusList + "did connect (because object was null)" );
	      			}
	      		else
	      			{
	      			// reconnect receives the failed reference; the reference it returns is
	      			// narrowed, used and released just like the first one.
	      			lNewObject = mHandler.reconnect( lObj );
	      			mLogger.debug( mLogSelectedStatusList + "did reconnect" );
	      			}
					lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lNewObject );
	      			lReturnValue =
						lSubscriberInformationService.getSelectedStatusSubscriptionInfoList( aNumberType, aNumberList, aIncludeInfo );
	      			if( lNewObject != null )
	        			mHandler.disconnect( lNewObject );
	        		lStopTime = System.currentTimeMillis();
	      			mLogger.debug( mLogSelectedStatusList + "Result is : " + lReturnValue + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      			return lReturnValue;
        			}
      		catch( CCCHException lCCCHException )
      		    {
      		    // Connect or reconnect failures from the handler end the call with their original
      		    // code.
      		    mLogger.fatal( mLogSelectedStatusList + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
     			if( lNewObject != null )
        		   mHandler.disconnect( lNewObject );
     			throw lCCCHException;
				}
			catch ( org.omg.CORBA.TIMEOUT lTimeout )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an TIMEOUT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			lStopTime = System.currentTimeMillis();
      			mLogger.debug( mLogSelectedStatusList + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      			throw new CCCHException( 12, "timeout while request" );
      			}
			catch ( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an OBJECT_NOT_EXIST Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// A second CORBA system failure of any kind becomes code 9, and the new reference
      			// is released first.
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.TRANSIENT lTransient )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an TRANSIENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an COMM_FAILURE Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an NO_IMPLEMENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.SystemException lSE )
      			{
      			mLogger.debug( mLogSelectedStatusList + "catched an SystemException Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}

      		catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      			{
      			// The service exception raised on the retry is rethrown unchanged after the new
      			// reference is released.
      			mLogger.info( mLogSelectedStatusList, "catched an SubscriberInformationServiceException Code : " + 
      					lSubscriberInformationServiceException.reasonCode + " Reason : " + lSubscriberInformationServiceException.reason );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw lSubscriberInformationServiceException;
      			}
      		catch ( Exception lException )
      			{
      			mLogger.info( mLogSelectedStatusList, "catched an Exception Code : " + lException );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// Unexpected exceptions on the retry become code 8 after the new reference is
      			// released.
      			throw new CCCHException( 8, "catched an unexpected exception" );
        		}
     		}
   		return lReturnValue;
   		}



    /**
    *  This method will be called to get the subscription information for a number.<br>
    *  @param aNumberType The type of the given number.
    *  @param aNumber The number to look for.
    *  @param aIncludeInfo The include codes.
    */
    public AttributValueStruct[] getSelectedSubscriptionInfo( int aNumberType, String aNumber, String aIncludeInfo )
    	throws SubscriberInformationServiceException, CCCHException
      	{
      	// Mirrors getSelectedStatusSubscriptionInfo for one number but calls the service's
      	// getSelectedSubscriptionInfo. Reference handling, retry and error codes are identical
      	// across all four query methods, so a change to those rules has to be made in each of them
      	// to keep them consistent.
      	AttributValueStruct[] lReturnValue = null;
      	boolean lRetry = false;
      	long lStartTime = 0;
      	long lStopTime = 0;
      	org.omg.CORBA.Object lObj = null;
      	SubscriberInformationService lSubscriberInformationService = null;
      	try
	      	{
	      	// Timing starts before connect, so the logged time includes the time spent obtaining
	      	// the reference.
	      	lStartTime = System.currentTimeMillis();
	      	if( mLogger.isDebugEnabled() )
		      	mLogger.debug( mLogSelected + "start method for NumberType : " + aNumberType + " and Number " + aNumber + " IncludeInfosList" + aIncludeInfo );
	      		// The reference comes from the handler that init created and is released with
	      		// disconnect on every exit path that holds one.
	      		lObj = mHandler.connect();
	      		lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lObj );
	      		lReturnValue =
		      	lSubscriberInformationService.getSelectedSubscriptionInfo( aNumberType, aNumber, aIncludeInfo );
	      		mHandler.disconnect( lObj );
	      		lStopTime = System.currentTimeMillis();
	      		if( mLogger.isDebugEnabled() )
		     	 	mLogger.debug( mLogSelected + "Result Array length is : " + lReturnValue.length + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      		return lReturnValue;
      		}
      	catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      		{
      		// A service exception is neither retried nor wrapped; only the reference is released
      		// before rethrowing.
      		mLogger.info( mLogSelected, "catched an SubscriberInformationServiceException Code : " +
      		lSubscriberInformationServiceException.reasonCode + " Reason : " +
      		lSubscriberInformationServiceException.reason );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lSubscriberInformationServiceException;
      		}
      	catch ( CCCHException lCCCHException )
      		{
      		mLogger.fatal( mLogSelected + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lCCCHException;
      		}
      	catch( org.omg.CORBA.TIMEOUT lTimeout )
      		{
      		// The timeout clause sits above the general SystemException clause, so timeouts never
      		// reach the retry.
      		mLogger.debug( mLogSelected + "catched an TIMEOUT Exception so end call" );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		lStopTime = System.currentTimeMillis();
      		mLogger.debug( mLogSelected + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      		throw new CCCHException( 12, "timeout while request" );
      		}
      	catch( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      		{
      		mLogger.debug( mLogSelected + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.TRANSIENT lTransient )
      		{
      		mLogger.debug( mLogSelected + "catched an TRANSIENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      		{
      		mLogger.debug( mLogSelected + "catched an COMM_FAILURE Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      		{
      		mLogger.debug( mLogSelected + "catched an NO_IMPLEMENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.SystemException lSE )
      		{
      		mLogger.debug( mLogSelected + "catched an SystemException Exception so reconnect" );
      		lRetry = true;
      		}
      	// The retry runs once. Its outcome is either a returned result or an exception, so the
      	// method never loops.
      	if( lRetry )
      		{
      		//try again with a reconnect.
      		org.omg.CORBA.Object lNewObject = null;
      		try
	      		{
	      		// Connect again when the first connect failed; otherwise reconnect from the
	      		// reference that raised the CORBA error.
	      		if( lObj == null )
	      			{
	      			lNewObject = mHandler.connect();
	      			mLogger.debug( mLogSelected + "did connect (because object was null)" );
	      			}
	      		else
	      			{
	      			lNewObject = mHandler.reconnect( lObj );
	      			mLogger.debug( mLogSelected + "did reconnect" );
	      			}
					lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lNewObject );
	      			lReturnValue =
						lSubscriberInformationService.getSelectedSubscriptionInfo( aNumberType, aNumber, aIncludeInfo );
	      			if( lNewObject != null )
	        			mHandler.disconnect( lNewObject );
	        		lStopTime = System.currentTimeMillis();
	      			mLogger.debug( mLogSelected + "Result is : " + lReturnValue + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      			return lReturnValue;
        			}
      		catch( CCCHException lCCCHException )
      		    {
      		    mLogger.fatal( mLogSelected + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
     			if( lNewObject != null )
        		   mHandler.disconnect( lNewObject );
     			throw lCCCHException;
				}
			catch ( org.omg.CORBA.TIMEOUT lTimeout )
      			{
      			mLogger.debug( mLogSelected + "catched an TIMEOUT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			lStopTime = System.currentTimeMillis();
      			mLogger.debug( mLogSelected + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      			throw new CCCHException( 12, "timeout while request" );
      			}
			catch ( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      			{
      			mLogger.debug( mLogSelected + "catched an OBJECT_NOT_EXIST Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// After the retry fails, the CORBA cause is not passed on; the caller sees only
      			// code 9 and its message.
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.TRANSIENT lTransient )
      			{
      			mLogger.debug( mLogSelected + "catched an TRANSIENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      			{
      			mLogger.debug( mLogSelected + "catched an COMM_FAILURE Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      			{
      			mLogger.debug( mLogSelected + "catched an NO_IMPLEMENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.SystemException lSE )
      			{
      			mLogger.debug( mLogSelected + "catched an SystemException Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}

      		catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      			{
      			mLogger.info( mLogSelected, "catched an SubscriberInformationServiceException Code : " + 
      					lSubscriberInformationServiceException.reasonCode + " Reason : " + lSubscriberInformationServiceException.reason );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// Service exceptions on the retry pass through unchanged.
      			throw lSubscriberInformationServiceException;
      			}
      		catch ( Exception lException )
      			{
      			mLogger.info( mLogSelected, "catched an Exception Code : " + lException );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// Anything not matched above, including runtime errors, is reported as code 8 once
      			// the new reference is released.
      			throw new CCCHException( 8, "catched an unexpected exception" );
        		}
     		}
   		return lReturnValue;
   		}
   		
   		
   		
   		
   	/**
    *  This method will be called to get the subscription information for an array of numbers.<br>
    *  @param aNumberType The type of the given numbers.
    *  @param aNumberList The number list to look for.
    *  @param aIncludeInfo The include codes.
    */
    public AttributValueStruct[][] getSelectedSubscriptionInfoList( int aNumberType, String[] aNumberList, String aIncludeInfo )
    	throws SubscriberInformationServiceException, CCCHException
      	{
      	// List form of getSelectedSubscriptionInfo: one remote call for all numbers, a
      	// two-dimensional result, and the same single retry and codes.
      	AttributValueStruct[][] lReturnValue = null;
      	boolean lRetry = false;
      	long lStartTime = 0;
      	long lStopTime = 0;
      	org.omg.CORBA.Object lObj = null;
      	SubscriberInformationService lSubscriberInformationService = null;
      	try
	      	{
	      	lStartTime = System.currentTimeMillis();
	      	// aNumberList must be non-null when debug logging is on, because its length is part of
	      	// this message.
	      	if( mLogger.isDebugEnabled() )
		      	mLogger.debug( mLogSelectedList + "start method for NumberType : " + aNumberType + " and Number Array Length " + aNumberList.length + " IncludeInfosList" + aIncludeInfo );
	      		lObj = mHandler.connect();
	      		lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lObj );
	      		// The whole list is one request, so a failure on any part of it causes the whole
	      		// list to be retried.
	      		lReturnValue =
		      	lSubscriberInformationService.getSelectedSubscriptionInfoList( aNumberType, aNumberList, aIncludeInfo );
	      		mHandler.disconnect( lObj );
	      		lStopTime = System.currentTimeMillis();
	      		if( mLogger.isDebugEnabled() )
		     	 	mLogger.debug( mLogSelectedList + "Result Array length is : " + lReturnValue.length + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      		return lReturnValue;
      		}
      	catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      		{
      		mLogger.info( mLogSelectedList, "catched an SubscriberInformationServiceException Code : " +
      		lSubscriberInformationServiceException.reasonCode + " Reason : " +
      		lSubscriberInformationServiceException.reason );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lSubscriberInformationServiceException;
      		}
      	catch ( CCCHException lCCCHException )
      		{
      		mLogger.fatal( mLogSelectedList + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		throw lCCCHException;
      		}
      	catch( org.omg.CORBA.TIMEOUT lTimeout )
      		{
      		mLogger.debug( mLogSelectedList + "catched an TIMEOUT Exception so end call" );
      		if( lObj != null )
        		mHandler.disconnect( lObj );
      		lStopTime = System.currentTimeMillis();
      		mLogger.debug( mLogSelectedList + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      		// A timeout on the first attempt ends the call as code 12 after the elapsed time is
      		// logged.
      		throw new CCCHException( 12, "timeout while request" );
      		}
      	catch( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      		{
      		mLogger.debug( mLogSelectedList + "catched an OBJECT_NOT_EXIST Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.TRANSIENT lTransient )
      		{
      		mLogger.debug( mLogSelectedList + "catched an TRANSIENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      		{
      		mLogger.debug( mLogSelectedList + "catched an COMM_FAILURE Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      		{
      		mLogger.debug( mLogSelectedList + "catched an NO_IMPLEMENT Exception so reconnect" );
      		lRetry = true;
      		}
      	catch( org.omg.CORBA.SystemException lSE )
      		{
      		mLogger.debug( mLogSelectedList + "catched an SystemException Exception so reconnect" );
      		lRetry = true;
      		}
      	// Entered only after a non-timeout CORBA system exception on the first attempt.
      	if( lRetry )
      		{
      		//try again with a reconnect.
      		org.omg.CORBA.Object lNewObject = null;
      		try
	      		{
	      		if( lObj == null )
	      			{
	      			lNewObject = mHandler.connect();
	      			mLogger.debug( mLogSelectedList + "did connect (because object was null)" );
	      			}
	      		else
	      			{
	      			// The failed reference is handed to reconnect, and the new reference is then
	      			// narrowed and used for the retried list call.
	      			lNewObject = mHandler.reconnect( lObj );
	      			mLogger.debug( mLogSelectedList + "did reconnect" );
	      			}
					lSubscriberInformationService = SubscriberInformationServiceHelper.narrow( lNewObject );
	      			lReturnValue =
						lSubscriberInformationService.getSelectedSubscriptionInfoList( aNumberType, aNumberList, aIncludeInfo );
	      			if( lNewObject != null )
	        			mHandler.disconnect( lNewObject );
	        		lStopTime = System.currentTimeMillis();
	      			mLogger.debug( mLogSelectedList + "Result is : " + lReturnValue + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
	      			return lReturnValue;
        			}
      		catch( CCCHException lCCCHException )
      		    {
      		    mLogger.fatal( mLogSelectedList + "Catched an CCCHException : " + lCCCHException.getMessage(), lCCCHException.getErrorCode() );
     			if( lNewObject != null )
        		   mHandler.disconnect( lNewObject );
     			throw lCCCHException;
				}
			catch ( org.omg.CORBA.TIMEOUT lTimeout )
      			{
      			mLogger.debug( mLogSelectedList + "catched an TIMEOUT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			lStopTime = System.currentTimeMillis();
      			mLogger.debug( mLogSelectedList + " processing time: " + ( lStopTime - lStartTime ) + " ms" );
      			throw new CCCHException( 12, "timeout while request" );
      			}
			catch ( org.omg.CORBA.OBJECT_NOT_EXIST lOne )
      			{
      			mLogger.debug( mLogSelectedList + "catched an OBJECT_NOT_EXIST Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// A CORBA failure on the retry ends with code 9; the remaining CORBA clauses below
      			// map to the same code.
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.TRANSIENT lTransient )
      			{
      			mLogger.debug( mLogSelectedList + "catched an TRANSIENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.COMM_FAILURE lCOMM_FAILURE )
      			{
      			mLogger.debug( mLogSelectedList + "catched an COMM_FAILURE Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.NO_IMPLEMENT lNO_IMPLEMENT )
      			{
      			mLogger.debug( mLogSelectedList + "catched an NO_IMPLEMENT Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}
      		catch ( org.omg.CORBA.SystemException lSE )
      			{
      			mLogger.debug( mLogSelectedList + "catched an SystemException Exception so end call" );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			throw new CCCHException( 9, "could not reconnect" );
      			}

      		catch ( SubscriberInformationServiceException lSubscriberInformationServiceException )
      			{
      			mLogger.info( mLogSelectedList, "catched an SubscriberInformationServiceException Code : " + 
      					lSubscriberInformationServiceException.reasonCode + " Reason : " + lSubscriberInformationServiceException.reason );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// The service's exception is rethrown as is after the retry reference is released.
      			throw lSubscriberInformationServiceException;
      			}
      		catch ( Exception lException )
      			{
      			mLogger.info( mLogSelectedList, "catched an Exception Code : " + lException );
      			if( lNewObject != null )
        			mHandler.disconnect( lNewObject );
      			// The last clause turns any other exception on the retry into code 8.
      			throw new CCCHException( 8, "catched an unexpected exception" );
        		}
     		}
   		return lReturnValue;
   		}


}
