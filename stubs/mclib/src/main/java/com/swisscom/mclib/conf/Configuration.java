package com.swisscom.mclib.conf;

/**
 * Stand-in for the mclib configuration, which can't be had: the settings that the clients and the
 * connection handler read by key.
 */
public interface Configuration {

  /**
   * Returns the value of pKey, or pDefault when the configuration has none.
   */
  public String getProperty( String pKey, String pDefault );
}
