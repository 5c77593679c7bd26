package ch.selberix.sis.corba.client2;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Versionsverwaltung für den Sis2CorbaClient.
 * Versionsdaten können nur aus dem Manifest (File META-INF\Manifest.mf).
 * Die relevanten Daten des Manifests werden auf die Attribute mName, mVersion und mCreationDate
 * übertragen.
*/
class Sis2CorbaClientVersion {

  // Konstanten für die Schnittstelle zum Manifest des Jar's

  static final String cmAttributeGroupName = "Main application";
  static final String cmVersionAttributeName = "Implementation-Version";
  static final String cmApplicationAttributeName = "Implementation-Title"; 
  static final String cmCreationDateAttributeName = "Implementation-Creation";

  /**
   * Text der anzeigen soll, der Default-Werte verwendet wurden.
   */
  static final String cmDefaultMark = " (Default)";

  /**
   * Name des Clients (Wird beim Start angezeigt).
   */
  String    mName;

  /**
   * Version als String.
   */
  String    mVersion;
 
  /**
   * Datum als String.
   */
  String    mCreationDate;
  
  /**
   * Initialisierung der Versionsverwaltung mit der URL des Jar's.
   */
  void init(String aDefaultName,
                   String aDefaultVersionAsString,
                   String aDefaultCreationDate,
                   URL aUrl) { 
                   
    // Every failure (unreadable file, no manifest, no "Main application" section) ends in the
    // catch. There all three fields are replaced together, so values from the manifest and
    // defaults are never mixed.
    try (JarFile lJarFile = new JarFile(aUrl.getFile())) {
      // Manifest laden und Version/Creation Date daraus ermitteln ...

      Manifest lManifest = lJarFile.getManifest();

      // Reads the named section only. Attributes in the manifest's main section are not looked at.
      Attributes lManifestAttributes = lManifest.getAttributes(cmAttributeGroupName);

      // If the section exists but lacks one of these attributes, getValue gives null. That field
      // then stays null and receives no default.
      mVersion = lManifestAttributes.getValue(cmVersionAttributeName);
      mName = lManifestAttributes.getValue(cmApplicationAttributeName);
      mCreationDate = lManifestAttributes.getValue(cmCreationDateAttributeName);
    }
    catch (Exception aException) {
      // Ein-/Auslesen hat nicht funktioniert, also Default setzen ...

      mVersion = aDefaultVersionAsString + cmDefaultMark;
      mCreationDate = aDefaultCreationDate + cmDefaultMark;
      mName = aDefaultName;
    }
    // Set after either branch, so it shows that init ran, not that the manifest was read.
    mIsInitialized = true;
  }

  /**
   * Ausgabe der Versionsdaten des Service über System.out.
   */
  void print () {
    // This format applies only to the start time. mCreationDate is printed as stored text.
    SimpleDateFormat lDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    StringBuffer lStringBuffer = new StringBuffer();
	
    System.out.println("----------------------------------------------------------------");
    System.out.println(mName + " started on: " + lDateFormat.format(new Date(System.currentTimeMillis())));
	
    // Versionsdaten generieren ...

	  lStringBuffer.append("Version    : ");	
	  lStringBuffer.append(mVersion);	
	  System.out.println(lStringBuffer.toString());
	  
    System.out.println("Created on : " + mCreationDate);
    System.out.println("----------------------------------------------------------------");
  }

  /**
   * Version als String.
   */
  String getVersionAsString() {
    // Result looks like "Name; Version: 1.0; Created on: 01.01.2000 10:00:00".
    StringBuffer lStringBuffer = new StringBuffer();
    lStringBuffer.append(mName);
    lStringBuffer.append("; Version: ");
    lStringBuffer.append(mVersion);
    lStringBuffer.append("; Created on: ");
    lStringBuffer.append(mCreationDate);
    return lStringBuffer.toString();
  }

  /**
   * Erzeugungsdatum der Version.
   */
  String getCreationDate(){
    return mCreationDate;
  }
  
  /**
   * Version als String.
   */
  String getVersion (){
    return mVersion;
  }
  
  /**
   * Name des Systems.
   */
  String getApplName() {
    return mName;
  }
  
  boolean mIsInitialized = false;
} // class
