package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGCircularRegion;
import edu.belsavel.pcg.model.PCGDiagnostic;
import edu.belsavel.pcg.model.PCGDvaOrientationWindowList;
import edu.belsavel.pcg.model.PCGDvaResult;
import edu.belsavel.pcg.model.PCGEphemeris;
import edu.belsavel.pcg.model.PCGEphemerisResult;
import edu.belsavel.pcg.model.PCGLinkList;
import edu.belsavel.pcg.model.PCGMovingTarget;
import edu.belsavel.pcg.model.PCGParameters;
import edu.belsavel.pcg.model.PCGPointing;
import edu.belsavel.pcg.model.PCGPointingAngleList;
import edu.belsavel.pcg.model.PCGPointingStarList;
import edu.belsavel.pcg.model.PCGPointingStarListResult;
import edu.belsavel.pcg.model.PCGProcessID;
import edu.belsavel.pcg.model.PCGResult;
import edu.belsavel.pcg.model.PCGStarList;
import edu.belsavel.pcg.model.PCGStarListResult;
import edu.belsavel.pcg.model.PCGVisit;
import edu.belsavel.pcg.model.PCGVisitList;

import jakarta.xml.ws.BindingProvider;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Client for the PCG web service.
 */
public class PcgWsClient {

	private static final Logger logger = Logger.getLogger(PcgWsClient.class.getName());

	public static final String DONE = "DONE";
	public static final String IN_PROCESS = "IN_PROCESS";
	public static final String WSHOSTPROPERTY = "pcg.ws.host";
	public static final String WSURLPROPERTY = "pcg.ws.url";
	public static final String WSHOSTENV = "PCG_SERVER_LOCATIONS";
	private static final String WSPROTOCOL = "http://";
	private static final String WSWSDLPATH = "/Pcg-Ws/ConstraintGeneratorService?wsdl";
	/**
	 * Left at "0.0", the APT version only matches location rows whose version starts with 0.
	 */
	private static String sAptVersion = "0.0";

 	// Each instance will keep the initialized Port around
	private ConstraintGeneratorService service = null;
	private ConstraintGenerator port = null;
	
	// For moving targets, each instance will keep the corresponding Port around
	private ConstraintGeneratorService serviceMt = null;
	private ConstraintGenerator portMt = null;

	// sMaxWaitTimeForProcess defines the longest time that we will wait for the pcg result
	private static final Duration sMaxWaitTimeForProcess = Duration.ofMinutes(60);
	
	// sDurationForFrequentPolling keeps the polling frequency high for this period since process start time.
	private static final Duration sDurationForFrequentPolling = Duration.ofMinutes(3);

	// sMinNumberOfFtVisitsForMtServer defines the number of FT visits above which the MT server should be used
	private static final int sMinNumberOfFtVisitsForMtServer = 50;
	
	private static final Properties sPcgProperties = new Properties();
	
	// Catching any issues to avoid static members initialization failure
	static {
		// Read the site defaults from properties file
		try {
			// If the resource is absent or unreadable, the properties stay empty and the failure
			// is only logged.
			sPcgProperties.load(PcgWsClient.class.getResourceAsStream("/PcgWsClient.properties"));
		} catch (Exception ex) {
			logger.log(Level.WARNING, null, ex);
		}
	}
	

	/**
	 * Set the APT version, which is used to select the PCG server location.
	 * @param iAptVersion
	 */
	public static void setAptVersion(String iAptVersion) {
		// This is static, so it affects every instance. It only changes ports that are created
		// after the call, because ports are cached.
		sAptVersion = iAptVersion;
	}

	/**
	 * Get the default port - first creating a reference to the port once.
	 * @return An initialized port
	 */
	synchronized public ConstraintGenerator getConstraintGenerator() {
		// Checked under the lock, so no caller sees the port before its endpoint address is set.
		if(port == null) {
			assignPcgPort();
		}
		return port;
	}

	synchronized private void assignPcgPort() {
		// Checked again after taking the lock so that concurrent callers create the port only once
		// per instance.
		if (port == null) {
			if (service == null) {
				// The URL comes from the system properties first, then the locations file, and
				// only then from pcg.serverhost in the bundled properties.
				URL lURL = getPcgUrl();
				if (lURL == null) {
					try {
						String lPcgDefaultUrl = sPcgProperties.getProperty("pcg.serverhost").trim() + "/Pcg-Ws/ConstraintGeneratorService";
						lURL = new URL(lPcgDefaultUrl);
					} catch (MalformedURLException ex) {
						logger.log(Level.SEVERE, null, ex);
					}
				}
			service = new ConstraintGeneratorService(lURL);
			}
			port = service.getConstraintGeneratorPort();
			// Use the WSDL document location as the endpoint address of the port.
			String lEndPointURL = service.getWSDLDocumentLocation().toString();
			BindingProvider lBProvider = (BindingProvider) port;
			// Without this the port would send calls to the address declared inside the WSDL
			// document, not to the host resolved here.
			lBProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, lEndPointURL);
			logger.log(Level.INFO, "PCG WS QName: {0}", service.getServiceName());
			logger.log(Level.INFO, "WSDL Location: {0}", service.getWSDLDocumentLocation());
			// getVersion is a remote call, so building the port contacts the server right away.
			logger.log(Level.INFO, "PCG Version: {0}", port.getVersion());
		}
	}

	/**
	 * Get the default port for moving targets calculations - first creating a reference to the port once.
	 * @return An initialized port.
	 */
	synchronized public ConstraintGenerator getMtConstraintGenerator() {
		if(portMt == null) {
			assignMtPcgPort();
		}
		return portMt;
	}
	
	/**
	 * Property and file overrides apply to both ports. Only when there is none does the MT port
	 * use pcg.mtserverhost, and it is probed first.
	 */
	synchronized private void assignMtPcgPort() {
		if(portMt == null) {
			URL lURL = getPcgUrl();
			if (lURL == null) {
				try {
					String lDefaultUrl = sPcgProperties.getProperty("pcg.mtserverhost").trim() + "/Pcg-Ws/ConstraintGeneratorService";
					lURL = new URL(lDefaultUrl);
				} catch (MalformedURLException ex) {
					logger.log(Level.SEVERE, null, ex);
				}
				try {
					// The stream is opened only to test that the MT server answers before the
					// service is built on it.
					lURL.openStream().close();
					serviceMt = new ConstraintGeneratorService(lURL);
				} catch(IOException ex) {
					// The MT server doesn't seem to be alive. Switching to the regular PCG server.
					logger.log(Level.INFO, "Attempt to connect to the PCG server for moving targets {0} failed. Switching to the regular PCG server.", lURL);
					// This fills service, which the MT port then shares. The lock is reentrant, so
					// this nested synchronized call does not block.
					port = getConstraintGenerator();
					serviceMt = service;
				}
			}
			else {
				serviceMt = new ConstraintGeneratorService(lURL);
			}
			// In the fallback case this is a second port object on the regular server's service.
			portMt = serviceMt.getConstraintGeneratorPort();
			// Use the WSDL document location as the endpoint address of the MT port.
			String lEndPointURL = serviceMt.getWSDLDocumentLocation().toString();
			BindingProvider lBProvider = (BindingProvider) portMt;
			lBProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, lEndPointURL);
			logger.log(Level.INFO, "MT PCG WS QName: {0}", serviceMt.getServiceName());
			logger.log(Level.INFO, "MT WSDL Location: {0}", serviceMt.getWSDLDocumentLocation());
			logger.log(Level.INFO, "MT PCG Version: {0}", portMt.getVersion());
		}
	}
	
	/**
	 * Gets a connection URL for the PCG server from the system property overrides or, failing that,
	 * from the server locations file based on the APT version.
	 * @return A URL, or null if none could be determined
	 */
	private URL getPcgUrl() {
		// first check if a URL is specified directly.
		String lURLOverride = System.getProperty(WSURLPROPERTY);
		URL lURL = null;
		if (lURLOverride != null) {
			try {
				lURL = new URL(lURLOverride);
			} catch (MalformedURLException ex) {
				logger.log(Level.SEVERE, null, ex);
			}
		}
		// Next check if a host for the PCG server is specified directly.
		String lHostOverride = System.getProperty(WSHOSTPROPERTY);
		// The URL property wins. The host property is used only when the URL property is unset or
		// malformed.
		if (lURL == null && lHostOverride != null) {
			try {
				lURL = new URL(WSPROTOCOL + lHostOverride + WSWSDLPATH);
			} catch (MalformedURLException ex) {
				logger.log(Level.SEVERE, null, ex);
			}
		}
		// choose PCG server by checking PCG_SERVER_LOCATIONS ENV variable
		String lHostLocFile = System.getenv(WSHOSTENV);
		// The locations file is read only when neither system property produced a URL.
		if (lURL == null && lHostLocFile != null) {			
			String lHostStringFromFile = readPcgServerLocationData(lHostLocFile);
			if (lHostStringFromFile != null) {
				try {
					if (lHostStringFromFile.contains("http")) {
						lURL = new URL(lHostStringFromFile + WSWSDLPATH);
					} else {
						lURL = new URL(WSPROTOCOL + lHostStringFromFile + WSWSDLPATH);
					}
				} catch (MalformedURLException ex) {
					logger.log(Level.SEVERE, null, ex);
				}
			}
		}
		
		return lURL;
	}
	
	/**
	 * Select host location based on APT version
	 * @param iHostLocFile file with PCG server location data
	 * @return selected hostname
	 */
	private String readPcgServerLocationData(String iHostLocFile) {
		BufferedReader lReader = null;
		String lLine = "";
		List<Integer> lThisAptVersionNums = extractAptVersionStringNumbers(sAptVersion);

        try {
            lReader = new BufferedReader(new FileReader(iHostLocFile));
            while ((lLine = lReader.readLine()) != null) {
            	// do not consider blank or commented out lines
            	if (!lLine.trim().isEmpty() && lLine.trim().charAt(0) != '#') {
	            	String[] lColumns = lLine.split(",");
	            	List<Integer> lAptVersionNums = extractAptVersionStringNumbers(lColumns[0]);
	            	// A row whose version column starts with 0, or has no version number, matches
	            	// every APT version. Any rows after it are never reached.
	            	if (lAptVersionNums.get(0) == 0) {
	            		return lColumns[1].trim();
	            	}
	            	// The first matching row wins, so rows must run from the newest APT version to
	            	// the oldest. With rows 2025.3 then 2024.1, APT 2025.4 takes the first row.
	            	// APT 2024.5 skips 2025.3 and takes 2024.1.
	            	if (versionEqualOrLaterThan(lThisAptVersionNums, lAptVersionNums)) {
	            		return lColumns[1].trim();
	            	}
            	}
            }
            // With no matching row the result is null, and the caller falls back to the next
            // source.
            return null;
        } catch (IOException ex) {
            // Any IOException, including a missing file, ends in null rather than an exception.
            logger.log(Level.WARNING, "PCG_SERVER_LOCATIONS is set but the file is not found or cannot be read.");
            return null;
        } finally {
            if (lReader != null) {
                try {
                    lReader.close();
                } catch (IOException e) { /* drop */ }
            }
        }
	}
	
	/**
	 * Convert APT version into a list of 5 numbers
	 * @param iVersionString provided APT version
	 * @return list of version numbers
	 */
	public static List<Integer> extractAptVersionStringNumbers(String iVersionString) {
		// There are five slots, and any part not given stays 0. "4.2" becomes [4,2,0,0,0], and a
		// string with no version number gives all zeros.
		List<Integer> lVersionNums = new ArrayList<>(Collections.nCopies(5, 0));
		
	    // At least one dot is needed, so a bare "7" does not match and yields all zeros. Only the
	    // first run is taken, so "APT 2024.3.1 beta" gives [2024,3,1,0,0].
	    Pattern lPattern = Pattern.compile("\\d+\\.\\d*(\\.\\d*)*");
	    Matcher lMatcher = lPattern.matcher(iVersionString);
	 
	    if (lMatcher.find()) {
	    	String lNumString = lMatcher.group();
	    	String[] lNums = lNumString.split("\\.");
	    	for (int i = 0; i < lNums.length;i++) {
	    		lVersionNums.set(i, Integer.parseInt(lNums[i]));
	    	}
	    }
		return lVersionNums;
	}
	
	/**
	 * Compare two APT version numbers, return true if first is same or later than second.
	 * @param iVersionNums1 first list of version nums (version filter aka APT version)
	 * @param iVersionNums2 second list of version nums (location in the list)
	 * @return true if the first version is equal to or later than the second
	 */
	private static boolean versionEqualOrLaterThan(List<Integer> iVersionNums1,List<Integer> iVersionNums2) {		
		// The first slot that differs decides the result, and equal lists count as later.
		// [4,2,0,0,0] against [4,1,9,0,0] is true at slot 1.
		for (int i = 0; i < Math.min(iVersionNums1.size(),iVersionNums2.size()); i++) {
			if (iVersionNums1.get(i) > iVersionNums2.get(i)) {
				return true;
			}
			else if (iVersionNums1.get(i) < iVersionNums2.get(i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compute visibility windows for the requested visits
	 * This relies on two methods as the request needs to be added to a list of process IDs.  
	 * @param iVisitList Visits
	 * @param iLinkList Links
	 * @param iParameters Parameters
	 * @return the PCG result
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 * @throws RuntimeException in the case of an unexpected exception 
	 */
	public PCGResult generatePCGResult(PCGVisitList iVisitList, PCGLinkList iLinkList, PCGParameters iParameters) throws InterruptedException, TimeoutException, RuntimeException {
		// The MT server handles visit lists with a moving target or more than 50 visits.
		ConstraintGenerator lConstraintGenerator = useMovingTargetServer(iVisitList) ? getMtConstraintGenerator() : getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.generatePCGResultAsync(iVisitList, iLinkList, iParameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(3), Duration.ofSeconds(15), lProcessID);
		PCGResult lResult = lConstraintGenerator.getGeneratePCGResultResponse(lProcessID);
		if (lResult == null) {
			// A null response is turned into an exception with a message rather than handed back
			// to the caller.
			throw new NullPointerException("The constraint calculation server returned empty response.");
		}
		return lResult;
	}

	/**
	 * Return true if any of the visits have a moving target.
	 */
	private boolean containsMovingTargetVisit(PCGVisitList visits) {
		return visits.getVisit().stream().anyMatch(v -> v.getMovingTarget() != null);
	}

	/**
	 * Determines whether we should use the moving target server for the given visit list.
	 */
	private boolean useMovingTargetServer(PCGVisitList iVisits) {
		// Exactly 50 visits with no moving target stays on the regular server.
		return iVisits.getVisit().size() > sMinNumberOfFtVisitsForMtServer
			|| containsMovingTargetVisit(iVisits);
	}

	/**
	 * Calculate the guide stars that could be used for a particular visit. This request is added to 
	 * a list of processes and will have an id.
	 * @param visit The visit to consider
	 * @param parameters Argument parameters
	 *
	 * @return PCGStarList
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGStarList computeGuideStarsForVisit(PCGVisit visit, PCGParameters parameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForVisitAsync(visit, parameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(3), Duration.ofSeconds(15), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForVisitResponse(lProcessID);
	}

	/**
	 * Calculate the guide stars that could be used for a particular visit. This request is added to 
	 * a list of processes and will have an id.
	 * @param visit The visit to consider
	 * @param parameters Argument parameters
	 *
	 * @return PCGStarListResult
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGStarListResult computeGuideStarsForVisitRev2(PCGVisit visit, PCGParameters parameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForVisitRev2Async(visit, parameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(3), Duration.ofSeconds(15), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForVisitRev2Response(lProcessID);
	}

	/**
	 * Calculate the guide stars that could be used for a coordinated parallel observation with a circular region. 
	 * @param iRegion
	 * @param iParameters Argument parameters
	 *
	 * @return PCGStarList
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGStarList computeGuideStarsForRegion(PCGCircularRegion iRegion, PCGParameters iParameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForRegionAsync(iRegion, iParameters);
		// Region, pointing and DVA requests poll every 2s throughout. Visit-level requests poll
		// every 3s, then every 15s.
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForRegionResponse(lProcessID);
	}

	/**
	 * Calculate the guide stars that could be used for a coordinated parallel observation with a circular region. 
	 * @param iRegion 
	 * @param iParameters Argument parameters
	 *
	 * @return PCGStarListResult
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGStarListResult computeGuideStarsForRegionRev2(PCGCircularRegion iRegion, PCGParameters iParameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForRegionRev2Async(iRegion, iParameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForRegionRev2Response(lProcessID);
	}

	/**
	 * Calculate the guide stars that could be used for a coordinated parallel observation at particular pointings
	 * @param pointings List of pointings
	 * @param parameters Argument parameters
	 *
	 * @return PCGPointingStarList
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGPointingStarList computeGuideStarsForPointings(PCGPointingAngleList pointings, PCGParameters parameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForPointingsAsync(pointings, parameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForPointingsResponse(lProcessID);
	}

	/**
	 * Calculate the guide stars that could be used for a coordinated parallel observation at particular pointings
	 * @param pointings List of pointings
	 * @param parameters Argument parameters
	 *
	 * @return PCGPointingStarListResult
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGPointingStarListResult computeGuideStarsForPointingsRev2(PCGPointingAngleList pointings, PCGParameters parameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeGuideStarsForPointingsRev2Async(pointings, parameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		return lConstraintGenerator.getComputeGuideStarsForPointingsRev2Response(lProcessID);
	}

	/**
	 * DVA components for a pointing at a particular angle.
	 * @param iPointing The pointing to consider
	 * @param iParameters Argument parameters
	 * @param iAngle The angle for calculation.
	 *
	 * @return PCGDvaOrientationWindowList
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGDvaOrientationWindowList computeDvaComponents(PCGPointing iPointing, PCGParameters iParameters, PCGAngle iAngle) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeDvaComponentsAsync(iPointing, iParameters, iAngle);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		return lConstraintGenerator.getComputeDvaComponentsResponse(lProcessID);
	}

	/**
	 * DVA components for a pointing at a particular angle.
	 * @param iPointing The pointing to consider
	 * @param iParameters Argument parameters
	 * @param iAngle The angle for calculation.
	 *
	 * @return PCGDvaResult
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGDvaResult computeDvaComponentsRev2(PCGPointing iPointing, PCGParameters iParameters, PCGAngle iAngle) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.computeDvaComponentsRev2Async(iPointing, iParameters, iAngle);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(2), Duration.ofSeconds(2), lProcessID);
		PCGDvaResult lResult = lConstraintGenerator.getComputeDvaComponentsRev2Response(lProcessID);
		// Rather than failing, a result carrying an error-level ("E") diagnostic is returned, so
		// the caller can report the failure for this angle.
		if (lResult == null) {
			// Create a dummy dva result for angle in question returned with error message diagnostics
			logger.log(Level.WARNING,"PCG returned no result for DVA computation for angle {0}", iAngle.getValue());
			lResult = new PCGDvaResult();
			PCGDiagnostic lDiag = new PCGDiagnostic();
			lDiag.setName("DVA calculation server failure");
			lDiag.setLevel("E");
			lDiag.setBody("The constraint calculation server failed to calculate the differential velocity abberation (DVA). \nThis may be caused by the temporary server issue. Please try again later. If this error persists, \nplease go to the JWST Help Desk (jwsthelp.belsavel.edu) and Get Help from APT Support.");
			lResult.setDiagnostic(lDiag);
		}
		return lResult;
	}

	/**
	 * Generate ephemeris.
	 * @param iMovingTarget Target for ephemeris.
	 * @param iParameters Argument parameters
	 *
	 * @return PCGEphemeris
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGEphemeris generateEphemeris(PCGMovingTarget iMovingTarget, PCGParameters iParameters) throws InterruptedException, TimeoutException {
		// Ephemeris always goes through the MT port, which may itself fall back to the regular
		// server.
		ConstraintGenerator lConstraintGenerator = getMtConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.generateEphemerisAsync(iMovingTarget, iParameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(3), Duration.ofSeconds(15), lProcessID);
		return lConstraintGenerator.getGenerateEphemerisResponse(lProcessID);
	}

	/**
	 * Generate ephemeris.
	 * @param iMovingTarget Target for ephemeris.
	 * @param iParameters Argument parameters
	 *
	 * @return PCGEphemerisResult
	 * @throws InterruptedException when waiting is interrupted
	 * @throws TimeoutException if waiting has timed out
	 */
	public PCGEphemerisResult generateEphemerisRev2(PCGMovingTarget iMovingTarget, PCGParameters iParameters) throws InterruptedException, TimeoutException {
		ConstraintGenerator lConstraintGenerator = getMtConstraintGenerator();
		PCGProcessID lProcessID = lConstraintGenerator.generateEphemerisRev2Async(iMovingTarget, iParameters);
		waitForResult(lConstraintGenerator, Duration.ofSeconds(3), Duration.ofSeconds(15), lProcessID);
		return lConstraintGenerator.getGenerateEphemerisRev2Response(lProcessID);
	}
	
	/**
	* Poll PCG until the result calculation is complete.
	* @param iConstraintGenerator - Port to poll
	* @param iInitialWaitTime - Polling interval during the initial frequent polling period
	* @param iStepDownTime - Polling interval after the frequent polling period
	* @param iProcessId - Process ID
	* @throws InterruptedException
	* @throws TimeoutException
	*/
	private void waitForResult(final ConstraintGenerator iConstraintGenerator, Duration iInitialWaitTime, Duration iStepDownTime, PCGProcessID iProcessId) throws InterruptedException, TimeoutException {
		Duration lWaitTime = iInitialWaitTime;
		Duration lElapsedTime = Duration.ZERO;
		// The status is checked before the first sleep, so a job that is already DONE returns with
		// no wait.
		while (!DONE.equals(iConstraintGenerator.checkProcess(iProcessId))) {
			// The limit is measured by adding up sleep intervals, not wall-clock time, so time
			// spent in the checkProcess round trips is not counted. Elapsed time must exceed 60
			// minutes, so one more sleep still happens at exactly 60.
			if (lElapsedTime.compareTo(sMaxWaitTimeForProcess) > 0) {
				throw new TimeoutException("The constraint calculation server did not return a response before the timeout");
			}
			// The interval switches once more than 3 minutes of sleep have built up. With 3s/15s
			// the polls come every 3s until elapsed reaches 183s, then every 15s. With 2s/2s the
			// interval never changes.
			if (lElapsedTime.compareTo(sDurationForFrequentPolling) > 0) {
				lWaitTime = iStepDownTime;
			}
			Thread.sleep(lWaitTime.toMillis());
			lElapsedTime = lElapsedTime.plus(lWaitTime);
		}
	}

	/**
	* Gets the version of the PCG server
	*/
	public String getVersion() {
		return getConstraintGenerator().getVersion();
	}

	/**
	 * Prints which PCG server is selected for the given APT version, based on the server locations file
	 * named in the PCG_SERVER_LOCATIONS environment variable.
	 * Usage: java -cp PATH/TO/Pcg-Ws-Client.jar edu.belsavel.pcg.PcgWsClient APT_VERSION_NUMBER
	 * @param args APT version number
	 */
	public static void main(String[] args){
		if(args.length != 1){
			logger.log(Level.INFO, "Error: Needs one input argument.\n" + "Usage: java -cp PATH/TO/Pcg-Ws-Client.jar edu.belsavel.pcg.PcgWsClient APT_VERSION_NUMBER ");
			System.exit(0);
		}
		String lHostLocFile = System.getenv(WSHOSTENV);
		if (lHostLocFile == null) {
			logger.log(Level.INFO, "Error: PCG_SERVER_LOCATIONS environment variable is not specified");
			System.exit(0);
		}
		else {
			setAptVersion(args[0]);			
			PcgWsClient lClient = new PcgWsClient();
			// This only reads the locations file. No server is contacted.
			String lPcgUrlString = lClient.readPcgServerLocationData(lHostLocFile);
			logger.log(Level.INFO, "APT version: " + args[0] + " will use PCG at " + lPcgUrlString);		
		}
	}
}
