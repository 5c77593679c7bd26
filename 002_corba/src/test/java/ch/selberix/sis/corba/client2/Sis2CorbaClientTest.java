/*
 * Drives Sis2CorbaClient through real CORBA calls against in-process servants that
 * LocalNamingServer binds by name. The shared servant mService is bound once under
 * "SISSubsInfoEx". Before each test its count and failure queue are cleared and a new client is
 * pointed at it through the topic "Test"; after each test that client is shut down. Tests that
 * need a client of their own create it with clientOn or init and shut it down themselves.
 * Exceptions queued on a servant inject failures, and its call count shows how many attempts
 * reached it.
 */
package ch.selberix.sis.corba.client2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static ch.selberix.sis.test.LocalNamingServer.configuration;
import static ch.selberix.sis.test.LocalNamingServer.failureWithout;

import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.XMLString_tHelper;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServicePOATie;
import ch.selberix.sis.test.LocalNamingServer;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.ccch.CCCHHandler;
import com.swisscom.mclib.log.LoggerDelegate;

import java.util.LinkedList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;

/**
 * Runs Sis2CorbaClient against servants of the test's own, which LocalNamingServer serves.
 */
public class Sis2CorbaClientTest {

  private static LocalNamingServer mServer;
  /**
   * Static, so it outlives the per-test instances JUnit creates and has to be reset before each
   * test.
   */
  private static TestService mService = new TestService( null );
  private static String mServiceUrl;

  /**
   * A new client for each test method, since JUnit creates a new instance of this class for each
   * one.
   */
  private Sis2CorbaClient mClient = new Sis2CorbaClient();

  @BeforeClass
  public static void startServer() throws Exception {
    mServer = new LocalNamingServer();
    mServiceUrl = bind( "SISSubsInfoEx", mService );
  }

  @AfterClass
  public static void stopServer() {
    mServer.stop();
  }

  @Before
  public void resetService() throws Exception {
    // Clears what a previous test left behind, such as an unconsumed queued failure, before the
    // assertions of the next one.
    mService.mCalls = 0;
    mService.mFailures.clear();
    mClient.init( "Test", configuration( "Test.Url=" + mServiceUrl ), new LoggerDelegate( false ) );
  }

  @After
  public void shutdownClient() {
    // Covers only mClient; tests that create further clients shut them down themselves.
    mClient.shutdownCCCH();
  }

  private static String bind( String pName, TestService pService ) throws Exception {
    // The tie turns the operations object into a servant; the returned string is what a client's
    // Url property can name.
    return mServer.bind( pName, new SubsSelectedInfoAccessServicePOATie( pService ) );
  }

  /**
   * A client whose topic pName is found in the naming service, where pService is bound under it.
   */
  private static Sis2CorbaClient clientOn( String pName, TestService pService ) throws Exception {
    bind( pName, pService );
    Sis2CorbaClient lClient = new Sis2CorbaClient();
    // The URL looks pName up in the naming service at localhost port 1050, so a later rebind of
    // pName is seen when the client resolves the topic again.
    lClient.init( pName, configuration( pName + ".Url=corbaname::localhost:1050#" + pName ), new LoggerDelegate( false ) );
    return lClient;
  }

  /**
   * mValueDescription holds "type/selection" as TestService builds it, e.g. "1/2" or "2/Tariff".
   */
  private static void assertAnswer( String pOperation, String pNumber, String pSelection, AttributValueStruct[] pAnswer ) {
    assertEquals( 1, pAnswer.length );
    assertEquals( pOperation, pAnswer[0].mAttribute );
    assertEquals( pNumber, pAnswer[0].mValue );
    assertEquals( pSelection, pAnswer[0].mValueDescription );
  }

  @Test
  public void grantService() throws Exception {
    GrantDecisionStruct lDecision = mClient.grantService( 1, "0791234567", "SMS", "send", "de" );
    assertEquals( 1, lDecision.mDecisionCode );
    // The decision info is the five arguments joined by spaces, so it shows that each one reached
    // the servant unchanged.
    assertEquals( "1 0791234567 SMS send de", lDecision.mDecisionInfo );
  }

  @Test
  public void getSubscriptionInfo() throws Exception {
    // "1/2" is number type 1 followed by the include value (short) 2.
    assertAnswer( "getSubscriptionInfo", "0791234567", "1/2", mClient.getSubscriptionInfo( 1, "0791234567", (short) 2 ) );
  }

  @Test
  public void getSubscriptionInfoList() throws Exception {
    AttributValueStruct[][] lAnswer = mClient.getSubscriptionInfoList( 1, new String[] { "0791", "0792" }, (short) 2 );
    assertEquals( 2, lAnswer.length );
    assertAnswer( "getSubscriptionInfoList", "0791", "1/2", lAnswer[0] );
    assertAnswer( "getSubscriptionInfoList", "0792", "1/2", lAnswer[1] );
  }

  @Test
  public void getAttributeValueDescriptions() throws Exception {
    assertEquals( "<attributes/>", mClient.getAttributeValueDescriptions() );
  }

  @Test
  public void getSelectedSubscriptionInfo() throws Exception {
    assertAnswer( "getSelectedSubscriptionInfo", "0791234567", "1/Tariff", mClient.getSelectedSubscriptionInfo( 1, "0791234567", "Tariff" ) );
  }

  @Test
  public void getSelectedSubscriptionInfoList() throws Exception {
    // Number type 2 shows that the type reaches the servant through the list call: each row's
    // description is "2/Tariff".
    AttributValueStruct[][] lAnswer = mClient.getSelectedSubscriptionInfoList( 2, new String[] { "0791", "0792" }, "Tariff" );
    assertEquals( 2, lAnswer.length );
    assertAnswer( "getSelectedSubscriptionInfoList", "0791", "2/Tariff", lAnswer[0] );
    assertAnswer( "getSelectedSubscriptionInfoList", "0792", "2/Tariff", lAnswer[1] );
  }

  @Test
  public void getVersionGivesTheDefaultOutsideTheJar() {
    assertEquals( "02.00.00 (Default)", mClient.getVersion() );
  }

  @Test
  public void shutdownCCCHEndsTheConnection() throws Exception {
    // The first call resolves the topic and is the servant's only counted call.
    assertEquals( 1, mClient.getSubscriptionInfo( 1, "0791", (short) 0 ).length );
    mClient.shutdownCCCH();
    try {
      // After shutdown the call is expected to fail in the client with ERROR_SHUT_DOWN.
      mClient.getSubscriptionInfo( 1, "0791", (short) 0 );
      fail();
    }
    catch ( CCCHException lException ) {
      assertEquals( CCCHHandler.ERROR_SHUT_DOWN, lException.getErrorCode() );
    }
    // Still one call: the call after shutdown never reached the servant.
    assertEquals( 1, mService.mCalls );
  }

  @Test
  public void initFromTheShippedPropertiesFile() throws Exception {
    Sis2CorbaClient lClient = new Sis2CorbaClient();
    // Without a configuration argument, the answer shows that the properties file on the test
    // classpath reaches the servant bound under "SISSubsInfoEx".
    lClient.init( new LoggerDelegate( false ) );
    assertAnswer( "getSelectedSubscriptionInfo", "0791", "1/Tariff", lClient.getSelectedSubscriptionInfo( 1, "0791", "Tariff" ) );
    lClient.shutdownCCCH();
  }

  @Test
  public void initWithoutThePropertiesFileEndsInCode2001() throws Exception {
    // The file name is the one this client reads; init is expected to fail with a CCCHException
    // when it is out of reach.
    CCCHException lException = failureWithout( "SisCorbaClient2.properties", () -> new Sis2CorbaClient().init( new LoggerDelegate( false ) ) );
    assertEquals( 2001, lException.getErrorCode() );
  }

  @Test
  public void xmlStringInsertedIntoAnAnyIsExtractedAgain() {
    // Needs no server: it checks the generated helper's round trip of an XML string through an
    // Any.
    Any lAny = ORB.init().create_any();
    XMLString_tHelper.insert( lAny, "<attributes/>" );
    assertEquals( "<attributes/>", XMLString_tHelper.extract( lAny ) );
  }

  @Test
  public void serviceExceptionReachesTheCallerWithoutRetry() throws Exception {
    // A declared service exception is the server's answer, so it is expected to reach the caller
    // unchanged after a single call.
    mService.mFailures.add( new SubsInfoAccessServiceException( 7, "unknown number 0799" ) );
    try {
      mClient.grantService( 1, "0799", "SMS", "send", "de" );
      fail();
    }
    catch ( SubsInfoAccessServiceException lException ) {
      assertEquals( 7, lException.fReasonCode );
      assertEquals( "unknown number 0799", lException.fReason );
    }
    assertEquals( 1, mService.mCalls );
  }

  @Test
  public void systemExceptionOnTheFirstAttemptIsRetriedOnceOnTheObjectResolvedAnew() throws Exception {
    TestService lOld = new TestService( "old" );
    Sis2CorbaClient lClient = clientOn( "Restarted", lOld );
    assertEquals( "old", lClient.getSubscriptionInfo( 1, "0791", (short) 0 )[0].mAttribute );
    bind( "Restarted", new TestService( "new" ) );
    // The next call on lOld throws this system exception; the client is expected to resolve
    // "Restarted" again, which now names the "new" servant, and repeat the call there.
    lOld.mFailures.add( new org.omg.CORBA.OBJECT_NOT_EXIST() );
    assertEquals( "new", lClient.getSubscriptionInfo( 1, "0791", (short) 0 )[0].mAttribute );
    // lOld saw the earlier success and the failed attempt; the retry went to the new servant.
    assertEquals( 2, lOld.mCalls );
    // This client is not mClient, so the @After method does not shut it down.
    lClient.shutdownCCCH();
  }

  @Test
  public void systemExceptionOnBothAttemptsEndsInCode9() throws Exception {
    // Two failures are queued because the retry re-resolves the unchanged "Test" URL, reaches the
    // same servant and consumes the second one.
    mService.mFailures.add( new org.omg.CORBA.OBJECT_NOT_EXIST() );
    mService.mFailures.add( new org.omg.CORBA.COMM_FAILURE( 0, CompletionStatus.COMPLETED_MAYBE ) );
    assertCCCHCode( 9 );
    assertEquals( 2, mService.mCalls );
  }

  @Test
  public void timeoutEndsInCode12WithoutRetry() throws Exception {
    // A timeout is expected to end in code 12 at once, with no second attempt.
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
   * has one), the number and "type/selection", after throwing the failure queued for the call.
   */
  static class TestService implements SubsSelectedInfoAccessServiceOperations {

    /**
     * Polled once per call, so queued exceptions fail successive calls in queue order; once it is
     * empty, calls succeed.
     */
    LinkedList<Exception> mFailures = new LinkedList<Exception>();
    int mCalls = 0;
    private String mTag;

    TestService( String pTag ) {
      mTag = pTag;
    }

    /**
     * Shared by every operation, so each one counts its call and throws any queued failure before
     * it answers.
     */
    private void call() throws SubsInfoAccessServiceException {
      mCalls++;
      Exception lFailure = mFailures.poll();
      // The declared service exception is the only checked type; the tests queue nothing else but
      // CORBA system exceptions, which are unchecked.
      if ( lFailure instanceof SubsInfoAccessServiceException ) throw (SubsInfoAccessServiceException) lFailure;
      if ( lFailure != null ) throw (RuntimeException) lFailure;
    }

    private AttributValueStruct[][] answer( String pOperation, int pNumberType, String[] pNumberList, Object pSelection )
                                            throws SubsInfoAccessServiceException {
      call();
      AttributValueStruct[][] lAnswer = new AttributValueStruct[pNumberList.length][];
      for ( int i = 0; i < pNumberList.length; i++ ) {
        String lName = mTag == null ? pOperation : mTag;
        // Joins number type and selection with a slash, e.g. 2 and "Tariff" give "2/Tariff", and
        // (short) 2 gives "1/2" with type 1.
        lAnswer[i] = new AttributValueStruct[] { new AttributValueStruct( lName, pNumberList[i], pNumberType + "/" + pSelection ) };
      }
      return lAnswer;
    }

    public GrantDecisionStruct grantService( int pNumberType, String pNumber, String pService, String pServiceAction, String pLanguage )
                                             throws SubsInfoAccessServiceException {
      call();
      // The decision code is always 1; the info joins the five arguments, e.g. "1 0791234567 SMS
      // send de".
      return new GrantDecisionStruct( 1, pNumberType + " " + pNumber + " " + pService + " " + pServiceAction + " " + pLanguage );
    }

    public AttributValueStruct[] getSubscriptionInfo( int pNumberType, String pNumber, short pIncludeInfos )
                                                      throws SubsInfoAccessServiceException {
      return answer( "getSubscriptionInfo", pNumberType, new String[] { pNumber }, pIncludeInfos )[0];
    }

    public AttributValueStruct[][] getSubscriptionInfoList( int pNumberType, String[] pNumberList, short pIncludeInfos )
                                                            throws SubsInfoAccessServiceException {
      return answer( "getSubscriptionInfoList", pNumberType, pNumberList, pIncludeInfos );
    }

    public String getAttributeValueDescriptions() {
      try {
        call();
      }
      catch ( SubsInfoAccessServiceException lException ) {
        // This operation declares no service exception, so a queued one is wrapped in an unchecked
        // exception instead.
        throw new IllegalStateException( lException );
      }
      return "<attributes/>";
    }

    public AttributValueStruct[] getSelectedSubscriptionInfo( int pNumberType, String pNumber, String pSelection )
                                                              throws SubsInfoAccessServiceException {
      return answer( "getSelectedSubscriptionInfo", pNumberType, new String[] { pNumber }, pSelection )[0];
    }

    public AttributValueStruct[][] getSelectedSubscriptionInfoList( int pNumberType, String[] pNumberList, String pSelection )
                                                                    throws SubsInfoAccessServiceException {
      return answer( "getSelectedSubscriptionInfoList", pNumberType, pNumberList, pSelection );
    }
  }
}
