// Stand-in for the ProPer directory web service (people, institutions, proposals, panel exports),
// which can't be reached here: an HTTPS server on 127.0.0.1 with a self-signed certificate for
// localhost made at start, serving only the routes ProPerClient calls. Every request needs an
// apiKey header. Look-ups and exports answer XML built from the request: the route's name as
// the root element and each query parameter as an attribute. A posted proposal is accepted when
// it is well-formed XML whose root element has a "number" attribute (404 without one, 500 when
// it can't be read).
package edu.belsavel.interfaces.proper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.UUID;

import javax.json.Json;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ProPerStandInServer {

    public static final String STORE_PASSWORD = "changeit";

    private static final List<String> sLookups = List.of("/proper/rest/findPeople", "/proper/rest/getPeople",
            "/proper/rest/getInstitutions", "/proper/rest/getInvestigators", "/proper/tacPanelSelectionRest/getPeople",
            "/tacPanel/export/meetingList", "/tacPanel/export/meeting");

    private final HttpsServer fServer;
    private final Path fTrustStore;
    private final int fInstitutionId;
    private final String fInstitutionName;

    /**
     * Starts on the given port (0 picks a free one), naming the caller's institution.
     */
    public ProPerStandInServer(int port, int institutionId, String institutionName) throws Exception {
        fInstitutionId = institutionId;
        fInstitutionName = institutionName;
        char[] password = STORE_PASSWORD.toCharArray();

        // A new key pair and self-signed certificate for localhost; the trust store holds the certificate only
        Path dir = Files.createTempDirectory("proper-standin");
        Path keyStorePath = dir.resolve("server.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "localhost", "-keyalg", "EC", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "30", "-storetype", "PKCS12",
                "-keystore", keyStorePath.toString(), "-storepass", STORE_PASSWORD)
                .redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool could not make the certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStorePath)) {
            keyStore.load(in, password);
        }
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("localhost", keyStore.getCertificate("localhost"));
        fTrustStore = dir.resolve("truststore.p12");
        for (Path made : List.of(dir, keyStorePath, fTrustStore)) {
            made.toFile().deleteOnExit();
        }
        try (OutputStream out = Files.newOutputStream(fTrustStore)) {
            trustStore.store(out, password);
        }

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        fServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        fServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        fServer.createContext("/", this::handle);
        fServer.start();
    }

    public int getPort() {
        return fServer.getAddress().getPort();
    }

    public Path getTrustStore() {
        return fTrustStore;
    }

    public void stop() {
        fServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String apiKey = exchange.getRequestHeaders().getFirst("apiKey");
        if (apiKey == null || apiKey.isEmpty()) {
            reply(exchange, 401, "text/plain", "No apiKey given");
        } else if (path.equals("/proper/isUp")) {
            reply(exchange, 200, "text/plain", "ack");
        } else if (path.equals("/proper/rest/getTicket")) {
            reply(exchange, 200, "text/plain", UUID.randomUUID().toString());
        } else if (path.equals("/proper/rest/getOurInstitution")) {
            Element institution = new Element("institution").setAttribute("id", Integer.toString(fInstitutionId))
                    .setAttribute("longName", fInstitutionName);
            replyXml(exchange, new Element("institutions").addContent(institution));
        } else if (path.startsWith("/proper/rest/proposal/") && exchange.getRequestMethod().equals("POST")) {
            receiveProposal(exchange, path.substring("/proper/rest/proposal/".length()));
        } else if (sLookups.contains(path)) {
            Element root = new Element(path.substring(path.lastIndexOf('/') + 1));
            String query = exchange.getRequestURI().getRawQuery();
            for (String parameter : query == null ? new String[0] : query.split("&")) {
                String[] nameValue = parameter.split("=", 2);
                root.setAttribute(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
            replyXml(exchange, root);
        } else {
            reply(exchange, 404, "text/plain", "No such route: " + path);
        }
    }

    private void receiveProposal(HttpExchange exchange, String mission) throws IOException {
        Element proposal;
        try {
            proposal = new SAXBuilder().build(exchange.getRequestBody()).getRootElement();
        } catch (JDOMException ex) {
            reply(exchange, 500, "text/plain", "Cannot read the proposal: " + ex.getMessage());
            return;
        }
        String number = proposal.getAttributeValue("number");
        if (number == null) {
            reply(exchange, 404, "text/plain", "The proposal has no number");
        } else {
            reply(exchange, 200, "application/json",
                    Json.createObjectBuilder().add("mission", mission).add("number", number).build().toString());
        }
    }

    private static void replyXml(HttpExchange exchange, Element root) throws IOException {
        reply(exchange, 200, "application/xml", new XMLOutputter().outputString(root));
    }

    private static void reply(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Arguments: [port [institution id [institution name]]]; the default port 0 picks a free one.
     */
    public static void main(String[] args) throws Exception {
        ProPerStandInServer server = new ProPerStandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 1, args.length > 2 ? args[2] : "Local Institute");
        System.out.println("ProPer stand-in at https://localhost:" + server.getPort() + "/proper/");
        System.out.println("Client settings: -Dproper.server=localhost:" + server.getPort() + " -Dproper.api.key=KEY"
                + " -Djavax.net.ssl.trustStore=" + server.getTrustStore() + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
    }
}
