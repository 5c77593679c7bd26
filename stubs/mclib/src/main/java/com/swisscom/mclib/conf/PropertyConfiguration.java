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
   * Reads the settings from pInputStream. A null stream, as ClassLoader.getSystemResourceAsStream
   * gives for a missing file, is an IOException.
   */
  public void load( InputStream pInputStream ) throws IOException {
    if ( pInputStream == null ) throw new IOException( "no properties stream" );
    try {
      mProperties.load( pInputStream );
    }
    finally {
      pInputStream.close();
    }
  }

  public String getProperty( String pKey, String pDefault ) {
    return mProperties.getProperty( pKey, pDefault );
  }
}
