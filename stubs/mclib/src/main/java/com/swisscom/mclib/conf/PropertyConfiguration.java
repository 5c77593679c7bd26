package com.swisscom.mclib.conf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the mclib configuration read from a properties stream, which can't be had.
 */
public class PropertyConfiguration implements Configuration {

  private Properties mProperties = new Properties();

  public PropertyConfiguration() {
  }

  /**
   * Reads the settings from pInputStream, which the caller closes.
   */
  public void load( InputStream pInputStream ) throws IOException {
    mProperties.load( pInputStream );
  }

  public String getProperty( String pKey, String pDefault ) {
    return mProperties.getProperty( pKey, pDefault );
  }
}
