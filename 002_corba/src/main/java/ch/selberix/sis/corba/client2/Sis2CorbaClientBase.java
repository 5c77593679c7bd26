package ch.selberix.sis.corba.client2;

/**
 * Der Sis2CorbaClientBase faßt die Konstanten für alle SIS2-Corba-Client 
 * zusammen.
 */
class Sis2CorbaClientBase {

  // Konstanten für die Behandlung der Properties-Datei ...

  /**
   * Fehlermeldung, wenn die Default-Propertiesdatei für Sis Corba Client
   * nicht gefunden wird.
   */
  final static String ERROR_OPENING_PROPERTIES_FILE_MSG = "Default PropertiesFile for SIS Corba Cient not found!";
  /**
   * Error code that belongs to the message above; keep the two paired when either changes.
   */
  final static int ERROR_OPENING_PROPERTIES_FILE = 2001;
  
  // Default - Daten ...

  final static String DEFAULT_APPLICATION_NAME = "Sis Corba Client";
  /**
   * Version is kept as text, so the leading zeros stay as written.
   */
  final static String DEFAULT_VERSION_AS_STRING = "02.00.00";
  final static String DEFAULT_CREATION_DATE = "27.10.2003 at 14:33:00";
}
