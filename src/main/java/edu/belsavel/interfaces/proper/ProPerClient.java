/*
 * Talks to a ProPer REST service over HTTPS. It resolves a server host and an API key once per
 * instance, builds request URLs from that host and sends every request with the key in an "apiKey"
 * header, returning either the raw stream or a JDOM document parsed from it. Host and key are
 * looked up lazily and cached in fields: first from the supplied Properties, then JVM system
 * properties, then environment variables, then built-in defaults. The default key is picked from a
 * static table of decrypted keys indexed by host. Proposal upload posts XML, classifies the HTTP
 * status and, on 200, checks that the JSON reply echoes the expected mission and proposal number,
 * while the static helpers all go through one shared instance built with no arguments.
 */
package edu.belsavel.interfaces.proper;

import com.google.common.base.Charsets;

import edu.belsavel.utilities.StringEncrypter;

import gov.nasa.gsfc.util.MessageLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.filter.ElementFilter;
import org.jdom2.input.SAXBuilder;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

/**
 * An instance's server and key are fixed after the first lookup; to target another server,
 * construct a new instance with that host or with Properties naming it.
 */
public class ProPerClient {

    public static final String PROPER_SERVER_PROPERTY = "proper.server";
    public static final String PROPER_SERVER_ENVVAR = "PROPER_SERVER";
    public static final String PROPER_API_KEY_PROPERTY = "proper.api.key";
    /**
     * System property holding a complete proposal upload URL; when set it replaces the computed
     * one for every mission.
     */
    public static final String PROPER_PROPOSAL_URL_PROPERTY = "proper.proposal.url";
    public static final String APT_PROPER_API_KEY_ENVVAR = "APT_PROPER_API_KEY";
    /**
     * Host used when no source names one; its key is also the fallback for hosts absent from the
     * key table.
     */
    static final String DEFAULT_PROPER_SERVER = "proper.example";
    static final String CURR_PROPER_SERVER = "propercur.example";
    static final String TEST_PROPER_SERVER = "propertest.example";
    static final String PPS_PROPER_SERVER = "properpps.example";
    static final String DEFAULT_TPS_SERVER = "tps.example";
    static final String TEST_TPS_SERVER = "tpstest.example";

    // Private variables specific to the APT Client and ProperClient
    private static final String DEFAULT_PROPER_API_KEY = "<ENCRYPTED_DEFAULT_PROPER_API_KEY>";
    private static final String CURR_PROPER_API_KEY = "<ENCRYPTED_CURR_PROPER_API_KEY>";
    private static final String TEST_PROPER_API_KEY = "<ENCRYPTED_TEST_PROPER_API_KEY>";
    private static final String TPS_TEST_API_KEY = "<ENCRYPTED_TPS_TEST_API_KEY>";
    private static final String PPS_PROPER_API_KEY = "<ENCRYPTED_PPS_PROPER_API_KEY>";

    // APT's ProPer API is hard-coded to be encrypted based on the currently running ProPer server.
    // See {@link ProPerClient#getApiKey()} for how it is determined.
    private static final Map<String, String> fKnownApiKeys = new HashMap<>();

    static {
        // Try to decrypt the API keys.
        try {
            // Each entry maps a host to its decrypted key. If any decrypt call throws, entries put
            // before it stay and later hosts have none, so getApiKey falls back to the default
            // host's entry, which may itself be absent and yield a null key.
            StringEncrypter encrypter = new StringEncrypter("DES");
            fKnownApiKeys.put(DEFAULT_PROPER_SERVER, encrypter.decrypt(DEFAULT_PROPER_API_KEY));
            fKnownApiKeys.put(CURR_PROPER_SERVER, encrypter.decrypt(CURR_PROPER_API_KEY));
            fKnownApiKeys.put(TEST_PROPER_SERVER, encrypter.decrypt(TEST_PROPER_API_KEY));
            fKnownApiKeys.put(PPS_PROPER_SERVER, encrypter.decrypt(PPS_PROPER_API_KEY));
            // The production TPS host reuses the default ProPer key rather than having one of its
            // own.
            fKnownApiKeys.put(DEFAULT_TPS_SERVER, encrypter.decrypt(DEFAULT_PROPER_API_KEY));
            fKnownApiKeys.put(TEST_TPS_SERVER, encrypter.decrypt(TPS_TEST_API_KEY));
        } catch (Exception e) {
            // The failure is only logged, so class loading still completes and the effect shows
            // later as a missing key.
            MessageLogger.getInstance().writeError(ProPerClient.class, "Failed to decrypt Proper API keys.");
        }
    }

    private static final String PROPER_API_KEY_HEADER = "apiKey";

    /**
     * Sent as the max parameter of findPeople to cap the number of matches.
     */
    private static final int sMaxFindPeople = 250;

    /**
     * Null for the no-argument and server constructors, so those skip the first lookup step in
     * getApiKey and getProPerServer.
     */
    private final Properties fProp;
    /**
     * Cached after the first getProPerServer call; a non-null value given to the constructor
     * bypasses every lookup.
     */
    private String fProperServer = null;
    /**
     * Cached the same way by getApiKey; no constructor sets it.
     */
    private String fApiKey = null;


    //---------------------------------------------------------------------------

    public ProPerClient() {
        fProperServer = null;   // This will ensure that the server setting is looked up
        fProp = null;
    }


    //---------------------------------------------------------------------------

    public ProPerClient(String server) {
        fProperServer = server;
        fProp = null;
    }


    //---------------------------------------------------------------------------

    public ProPerClient(Properties prop) {
        // fProperServer keeps its null initializer here, so the host is read from prop first and
        // then from the usual fallbacks.
        fProp = prop;
    }


    //---------------------------------------------------------------------------

    private String getApiKey() {

        // Resolution runs only while the cached key is null; once it is set, later changes to
        // properties or the environment are ignored by this instance.
        if (fApiKey == null) {

            // First, any configuration file will trump all

            if (fProp != null) {
                fApiKey = fProp.getProperty(PROPER_API_KEY_PROPERTY);
            }

            // Second option is a Java property passed in on the command line

            if (fApiKey == null) {
                fApiKey = System.getProperty(PROPER_API_KEY_PROPERTY);
            }

            // Third option is to try and read in the value from an environment variable.

            if (fApiKey == null) {
                fApiKey = System.getenv(APT_PROPER_API_KEY_ENVVAR);
            }

            // Finally, last option is to look for a known API key (hard-coded by APT)

            if (fApiKey == null) {
                // The table is indexed by host, so this resolves the server first. For example, a
                // host of propertest.example picks the test key, while an unknown host gets the
                // default server's key, or null if the table lacks that entry.
                fApiKey = fKnownApiKeys.getOrDefault(getProPerServer(), fKnownApiKeys.get(DEFAULT_PROPER_SERVER));
            }
        }

        return fApiKey;
    }


    //---------------------------------------------------------------------------

    private String getProPerServer() {

        // As with the key, the lookup happens once; later property or environment changes do not
        // move this instance to another host.
        if (fProperServer == null) {

            // First, any configuration file will trump all

            if (fProp != null) {
                fProperServer = fProp.getProperty(PROPER_SERVER_PROPERTY);
            }

            // Second option is a java property passed in on the command line

            if (fProperServer == null) {
                fProperServer = System.getProperty(PROPER_SERVER_PROPERTY);
            }

            // Third option is to try and read in the value from an environment variable.

            if (fProperServer == null) {
                fProperServer = System.getenv(PROPER_SERVER_ENVVAR);
            }

            // Finally, last option is to fall back to the default server.

            if (fProperServer == null) {
                fProperServer = DEFAULT_PROPER_SERVER;
            }
        }

        return fProperServer;
    }


    //---------------------------------------------------------------------------

    private String getRootUrl() {
        return "https://" + getProPerServer() + "/proper/";
    }


    //---------------------------------------------------------------------------

    private String getRestUrl() {
        return getRootUrl() + "rest/";
    }

    //---------------------------------------------------------------------------

    private String getTpsRestUrl() {
        return getRootUrl() + "tacPanelSelectionRest/";
    }


    //---------------------------------------------------------------------------

    private String getTpsUrl() {
        return "https://" + getProPerServer() + "/tacPanel/export/";
    }


    //---------------------------------------------------------------------------

    private String getProPerURL() {
        // The apt query flag has no value; the address helpers append "&ticket=..." after it when
        // a ticket is available.
        return getRootUrl() + "profile?apt";
    }


    //---------------------------------------------------------------------------

    private String getSendProposalURL(String secondStem) {
        // The override is taken as a whole URL, so secondStem and the mission in it are dropped;
        // without it, mission JWST posts to ".../proper/rest/proposal/JWST".
        return System.getProperty(PROPER_PROPOSAL_URL_PROPERTY) != null
                ? System.getProperty(PROPER_PROPOSAL_URL_PROPERTY)
                : getRestUrl() + secondStem;
    }


    //---------------------------------------------------------------------------

    private InputStream openStreamWithApiKey(URL url) throws IOException {

        // Log the URL being opened

        Logger.getLogger(ProPerClient.class.getName()).log(Level.INFO, String.format("Opening: '%s'", url));

        // Every GET in this class goes through here, so the key is resolved and cached on the
        // first request; the caller owns the returned stream and must close it.
        URLConnection connection = url.openConnection();
        connection.addRequestProperty(PROPER_API_KEY_HEADER, getApiKey());
        // getInputStream performs the request and throws IOException for an unreachable host or,
        // over HTTP, for an error status.
        return connection.getInputStream();
    }

    //---------------------------------------------------------------------------

    private String getProPerToken() {
        // Stays null when the request throws or the body is empty; callers then build a ticketless
        // URL.
        String proPerTicket = null;
        try {
            URL url = new URL(getRestUrl() + "getTicket");
            MessageLogger.getInstance().writeDebug(this, "Getting Proper token from URL: " + url);
            InputStream inputStream = openStreamWithApiKey(url);
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
            if (scanner.hasNext()) {
                proPerTicket = scanner.next();
            }
            // Closing the scanner also closes the underlying stream.
            scanner.close();
            MessageLogger.getInstance().writeDebug(this, "Got token: " + proPerTicket);
        } catch (IOException e) {
            MessageLogger.getInstance().writeWarning(this, "Could not obtain ProPer Ticket");
        }
        return proPerTicket;
    }


    //---------------------------------------------------------------------------

    protected boolean isUp() {

        boolean isUp = false;

        try {
            URL url = new URL(getRootUrl() + "isUp");

            MessageLogger.getInstance().writeDebug(this, "Checking if Proper is up with URL " + url);

            InputStream istream = openStreamWithApiKey(url);

            Scanner scanner = new Scanner(istream).useDelimiter("\\A");
            // Only a body exactly equal to "ack" counts as up; any extra text, including a
            // trailing newline, makes this false.
            isUp = scanner.hasNext() && scanner.next().equals("ack");
            scanner.close();

        } catch (MalformedURLException ex) {
            // MalformedURLException has to be caught before IOException, its superclass; both are
            // logged and leave isUp false.
            Logger.getLogger(ProPerClient.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(ProPerClient.class.getName()).log(Level.SEVERE, null, ex);
        }

        return isUp;
    }


    //---------------------------------------------------------------------------

    private String encodeQueryParameter(String queryParameter) {
        // Spaces become '+' and reserved characters are percent-encoded, e.g. "Smith, J" becomes
        // "Smith%2C+J".
        return URLEncoder.encode(queryParameter, Charsets.UTF_8);
    }


    //---------------------------------------------------------------------------

    private Document getDocumentFromStream(InputStream stream) throws JDOMException, IOException {
        SAXBuilder b = new SAXBuilder();
        // Do not resolve external entities in server replies
        b.setFeature("http://xml.org/sax/features/external-general-entities", false);
        b.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        return b.build(stream);
    }


    //---------------------------------------------------------------------------

    public Document findPeople(String name) throws IOException, JDOMException {
        // The name is encoded so spaces and '&' in it cannot break the query string.
        URL u = new URL(getRestUrl() + "findPeople?name=" + encodeQueryParameter(name) + "&max=" + sMaxFindPeople);
        return getDocumentFromStream(openStreamWithApiKey(u));
    }


    //---------------------------------------------------------------------------

    public Document getPeople(String idCommaDelimitedString) throws IOException, JDOMException {
        // Whitespace is stripped rather than encoded, e.g. "12, 34 ,56" becomes ids=12,34,56;
        // other characters go into the URL as given.
        URL u = new URL(getRestUrl() + "getPeople?ids=" + idCommaDelimitedString.replaceAll("\\s+", ""));
        return getDocumentFromStream(openStreamWithApiKey(u));
    }


    //---------------------------------------------------------------------------

    public enum Role {
        /**
         * The wire form comes from toString below, e.g. HST_PC is sent as "hst.pc".
         */
        HST_PC,
        JWST_PC,
        HST_CS,
        JWST_CS;
        @Override
        public String toString() {
            // Lower case role names, with '.' in place of '_'
            return name().replace("_", ".").toLowerCase();
        }
    }

    public Document getPeopleWithRoles(String idCommaDelimitedString, Role... roles) throws IOException, JDOMException {
        // For example, HST_PC and JWST_CS join to "hst.pc,jwst.cs"; with no roles the parameter is
        // sent empty.
        String joinedRoles = Arrays.stream(roles).map(Role::toString).collect(Collectors.joining(","));
        // This request names the parameter id and URL-encodes the whole list, so "12,34" is sent
        // as 12%2C34 and spaces as '+', unlike getPeople, which strips them.
        String path = String.format("%sgetPeople?id=%s&roles=%s", getRestUrl(), encodeQueryParameter(idCommaDelimitedString), joinedRoles);
        URL u = new URL(path);
        return getDocumentFromStream(openStreamWithApiKey(u));
    }

    //---------------------------------------------------------------------------

    public record Institution(int id, String longName) {}

    public Institution getOurInstitution() throws IOException, JDOMException {
        String urlPath = String.format("%sgetOurInstitution", getRestUrl());
        URL url = new URL(urlPath);
        Document doc = getDocumentFromStream(openStreamWithApiKey(url));
        // Matches institution elements directly under any institutions element anywhere in the
        // reply.
        XPathExpression<Element> findElement =
                XPathFactory.instance().compile("//institutions/institution", new ElementFilter("institution"));
        // Only the first match is used: the loop returns on its first pass, and the method gives
        // null when the reply holds no match.
        for (Element element : findElement.evaluate(doc)) {
            Attribute idAttr = element.getAttribute("id");
            Attribute longNameAttr = element.getAttribute("longName");
            // Both attributes must be present; a non-integer id makes getIntValue throw
            // DataConversionException, a JDOMException.
            return new Institution(idAttr.getIntValue(), longNameAttr.getValue());
        }
        return null;
    }

    //---------------------------------------------------------------------------

    public Document getInstitutions(String idCommaDelimitedString) throws IOException, JDOMException {
        // Same whitespace stripping and unencoded ids as getPeople.
        URL u = new URL(getRestUrl() + "getInstitutions?ids=" + idCommaDelimitedString.replaceAll("\\s+", ""));

        return getDocumentFromStream(openStreamWithApiKey(u));
    }


    //---------------------------------------------------------------------------

    public Document getInvestigators(String mission, int id) throws IOException, JDOMException {
        // mission is inserted without encoding, so it must already be valid in a URL query.
        URL u = new URL(getRestUrl() + "getInvestigators?mission=" + mission + "&id=" + id);
        return getDocumentFromStream(openStreamWithApiKey(u));
    }

    //---------------------------------------------------------------------------

    public void sendProposal(String aptXml, String mission, String proposalNumber) throws ProPerException {
        // These asserts run only with assertions enabled; otherwise a null aptXml surfaces later
        // at getBytes as a NullPointerException.
        assert aptXml != null;
        assert (mission != null);
        assert (proposalNumber != null);
        try {
            URL url = new URL(getSendProposalURL("proposal/" + mission));
            MessageLogger.getInstance().writeDebug(this, "Proper Send Proposal URL: " + url);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.addRequestProperty("Content-Type", "application/xml");
            // Set directly here because this POST does not go through openStreamWithApiKey.
            connection.addRequestProperty(PROPER_API_KEY_HEADER, getApiKey());
            connection.setRequestMethod("POST");
            // With redirects off, a 3xx reply reaches the default branch of checkProperResponse
            // and is reported as unrecognized.
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            // The body is written and its stream closed before any response is read;
            // try-with-resources closes it even if the write throws.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(aptXml.getBytes(Charsets.UTF_8));
            }
            // An IOException from the request or the reply check is wrapped below, while a
            // ProPerException passes through unchanged.
            checkProperResponse(connection, mission, proposalNumber);
        } catch (IOException e) {
            throw new ProPerException("ProPer error", e);
        }
    }

    //---------------------------------------------------------------------------

    /**
     * Check the response for a successful upload to ProPer
     * @param connection HTTP connection to ProPer
     * @param mission Expected mission
     * @param proposalNumber Expected proposal number
     * @throws ProPerException If ProPer replied with anything other than the expected
     *      mission and proposal number; the ProPer reply or the HTTP error code.
     * @throws IOException Other IO exceptions
     */
    private void checkProperResponse(HttpURLConnection connection, String mission, String proposalNumber) throws ProPerException, IOException {
        // Reading the response message makes the connection complete the request, so this is where
        // a network failure first surfaces.
        MessageLogger.getInstance().writeDebug(this, "Response: " + connection.getResponseMessage());
        int responseCode = connection.getResponseCode();

        // Use a simple status code suffix for all exception messages.
        String statusSuffix = String.format(" (%d)", responseCode);

        // Only 200 returns normally, and then only if the reply check passes; every other status
        // throws ProPerException.
        switch (responseCode) {
            case HttpURLConnection.HTTP_OK:
                // 200: Proper accepted proposal. Verify the proposal number
                checkProperReply(connection, mission, proposalNumber);
                break;

            case HttpURLConnection.HTTP_NOT_FOUND:
                // 404: Either ProPer isn't present at the URL, or ProPer rejected
                // the proposal as invalid. Differentiate between the two cases by
                // checking if ProPer is up
                if (isUp()) {
                    // isUp makes a second request to the isUp endpoint; an "ack" there means the
                    // service is reachable, so the 404 is read as a rejection.
                    throw new ProPerException("APT XML File Rejected by ProPer" + statusSuffix);
                } else {
                    throw new ProPerException("ProPer web service appears to be down" + statusSuffix);
                }

            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                // 500: Server side error. Throw exception with error string from the response, if there is one
                throw new ProPerException("Internal ProPer Error" + statusSuffix + ": "
                        + readErrorText(connection));

            default:
                // Covers every other status, e.g. a 302 from a refused redirect or a 401 for a bad
                // key, with the server's error text appended.
                throw new ProPerException("Unrecognized response from ProPer" + statusSuffix + ": "
                        + readErrorText(connection));
        }
    }

    // The error stream is null when the server sent no body
    private static String readErrorText(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        // The bytes are decoded with the platform default charset; an absent body gives "", so the
        // message then ends in ": ".
        return errorStream == null ? "" : new String(errorStream.readAllBytes());
    }


    /**
     * Expects a JSON object with string members mission and number. A missing member or a
     * non-string value makes getString throw a runtime exception, and malformed JSON throws
     * JsonException; none of these is caught here.
     */
    private void checkProperReply(HttpURLConnection connection, String mission, String propId) throws ProPerException {
        try (InputStream inputStream = connection.getInputStream();
                JsonReader jsonReader = Json.createReader(inputStream)) {
            JsonObject replyObject = jsonReader.readObject();
            MessageLogger.getInstance().writeDebug(this, "Reply: " + replyObject);
            String respMission = replyObject.getString("mission");
            String respPropId = replyObject.getString("number");
            // Mission is compared ignoring case, so "jwst" matches "JWST"; the number must match
            // exactly, so "01234" does not match "1234".
            if (!respMission.equalsIgnoreCase(mission)) {
                throw new ProPerException(String.format("ProPer replied with mission %s, expected %s", respMission, mission));
            }
            if (!respPropId.equals(propId)) {
                throw new ProPerException(String.format("ProPer replied with proposal num %s, expected %s", respPropId, propId));
            }
        } catch (IOException e) {
            throw new ProPerException("Error reading ProPer reply", e);
        }
    }

    //---------------------------------------------------------------------------

    public InputStream tpsGetPeople(String idCommaDelimitedString) throws IOException {
        // Same whitespace stripping as getPeople, but against the TPS REST path, and the raw
        // stream is returned for the caller to read and close.
        URL u = new URL(getTpsRestUrl() + "getPeople?ids=" + idCommaDelimitedString.replaceAll("\\s+", ""));
        return openStreamWithApiKey(u);
    }


    //---------------------------------------------------------------------------

    public InputStream meetingList() throws IOException {
        // Uses getTpsUrl, so it targets /tacPanel/export/ on the resolved host rather than the
        // /proper/ tree.
        URL u = new URL(getTpsUrl() + "meetingList");
        return openStreamWithApiKey(u);
    }


    //---------------------------------------------------------------------------

    public InputStream meeting(int meetingId) throws IOException {
        URL u = new URL(getTpsUrl() + "meeting?id=" + meetingId);
        return openStreamWithApiKey(u);
    }


    //---------------------------------------------------------------------------

    private static final ProPerClient sPROPERCLIENT = new ProPerClient();


    //---------------------------------------------------------------------------

    public static ProPerClient getInstance() {
        // The shared instance was built with no arguments, so it resolves its host and key from
        // system properties, the environment and defaults, and keeps them for the life of the
        // class.
        return sPROPERCLIENT;
    }


    //---------------------------------------------------------------------------

    public static boolean properIsUp() {
        return getInstance().isUp();
    }


    //---------------------------------------------------------------------------

    public static String getProPerNewAddressURL() {
        String proPerURL = null;
        String proPerToken = ProPerClient.getInstance().getProPerToken();
        if (proPerToken == null) {
            // Without a ticket the plain profile URL is returned.
            proPerURL = ProPerClient.getInstance().getProPerURL();
        } else {
            proPerURL = ProPerClient.getInstance().getRootUrl() + "profile?apt&ticket=" + proPerToken;
        }
        MessageLogger.getInstance().writeDebug(ProPerClient.class, "Proper New Address URL: " + proPerURL);
        return proPerURL;
    }


    //---------------------------------------------------------------------------

    public static String getProPerUpdateAddressURL(String personId) {
        String proPerURL = null;
        String proPerToken = ProPerClient.getInstance().getProPerToken();
        if (proPerToken == null) {
            // Without a ticket the person id is dropped too, leaving only the plain profile URL.
            proPerURL = ProPerClient.getInstance().getProPerURL();
        } else {
            // personId and the ticket are appended without encoding.
            proPerURL = ProPerClient.getInstance().getRootUrl() + "profile?apt&id=" + personId + "&ticket=" + proPerToken;
        }
        MessageLogger.getInstance().writeDebug(ProPerClient.class, "Proper Update Address URL: " + proPerURL);
        return proPerURL;
    }

}
