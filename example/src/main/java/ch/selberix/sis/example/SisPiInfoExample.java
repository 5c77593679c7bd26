/*
 * Command-line example that checks the arguments and initialises a SisPiInfoCorbaClient from its
 * properties file. It then either forces a reconnect or runs one of four subscription info calls
 * and prints each number's attributes. Single-number calls are wrapped in a one-row array, so one
 * printing loop serves both forms. Every path through main that ends normally or with a caught
 * exception ends in System.exit.
 */
package ch.selberix.sis.example;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServiceException;
import ch.selberix.sis.pi.info.corbaclient.SisPiInfoCorbaClient;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.log.LoggerDelegate;

/**
 * Example of SisPiInfoCorbaClient: initialises it from its shipped properties file and runs the
 * call that the arguments name.
 * Arguments: getSelectedSubscriptionInfo|getSelectedStatusSubscriptionInfo NUMBERTYPE NUMBER [SELECTION]
 * or getSelectedSubscriptionInfoList|getSelectedStatusSubscriptionInfoList NUMBERTYPE NUMBER,NUMBER,... [SELECTION]
 * or forceReconnect.
 */
public class SisPiInfoExample {

  public static void main( String[] pArgs ) throws Exception {
    String lCall = pArgs.length > 0 ? pArgs[0] : "";
    // forceReconnect needs no further arguments; every other call needs the call name, the number
    // type and a number.
    if ( !lCall.equals( "forceReconnect" ) && pArgs.length < 3 ) {
      System.out.println( "usage: SisPiInfoExample getSelectedSubscriptionInfo|getSelectedStatusSubscriptionInfo"
                          + "|getSelectedSubscriptionInfoList|getSelectedStatusSubscriptionInfoList NUMBERTYPE NUMBER[,NUMBER...] [SELECTION]"
                          + " | forceReconnect" );
      System.exit( 1 );
    }
    SisPiInfoCorbaClient lClient = new SisPiInfoCorbaClient();
    try {
      lClient.init( new LoggerDelegate( false ) );
      if ( lCall.equals( "forceReconnect" ) ) {
        lClient.forceReconnect();
        System.out.println( "reconnected" );
        // Exits at once, since there is no answer to print.
        System.exit( 0 );
      }
      int lNumberType = Integer.parseInt( pArgs[1] );
      // Comma-separated, e.g. "0791,0792" gives two numbers; single-number calls use only the
      // first.
      String[] lNumbers = pArgs[2].split( "," );
      // An absent selection is passed on as "".
      String lSelection = pArgs.length > 3 ? pArgs[3] : "";
      AttributValueStruct[][] lAnswer;
      switch ( lCall ) {
        case "getSelectedSubscriptionInfo":
          lAnswer = new AttributValueStruct[][] { lClient.getSelectedSubscriptionInfo( lNumberType, lNumbers[0], lSelection ) };
          break;
        case "getSelectedStatusSubscriptionInfo":
          lAnswer = new AttributValueStruct[][] { lClient.getSelectedStatusSubscriptionInfo( lNumberType, lNumbers[0], lSelection ) };
          break;
        case "getSelectedSubscriptionInfoList":
          lAnswer = lClient.getSelectedSubscriptionInfoList( lNumberType, lNumbers, lSelection );
          break;
        case "getSelectedStatusSubscriptionInfoList":
          lAnswer = lClient.getSelectedStatusSubscriptionInfoList( lNumberType, lNumbers, lSelection );
          break;
        default:
          System.out.println( "unknown call " + lCall );
          System.exit( 1 );
          // Never reached at run time, but the compiler treats System.exit as an ordinary call,
          // and without this return it would consider lAnswer possibly unassigned at the loop.
          return;
      }
      for ( int i = 0; i < lAnswer.length; i++ ) {
        // Row i is printed under lNumbers[i], so answer rows are taken to follow the order of the
        // numbers sent.
        System.out.println( "number " + lNumbers[i] + ":" );
        for ( AttributValueStruct lStruct : lAnswer[i] ) {
          System.out.println( "  " + lStruct );
        }
      }
    }
    catch ( SubscriberInformationServiceException lException ) {
      // The service's reason code and text are printed instead of being thrown, and the program
      // still exits with 0.
      System.out.println( "SubscriberInformationServiceException " + lException.reasonCode + ": " + lException.reason );
    }
    catch ( CCCHException lException ) {
      System.out.println( "CCCHException " + lException.getErrorCode() + ": " + lException.getMessage() );
    }
    // the client has no call that ends its ORB
    System.exit( 0 );
  }
}
