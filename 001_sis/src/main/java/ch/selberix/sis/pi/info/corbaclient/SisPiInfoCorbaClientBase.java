/*
 * Package-private constants: an error code with its message for a missing default properties file,
 * plus fallback application name, version and creation-date strings.
 */
package ch.selberix.sis.pi.info.corbaclient;

class SisPiInfoCorbaClientBase {

    /* Error codes */

    static final String ERROR_OPENING_PROPERTIES_FILE_MSG = "Default PropertiesFile for SIS PI Access Corba Cient not found!";
    static final int ERROR_OPENING_PROPERTIES_FILE = 2001;

    /* Version info */

    static final String DEFAULT_APPLICATION_NAME = "Sis Pi Access Corba Client";
    static final String DEFAULT_VERSION_AS_STRING = "01.00.00";
    static final String DEFAULT_CREATION_DATE = "10.12.2007 at 14:33:00";

}
