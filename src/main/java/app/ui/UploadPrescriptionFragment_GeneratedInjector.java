package app.ui;

// Hilt entry point that HiltFragmentBase2 (UploadPrescriptionFragment's base) casts the fragment component to.
public interface UploadPrescriptionFragment_GeneratedInjector {
    void run();
}
