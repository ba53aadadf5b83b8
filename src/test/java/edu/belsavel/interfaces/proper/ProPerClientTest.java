package edu.belsavel.interfaces.proper;

import static org.junit.jupiter.api.Assertions.*;

import edu.belsavel.TestSupport;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.jdom2.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProPerClientTest
{
    /**
     * Shared by every test; created once in startStandIn and stopped in stopStandIn.
     */
    private static ProPerStandInServer sServer;
    private static SSLSocketFactory sOldSocketFactory;
    private static ProPerClient sClient;

    @BeforeAll
    static void startStandIn() throws Exception
    {
        // The institution number and name given here are what getsOurInstitution expects back.
        // Wherever a URL is built, the actual port comes from getPort.
        sServer = new ProPerStandInServer(0, 42, "Test Institute");
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(sServer.getTrustStore())) {
            trustStore.load(in, ProPerStandInServer.STORE_PASSWORD.toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trustStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        // The default socket factory is global to the JVM, so the previous one is kept for
        // stopStandIn to put back.
        sOldSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        System.setProperty(ProPerClient.PROPER_SERVER_PROPERTY, "localhost:" + sServer.getPort());
        System.setProperty(ProPerClient.PROPER_API_KEY_PROPERTY, "test-key");
        // Built last, after the trust and both properties are in place.
        sClient = new ProPerClient();
    }

    @AfterAll
    static void stopStandIn()
    {
        System.clearProperty(ProPerClient.PROPER_SERVER_PROPERTY);
        System.clearProperty(ProPerClient.PROPER_API_KEY_PROPERTY);
        HttpsURLConnection.setDefaultSSLSocketFactory(sOldSocketFactory);
        sServer.stop();
    }

    private static String deadServer() throws Exception
    {
        // An address on a loopback port from TestSupport, where the tests expect no service to
        // answer.
        return "localhost:" + TestSupport.freeLoopbackPort();
    }

    @Test
    void looksUpPeopleWithAndWithoutRoles() throws Exception
    {
        Element people = sClient.getPeople("12, 34").getRootElement();
        assertEquals("getPeople", people.getName());
        assertEquals("12,34", people.getAttributeValue("ids"));

        Element withRoles = sClient.getPeopleWithRoles("12, 34", ProPerClient.Role.HST_PC, ProPerClient.Role.JWST_CS)
                .getRootElement();
        assertEquals("12, 34", withRoles.getAttributeValue("id"));
        assertEquals("hst.pc,jwst.cs", withRoles.getAttributeValue("roles"));
    }

    @Test
    void getsOurInstitution() throws Exception
    {
        assertEquals(new ProPerClient.Institution(42, "Test Institute"), sClient.getOurInstitution());
    }

    @Test
    void sendsAnAcceptedProposal() throws Exception
    {
        // Passing means no exception was thrown; the project is given in upper case here and in
        // lower case in the rejection tests.
        sClient.sendProposal("<proposal number=\"1234\"/>", "JWST", "1234");
    }

    @Test
    void reportsRejectedBrokenAndUnreachableProposals() throws Exception
    {
        ProPerException rejected = assertThrows(ProPerException.class,
                () -> sClient.sendProposal("<proposal/>", "hst", "1234"));
        assertEquals("APT XML File Rejected by ProPer (404)", rejected.getMessage());

        ProPerException broken = assertThrows(ProPerException.class,
                () -> sClient.sendProposal("<proposal", "hst", "1234"));
        assertTrue(broken.getMessage().startsWith("Internal ProPer Error (500): Cannot read the proposal"));

        // The client whose server is down reports so, though the proposal went elsewhere and the default server is up
        System.setProperty(ProPerClient.PROPER_PROPOSAL_URL_PROPERTY,
                "https://localhost:" + sServer.getPort() + "/proper/rest/proposal/hst");
        try {
            ProPerException down = assertThrows(ProPerException.class,
                    () -> new ProPerClient(deadServer()).sendProposal("<proposal/>", "hst", "1234"));
            assertEquals("ProPer web service appears to be down (404)", down.getMessage());
        } finally {
            // Cleared in finally so the proposal URL cannot leak into other tests.
            System.clearProperty(ProPerClient.PROPER_PROPOSAL_URL_PROPERTY);
        }
    }

    @Test
    void tellsWhetherTheServiceIsUp() throws Exception
    {
        // properIsUp checks the server named in the system property, while isUp checks the address
        // the instance was built with.
        assertTrue(ProPerClient.properIsUp());
        assertFalse(new ProPerClient(deadServer()).isUp());
    }

    @Test
    void makesTheProfileUrlWithATicket()
    {
        String prefix = "https://localhost:" + sServer.getPort() + "/proper/profile?apt&id=7&ticket=";
        String url = ProPerClient.getProPerUpdateAddressURL("7");
        // The ticket differs on each call, so only the fixed prefix and a non-empty ticket are
        // checked.
        assertTrue(url.startsWith(prefix) && url.length() > prefix.length(), url);
    }

    @Test
    void exportsAMeeting() throws Exception
    {
        try (InputStream in = sClient.meeting(5)) {
            assertEquals("<meeting id=\"5\" />", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
