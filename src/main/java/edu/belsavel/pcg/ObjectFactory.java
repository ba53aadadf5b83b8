/*
 * Supplies JAXB with the XML element names and bean constructors for the messages of one
 * web-service namespace. Each message type gets a static QName constant, a no-argument factory
 * returning a fresh empty bean, and an overloaded factory that wraps a given bean in a JAXBElement
 * tagged with that QName. JAXB finds the class through @XmlRegistry and reads each @XmlElementDecl
 * to map a global element name to its Java type, both when unmarshalling incoming XML and when
 * marshalling outgoing beans. The class holds no instance fields; the only shared data are
 * immutable static QNames, so any number of instances behave alike. Every local name has a partner
 * whose name appends "Response".
 */
package edu.belsavel.pcg;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


    private final static QName _CancelProcess_QNAME = new QName("http://pcg.belsavel.edu/", "cancelProcess");
    /**
     * The partner of cancelProcess: same namespace, local name with "Response" appended. Every
     * constant in this block has such a partner, 31 pairs in all.
     */
    private final static QName _CancelProcessResponse_QNAME = new QName("http://pcg.belsavel.edu/", "cancelProcessResponse");
    /**
     * checkProcess and its partner form a single pair, like cancelProcess, with no Async or Rev2
     * variants.
     */
    private final static QName _CheckProcess_QNAME = new QName("http://pcg.belsavel.edu/", "checkProcess");
    private final static QName _CheckProcessResponse_QNAME = new QName("http://pcg.belsavel.edu/", "checkProcessResponse");
    /**
     * This Rev2Async name sits ahead of plain computeDvaComponents, and the factory methods keep
     * that order. JAXB looks elements up through the annotations, not by field order, so fields
     * and methods can be rearranged freely.
     */
    private final static QName _ComputeDvaComponentsRev2Async_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponentsRev2Async");
    private final static QName _ComputeDvaComponentsRev2AsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponentsRev2AsyncResponse");
    /**
     * The computeDvaComponents family has six names: the plain, Async and Rev2Async requests, each
     * with its Response partner.
     */
    private final static QName _ComputeDvaComponents_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponents");
    /**
     * The Async and Rev2Async names are separate elements with separate bean classes. The
     * namespace gives no mapping between them, so a bean of one variant cannot be written under
     * another variant's name.
     */
    private final static QName _ComputeDvaComponentsAsync_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponentsAsync");
    private final static QName _ComputeDvaComponentsAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponentsAsyncResponse");
    private final static QName _ComputeDvaComponentsResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeDvaComponentsResponse");
    /**
     * The three guide-star families, Pointings, Region and Visit, each follow the same six-name
     * shape as computeDvaComponents: plain, Async and Rev2Async, each with a Response partner.
     */
    private final static QName _ComputeGuideStarsForPointings_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointings");
    private final static QName _ComputeGuideStarsForPointingsAsync_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointingsAsync");
    private final static QName _ComputeGuideStarsForPointingsAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointingsAsyncResponse");
    private final static QName _ComputeGuideStarsForPointingsResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointingsResponse");
    /**
     * The Rev2Async pair for Pointings. Its local name differs from the Async pair only by the
     * "Rev2" infix, so a typo here would silently bind the wrong element.
     */
    private final static QName _ComputeGuideStarsForPointingsRev2Async_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointingsRev2Async");
    private final static QName _ComputeGuideStarsForPointingsRev2AsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForPointingsRev2AsyncResponse");
    /**
     * The Region family starts here. Its six names mirror the Pointings family one for one.
     */
    private final static QName _ComputeGuideStarsForRegion_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegion");
    private final static QName _ComputeGuideStarsForRegionAsync_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegionAsync");
    private final static QName _ComputeGuideStarsForRegionAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegionAsyncResponse");
    private final static QName _ComputeGuideStarsForRegionResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegionResponse");
    private final static QName _ComputeGuideStarsForRegionRev2Async_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegionRev2Async");
    private final static QName _ComputeGuideStarsForRegionRev2AsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForRegionRev2AsyncResponse");
    /**
     * The Visit family starts here and again has six names, ending with the Rev2AsyncResponse
     * constant.
     */
    private final static QName _ComputeGuideStarsForVisit_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisit");
    private final static QName _ComputeGuideStarsForVisitAsync_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisitAsync");
    private final static QName _ComputeGuideStarsForVisitAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisitAsyncResponse");
    private final static QName _ComputeGuideStarsForVisitResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisitResponse");
    private final static QName _ComputeGuideStarsForVisitRev2Async_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisitRev2Async");
    private final static QName _ComputeGuideStarsForVisitRev2AsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "computeGuideStarsForVisitRev2AsyncResponse");
    /**
     * generateEphemeris repeats the six-name shape: plain, Async and Rev2Async, each with a
     * Response.
     */
    private final static QName _GenerateEphemeris_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemeris");
    private final static QName _GenerateEphemerisAsync_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemerisAsync");
    private final static QName _GenerateEphemerisAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemerisAsyncResponse");
    private final static QName _GenerateEphemerisResponse_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemerisResponse");
    private final static QName _GenerateEphemerisRev2Async_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemerisRev2Async");
    private final static QName _GenerateEphemerisRev2AsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "generateEphemerisRev2AsyncResponse");
    /**
     * generatePCGResult has only four names, plain and Async with their partners. No Rev2Async
     * element is declared for it.
     */
    private final static QName _GeneratePCGResult_QNAME = new QName("http://pcg.belsavel.edu/", "generatePCGResult");
    private final static QName _GeneratePCGResultAsync_QNAME = new QName("http://pcg.belsavel.edu/", "generatePCGResultAsync");
    private final static QName _GeneratePCGResultAsyncResponse_QNAME = new QName("http://pcg.belsavel.edu/", "generatePCGResultAsyncResponse");
    private final static QName _GeneratePCGResultResponse_QNAME = new QName("http://pcg.belsavel.edu/", "generatePCGResultResponse");
    /**
     * This local name already ends in "Response", so its partner on the next line doubles the
     * suffix. getComputeDvaComponentsResponse, getComputeDvaComponentsResponseResponse and
     * computeDvaComponentsResponse are three distinct elements with distinct Java types.
     */
    private final static QName _GetComputeDvaComponentsResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeDvaComponentsResponse");
    private final static QName _GetComputeDvaComponentsResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeDvaComponentsResponseResponse");
    /**
     * A Rev2 counterpart of the previous pair. Each get… family that has a Rev2Async element above
     * also has a getXRev2Response pair here.
     */
    private final static QName _GetComputeDvaComponentsRev2Response_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeDvaComponentsRev2Response");
    private final static QName _GetComputeDvaComponentsRev2ResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeDvaComponentsRev2ResponseResponse");
    /**
     * The get… pairs for the guide-star families repeat the Dva layout: a plain pair, then a Rev2
     * pair, each partner doubling "Response".
     */
    private final static QName _GetComputeGuideStarsForPointingsResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForPointingsResponse");
    private final static QName _GetComputeGuideStarsForPointingsResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForPointingsResponseResponse");
    private final static QName _GetComputeGuideStarsForPointingsRev2Response_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForPointingsRev2Response");
    private final static QName _GetComputeGuideStarsForPointingsRev2ResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForPointingsRev2ResponseResponse");
    private final static QName _GetComputeGuideStarsForRegionResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForRegionResponse");
    private final static QName _GetComputeGuideStarsForRegionResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForRegionResponseResponse");
    private final static QName _GetComputeGuideStarsForRegionRev2Response_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForRegionRev2Response");
    private final static QName _GetComputeGuideStarsForRegionRev2ResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForRegionRev2ResponseResponse");
    private final static QName _GetComputeGuideStarsForVisitResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForVisitResponse");
    private final static QName _GetComputeGuideStarsForVisitResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForVisitResponseResponse");
    private final static QName _GetComputeGuideStarsForVisitRev2Response_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForVisitRev2Response");
    private final static QName _GetComputeGuideStarsForVisitRev2ResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getComputeGuideStarsForVisitRev2ResponseResponse");
    /**
     * The Ephemeris get… pairs, plain and Rev2, close the block of doubled-suffix names for
     * families that have Rev2 variants.
     */
    private final static QName _GetGenerateEphemerisResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getGenerateEphemerisResponse");
    private final static QName _GetGenerateEphemerisResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getGenerateEphemerisResponseResponse");
    private final static QName _GetGenerateEphemerisRev2Response_QNAME = new QName("http://pcg.belsavel.edu/", "getGenerateEphemerisRev2Response");
    private final static QName _GetGenerateEphemerisRev2ResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getGenerateEphemerisRev2ResponseResponse");
    /**
     * getGeneratePCGResultResponse has no Rev2 sibling, which matches the absence of a
     * generatePCGResultRev2Async element.
     */
    private final static QName _GetGeneratePCGResultResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getGeneratePCGResultResponse");
    private final static QName _GetGeneratePCGResultResponseResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getGeneratePCGResultResponseResponse");
    /**
     * The final pair. getVersion has no Async or get… variants, only the request and its Response
     * partner.
     */
    private final static QName _GetVersion_QNAME = new QName("http://pcg.belsavel.edu/", "getVersion");
    private final static QName _GetVersionResponse_QNAME = new QName("http://pcg.belsavel.edu/", "getVersionResponse");


    /**
     * JAXB creates registry instances reflectively, which needs an accessible no-argument
     * constructor. It does no work because all state is static.
     */
    public ObjectFactory() {
    }


    /**
     * Returns a new, empty bean on every call and caches nothing, so callers may fill and pass on
     * the result without affecting anyone else. This overload is told apart from the
     * JAXBElement-returning one only by its empty parameter list.
     */
    public CancelProcess createCancelProcess() {
        return new CancelProcess();
    }


    /**
     * Builds the bean for cancelProcessResponse. To send it under its element name, wrap it with
     * createCancelProcessResponse(value) further down.
     */
    public CancelProcessResponse createCancelProcessResponse() {
        return new CancelProcessResponse();
    }


    /**
     * Empty CheckProcess bean. Its properties start at whatever defaults the bean class itself
     * sets.
     */
    public CheckProcess createCheckProcess() {
        return new CheckProcess();
    }


    public CheckProcessResponse createCheckProcessResponse() {
        return new CheckProcessResponse();
    }


    /**
     * Kept in the same order as the constants, Rev2Async first. Java chooses between this and the
     * one-argument createComputeDvaComponentsRev2Async by parameter count, so moving either one
     * has no effect.
     */
    public ComputeDvaComponentsRev2Async createComputeDvaComponentsRev2Async() {
        return new ComputeDvaComponentsRev2Async();
    }


    public ComputeDvaComponentsRev2AsyncResponse createComputeDvaComponentsRev2AsyncResponse() {
        return new ComputeDvaComponentsRev2AsyncResponse();
    }


    /**
     * Each of the three request variants of this computation, plain, Async and Rev2Async, has its
     * own bean class and its own factory, so a filled bean of one cannot stand in for another.
     */
    public ComputeDvaComponents createComputeDvaComponents() {
        return new ComputeDvaComponents();
    }


    public ComputeDvaComponentsAsync createComputeDvaComponentsAsync() {
        return new ComputeDvaComponentsAsync();
    }


    public ComputeDvaComponentsAsyncResponse createComputeDvaComponentsAsyncResponse() {
        return new ComputeDvaComponentsAsyncResponse();
    }


    public ComputeDvaComponentsResponse createComputeDvaComponentsResponse() {
        return new ComputeDvaComponentsResponse();
    }


    /**
     * First of the guide-star bean factories. Each family contributes six here, one per element
     * name declared above.
     */
    public ComputeGuideStarsForPointings createComputeGuideStarsForPointings() {
        return new ComputeGuideStarsForPointings();
    }


    public ComputeGuideStarsForPointingsAsync createComputeGuideStarsForPointingsAsync() {
        return new ComputeGuideStarsForPointingsAsync();
    }


    public ComputeGuideStarsForPointingsAsyncResponse createComputeGuideStarsForPointingsAsyncResponse() {
        return new ComputeGuideStarsForPointingsAsyncResponse();
    }


    public ComputeGuideStarsForPointingsResponse createComputeGuideStarsForPointingsResponse() {
        return new ComputeGuideStarsForPointingsResponse();
    }


    /**
     * Rev2Async bean for the Pointings family. It is a separate class from
     * ComputeGuideStarsForPointingsAsync.
     */
    public ComputeGuideStarsForPointingsRev2Async createComputeGuideStarsForPointingsRev2Async() {
        return new ComputeGuideStarsForPointingsRev2Async();
    }


    public ComputeGuideStarsForPointingsRev2AsyncResponse createComputeGuideStarsForPointingsRev2AsyncResponse() {
        return new ComputeGuideStarsForPointingsRev2AsyncResponse();
    }


    /**
     * Region bean factories, six of them, in the same order as the Region constants.
     */
    public ComputeGuideStarsForRegion createComputeGuideStarsForRegion() {
        return new ComputeGuideStarsForRegion();
    }


    public ComputeGuideStarsForRegionAsync createComputeGuideStarsForRegionAsync() {
        return new ComputeGuideStarsForRegionAsync();
    }


    public ComputeGuideStarsForRegionAsyncResponse createComputeGuideStarsForRegionAsyncResponse() {
        return new ComputeGuideStarsForRegionAsyncResponse();
    }


    public ComputeGuideStarsForRegionResponse createComputeGuideStarsForRegionResponse() {
        return new ComputeGuideStarsForRegionResponse();
    }


    public ComputeGuideStarsForRegionRev2Async createComputeGuideStarsForRegionRev2Async() {
        return new ComputeGuideStarsForRegionRev2Async();
    }


    public ComputeGuideStarsForRegionRev2AsyncResponse createComputeGuideStarsForRegionRev2AsyncResponse() {
        return new ComputeGuideStarsForRegionRev2AsyncResponse();
    }


    /**
     * Visit bean factories, ending with the Rev2AsyncResponse bean.
     */
    public ComputeGuideStarsForVisit createComputeGuideStarsForVisit() {
        return new ComputeGuideStarsForVisit();
    }


    public ComputeGuideStarsForVisitAsync createComputeGuideStarsForVisitAsync() {
        return new ComputeGuideStarsForVisitAsync();
    }


    public ComputeGuideStarsForVisitAsyncResponse createComputeGuideStarsForVisitAsyncResponse() {
        return new ComputeGuideStarsForVisitAsyncResponse();
    }


    public ComputeGuideStarsForVisitResponse createComputeGuideStarsForVisitResponse() {
        return new ComputeGuideStarsForVisitResponse();
    }


    public ComputeGuideStarsForVisitRev2Async createComputeGuideStarsForVisitRev2Async() {
        return new ComputeGuideStarsForVisitRev2Async();
    }


    public ComputeGuideStarsForVisitRev2AsyncResponse createComputeGuideStarsForVisitRev2AsyncResponse() {
        return new ComputeGuideStarsForVisitRev2AsyncResponse();
    }


    /**
     * Ephemeris bean factories. They follow the six-name layout, unlike the four for
     * generatePCGResult below.
     */
    public GenerateEphemeris createGenerateEphemeris() {
        return new GenerateEphemeris();
    }


    public GenerateEphemerisAsync createGenerateEphemerisAsync() {
        return new GenerateEphemerisAsync();
    }


    public GenerateEphemerisAsyncResponse createGenerateEphemerisAsyncResponse() {
        return new GenerateEphemerisAsyncResponse();
    }


    public GenerateEphemerisResponse createGenerateEphemerisResponse() {
        return new GenerateEphemerisResponse();
    }


    public GenerateEphemerisRev2Async createGenerateEphemerisRev2Async() {
        return new GenerateEphemerisRev2Async();
    }


    public GenerateEphemerisRev2AsyncResponse createGenerateEphemerisRev2AsyncResponse() {
        return new GenerateEphemerisRev2AsyncResponse();
    }


    /**
     * Only four PCGResult bean factories exist, plain and Async with their Response beans, in step
     * with the four constants.
     */
    public GeneratePCGResult createGeneratePCGResult() {
        return new GeneratePCGResult();
    }


    public GeneratePCGResultAsync createGeneratePCGResultAsync() {
        return new GeneratePCGResultAsync();
    }


    public GeneratePCGResultAsyncResponse createGeneratePCGResultAsyncResponse() {
        return new GeneratePCGResultAsyncResponse();
    }


    public GeneratePCGResultResponse createGeneratePCGResultResponse() {
        return new GeneratePCGResultResponse();
    }


    /**
     * Despite the trailing "Response", this builds the bean for element
     * getComputeDvaComponentsResponse. The bean for its partner comes from
     * createGetComputeDvaComponentsResponseResponse, and the bean for computeDvaComponentsResponse
     * from a third method, so take care to choose the intended one.
     */
    public GetComputeDvaComponentsResponse createGetComputeDvaComponentsResponse() {
        return new GetComputeDvaComponentsResponse();
    }


    /**
     * Doubled-suffix bean. Its type name matches the local name with the first letter raised.
     */
    public GetComputeDvaComponentsResponseResponse createGetComputeDvaComponentsResponseResponse() {
        return new GetComputeDvaComponentsResponseResponse();
    }


    public GetComputeDvaComponentsRev2Response createGetComputeDvaComponentsRev2Response() {
        return new GetComputeDvaComponentsRev2Response();
    }


    public GetComputeDvaComponentsRev2ResponseResponse createGetComputeDvaComponentsRev2ResponseResponse() {
        return new GetComputeDvaComponentsRev2ResponseResponse();
    }


    public GetComputeGuideStarsForPointingsResponse createGetComputeGuideStarsForPointingsResponse() {
        return new GetComputeGuideStarsForPointingsResponse();
    }


    public GetComputeGuideStarsForPointingsResponseResponse createGetComputeGuideStarsForPointingsResponseResponse() {
        return new GetComputeGuideStarsForPointingsResponseResponse();
    }


    /**
     * Rev2 get… beans follow the plain pair of each family.
     */
    public GetComputeGuideStarsForPointingsRev2Response createGetComputeGuideStarsForPointingsRev2Response() {
        return new GetComputeGuideStarsForPointingsRev2Response();
    }


    public GetComputeGuideStarsForPointingsRev2ResponseResponse createGetComputeGuideStarsForPointingsRev2ResponseResponse() {
        return new GetComputeGuideStarsForPointingsRev2ResponseResponse();
    }


    public GetComputeGuideStarsForRegionResponse createGetComputeGuideStarsForRegionResponse() {
        return new GetComputeGuideStarsForRegionResponse();
    }


    public GetComputeGuideStarsForRegionResponseResponse createGetComputeGuideStarsForRegionResponseResponse() {
        return new GetComputeGuideStarsForRegionResponseResponse();
    }


    public GetComputeGuideStarsForRegionRev2Response createGetComputeGuideStarsForRegionRev2Response() {
        return new GetComputeGuideStarsForRegionRev2Response();
    }


    public GetComputeGuideStarsForRegionRev2ResponseResponse createGetComputeGuideStarsForRegionRev2ResponseResponse() {
        return new GetComputeGuideStarsForRegionRev2ResponseResponse();
    }


    public GetComputeGuideStarsForVisitResponse createGetComputeGuideStarsForVisitResponse() {
        return new GetComputeGuideStarsForVisitResponse();
    }


    public GetComputeGuideStarsForVisitResponseResponse createGetComputeGuideStarsForVisitResponseResponse() {
        return new GetComputeGuideStarsForVisitResponseResponse();
    }


    public GetComputeGuideStarsForVisitRev2Response createGetComputeGuideStarsForVisitRev2Response() {
        return new GetComputeGuideStarsForVisitRev2Response();
    }


    public GetComputeGuideStarsForVisitRev2ResponseResponse createGetComputeGuideStarsForVisitRev2ResponseResponse() {
        return new GetComputeGuideStarsForVisitRev2ResponseResponse();
    }


    public GetGenerateEphemerisResponse createGetGenerateEphemerisResponse() {
        return new GetGenerateEphemerisResponse();
    }


    public GetGenerateEphemerisResponseResponse createGetGenerateEphemerisResponseResponse() {
        return new GetGenerateEphemerisResponseResponse();
    }


    public GetGenerateEphemerisRev2Response createGetGenerateEphemerisRev2Response() {
        return new GetGenerateEphemerisRev2Response();
    }


    public GetGenerateEphemerisRev2ResponseResponse createGetGenerateEphemerisRev2ResponseResponse() {
        return new GetGenerateEphemerisRev2ResponseResponse();
    }


    /**
     * PCGResult get… beans, with no Rev2 factories beside them.
     */
    public GetGeneratePCGResultResponse createGetGeneratePCGResultResponse() {
        return new GetGeneratePCGResultResponse();
    }


    public GetGeneratePCGResultResponseResponse createGetGeneratePCGResultResponseResponse() {
        return new GetGeneratePCGResultResponseResponse();
    }


    /**
     * GetVersion bean. Together with GetVersionResponse it is the last no-argument factory pair.
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }


    /**
     * Last of the bare-bean factories. All the methods that follow take a bean and return a
     * JAXBElement.
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "cancelProcess")
    public JAXBElement<CancelProcess> createCancelProcess(CancelProcess value) {
        // The third argument is the scope. Passing null makes JAXBElement substitute its
        // GlobalScope marker, meaning the element is top-level rather than local to an enclosing
        // class. A null value is accepted, and isNil() on the result then reports true.
        return new JAXBElement<CancelProcess>(_CancelProcess_QNAME, CancelProcess.class, null, value);
    }


    /**
     * Overloads the no-argument createCancelProcessResponse. One may build a bean with that form,
     * fill it, then wrap it with this one before marshalling.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "cancelProcessResponse")
    public JAXBElement<CancelProcessResponse> createCancelProcessResponse(CancelProcessResponse value) {
        // The declared type is the fixed class literal rather than value.getClass(), so a null
        // value still yields a typed element. If a subclass instance is passed, the marshaller
        // writes xsi:type to record the runtime class.
        return new JAXBElement<CancelProcessResponse>(_CancelProcessResponse_QNAME, CancelProcessResponse.class, null, value);
    }


    /**
     * checkProcess wrapper. Its namespace and name in the annotation match the checkProcess
     * constant exactly, which is what ties the declaration to the element actually written.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "checkProcess")
    public JAXBElement<CheckProcess> createCheckProcess(CheckProcess value) {
        return new JAXBElement<CheckProcess>(_CheckProcess_QNAME, CheckProcess.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "checkProcessResponse")
    public JAXBElement<CheckProcessResponse> createCheckProcessResponse(CheckProcessResponse value) {
        return new JAXBElement<CheckProcessResponse>(_CheckProcessResponse_QNAME, CheckProcessResponse.class, null, value);
    }


    /**
     * Wrapper for the Rev2Async Dva request. Its annotation name carries the "Rev2Async" infix, so
     * it and the plain computeDvaComponents declaration resolve to different classes.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponentsRev2Async")
    public JAXBElement<ComputeDvaComponentsRev2Async> createComputeDvaComponentsRev2Async(ComputeDvaComponentsRev2Async value) {
        return new JAXBElement<ComputeDvaComponentsRev2Async>(_ComputeDvaComponentsRev2Async_QNAME, ComputeDvaComponentsRev2Async.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponentsRev2AsyncResponse")
    public JAXBElement<ComputeDvaComponentsRev2AsyncResponse> createComputeDvaComponentsRev2AsyncResponse(ComputeDvaComponentsRev2AsyncResponse value) {
        return new JAXBElement<ComputeDvaComponentsRev2AsyncResponse>(_ComputeDvaComponentsRev2AsyncResponse_QNAME, ComputeDvaComponentsRev2AsyncResponse.class, null, value);
    }


    /**
     * Example: passing a filled ComputeDvaComponents bean yields a JAXBElement named
     * computeDvaComponents in the shared namespace, declared as ComputeDvaComponents. Marshalling
     * it writes a computeDvaComponents root element with the bean's properties as children, and
     * the marshaller picks the namespace prefix.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponents")
    public JAXBElement<ComputeDvaComponents> createComputeDvaComponents(ComputeDvaComponents value) {
        // The name, type and scope arguments are the same for every call, so only the value
        // differs between wrappers made here.
        return new JAXBElement<ComputeDvaComponents>(_ComputeDvaComponents_QNAME, ComputeDvaComponents.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponentsAsync")
    public JAXBElement<ComputeDvaComponentsAsync> createComputeDvaComponentsAsync(ComputeDvaComponentsAsync value) {
        return new JAXBElement<ComputeDvaComponentsAsync>(_ComputeDvaComponentsAsync_QNAME, ComputeDvaComponentsAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponentsAsyncResponse")
    public JAXBElement<ComputeDvaComponentsAsyncResponse> createComputeDvaComponentsAsyncResponse(ComputeDvaComponentsAsyncResponse value) {
        return new JAXBElement<ComputeDvaComponentsAsyncResponse>(_ComputeDvaComponentsAsyncResponse_QNAME, ComputeDvaComponentsAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeDvaComponentsResponse")
    public JAXBElement<ComputeDvaComponentsResponse> createComputeDvaComponentsResponse(ComputeDvaComponentsResponse value) {
        return new JAXBElement<ComputeDvaComponentsResponse>(_ComputeDvaComponentsResponse_QNAME, ComputeDvaComponentsResponse.class, null, value);
    }


    /**
     * Guide-star wrappers begin here. Each takes exactly the bean type whose element it declares,
     * so passing a Region bean to a Pointings wrapper is a compile error.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointings")
    public JAXBElement<ComputeGuideStarsForPointings> createComputeGuideStarsForPointings(ComputeGuideStarsForPointings value) {
        return new JAXBElement<ComputeGuideStarsForPointings>(_ComputeGuideStarsForPointings_QNAME, ComputeGuideStarsForPointings.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointingsAsync")
    public JAXBElement<ComputeGuideStarsForPointingsAsync> createComputeGuideStarsForPointingsAsync(ComputeGuideStarsForPointingsAsync value) {
        return new JAXBElement<ComputeGuideStarsForPointingsAsync>(_ComputeGuideStarsForPointingsAsync_QNAME, ComputeGuideStarsForPointingsAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointingsAsyncResponse")
    public JAXBElement<ComputeGuideStarsForPointingsAsyncResponse> createComputeGuideStarsForPointingsAsyncResponse(ComputeGuideStarsForPointingsAsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForPointingsAsyncResponse>(_ComputeGuideStarsForPointingsAsyncResponse_QNAME, ComputeGuideStarsForPointingsAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointingsResponse")
    public JAXBElement<ComputeGuideStarsForPointingsResponse> createComputeGuideStarsForPointingsResponse(ComputeGuideStarsForPointingsResponse value) {
        return new JAXBElement<ComputeGuideStarsForPointingsResponse>(_ComputeGuideStarsForPointingsResponse_QNAME, ComputeGuideStarsForPointingsResponse.class, null, value);
    }


    /**
     * The Pointings Rev2Async declaration. Its reply counterpart is the next method, with the same
     * namespace and "Response" appended.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointingsRev2Async")
    public JAXBElement<ComputeGuideStarsForPointingsRev2Async> createComputeGuideStarsForPointingsRev2Async(ComputeGuideStarsForPointingsRev2Async value) {
        return new JAXBElement<ComputeGuideStarsForPointingsRev2Async>(_ComputeGuideStarsForPointingsRev2Async_QNAME, ComputeGuideStarsForPointingsRev2Async.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForPointingsRev2AsyncResponse")
    public JAXBElement<ComputeGuideStarsForPointingsRev2AsyncResponse> createComputeGuideStarsForPointingsRev2AsyncResponse(ComputeGuideStarsForPointingsRev2AsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForPointingsRev2AsyncResponse>(_ComputeGuideStarsForPointingsRev2AsyncResponse_QNAME, ComputeGuideStarsForPointingsRev2AsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegion")
    public JAXBElement<ComputeGuideStarsForRegion> createComputeGuideStarsForRegion(ComputeGuideStarsForRegion value) {
        return new JAXBElement<ComputeGuideStarsForRegion>(_ComputeGuideStarsForRegion_QNAME, ComputeGuideStarsForRegion.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegionAsync")
    public JAXBElement<ComputeGuideStarsForRegionAsync> createComputeGuideStarsForRegionAsync(ComputeGuideStarsForRegionAsync value) {
        return new JAXBElement<ComputeGuideStarsForRegionAsync>(_ComputeGuideStarsForRegionAsync_QNAME, ComputeGuideStarsForRegionAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegionAsyncResponse")
    public JAXBElement<ComputeGuideStarsForRegionAsyncResponse> createComputeGuideStarsForRegionAsyncResponse(ComputeGuideStarsForRegionAsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForRegionAsyncResponse>(_ComputeGuideStarsForRegionAsyncResponse_QNAME, ComputeGuideStarsForRegionAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegionResponse")
    public JAXBElement<ComputeGuideStarsForRegionResponse> createComputeGuideStarsForRegionResponse(ComputeGuideStarsForRegionResponse value) {
        return new JAXBElement<ComputeGuideStarsForRegionResponse>(_ComputeGuideStarsForRegionResponse_QNAME, ComputeGuideStarsForRegionResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegionRev2Async")
    public JAXBElement<ComputeGuideStarsForRegionRev2Async> createComputeGuideStarsForRegionRev2Async(ComputeGuideStarsForRegionRev2Async value) {
        return new JAXBElement<ComputeGuideStarsForRegionRev2Async>(_ComputeGuideStarsForRegionRev2Async_QNAME, ComputeGuideStarsForRegionRev2Async.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForRegionRev2AsyncResponse")
    public JAXBElement<ComputeGuideStarsForRegionRev2AsyncResponse> createComputeGuideStarsForRegionRev2AsyncResponse(ComputeGuideStarsForRegionRev2AsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForRegionRev2AsyncResponse>(_ComputeGuideStarsForRegionRev2AsyncResponse_QNAME, ComputeGuideStarsForRegionRev2AsyncResponse.class, null, value);
    }


    /**
     * Example: unmarshalling a document whose root is computeGuideStarsForVisit in this namespace
     * matches this declaration and gives a JAXBElement<ComputeGuideStarsForVisit>. getValue()
     * returns the bean and getName() the same QName as the constant.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisit")
    public JAXBElement<ComputeGuideStarsForVisit> createComputeGuideStarsForVisit(ComputeGuideStarsForVisit value) {
        return new JAXBElement<ComputeGuideStarsForVisit>(_ComputeGuideStarsForVisit_QNAME, ComputeGuideStarsForVisit.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisitAsync")
    public JAXBElement<ComputeGuideStarsForVisitAsync> createComputeGuideStarsForVisitAsync(ComputeGuideStarsForVisitAsync value) {
        return new JAXBElement<ComputeGuideStarsForVisitAsync>(_ComputeGuideStarsForVisitAsync_QNAME, ComputeGuideStarsForVisitAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisitAsyncResponse")
    public JAXBElement<ComputeGuideStarsForVisitAsyncResponse> createComputeGuideStarsForVisitAsyncResponse(ComputeGuideStarsForVisitAsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForVisitAsyncResponse>(_ComputeGuideStarsForVisitAsyncResponse_QNAME, ComputeGuideStarsForVisitAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisitResponse")
    public JAXBElement<ComputeGuideStarsForVisitResponse> createComputeGuideStarsForVisitResponse(ComputeGuideStarsForVisitResponse value) {
        return new JAXBElement<ComputeGuideStarsForVisitResponse>(_ComputeGuideStarsForVisitResponse_QNAME, ComputeGuideStarsForVisitResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisitRev2Async")
    public JAXBElement<ComputeGuideStarsForVisitRev2Async> createComputeGuideStarsForVisitRev2Async(ComputeGuideStarsForVisitRev2Async value) {
        return new JAXBElement<ComputeGuideStarsForVisitRev2Async>(_ComputeGuideStarsForVisitRev2Async_QNAME, ComputeGuideStarsForVisitRev2Async.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "computeGuideStarsForVisitRev2AsyncResponse")
    public JAXBElement<ComputeGuideStarsForVisitRev2AsyncResponse> createComputeGuideStarsForVisitRev2AsyncResponse(ComputeGuideStarsForVisitRev2AsyncResponse value) {
        return new JAXBElement<ComputeGuideStarsForVisitRev2AsyncResponse>(_ComputeGuideStarsForVisitRev2AsyncResponse_QNAME, ComputeGuideStarsForVisitRev2AsyncResponse.class, null, value);
    }


    /**
     * Ephemeris wrappers follow the same six-element shape as the guide-star families, each
     * pointing at its own constant.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemeris")
    public JAXBElement<GenerateEphemeris> createGenerateEphemeris(GenerateEphemeris value) {
        return new JAXBElement<GenerateEphemeris>(_GenerateEphemeris_QNAME, GenerateEphemeris.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemerisAsync")
    public JAXBElement<GenerateEphemerisAsync> createGenerateEphemerisAsync(GenerateEphemerisAsync value) {
        return new JAXBElement<GenerateEphemerisAsync>(_GenerateEphemerisAsync_QNAME, GenerateEphemerisAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemerisAsyncResponse")
    public JAXBElement<GenerateEphemerisAsyncResponse> createGenerateEphemerisAsyncResponse(GenerateEphemerisAsyncResponse value) {
        return new JAXBElement<GenerateEphemerisAsyncResponse>(_GenerateEphemerisAsyncResponse_QNAME, GenerateEphemerisAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemerisResponse")
    public JAXBElement<GenerateEphemerisResponse> createGenerateEphemerisResponse(GenerateEphemerisResponse value) {
        return new JAXBElement<GenerateEphemerisResponse>(_GenerateEphemerisResponse_QNAME, GenerateEphemerisResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemerisRev2Async")
    public JAXBElement<GenerateEphemerisRev2Async> createGenerateEphemerisRev2Async(GenerateEphemerisRev2Async value) {
        return new JAXBElement<GenerateEphemerisRev2Async>(_GenerateEphemerisRev2Async_QNAME, GenerateEphemerisRev2Async.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generateEphemerisRev2AsyncResponse")
    public JAXBElement<GenerateEphemerisRev2AsyncResponse> createGenerateEphemerisRev2AsyncResponse(GenerateEphemerisRev2AsyncResponse value) {
        return new JAXBElement<GenerateEphemerisRev2AsyncResponse>(_GenerateEphemerisRev2AsyncResponse_QNAME, GenerateEphemerisRev2AsyncResponse.class, null, value);
    }


    /**
     * Four PCGResult wrappers, matching the four PCGResult constants. None is declared for a Rev2
     * variant.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generatePCGResult")
    public JAXBElement<GeneratePCGResult> createGeneratePCGResult(GeneratePCGResult value) {
        return new JAXBElement<GeneratePCGResult>(_GeneratePCGResult_QNAME, GeneratePCGResult.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generatePCGResultAsync")
    public JAXBElement<GeneratePCGResultAsync> createGeneratePCGResultAsync(GeneratePCGResultAsync value) {
        return new JAXBElement<GeneratePCGResultAsync>(_GeneratePCGResultAsync_QNAME, GeneratePCGResultAsync.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generatePCGResultAsyncResponse")
    public JAXBElement<GeneratePCGResultAsyncResponse> createGeneratePCGResultAsyncResponse(GeneratePCGResultAsyncResponse value) {
        return new JAXBElement<GeneratePCGResultAsyncResponse>(_GeneratePCGResultAsyncResponse_QNAME, GeneratePCGResultAsyncResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "generatePCGResultResponse")
    public JAXBElement<GeneratePCGResultResponse> createGeneratePCGResultResponse(GeneratePCGResultResponse value) {
        return new JAXBElement<GeneratePCGResultResponse>(_GeneratePCGResultResponse_QNAME, GeneratePCGResultResponse.class, null, value);
    }


    /**
     * Wraps a bean under getComputeDvaComponentsResponse. Because the partner element differs only
     * by a second "Response", check both the constant and the annotation name when editing either
     * method.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeDvaComponentsResponse")
    public JAXBElement<GetComputeDvaComponentsResponse> createGetComputeDvaComponentsResponse(GetComputeDvaComponentsResponse value) {
        return new JAXBElement<GetComputeDvaComponentsResponse>(_GetComputeDvaComponentsResponse_QNAME, GetComputeDvaComponentsResponse.class, null, value);
    }


    /**
     * The doubled-suffix wrapper. Its declared class GetComputeDvaComponentsResponseResponse is
     * what JAXB instantiates when it reads this element.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeDvaComponentsResponseResponse")
    public JAXBElement<GetComputeDvaComponentsResponseResponse> createGetComputeDvaComponentsResponseResponse(GetComputeDvaComponentsResponseResponse value) {
        return new JAXBElement<GetComputeDvaComponentsResponseResponse>(_GetComputeDvaComponentsResponseResponse_QNAME, GetComputeDvaComponentsResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeDvaComponentsRev2Response")
    public JAXBElement<GetComputeDvaComponentsRev2Response> createGetComputeDvaComponentsRev2Response(GetComputeDvaComponentsRev2Response value) {
        return new JAXBElement<GetComputeDvaComponentsRev2Response>(_GetComputeDvaComponentsRev2Response_QNAME, GetComputeDvaComponentsRev2Response.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeDvaComponentsRev2ResponseResponse")
    public JAXBElement<GetComputeDvaComponentsRev2ResponseResponse> createGetComputeDvaComponentsRev2ResponseResponse(GetComputeDvaComponentsRev2ResponseResponse value) {
        return new JAXBElement<GetComputeDvaComponentsRev2ResponseResponse>(_GetComputeDvaComponentsRev2ResponseResponse_QNAME, GetComputeDvaComponentsRev2ResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForPointingsResponse")
    public JAXBElement<GetComputeGuideStarsForPointingsResponse> createGetComputeGuideStarsForPointingsResponse(GetComputeGuideStarsForPointingsResponse value) {
        return new JAXBElement<GetComputeGuideStarsForPointingsResponse>(_GetComputeGuideStarsForPointingsResponse_QNAME, GetComputeGuideStarsForPointingsResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForPointingsResponseResponse")
    public JAXBElement<GetComputeGuideStarsForPointingsResponseResponse> createGetComputeGuideStarsForPointingsResponseResponse(GetComputeGuideStarsForPointingsResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForPointingsResponseResponse>(_GetComputeGuideStarsForPointingsResponseResponse_QNAME, GetComputeGuideStarsForPointingsResponseResponse.class, null, value);
    }


    /**
     * Rev2 get… wrappers come right after the plain pair of each family, in the same order as
     * their constants.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForPointingsRev2Response")
    public JAXBElement<GetComputeGuideStarsForPointingsRev2Response> createGetComputeGuideStarsForPointingsRev2Response(GetComputeGuideStarsForPointingsRev2Response value) {
        return new JAXBElement<GetComputeGuideStarsForPointingsRev2Response>(_GetComputeGuideStarsForPointingsRev2Response_QNAME, GetComputeGuideStarsForPointingsRev2Response.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForPointingsRev2ResponseResponse")
    public JAXBElement<GetComputeGuideStarsForPointingsRev2ResponseResponse> createGetComputeGuideStarsForPointingsRev2ResponseResponse(GetComputeGuideStarsForPointingsRev2ResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForPointingsRev2ResponseResponse>(_GetComputeGuideStarsForPointingsRev2ResponseResponse_QNAME, GetComputeGuideStarsForPointingsRev2ResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForRegionResponse")
    public JAXBElement<GetComputeGuideStarsForRegionResponse> createGetComputeGuideStarsForRegionResponse(GetComputeGuideStarsForRegionResponse value) {
        return new JAXBElement<GetComputeGuideStarsForRegionResponse>(_GetComputeGuideStarsForRegionResponse_QNAME, GetComputeGuideStarsForRegionResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForRegionResponseResponse")
    public JAXBElement<GetComputeGuideStarsForRegionResponseResponse> createGetComputeGuideStarsForRegionResponseResponse(GetComputeGuideStarsForRegionResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForRegionResponseResponse>(_GetComputeGuideStarsForRegionResponseResponse_QNAME, GetComputeGuideStarsForRegionResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForRegionRev2Response")
    public JAXBElement<GetComputeGuideStarsForRegionRev2Response> createGetComputeGuideStarsForRegionRev2Response(GetComputeGuideStarsForRegionRev2Response value) {
        return new JAXBElement<GetComputeGuideStarsForRegionRev2Response>(_GetComputeGuideStarsForRegionRev2Response_QNAME, GetComputeGuideStarsForRegionRev2Response.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForRegionRev2ResponseResponse")
    public JAXBElement<GetComputeGuideStarsForRegionRev2ResponseResponse> createGetComputeGuideStarsForRegionRev2ResponseResponse(GetComputeGuideStarsForRegionRev2ResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForRegionRev2ResponseResponse>(_GetComputeGuideStarsForRegionRev2ResponseResponse_QNAME, GetComputeGuideStarsForRegionRev2ResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForVisitResponse")
    public JAXBElement<GetComputeGuideStarsForVisitResponse> createGetComputeGuideStarsForVisitResponse(GetComputeGuideStarsForVisitResponse value) {
        return new JAXBElement<GetComputeGuideStarsForVisitResponse>(_GetComputeGuideStarsForVisitResponse_QNAME, GetComputeGuideStarsForVisitResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForVisitResponseResponse")
    public JAXBElement<GetComputeGuideStarsForVisitResponseResponse> createGetComputeGuideStarsForVisitResponseResponse(GetComputeGuideStarsForVisitResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForVisitResponseResponse>(_GetComputeGuideStarsForVisitResponseResponse_QNAME, GetComputeGuideStarsForVisitResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForVisitRev2Response")
    public JAXBElement<GetComputeGuideStarsForVisitRev2Response> createGetComputeGuideStarsForVisitRev2Response(GetComputeGuideStarsForVisitRev2Response value) {
        return new JAXBElement<GetComputeGuideStarsForVisitRev2Response>(_GetComputeGuideStarsForVisitRev2Response_QNAME, GetComputeGuideStarsForVisitRev2Response.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getComputeGuideStarsForVisitRev2ResponseResponse")
    public JAXBElement<GetComputeGuideStarsForVisitRev2ResponseResponse> createGetComputeGuideStarsForVisitRev2ResponseResponse(GetComputeGuideStarsForVisitRev2ResponseResponse value) {
        return new JAXBElement<GetComputeGuideStarsForVisitRev2ResponseResponse>(_GetComputeGuideStarsForVisitRev2ResponseResponse_QNAME, GetComputeGuideStarsForVisitRev2ResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGenerateEphemerisResponse")
    public JAXBElement<GetGenerateEphemerisResponse> createGetGenerateEphemerisResponse(GetGenerateEphemerisResponse value) {
        return new JAXBElement<GetGenerateEphemerisResponse>(_GetGenerateEphemerisResponse_QNAME, GetGenerateEphemerisResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGenerateEphemerisResponseResponse")
    public JAXBElement<GetGenerateEphemerisResponseResponse> createGetGenerateEphemerisResponseResponse(GetGenerateEphemerisResponseResponse value) {
        return new JAXBElement<GetGenerateEphemerisResponseResponse>(_GetGenerateEphemerisResponseResponse_QNAME, GetGenerateEphemerisResponseResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGenerateEphemerisRev2Response")
    public JAXBElement<GetGenerateEphemerisRev2Response> createGetGenerateEphemerisRev2Response(GetGenerateEphemerisRev2Response value) {
        return new JAXBElement<GetGenerateEphemerisRev2Response>(_GetGenerateEphemerisRev2Response_QNAME, GetGenerateEphemerisRev2Response.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGenerateEphemerisRev2ResponseResponse")
    public JAXBElement<GetGenerateEphemerisRev2ResponseResponse> createGetGenerateEphemerisRev2ResponseResponse(GetGenerateEphemerisRev2ResponseResponse value) {
        return new JAXBElement<GetGenerateEphemerisRev2ResponseResponse>(_GetGenerateEphemerisRev2ResponseResponse_QNAME, GetGenerateEphemerisRev2ResponseResponse.class, null, value);
    }


    /**
     * PCGResult get… wrappers, a single pair with no Rev2 sibling.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGeneratePCGResultResponse")
    public JAXBElement<GetGeneratePCGResultResponse> createGetGeneratePCGResultResponse(GetGeneratePCGResultResponse value) {
        return new JAXBElement<GetGeneratePCGResultResponse>(_GetGeneratePCGResultResponse_QNAME, GetGeneratePCGResultResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getGeneratePCGResultResponseResponse")
    public JAXBElement<GetGeneratePCGResultResponseResponse> createGetGeneratePCGResultResponseResponse(GetGeneratePCGResultResponseResponse value) {
        return new JAXBElement<GetGeneratePCGResultResponseResponse>(_GetGeneratePCGResultResponseResponse_QNAME, GetGeneratePCGResultResponseResponse.class, null, value);
    }


    /**
     * Example: sending a GetVersion bean through this method gives an element named getVersion.
     * Reading a reply whose root is getVersionResponse matches the next declaration and returns
     * JAXBElement<GetVersionResponse>, with the bean available through getValue().
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getVersion")
    public JAXBElement<GetVersion> createGetVersion(GetVersion value) {
        // Same construction as every other wrapper. Only the constant and the class literal
        // change.
        return new JAXBElement<GetVersion>(_GetVersion_QNAME, GetVersion.class, null, value);
    }


    /**
     * Final element declaration. Adding a message means adding a constant, a bare-bean factory and
     * a declaration like this one, all with consistent names.
     */
    @XmlElementDecl(namespace = "http://pcg.belsavel.edu/", name = "getVersionResponse")
    public JAXBElement<GetVersionResponse> createGetVersionResponse(GetVersionResponse value) {
        // Returns a new wrapper on every call. The QName is shared and immutable, so wrappers made
        // on different threads never interfere through it.
        return new JAXBElement<GetVersionResponse>(_GetVersionResponse_QNAME, GetVersionResponse.class, null, value);
    }

}
