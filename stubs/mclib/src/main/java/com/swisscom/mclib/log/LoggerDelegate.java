package com.swisscom.mclib.log;

/**
 * Stand-in for the mclib logger, which can't be had: writes each line to standard error.
 */
public class LoggerDelegate {

  private boolean mDebugEnabled = false;

  /**
   * pDebugEnabled says whether debug lines are written.
   */
  public LoggerDelegate( boolean pDebugEnabled ) {
    mDebugEnabled = pDebugEnabled;
  }

  public boolean isDebugEnabled() {
    return mDebugEnabled;
  }

  public void debug( String pMessage ) {
    if ( mDebugEnabled ) System.err.println( "DEBUG " + pMessage );
  }

  /**
   * pLogString is the caller's prefix, pMessage the text that follows it.
   */
  public void info( String pLogString, String pMessage ) {
    System.err.println( "INFO  " + pLogString + pMessage );
  }

  public void fatal( String pMessage, int pErrorCode ) {
    System.err.println( "FATAL " + pMessage + " (error code " + pErrorCode + ")" );
  }
}
