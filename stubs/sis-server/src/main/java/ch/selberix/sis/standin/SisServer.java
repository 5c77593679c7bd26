package ch.selberix.sis.standin;

import ch.selberix.sis.corba.idl.SubscriberInformationServiceModul.SubscriberInformationServicePOATie;
import ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServicePOATie;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the remote subscriber information service, which can't be had. One GlassFish ORB
 * serves a transient naming service on a port and binds there a servant of SubscriberInformationService
 * as SISPiInfo and one of SubsSelectedInfoAccessService as SISSubsInfoEx, the topics of the clients'
 * properties files. Both answer from the subscriber data of a text file.
 * Arguments: [port (1050)] [data file (the shipped subscribers.txt)].
 */
public class SisServer {

  public static void main( String[] pArgs ) throws Exception {
    String lPort = pArgs.length > 0 ? pArgs[0] : "1050";
    InputStream lData = pArgs.length > 1 ? new FileInputStream( pArgs[1] ) : SisServer.class.getResourceAsStream( "/subscribers.txt" );
    SubscriberData lSubscriberData = new SubscriberData( lData );

    System.setProperty( "org.glassfish.gmbal.no.multipleUpperBoundsException", "true" );
    Properties lProperties = new Properties();
    lProperties.setProperty( "org.omg.CORBA.ORBInitialPort", lPort );
    lProperties.setProperty( "com.sun.corba.ee.POA.ORBPersistentServerPort", lPort );
    ORB lOrb = ORB.init( new String[0], lProperties );
    new TransientNameService( (com.sun.corba.ee.spi.orb.ORB) lOrb );
    POA lPoa = POAHelper.narrow( lOrb.resolve_initial_references( "RootPOA" ) );
    lPoa.the_POAManager().activate();
    NamingContextExt lNaming = NamingContextExtHelper.narrow( lOrb.resolve_initial_references( "NameService" ) );
    lNaming.rebind( lNaming.to_name( "SISPiInfo" ),
                    lPoa.servant_to_reference( new SubscriberInformationServicePOATie( new SisPiInfoServant( lSubscriberData ) ) ) );
    lNaming.rebind( lNaming.to_name( "SISSubsInfoEx" ),
                    lPoa.servant_to_reference( new SubsSelectedInfoAccessServicePOATie( new SisSubsInfoServant( lSubscriberData ) ) ) );
    System.out.println( "SIS stand-in server ready on port " + lPort + ": SISPiInfo, SISSubsInfoEx" );
    lOrb.run();
  }
}
