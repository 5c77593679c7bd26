/*
 * Drives SisPiInfoCorbaClient through real CORBA calls against in-process servants that
 * LocalNamingServer binds by name. The shared servant mService is bound once for the class under
 * "SISPiInfo". Before each test its call count and failure queue are cleared, and a fresh client
 * is pointed at it through the topic "Test". Tests that rebind a name build their own client with
 * clientOn, so the shared binding is never disturbed. Queued exceptions inject failures, and
 * mCalls shows how many attempts reached a servant, which is how retries are checked.
 */
package ch.selberix.sis.pi.info.corbaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static ch.selberix.sis.test.LocalNamingServer.configuration;
import static ch.selberix.sis.test.LocalNamingServer.failureWithout;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValues_tHelper;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceOperations;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOATie;
import ch.selberix.sis.test.LocalNamingServer;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.log.LoggerDelegate;

import java.util.LinkedList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;

/**
 * Runs SisPiInfoCorbaClient against servants of the test's own, which LocalNamingServer serves.
 */
public class SisPiInfoCorbaClientTest {

  /**
   * Started once for the class and stopped after all tests, so every test shares one naming
   * service and its bindings.
   */
  private static LocalNamingServer mServer;
  /**
   * Static, so it outlives the per-test instances JUnit creates; its state therefore has to be
   * reset before each test.
   */
  private static TestService mService = new TestService( null );
  private static String mServiceUrl;

  /**
   * JUnit creates a new test instance for each test method, so each test starts with an
   * uninitialised client that resetService then initialises.
   */
  private SisPiInfoCorbaClient mClient = new SisPiInfoCorbaClient();

  @BeforeClass
  public static void startServer() throws Exception {
    mServer = new LocalNamingServer();
    mServiceUrl = bind( "SISPiInfo", mService );
  }

  @AfterClass
  public static void stopServer() {
    mServer.stop();
  }

  @Before
  public void resetService() throws Exception {
    // Without these resets, a failure that one test left queued or its call count would leak into
    // the next test's assertions.
    mService.mCalls = 0;
    mService.mFailures.clear();
    // The configuration holds only "Test.Url", so the topic "Test" resolves straight to the shared
    // servant's URL.
    mClient.init( "Test", configuration( "Test.Url=" + mServiceUrl ), new LoggerDelegate( false ) );
  }

  private static String bind( String pName, TestService pService ) throws Exception {
    // The tie turns the plain operations object into a servant, so TestService need not extend a
    // POA class; the returned string is what a client's Url property can name.
    return mServer.bind( pName, new SubscriberInformationServicePOATie( pService ) );
  }

  /**
   * A client whose topic pName is found in the naming service, where pService is bound under it.
   */
  private static SisPiInfoCorbaClient clientOn( String pName, TestService pService ) throws Exception {
    bind( pName, pService );
    SisPiInfoCorbaClient lClient = new SisPiInfoCorbaClient();
    // The URL looks pName up in the naming service at localhost port 1050 rather than naming a
    // fixed object, so a later rebind of pName is seen whenever the client resolves the topic
    // again.
    lClient.init( pName, configuration( pName + ".Url=corbaname::localhost:1050#" + pName ), new LoggerDelegate( false ) );
    return lClient;
  }

  /**
   * Checks the one attribute TestService builds for a number: id carries the number type (1 in
   * every caller), attrName the operation, value the number and description the selection
   * "Tariff".
   */
  private static void assertAnswer( String pOperation, String pNumber, AttributValueStruct[] pAnswer ) {
    assertEquals( 1, pAnswer.length );
    assertEquals( 1, pAnswer[0].id );
    assertEquals( pOperation, pAnswer[0].attrName );
    assertEquals( pNumber, pAnswer[0].value );
    assertEquals( "Tariff", pAnswer[0].description );
  }

  @Test
  public void getSelectedSubscriptionInfo() throws Exception {
    assertAnswer( "getSelectedSubscriptionInfo", "0791234567",
                  mClient.getSelectedSubscriptionInfo( 1, "0791234567", "Tariff" ) );
  }

  @Test
  public void getSelectedStatusSubscriptionInfo() throws Exception {
    assertAnswer( "getSelectedStatusSubscriptionInfo", "0791234567",
                  mClient.getSelectedStatusSubscriptionInfo( 1, "0791234567", "Tariff" ) );
  }

  @Test
  public void getSelectedSubscriptionInfoList() throws Exception {
    // Two numbers give two rows in the same order, each holding its own one-attribute answer, e.g.
    // row 0 has value "0791".
    AttributValueStruct[][] lAnswer = mClient.getSelectedSubscriptionInfoList( 1, new String[] { "0791", "0792" }, "Tariff" );
    assertEquals( 2, lAnswer.length );
    assertAnswer( "getSelectedSubscriptionInfoList", "0791", lAnswer[0] );
    assertAnswer( "getSelectedSubscriptionInfoList", "0792", lAnswer[1] );
  }

  @Test
  public void getSelectedStatusSubscriptionInfoList() throws Exception {
    AttributValueStruct[][] lAnswer = mClient.getSelectedStatusSubscriptionInfoList( 1, new String[] { "0791", "0792" }, "Tariff" );
    assertEquals( 2, lAnswer.length );
    assertAnswer( "getSelectedStatusSubscriptionInfoList", "0791", lAnswer[0] );
    assertAnswer( "getSelectedStatusSubscriptionInfoList", "0792", lAnswer[1] );
  }

  @Test
  public void forceReconnectResolvesTheTopicAnew() throws Exception {
    SisPiInfoCorbaClient lClient = clientOn( "Moving", new TestService( "before" ) );
    assertEquals( "before", lClient.getSelectedSubscriptionInfo( 1, "0791", "Tariff" )[0].attrName );
    bind( "Moving", new TestService( "after" ) );
    // After the rebind the client still answers from the object it resolved before, so it does not
    // look the name up again on each call.
    assertEquals( "before", lClient.getSelectedSubscriptionInfo( 1, "0791", "Tariff" )[0].attrName );
    lClient.forceReconnect();
    // Only after forceReconnect does the client resolve "Moving" again and reach the "after"
    // servant.
    assertEquals( "after", lClient.getSelectedSubscriptionInfo( 1, "0791", "Tariff" )[0].attrName );
  }

  @Test
  public void initFromTheShippedPropertiesFile() throws Exception {
    SisPiInfoCorbaClient lClient = new SisPiInfoCorbaClient();
    // This init takes no configuration, so the answer shows that the properties file on the test
    // classpath names a URL that reaches the servant bound under "SISPiInfo".
    lClient.init( new LoggerDelegate( false ) );
    assertAnswer( "getSelectedSubscriptionInfo", "0791234567", lClient.getSelectedSubscriptionInfo( 1, "0791234567", "Tariff" ) );
  }

  @Test
  public void initWithoutThePropertiesFileEndsInCode2001() throws Exception {
    // The file name is the one this client reads; the test expects init to fail with a
    // CCCHException when that file is out of reach.
    CCCHException lException = failureWithout( "SisPiAccessCorbaClient.properties", () -> new SisPiInfoCorbaClient().init( new LoggerDelegate( false ) ) );
    assertEquals( 2001, lException.getErrorCode() );
  }

  @Test
  public void attributValuesInsertedIntoAnAnyAreExtractedAgain() {
    // Needs no server: it checks only that the generated helper writes the attribute sequence into
    // an Any and reads the same values back.
    Any lAny = ORB.init().create_any();
    AttributValues_tHelper.insert( lAny, new AttributValueStruct[] { new AttributValueStruct( 1, "Tariff", "BASIC", "Basic tariff", 0, 0 ) } );
    assertEquals( "BASIC", AttributValues_tHelper.extract( lAny )[0].value );
  }

  @Test
  public void serviceExceptionReachesTheCallerWithoutRetry() throws Exception {
    // A declared service exception is an answer from the server rather than a transport failure,
    // so the caller is expected to get it unchanged.
    mService.mFailures.add( new SubscriberInformationServiceException( 7, "unknown number 0799" ) );
    try {
      mClient.getSelectedSubscriptionInfo( 1, "0799", "Tariff" );
      fail();
    }
    catch ( SubscriberInformationServiceException lException ) {
      assertEquals( 7, lException.reasonCode );
      assertEquals( "unknown number 0799", lException.reason );
    }
    // One call means the client made no second attempt after the service exception.
    assertEquals( 1, mService.mCalls );
  }

  @Test
  public void systemExceptionOnTheFirstAttemptIsRetriedOnceOnTheObjectResolvedAnew() throws Exception {
    TestService lOld = new TestService( "old" );
    SisPiInfoCorbaClient lClient = clientOn( "Restarted", lOld );
    assertEquals( "old", lClient.getSelectedStatusSubscriptionInfo( 1, "0791", "Tariff" )[0].attrName );
    bind( "Restarted", new TestService( "new" ) );
    // The next call on lOld throws this CORBA system exception; the client is expected to resolve
    // "Restarted" again, which now names the "new" servant, and repeat the call there.
    lOld.mFailures.add( new org.omg.CORBA.OBJECT_NOT_EXIST() );
    assertEquals( "new", lClient.getSelectedStatusSubscriptionInfo( 1, "0791", "Tariff" )[0].attrName );
    // The two calls on lOld are the earlier success and the failed attempt; the retry went to the
    // new servant.
    assertEquals( 2, lOld.mCalls );
  }

  @Test
  public void systemExceptionOnBothAttemptsEndsInCode9() throws Exception {
    // Two failures are queued because re-resolving the unchanged "Test" URL reaches the same
    // servant again, and the retry consumes the second one.
    mService.mFailures.add( new org.omg.CORBA.OBJECT_NOT_EXIST() );
    mService.mFailures.add( new org.omg.CORBA.COMM_FAILURE( 0, CompletionStatus.COMPLETED_MAYBE ) );
    assertCCCHCode( 9 );
    assertEquals( 2, mService.mCalls );
  }

  @Test
  public void timeoutEndsInCode12WithoutRetry() throws Exception {
    mService.mFailures.add( new org.omg.CORBA.TIMEOUT() );
    assertCCCHCode( 12 );
    assertEquals( 1, mService.mCalls );
  }

  /**
   * All code checks use the list call; a queued failure is thrown on the first attempt whichever
   * operation is called.
   */
  private void assertCCCHCode( int pCode ) throws Exception {
    try {
      mClient.getSelectedSubscriptionInfoList( 1, new String[] { "0791" }, "Tariff" );
      fail();
    }
    catch ( CCCHException lException ) {
      assertEquals( pCode, lException.getErrorCode() );
    }
  }

  /**
   * Answers each number with one attribute that names the operation (or the service's tag, when it
   * has one), the number and the selection, after throwing the failure queued for the call.
   */
  static class TestService implements SubscriberInformationServiceOperations {

    /**
     * Polled once per call, so queued exceptions fail successive calls in queue order; once it is
     * empty, calls succeed.
     */
    LinkedList<Exception> mFailures = new LinkedList<Exception>();
    /**
     * Raised before the failure check, so failed attempts are counted too.
     */
    int mCalls = 0;
    /**
     * When set, it replaces the operation name in attrName, so a test can tell which of two
     * servants answered.
     */
    private String mTag;

    TestService( String pTag ) {
      mTag = pTag;
    }

    private AttributValueStruct[] answer( String pOperation, int pNumberType, String pNumber, String pIncludeInfo )
                                          throws SubscriberInformationServiceException {
      // Single-number operations go through the list form, so counting and failure injection
      // happen in one place; row 0 is the one number's answer.
      return answer( pOperation, pNumberType, new String[] { pNumber }, pIncludeInfo )[0];
    }

    private AttributValueStruct[][] answer( String pOperation, int pNumberType, String[] pNumberList, String pIncludeInfo )
                                            throws SubscriberInformationServiceException {
      mCalls++;
      Exception lFailure = mFailures.poll();
      // The declared service exception is checked first because it is the only checked type; the
      // tests queue nothing else but CORBA system exceptions, which are unchecked.
      if ( lFailure instanceof SubscriberInformationServiceException ) throw (SubscriberInformationServiceException) lFailure;
      if ( lFailure != null ) throw (RuntimeException) lFailure;
      AttributValueStruct[][] lAnswer = new AttributValueStruct[pNumberList.length][];
      for ( int i = 0; i < pNumberList.length; i++ ) {
        String lName = mTag == null ? pOperation : mTag;
        // For example (1, "0791", "Tariff") gives id 1, value "0791" and description "Tariff".
        lAnswer[i] = new AttributValueStruct[] { new AttributValueStruct( pNumberType, lName, pNumberList[i], pIncludeInfo, 0, 0 ) };
      }
      return lAnswer;
    }

    public AttributValueStruct[] getSelectedSubscriptionInfo( int pNumberType, String pNumber, String pIncludeInfo )
                                                              throws SubscriberInformationServiceException {
      return answer( "getSelectedSubscriptionInfo", pNumberType, pNumber, pIncludeInfo );
    }

    public AttributValueStruct[] getSelectedStatusSubscriptionInfo( int pNumberType, String pNumber, String pIncludeInfo )
                                                                    throws SubscriberInformationServiceException {
      return answer( "getSelectedStatusSubscriptionInfo", pNumberType, pNumber, pIncludeInfo );
    }

    public AttributValueStruct[][] getSelectedSubscriptionInfoList( int pNumberType, String[] pNumberList, String pIncludeInfo )
                                                                    throws SubscriberInformationServiceException {
      return answer( "getSelectedSubscriptionInfoList", pNumberType, pNumberList, pIncludeInfo );
    }

    public AttributValueStruct[][] getSelectedStatusSubscriptionInfoList( int pNumberType, String[] pNumberList, String pIncludeInfo )
                                                                          throws SubscriberInformationServiceException {
      return answer( "getSelectedStatusSubscriptionInfoList", pNumberType, pNumberList, pIncludeInfo );
    }
  }
}
