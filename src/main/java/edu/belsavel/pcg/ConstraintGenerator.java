/*
 * Declares the PCG service's SOAP operations as a JAX-WS interface in wrapped style, where each
 * method's inputs and output travel inside the request and response wrapper elements named by its
 * @RequestWrapper and @ResponseWrapper. The operations form families for guide stars (per circular
 * region, per visit, per pointing list), DVA components, ephemerides and PCG results. Each family
 * pairs a synchronous call that returns a result object with Async variants that return a
 * PCGProcessID, and with get...Response getters whose only argument is a PCGProcessID.
 * checkProcess and cancelProcess take that same ID type, so the signatures lay out a sequence:
 * start work with an Async call, poll or cancel it by ID, then fetch the output with the getter of
 * the same family. Within a family, the Rev2 getter returns the same *Result type as the
 * synchronous call, while the plain getter returns the bare payload type.
 */
package edu.belsavel.pcg;

import edu.belsavel.pcg.model.PCGAngle;
import edu.belsavel.pcg.model.PCGCircularRegion;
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

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.Action;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

/**
 * SOAP endpoint contract for the PCG service. Every annotation value below (namespaces, wrapper
 * names, action URIs, parameter names) is part of the XML that clients exchange, so changing any
 * of them breaks existing callers even if the Java still compiles. Both ObjectFactory classes are
 * listed so the JAXB context covers the wrapper beans in this package and the model types in
 * edu.belsavel.pcg.model.
 */
@WebService(targetNamespace = "http://pcg.belsavel.edu/", name = "ConstraintGenerator")
@XmlSeeAlso({ObjectFactory.class, edu.belsavel.pcg.model.ObjectFactory.class})
public interface ConstraintGenerator {

    // Synchronous DVA call whose reply carries a PCGDvaResult. That is the same type
    // getComputeDvaComponentsRev2Response returns, whereas the plain
    // getComputeDvaComponentsResponse returns the narrower PCGDvaOrientationWindowList. The three
    // inputs go on the wire as child elements pointing, parameters and angle of the
    // computeDvaComponents wrapper. Because each @WebParam sets targetNamespace to the empty
    // string, those children are unqualified. Renaming a Java parameter therefore changes nothing
    // on the wire, but changing a @WebParam name does.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeDvaComponents", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponents")
    @WebMethod
    @ResponseWrapper(localName = "computeDvaComponentsResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponentsResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsResponse"
    )
    public PCGDvaResult computeDvaComponents(
            @WebParam(name = "pointing", targetNamespace = "")
            PCGPointing pointing,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters,
            @WebParam(name = "angle", targetNamespace = "")
            PCGAngle angle
    );
    
    // Takes no parameters, so the request is an empty getVersion wrapper element. The String comes
    // back as the single unqualified child of getVersionResponse. @WebResult gives no name, so
    // that child uses the JAX-WS default element name for a wrapped return value.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetVersion")
    @WebMethod
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetVersionResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getVersionRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getVersionResponse"
    )
    public String getVersion();

    // Synchronous ephemeris call for a PCGMovingTarget. It returns PCGEphemerisResult, the same
    // type getGenerateEphemerisRev2Response returns, not the bare PCGEphemeris that
    // getGenerateEphemerisResponse returns. Its inputs match generateEphemerisAsync and
    // generateEphemerisRev2Async exactly, so the three operations differ on the wire only in their
    // names, wrappers and action URIs.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateEphemeris", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemeris")
    @WebMethod
    @ResponseWrapper(localName = "generateEphemerisResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemerisResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisResponse"
    )
    public PCGEphemerisResult generateEphemeris(
            @WebParam(name = "target", targetNamespace = "")
            PCGMovingTarget target,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters
    );

    // Its only input is a PCGProcessID, sent as the element arg0 rather than under a descriptive
    // name. Clients built from the published contract must therefore use arg0. The status comes
    // back as a plain String, so the schema does not constrain the values a caller may see; the
    // implementation decides them.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkProcess", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.CheckProcess")
    @WebMethod
    @ResponseWrapper(localName = "checkProcessResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.CheckProcessResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/checkProcessRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/checkProcessResponse"
    )
    public String checkProcess(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Has no @WebResult because it returns void. It carries no @Oneway, so it is still a
    // request-response operation. Clients get back an empty cancelProcessResponse wrapper, or a
    // fault, rather than sending fire-and-forget. Like checkProcess, it names its PCGProcessID
    // part arg0.
    @RequestWrapper(localName = "cancelProcess", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.CancelProcess")
    @WebMethod
    @ResponseWrapper(localName = "cancelProcessResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.CancelProcessResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/cancelProcessRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/cancelProcessResponse"
    )
    public void cancelProcess(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Takes the same visits, links and parameters as generatePCGResult but returns a PCGProcessID
    // instead of the result. Unlike the guide-star, DVA and ephemeris families, there is no
    // Rev2Async counterpart. The one getter, getGeneratePCGResultResponse, already returns the
    // full PCGResult.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generatePCGResultAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GeneratePCGResultAsync")
    @WebMethod
    @ResponseWrapper(localName = "generatePCGResultAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GeneratePCGResultAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/generatePCGResultAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/generatePCGResultAsyncResponse"
    )
    public PCGProcessID generatePCGResultAsync(
            @WebParam(name = "visits", targetNamespace = "")
            PCGVisitList visits,
            @WebParam(name = "links", targetNamespace = "")
            PCGLinkList links,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters
    );

    // The operation name already ends in Response, which is why the response wrapper localName
    // doubles to getGeneratePCGResultResponseResponse. Renaming the method would change both
    // wrapper element names and both action URIs. The return type PCGResult is the same one
    // generatePCGResult produces, so sync and async callers can share their result handling.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGeneratePCGResultResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGeneratePCGResultResponse")
    @WebMethod
    @ResponseWrapper(localName = "getGeneratePCGResultResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGeneratePCGResultResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getGeneratePCGResultResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getGeneratePCGResultResponseResponse"
    )
    public PCGResult getGeneratePCGResultResponse(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Synchronous guide-star search over a PCGCircularRegion. It returns PCGStarListResult, the
    // type getComputeGuideStarsForRegionRev2Response also returns. The plain
    // getComputeGuideStarsForRegionResponse returns the bare PCGStarList.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForRegion", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegion")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForRegionResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegionResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionResponse"
    )
    public PCGStarListResult computeGuideStarsForRegion(
        @WebParam(name = "region", targetNamespace = "")
        PCGCircularRegion region,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Accepts exactly the inputs of computeGuideStarsForRegion but returns a PCGProcessID. The
    // getter with the matching name, getComputeGuideStarsForRegionResponse, hands back a
    // PCGStarList rather than the PCGStarListResult of the synchronous call.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForRegionAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegionAsync")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForRegionAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegionAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionAsyncResponse"
    )
    public PCGProcessID computeGuideStarsForRegionAsync(
        @WebParam(name = "region", targetNamespace = "")
        PCGCircularRegion region,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Its parameters are identical to computeGuideStarsForRegionAsync. Only the operation name,
    // the wrapper classes and the action URIs distinguish the two, so nothing in the payload tells
    // them apart. The Rev2 getter for this family returns PCGStarListResult.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForRegionRev2Async", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegionRev2Async")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForRegionRev2AsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForRegionRev2AsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionRev2AsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForRegionRev2AsyncResponse"
    )
    public PCGProcessID computeGuideStarsForRegionRev2Async(
        @WebParam(name = "region", targetNamespace = "")
        PCGCircularRegion region,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Takes the PCGProcessID as arg0 and returns the bare PCGStarList. Unlike the Rev2 getter's
    // PCGStarListResult, this is a different schema type from the one the synchronous region call
    // returns.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForRegionResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForRegionResponse")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForRegionResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForRegionResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForRegionResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForRegionResponseResponse"
    )
    public PCGStarList getComputeGuideStarsForRegionResponse(
        @WebParam(name = "arg0", targetNamespace = "")
        PCGProcessID processID
    );

    // Synchronous PCG generation from a PCGVisitList, a PCGLinkList and parameters, returning a
    // PCGResult. Its input elements are visits, links and parameters, which are the same names
    // generatePCGResultAsync uses. Changing one without the other would make the two request
    // shapes diverge.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generatePCGResult", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GeneratePCGResult")
    @WebMethod
    @ResponseWrapper(localName = "generatePCGResultResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GeneratePCGResultResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/generatePCGResultRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/generatePCGResultResponse"
    )
    public PCGResult generatePCGResult(
            @WebParam(name = "visits", targetNamespace = "")
            PCGVisitList visits,
            @WebParam(name = "links", targetNamespace = "")
            PCGLinkList links,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters
    );

    // Returns PCGStarListResult, the same type computeGuideStarsForRegion returns. Code that
    // consumes the synchronous region result can therefore consume this getter's output unchanged.
    // The ID is again sent as arg0.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForRegionRev2Response", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForRegionRev2Response")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForRegionRev2ResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForRegionRev2ResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForRegionRev2ResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForRegionRev2ResponseResponse"
    )
    public PCGStarListResult getComputeGuideStarsForRegionRev2Response(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Synchronous guide-star search for one PCGVisit, unlike generatePCGResult, which takes a
    // PCGVisitList. It returns PCGStarListResult, the same result type the region family uses.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForVisit", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisit")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForVisitResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisitResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitResponse"
    )
    public PCGStarListResult computeGuideStarsForVisit(
        @WebParam(name = "visit", targetNamespace = "")
        PCGVisit visit,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Takes the same visit and parameters as computeGuideStarsForVisit and returns a PCGProcessID.
    // Its plain getter, getComputeGuideStarsForVisitResponse, returns a PCGStarList.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForVisitAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisitAsync")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForVisitAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisitAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitAsyncResponse"
    )
    public PCGProcessID computeGuideStarsForVisitAsync(
        @WebParam(name = "visit", targetNamespace = "")
        PCGVisit visit,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Parameters match computeGuideStarsForVisitAsync exactly. The operation name, wrappers and
    // action URIs are the only wire differences. Its results come back through
    // getComputeGuideStarsForVisitRev2Response as a PCGStarListResult.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForVisitRev2Async", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisitRev2Async")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForVisitRev2AsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForVisitRev2AsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitRev2AsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForVisitRev2AsyncResponse"
    )
    public PCGProcessID computeGuideStarsForVisitRev2Async(
        @WebParam(name = "visit", targetNamespace = "")
        PCGVisit visit,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Returns the bare PCGStarList, the same type the region family's plain getter returns.
    // Per-visit and per-region async results therefore share one payload shape.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForVisitResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForVisitResponse")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForVisitResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForVisitResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForVisitResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForVisitResponseResponse"
    )
    public PCGStarList getComputeGuideStarsForVisitResponse(
        @WebParam(name = "arg0", targetNamespace = "")
        PCGProcessID processID
    );

    // Returns PCGStarListResult, matching the synchronous computeGuideStarsForVisit. Like the
    // other getters, its response wrapper localName ends in ResponseResponse because the operation
    // name itself ends in Response.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForVisitRev2Response", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForVisitRev2Response")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForVisitRev2ResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForVisitRev2ResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForVisitRev2ResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForVisitRev2ResponseResponse"
    )
    public PCGStarListResult getComputeGuideStarsForVisitRev2Response(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Synchronous guide-star search over a PCGPointingAngleList, returning a
    // PCGPointingStarListResult. The plural pointings element holds the whole list in one part,
    // not one part per pointing.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForPointings", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointings")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForPointingsResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointingsResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsResponse"
    )
    public PCGPointingStarListResult computeGuideStarsForPointings(
        @WebParam(name = "pointings", targetNamespace = "")
        PCGPointingAngleList pointings,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Same pointings and parameters as computeGuideStarsForPointings, but returns a PCGProcessID.
    // The plain getter getComputeGuideStarsForPointingsResponse returns a PCGPointingStarList.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForPointingsAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointingsAsync")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForPointingsAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointingsAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsAsyncResponse"
    )
    public PCGProcessID computeGuideStarsForPointingsAsync(
        @WebParam(name = "pointings", targetNamespace = "")
        PCGPointingAngleList pointings,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Identical inputs to computeGuideStarsForPointingsAsync, told apart only by operation name,
    // wrappers and action URIs. The Rev2 getter returns PCGPointingStarListResult, the synchronous
    // call's type.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeGuideStarsForPointingsRev2Async", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointingsRev2Async")
    @WebMethod
    @ResponseWrapper(localName = "computeGuideStarsForPointingsRev2AsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeGuideStarsForPointingsRev2AsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsRev2AsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeGuideStarsForPointingsRev2AsyncResponse"
    )
    public PCGProcessID computeGuideStarsForPointingsRev2Async(
        @WebParam(name = "pointings", targetNamespace = "")
        PCGPointingAngleList pointings,
        @WebParam(name = "parameters", targetNamespace = "")
        PCGParameters parameters
    );

    // Takes the ID as arg0 and returns the bare PCGPointingStarList, not the
    // PCGPointingStarListResult of the synchronous and Rev2 paths.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForPointingsResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForPointingsResponse")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForPointingsResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForPointingsResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForPointingsResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForPointingsResponseResponse"
    )
    public PCGPointingStarList getComputeGuideStarsForPointingsResponse(
        @WebParam(name = "arg0", targetNamespace = "")
        PCGProcessID processID
    );

    // Returns PCGPointingStarListResult, the same type as computeGuideStarsForPointings. Callers
    // can reuse their synchronous result handling for this async path.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeGuideStarsForPointingsRev2Response", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForPointingsRev2Response")
    @WebMethod
    @ResponseWrapper(localName = "getComputeGuideStarsForPointingsRev2ResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeGuideStarsForPointingsRev2ResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForPointingsRev2ResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeGuideStarsForPointingsRev2ResponseResponse"
    )
    public PCGPointingStarListResult getComputeGuideStarsForPointingsRev2Response(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Carries the same pointing, parameters and angle parts as computeDvaComponents but returns a
    // PCGProcessID. Its plain getter returns PCGDvaOrientationWindowList rather than PCGDvaResult.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeDvaComponentsAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponentsAsync")
    @WebMethod
    @ResponseWrapper(localName = "computeDvaComponentsAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponentsAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsAsyncResponse"
    )
    public PCGProcessID computeDvaComponentsAsync(
            @WebParam(name = "pointing", targetNamespace = "")
            PCGPointing pointing,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters,
            @WebParam(name = "angle", targetNamespace = "")
            PCGAngle angle
    );

    // Inputs are identical to computeDvaComponentsAsync; only the operation name, wrappers and
    // action URIs differ. getComputeDvaComponentsRev2Response returns the PCGDvaResult type the
    // synchronous call uses.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "computeDvaComponentsRev2Async", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponentsRev2Async")
    @WebMethod
    @ResponseWrapper(localName = "computeDvaComponentsRev2AsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.ComputeDvaComponentsRev2AsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsRev2AsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/computeDvaComponentsRev2AsyncResponse"
    )
    public PCGProcessID computeDvaComponentsRev2Async(
            @WebParam(name = "pointing", targetNamespace = "")
            PCGPointing pointing,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters,
            @WebParam(name = "angle", targetNamespace = "")
            PCGAngle angle
    );

    // Returns PCGDvaOrientationWindowList, a different schema type from the PCGDvaResult that both
    // computeDvaComponents and the Rev2 getter return.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeDvaComponentsResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeDvaComponentsResponse")
    @WebMethod
    @ResponseWrapper(localName = "getComputeDvaComponentsResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeDvaComponentsResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeDvaComponentsResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeDvaComponentsResponseResponse"
    )
    public PCGDvaOrientationWindowList getComputeDvaComponentsResponse(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Returns PCGDvaResult, the same type as computeDvaComponents, so the synchronous and Rev2
    // async DVA paths yield one result shape.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getComputeDvaComponentsRev2Response", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeDvaComponentsRev2Response")
    @WebMethod
    @ResponseWrapper(localName = "getComputeDvaComponentsRev2ResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetComputeDvaComponentsRev2ResponseResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeDvaComponentsRev2ResponseRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/getComputeDvaComponentsRev2ResponseResponse"
    )
    public PCGDvaResult getComputeDvaComponentsRev2Response(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Takes the same target and parameters as generateEphemeris and returns a PCGProcessID. The
    // plain getter getGenerateEphemerisResponse returns the bare PCGEphemeris.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateEphemerisAsync", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemerisAsync")
    @WebMethod
    @ResponseWrapper(localName = "generateEphemerisAsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemerisAsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisAsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisAsyncResponse"
    )
    public PCGProcessID generateEphemerisAsync(
            @WebParam(name = "target", targetNamespace = "")
            PCGMovingTarget target,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters
    );

    // Parameters are identical to generateEphemerisAsync; the operation name, wrapper classes and
    // action URIs are the only differences on the wire. Results come back through
    // getGenerateEphemerisRev2Response as a PCGEphemerisResult.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateEphemerisRev2Async", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemerisRev2Async")
    @WebMethod
    @ResponseWrapper(localName = "generateEphemerisRev2AsyncResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GenerateEphemerisRev2AsyncResponse")
    @Action(
        input = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisRev2AsyncRequest",
        output = "http://pcg.belsavel.edu/ConstraintGenerator/generateEphemerisRev2AsyncResponse"
    )
    public PCGProcessID generateEphemerisRev2Async(
            @WebParam(name = "target", targetNamespace = "")
            PCGMovingTarget target,
            @WebParam(name = "parameters", targetNamespace = "")
            PCGParameters parameters
    );

    // Returns the bare PCGEphemeris rather than the PCGEphemerisResult of generateEphemeris. The
    // PCGProcessID travels as the unqualified element arg0, like every other getter.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGenerateEphemerisResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGenerateEphemerisResponse")
    @WebMethod
    @ResponseWrapper(localName = "getGenerateEphemerisResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGenerateEphemerisResponseResponse")
    @Action(
            input = "http://pcg.belsavel.edu/ConstraintGenerator/getGenerateEphemerisResponseRequest",
            output = "http://pcg.belsavel.edu/ConstraintGenerator/getGenerateEphemerisResponseResponse"
    )
    public PCGEphemeris getGenerateEphemerisResponse(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );

    // Returns PCGEphemerisResult, matching generateEphemeris. Among the ephemeris operations, the
    // synchronous call and this Rev2 getter are the two that share a result type.
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGenerateEphemerisRev2Response", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGenerateEphemerisRev2Response")
    @WebMethod
    @ResponseWrapper(localName = "getGenerateEphemerisRev2ResponseResponse", targetNamespace = "http://pcg.belsavel.edu/", className = "edu.belsavel.pcg.GetGenerateEphemerisRev2ResponseResponse")
    @Action(
            input = "http://pcg.belsavel.edu/ConstraintGenerator/getGenerateEphemerisRev2ResponseRequest",
            output = "http://pcg.belsavel.edu/ConstraintGenerator/getGenerateEphemerisRev2ResponseResponse"
    )
    public PCGEphemerisResult getGenerateEphemerisRev2Response(
            @WebParam(name = "arg0", targetNamespace = "")
            PCGProcessID processID
    );
}
