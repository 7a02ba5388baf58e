package request;

// Response body of generateLeadForPrescriptionUpload; nothing in it is read.
public final class LeadUploadPrescriptionRequest {
}
