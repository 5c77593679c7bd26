package ch.selberix.sis.test;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;
import com.swisscom.mclib.ccch.CCCHException;
import com.swisscom.mclib.conf.PropertyConfiguration;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Test helper of both clients: an ORB of the test's own that serves a naming service on port 1050,
 * the port of the shipped properties files, and the servants that a test binds in it.
 */
public class LocalNamingServer {

  private ORB mOrb;
  private POA mPoa;
  private NamingContextExt mNaming;

  public LocalNamingServer() throws Exception {
    Properties lProperties = new Properties();
    lProperties.setProperty( "org.omg.CORBA.ORBInitialPort", "1050" );
    lProperties.setProperty( "com.sun.corba.ee.POA.ORBPersistentServerPort", "1050" );
    mOrb = ORB.init( new String[0], lProperties );
    new TransientNameService( (com.sun.corba.ee.spi.orb.ORB) mOrb );
    mPoa = POAHelper.narrow( mOrb.resolve_initial_references( "RootPOA" ) );
    mPoa.the_POAManager().activate();
    mNaming = NamingContextExtHelper.narrow( mOrb.resolve_initial_references( "NameService" ) );
  }

  /**
   * Activates pServant and binds it under pName; returns its object URL (IOR:...).
   */
  public String bind( String pName, Servant pServant ) throws Exception {
    org.omg.CORBA.Object lRef = mPoa.servant_to_reference( pServant );
    mNaming.rebind( mNaming.to_name( pName ), lRef );
    return mOrb.object_to_string( lRef );
  }

  public void stop() {
    mOrb.destroy();
  }

  /**
   * A configuration that holds pLines, given as in a properties file.
   */
  public static PropertyConfiguration configuration( String pLines ) throws Exception {
    PropertyConfiguration lConfiguration = new PropertyConfiguration();
    lConfiguration.load( new ByteArrayInputStream( pLines.getBytes( "ISO-8859-1" ) ) );
    return lConfiguration;
  }

  /**
   * A step of a client that may throw a CCCHException, such as its init.
   */
  public interface Step {
    void run() throws CCCHException;
  }

  /**
   * Runs pStep while the file pResource of the class path is renamed aside, and returns the
   * CCCHException that it throws (null for none).
   */
  public static CCCHException failureWithout( String pResource, Step pStep ) throws Exception {
    File lFile = new File( ClassLoader.getSystemResource( pResource ).toURI() );
    File lAside = new File( lFile.getPath() + ".aside" );
    if ( !lFile.renameTo( lAside ) ) throw new IllegalStateException( "cannot rename " + lFile );
    try {
      pStep.run();
      return null;
    }
    catch ( CCCHException lException ) {
      return lException;
    }
    finally {
      lAside.renameTo( lFile );
    }
  }
}
