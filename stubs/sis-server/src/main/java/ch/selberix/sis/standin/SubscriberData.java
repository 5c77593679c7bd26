package ch.selberix.sis.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the SIS stand-in server: the subscriber data that both servants answer from, read from a
 * text file with one attribute a line (number type;number;status yes/no;name;value;description).
 */
class SubscriberData {

  /**
   * Reason code of the service exception for a number that the data doesn't hold.
   */
  static final int ERROR_UNKNOWN_NUMBER = 1;

  /**
   * One attribute of a subscriber; mId is its place among the subscriber's attributes, from 1.
   */
  static class Attribute {
    int mId;
    boolean mStatus;
    String mName;
    String mValue;
    String mDescription;
  }

  private Map<String, List<Attribute>> mSubscribers = new LinkedHashMap<String, List<Attribute>>();

  SubscriberData( InputStream pInputStream ) throws IOException {
    BufferedReader lReader = new BufferedReader( new InputStreamReader( pInputStream, StandardCharsets.UTF_8 ) );
    for ( String lLine = lReader.readLine(); lLine != null; lLine = lReader.readLine() ) {
      if ( lLine.trim().isEmpty() || lLine.startsWith( "#" ) ) continue;
      String[] lFields = lLine.split( ";", 6 );
      if ( lFields.length < 6 ) throw new IOException( "not 6 fields: " + lLine );
      List<Attribute> lAttributes = mSubscribers.computeIfAbsent( key( Integer.parseInt( lFields[0].trim() ), lFields[1].trim() ),
                                                                  k -> new ArrayList<Attribute>() );
      Attribute lAttribute = new Attribute();
      lAttribute.mId = lAttributes.size() + 1;
      lAttribute.mStatus = lFields[2].trim().equalsIgnoreCase( "yes" );
      lAttribute.mName = lFields[3].trim();
      lAttribute.mValue = lFields[4].trim();
      lAttribute.mDescription = lFields[5].trim();
      lAttributes.add( lAttribute );
    }
    lReader.close();
  }

  private static String key( int pNumberType, String pNumber ) {
    return pNumberType + ";" + pNumber;
  }

  /**
   * All attributes of the subscriber, or null when the data doesn't hold the number for that type.
   */
  List<Attribute> attributes( int pNumberType, String pNumber ) {
    return mSubscribers.get( key( pNumberType, pNumber ) );
  }

  /**
   * The attributes of pAttributes that are status attributes (pStatus) or not, and, when pSelection
   * is not empty, that it names in its comma-separated list.
   */
  static List<Attribute> select( List<Attribute> pAttributes, boolean pStatus, String pSelection ) {
    List<String> lNames = new ArrayList<String>();
    for ( String lName : pSelection.split( "," ) ) {
      if ( !lName.trim().isEmpty() ) lNames.add( lName.trim() );
    }
    List<Attribute> lSelected = new ArrayList<Attribute>();
    for ( Attribute lAttribute : pAttributes ) {
      if ( lAttribute.mStatus == pStatus && ( lNames.isEmpty() || lNames.contains( lAttribute.mName ) ) ) lSelected.add( lAttribute );
    }
    return lSelected;
  }

  /**
   * Whether the subscriber has an attribute named pService whose value lists pServiceAction.
   */
  static boolean grants( List<Attribute> pAttributes, String pService, String pServiceAction ) {
    for ( Attribute lAttribute : pAttributes ) {
      if ( lAttribute.mName.equals( pService ) && Arrays.asList( lAttribute.mValue.split( "\\s*,\\s*" ) ).contains( pServiceAction ) ) return true;
    }
    return false;
  }

  /**
   * An XML text that lists each attribute name in the data with its values and their descriptions.
   */
  String describe() {
    Map<String, Map<String, String>> lNames = new LinkedHashMap<String, Map<String, String>>();
    for ( List<Attribute> lAttributes : mSubscribers.values() ) {
      for ( Attribute lAttribute : lAttributes ) {
        lNames.computeIfAbsent( lAttribute.mName, k -> new LinkedHashMap<String, String>() )
              .putIfAbsent( lAttribute.mValue, lAttribute.mDescription );
      }
    }
    StringBuilder lXml = new StringBuilder( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<AttributeValueDescriptions>\n" );
    for ( Map.Entry<String, Map<String, String>> lName : lNames.entrySet() ) {
      lXml.append( "  <Attribute name=\"" ).append( escape( lName.getKey() ) ).append( "\">\n" );
      for ( Map.Entry<String, String> lValue : lName.getValue().entrySet() ) {
        lXml.append( "    <Value description=\"" ).append( escape( lValue.getValue() ) ).append( "\">" )
            .append( escape( lValue.getKey() ) ).append( "</Value>\n" );
      }
      lXml.append( "  </Attribute>\n" );
    }
    return lXml.append( "</AttributeValueDescriptions>\n" ).toString();
  }

  private static String escape( String pText ) {
    return pText.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" ).replace( "\"", "&quot;" );
  }
}
