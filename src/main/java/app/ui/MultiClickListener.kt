package app.ui

import android.view.View

// Clicks of the upload prescription screen under this name: 5 = pick files from the gallery (the case of ActionClickListener3).
class MultiClickListener(fragment: UploadPrescriptionFragment, kind: Int) :
    View.OnClickListener by ActionClickListener3(fragment, kind)
