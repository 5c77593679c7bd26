/*
 * Command-line example that checks the argument count, initialises a Sis2CorbaClient from its
 * properties file, runs the one call the first argument names, prints the result and shuts the
 * client's connection handler down. The query helper covers the four subscription info calls and
 * wraps single-number answers in a one-row array, so that one printing loop serves both forms.
 * Service and connection-handler exceptions are printed rather than thrown, so shutdownCCCH still
 * runs after them.
 */
package ch.selberix.sis.example;

import ch.selberix.sis.corba.client2.Sis2CorbaClient;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct;
import ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessServiceException;

import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.log.LoggerDelegate;

/**
 * Example of Sis2CorbaClient: initialises it from its shipped properties file, runs the call that
 * the arguments name and shuts its connection handler down.
 * Arguments: grantService NUMBERTYPE NUMBER SERVICE SERVICEACTION [LANGUAGE]
 * or getSubscriptionInfo|getSubscriptionInfoList NUMBERTYPE NUMBER[,NUMBER...] INCLUDEINFOS
 * or getSelectedSubscriptionInfo|getSelectedSubscriptionInfoList NUMBERTYPE NUMBER[,NUMBER...] [SELECTION]
 * or getAttributeValueDescriptions, or getVersion.
 */
public class Sis2Example {

  public static void main( String[] pArgs ) throws Exception {
    // With no arguments the call name is empty, which fails the count check below and prints the
    // usage.
    String lCall = pArgs.length > 0 ? pArgs[0] : "";
    // Every call but these two needs at least the call name, the number type and a number, i.e.
    // three arguments.
    if ( !lCall.equals( "getAttributeValueDescriptions" ) && !lCall.equals( "getVersion" ) && pArgs.length < 3 ) {
      System.out.println( "usage: Sis2Example grantService NUMBERTYPE NUMBER SERVICE SERVICEACTION [LANGUAGE]"
                          + " | getSubscriptionInfo|getSubscriptionInfoList NUMBERTYPE NUMBER[,NUMBER...] INCLUDEINFOS"
                          + " | getSelectedSubscriptionInfo|getSelectedSubscriptionInfoList NUMBERTYPE NUMBER[,NUMBER...] [SELECTION]"
                          + " | getAttributeValueDescriptions | getVersion" );
      System.exit( 1 );
    }
    Sis2CorbaClient lClient = new Sis2CorbaClient();
    try {
      lClient.init( new LoggerDelegate( false ) );
      if ( lCall.equals( "getVersion" ) ) {
        System.out.println( lClient.getVersion() );
      }
      else if ( lCall.equals( "getAttributeValueDescriptions" ) ) {
        System.out.println( lClient.getAttributeValueDescriptions() );
      }
      else if ( lCall.equals( "grantService" ) ) {
        GrantDecisionStruct lDecision = lClient.grantService( Integer.parseInt( pArgs[1] ), pArgs[2], pArgs[3], pArgs[4],
                                                              pArgs.length > 5 ? pArgs[5] : "de" );
        System.out.println( "decision " + lDecision.mDecisionCode + ": " + lDecision.mDecisionInfo );
      }
      else {
        // Numbers are split on commas, e.g. "0791,0792" gives two; the fourth argument is
        // INCLUDEINFOS or the selection, and "" when absent.
        query( lClient, lCall, Integer.parseInt( pArgs[1] ), pArgs[2].split( "," ), pArgs.length > 3 ? pArgs[3] : "" );
      }
    }
    catch ( SubsInfoAccessServiceException lException ) {
      System.out.println( "SubsInfoAccessServiceException " + lException.fReasonCode + ": " + lException.fReason );
    }
    catch ( CCCHException lException ) {
      System.out.println( "CCCHException " + lException.getErrorCode() + ": " + lException.getMessage() );
    }
    // Reached after either caught exception as well, so the handler is shut down before main
    // returns.
    lClient.shutdownCCCH();
  }

  private static void query( Sis2CorbaClient pClient, String pCall, int pNumberType, String[] pNumbers, String pArgument )
                             throws SubsInfoAccessServiceException, CCCHException {
    AttributValueStruct[][] lAnswer;
    switch ( pCall ) {
      case "getSubscriptionInfo":
        // Single-number calls use only the first number; INCLUDEINFOS is parsed into the short
        // that the call takes.
        lAnswer = new AttributValueStruct[][] { pClient.getSubscriptionInfo( pNumberType, pNumbers[0], Short.parseShort( pArgument ) ) };
        break;
      case "getSubscriptionInfoList":
        lAnswer = pClient.getSubscriptionInfoList( pNumberType, pNumbers, Short.parseShort( pArgument ) );
        break;
      case "getSelectedSubscriptionInfo":
        lAnswer = new AttributValueStruct[][] { pClient.getSelectedSubscriptionInfo( pNumberType, pNumbers[0], pArgument ) };
        break;
      case "getSelectedSubscriptionInfoList":
        lAnswer = pClient.getSelectedSubscriptionInfoList( pNumberType, pNumbers, pArgument );
        break;
      default:
        System.out.println( "unknown call " + pCall );
        // Nothing is printed for an unknown call; main still shuts the client down.
        return;
    }
    // Row i is printed under pNumbers[i], so it relies on answer rows following the order of the
    // numbers; "getSubscriptionInfoList 1 0791,0792 2" prints "number 0791:" and then "number
    // 0792:".
    for ( int i = 0; i < lAnswer.length; i++ ) {
      System.out.println( "number " + pNumbers[i] + ":" );
      for ( AttributValueStruct lStruct : lAnswer[i] ) {
        System.out.println( "  " + lStruct.mAttribute + " = " + lStruct.mValue + " (" + lStruct.mValueDescription + ")" );
      }
    }
  }
}
